/*
 * Shows the app's release history as a fixed list built in code, with no network or storage
 * access. onCreate inflates the layout, checks that the RecyclerView and the included toolbar
 * layout exist, wraps them in a RecyclerBinding and sets the toolbar's back handler, title and
 * back icon. It then fills a list of VersionHistoryModel entries, hands it to a
 * VersionHistoryAdapter and attaches that adapter to the RecyclerView with a LinearLayoutManager.
 */
package com.dravidor.ketquaxoso.activity.versionhistory;

import common.IncludedLayoutBinding;

import app.binding.RecyclerBinding;
import app.lottery.ClickDispatcher;
import app.model.VersionHistoryModel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.R;

import java.util.ArrayList;

import base.BaseActivity;

import history.VersionHistoryAdapter;
import androidx.viewbinding.ViewBindings;

/**
 * Holds its binding and adapter in public fields, both set once in onCreate.
 */
public final class VersionHistoryActivity extends BaseActivity {
    public RecyclerBinding binding;
    public VersionHistoryAdapter versionHistoryAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the returned view is used directly as the content view, so it
        // must be the layout root, and the cast below assumes it is a LinearLayout.
        View root = getLayoutInflater().inflate(2131492901, null, false);
        // A missing required child aborts onCreate with the exception from missingView before
        // setContentView runs; the RecyclerView is checked first, then the included layout.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131296718);
        if (recyclerView == null) throw missingView(root, 2131296718);
        View stateView = ViewBindings.findChildViewById(root, 2131296848);
        if (stateView == null) throw missingView(root, 2131296848);
        // The included layout is bound into its own IncludedLayoutBinding, which is then passed to
        // the RecyclerBinding constructor.
        IncludedLayoutBinding state = IncludedLayoutBinding.bind(stateView);
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new RecyclerBinding(rootLayout, recyclerView, state, 1);
        setContentView(rootLayout);

        ((ImageView) binding.toolbar.backButton).setOnClickListener(new ClickDispatcher(12, this));
        ((TextView) binding.toolbar.title).setText(getString(R.string.versionhistoryactivity_text_toast_2));
        ((ImageView) binding.toolbar.backButton).setImageDrawable(getBackIcon());

