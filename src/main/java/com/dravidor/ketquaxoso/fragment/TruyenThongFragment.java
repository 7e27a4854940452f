/*
 * Shows the provinces of three region lists from DataLoader in a two-column grid, each region
 * preceded by a header row. onViewCreated loads the DataLink with the context saved in onAttach
 * and flattens the MienNam, MienTrung and MienBac lists, in that order, into truyenThongList as
 * DanhSachModels. It then attaches a ProvinceListAdapter with a FragmentCallback, a
 * SectionHeaderDecoration and a span lookup from TruyenThongViewTypeProvider. The binding from
 * onCreateView and the context must both exist by the time onViewCreated runs.
 */
package com.dravidor.ketquaxoso.fragment;

import androidx.viewbinding.ViewBindings;

import app.ui.adapter.ProvinceListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameRecyclerBinding;

import callback.FragmentCallback;

import com.dravidor.ketquaxoso.data.DataLink;
import com.dravidor.ketquaxoso.data.Tinh;

import app.ui.decoration.SectionHeaderDecoration;

import java.util.ArrayList;

import loader.DataLoader;

import app.lottery.TruyenThongViewTypeProvider;

import app.model.DanhSachModels;
import kotlin.jvm.internal.Intrinsics;

public final class TruyenThongFragment extends Fragment {
    public Context context;
    public ProvinceListAdapter truyenThongAdapter;
    public FrameRecyclerBinding binding;
    /**
     * Holds header and province rows in display order, and the adapter and decoration are built
     * over this same list.
     */
    public final ArrayList<DanhSachModels> truyenThongList = new ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and a missing RecyclerView child throws with its resource
        // name.
        View view = this.getLayoutInflater().inflate(2131492925, null, false);
        FrameLayout root = (FrameLayout) view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296721);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131296721);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new FrameRecyclerBinding(root, recyclerView, 1);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Context attachedContext = this.context;
        if (attachedContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        // The loops below read all three region lists without a null check, so loadLinks must
        // return a DataLink whose MienNam, MienTrung and MienBac lists are present.
        DataLink links = DataLoader.loadLinks(attachedContext);

        // Each region gets a header row followed by its provinces. A new view starts the list
        // afresh.
        truyenThongList.clear();
        // Header rows carry the region label, an empty name and link, and true as the fourth
        // argument, while province rows pass false and copy the Tinh's name and link. For example,
        // with two southern provinces and one central one, positions 0 and 3 are headers,
        // positions 1, 2 and 4 are provinces, and the northern header sits at position 5.
        DanhSachModels header = new DanhSachModels(
                "Mi\u00ea\u0300n Nam", "", "", true
        );
        truyenThongList.add(header);
        for (Tinh tinh : links.getListMienNam()) truyenThongList.add(new DanhSachModels(
                "Mi\u00ea\u0300n Nam",
                tinh.getName(),
                tinh.getLink(),
                false
        ));
        truyenThongList.add(new DanhSachModels(
                "Mi\u00ea\u0300n Trung", "", "", true
        ));
        for (Tinh tinh : links.getListMienTrung()) truyenThongList.add(new DanhSachModels(
                "Mi\u00ea\u0300n Trung",
                tinh.getName(),
                tinh.getLink(),
                false
        ));
        truyenThongList.add(new DanhSachModels(
                "Mi\u00ea\u0300n B\u0103\u0301c", "", "", true
        ));
        for (Tinh tinh : links.getListMienBac()) truyenThongList.add(new DanhSachModels(
                "Mi\u00ea\u0300n B\u0103\u0301c",
                tinh.getName(),
                tinh.getLink(),
                false
        ));

        if (this.context != null) {
            // Two spans per row, and the lookup set at the end decides how many spans each
            // position takes.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2);
            FrameRecyclerBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = currentBinding.recyclerView;
            recyclerView.setLayoutManager(gridLayoutManager);
            Context adapterContext = this.context;
            if (adapterContext != null) {
                // Unlike the other list fragments here, this one passes the callback into the
                // adapter's constructor instead of assigning owner afterwards.
                FragmentCallback fragmentCallback = new FragmentCallback(6, this);
                this.truyenThongAdapter = new ProvinceListAdapter(adapterContext, truyenThongList, fragmentCallback);
                recyclerView.setAdapter(this.truyenThongAdapter);
                ProvinceListAdapter adapter = this.truyenThongAdapter;
                if (adapter != null) {
                    // The decoration takes both the RecyclerView and the adapter, so it is added
                    // only after the adapter exists.
                    recyclerView.addItemDecoration(new SectionHeaderDecoration(recyclerView, adapter));
                    recyclerView.setHasFixedSize(true);
                    TruyenThongViewTypeProvider viewTypeProvider = new TruyenThongViewTypeProvider(this);
                    // The span lookup is set last, after the adapter and decoration are in place.
                    // viewTypeProvider holds a reference to this fragment.
                    gridLayoutManager.setSpanSizeLookup(viewTypeProvider);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("truyenThongAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
    }
}