        // The adapter starts with its own empty list, which the list built below replaces before
        // the adapter is attached.
        versionHistoryAdapter = new VersionHistoryAdapter();
        versionHistoryAdapter.versionList = new ArrayList<>();
        // Built locally and handed over whole: entries are added newest first, from 6.5.1 down to
        // 1.1.0, and that insertion order is the list's order.
        ArrayList<VersionHistoryModel> appVersionHistoryList = new ArrayList<>();
        // Arguments per entry are an integer code, a day/month/year date string, the version name,
        // release notes whose lines are separated by \n, and a flag; only this first entry passes
        // true.
        appVersionHistoryList.add(new VersionHistoryModel(651, "05/08/2024", "6.5.1", "• Cải tiến giao diện nâng cao trải nghiệm người dùng\n• Thêm chức năng xem lại lịch sử phát hành\n• Cập nhật một số icon\n• Sửa một số lỗi xảy ra ở phiên bản trước", true));
        appVersionHistoryList.add(new VersionHistoryModel(640, "13/05/2024", "6.4.0", "• Cải tiến giao diện nâng cao trải nghiệm người dùng\n• Sửa lỗi màu các phím ở thanh điều hướng\n• Sửa một số lỗi xảy ra ở phiên bản trước", false));
        appVersionHistoryList.add(new VersionHistoryModel(631, "27/02/2024", "6.3.1", "• Sửa lỗi xảy ra ở phiên bản trước", false));
        appVersionHistoryList.add(new VersionHistoryModel(630, "14/06/2023", "6.3.0", "• Cập nhật giao diện 6.3\n• Sửa lỗi xảy ra ở phiên bản trước", false));
        // This entry and the one above share the same date string; nothing in this class sorts or
        // deduplicates entries by date.
        appVersionHistoryList.add(new VersionHistoryModel(620, "14/06/2023", "6.2.0", "• Cập nhật giao diện 6.2\n• Sửa lỗi xảy ra ở phiên bản trước", false));
        appVersionHistoryList.add(new VersionHistoryModel(610, "01/03/2023", "6.1.0", "• Sửa lỗi xảy ra ở phiên bản trước\n• Cải thiện hiệu năng và nâng cao trải nghiệm người dùng", false));
        appVersionHistoryList.add(new VersionHistoryModel(600, "09/01/2023", "6.0.0", "• Cập nhật hỗ trợ trên Android 13\n• Sửa lỗi xảy ra ở phiên bản trước\n• Cải thiện hiệu năng và nâng cao trải nghiệm người dùng", false));
        appVersionHistoryList.add(new VersionHistoryModel(530, "04/07/2022", "5.3.0", "• Cập nhật icon và giao diện người dùng\n• Sửa lỗi, cải thiện, hiệu năng và nâng cao trải nghiệm người dùng", false));
        appVersionHistoryList.add(new VersionHistoryModel(520, "04/06/2022", "5.2.0", "• Cập nhật và sửa lỗi kiểu chữ và kích thước chữ\n• Sửa lỗi, cải thiện, hiệu năng và nâng cao trải nghiệm người dùng", false));
        appVersionHistoryList.add(new VersionHistoryModel(510, "21/05/2022", "5.1.0", "• Cập nhật giao diện hoàn toàn mới\n• Cải thiện chế độ giao diện sáng - tối\n• Cập nhật hỗ trợ trên Android 12\n• Sửa lỗi xảy ra ở phiên bản trước\n• Cải thiện hiệu năng và nâng cao trải nghiệm người dùng", false));
        appVersionHistoryList.add(new VersionHistoryModel(411, "01/02/2021", "4.1.1", "• Thêm tính năng dò kết quả xổ số miền Nam - Trung\n• Cập nhật giao diện danh sách ngày kết quả xổ số (theo thứ và theo ngày)\n• Cập nhật giao diện danh sách app\n• Cải thiện hiệu năng và nâng cao trải nghiệm người dùng", false));
        appVersionHistoryList.add(new VersionHistoryModel(410, "29/01/2021", "4.1.0", "• Thêm tính năng dò kết quả xổ số miền Nam - Trung\n• Cập nhật giao diện danh sách ngày kết quả xổ số (theo thứ và theo ngày)\n• Cập nhật giao diện danh sách app\n• Cải thiện hiệu năng và nâng cao trải nghiệm người dùng", false));
        appVersionHistoryList.add(new VersionHistoryModel(401, "29/08/2020", "4.0.1", "• Cập nhật icon - hiệu ứng - giao diện - màu sắc mới\n• Cải thiện hiệu năng \n• Thêm kết quả xổ số Max 3D+\n• Cập nhật hiển thị kết quả xổ số Mega 6/45 - Power 6/55 - Max 4D trong 30 ngày", false));
        appVersionHistoryList.add(new VersionHistoryModel(315, "05/07/2020", "3.1.5", "• Sửa lỗi và cải thiện hiệu năng\n• Cải thiện giao diện người dùng", false));
        appVersionHistoryList.add(new VersionHistoryModel(310, "28/03/2020", "3.1.0", "• Sửa lỗi và cải thiện hiệu năng\n• Cải thiện giao diện người dùng", false));
        appVersionHistoryList.add(new VersionHistoryModel(304, "01/02/2020", "3.0.4", "Thêm tính năng bật giao diện tối theo thời gian hoặc theo giao diện thiết bị (mặc định) hoặc thủ công", false));
        appVersionHistoryList.add(new VersionHistoryModel(302, "24/01/2020", "3.0.2", "• Thay đổi và cải tiến giao diện app theo phong cách tối và sáng\n• Cải thiện hiệu suất và giao diện người dùng\n• Sửa một số lỗi xảy ra ở phiên bản trước", false));
        appVersionHistoryList.add(new VersionHistoryModel(300, "24/11/2019", "3.0.0", "• Thêm chức năng xổ số theo ngày\n• Thêm chế độ giao diện tối\n• Sửa lỗi tính năng xem toàn màn hình và lỗi khởi động app khi thay đổi cài dặt\n• Sửa lỗi giao diện đối với điện thoại có tai thỏ\n• Sửa lỗi và cải tiến hiệu năng", false));
        // From here down the integer codes are two-digit values rather than three-digit ones; they
        // are passed as written and nothing in this class compares them.
        appVersionHistoryList.add(new VersionHistoryModel(22, "03/09/2019", "2.2.0", "• Cải tiến giao diện kết quả xổ số\n• Sửa lỗi và cải tiến hiệu năng\n• Chọn màu sắc theo sở thích\n• Cập nhật các icon", false));
        appVersionHistoryList.add(new VersionHistoryModel(21, "21/04/2019", "2.1.0", "• Thêm kết quả xổ số Max 4D\n• Cập nhật giao diện xổ số điện toán mới\n• Cải tiến giao diện kết quả xổ số truyền thống\n• Cập nhật tối ưu và cải thiện hiệu suất", false));
        appVersionHistoryList.add(new VersionHistoryModel(20, "06/03/2019", "2.0.0", "• Giao diện mới\n• Cập nhật tối ưu và cải thiện hiệu suất", false));
        appVersionHistoryList.add(new VersionHistoryModel(16, "31/01/2019", "1.6.0", "• Sửa lỗi kết nối trên Android 9 (Pie)\n• Cải tiến giao diện\n• Bản cập nhật tối ưu và cải thiện hiệu suất", false));
        appVersionHistoryList.add(new VersionHistoryModel(15, "17/12/2018", "1.5.0", "• Cải tiến giao diện\n• Bản cập nhật tối ưu và cải thiện hiệu suất", false));
        appVersionHistoryList.add(new VersionHistoryModel(14, "04/11/2018", "1.4.0", "• Bản cập nhật tối ưu và cải thiện hiệu suất", false));
        appVersionHistoryList.add(new VersionHistoryModel(13, "29/10/2018", "1.3.0", "• Bản cập nhật tối ưu và cải thiện hiệu suất", false));
        appVersionHistoryList.add(new VersionHistoryModel(12, "21/10/2018", "1.2.0", "• Bản cập nhật tối ưu và cải thiện hiệu suất", false));
        appVersionHistoryList.add(new VersionHistoryModel(11, "18/10/2018", "1.1.0", "• Bản phát hành đầu tiên", false));
        // Replace the adapter's data and refresh the list
        versionHistoryAdapter.versionList.clear();
        // The adapter's field now refers to this local list itself, so later changes to the list
        // would reach the adapter.
        versionHistoryAdapter.versionList = appVersionHistoryList;
        // The adapter is not attached to a RecyclerView yet, so this notification reaches no view;
        // the entries first appear once setAdapter runs below.
        versionHistoryAdapter.notifyDataSetChanged();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A LinearLayoutManager created with only a context lays items out vertically, one per
        // row, in adapter order.
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(versionHistoryAdapter);
    }

    /**
     * Only builds the exception, so callers must throw it; the message names the resource, and
     * getResourceName throws Resources.NotFoundException if the id is unknown.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
