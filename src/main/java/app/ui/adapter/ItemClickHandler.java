package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravidor.ketquaxoso.activity.HomeActivity;
import com.dravidor.ketquaxoso.activity.XoSoTinhActivity;
import com.dravidor.ketquaxoso.activity.galvofen.XoSoGalvoFenActivity;
import com.dravidor.ketquaxoso.activity.max3d.XoSoMax3DActivity;
import com.dravidor.ketquaxoso.activity.max4d.XoSoMax4DActivity;
import com.dravidor.ketquaxoso.activity.mega.XoSoMegaActivity;
import com.dravidor.ketquaxoso.data.Tinh;
import com.dravidor.ketquaxoso.fragment.GalvoFenFragment;
import com.dravidor.ketquaxoso.fragment.TruyenThongFragment;

import java.util.ArrayList;

import app.model.DanhSachModels;
import callback.FragmentCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One listener type serves two lists. Both branches cast the adapter to ProvinceListAdapter, so
 * any other adapter throws ClassCastException on click.
 */
public final class ItemClickHandler implements View.OnClickListener {

    // 0 opens a draw-type screen from a GalvoFenFragment list, otherwise a province screen.
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickHandler(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed when the row is bound. If items change before the click, the
        // lookup below can throw or pick a different entry.
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (this.kind) {
            case 0: {
                ProvinceListAdapter viewAdapter = (ProvinceListAdapter) adapter;
                Intrinsics.checkNotNullParameter(viewAdapter, "this$0");
                // The owner must be a FragmentHost whose fragment is a GalvoFenFragment, or the
                // casts throw.
                FragmentCallback fragmentHost = (FragmentCallback) viewAdapter.owner;
                Intrinsics.checkNotNull(fragmentHost);
                Object objGet = ((ArrayList) viewAdapter.items).get(position);
                Intrinsics.checkNotNullExpressionValue(objGet, "get(...)");
                Tinh tinh = (Tinh) objGet;
                GalvoFenFragment galvoFenFragment = (GalvoFenFragment) fragmentHost.fragment;
                Context context2 = galvoFenFragment.context;
                // A null fragment context always ends the click with an exception, and so does
                // every repeat of this check below.
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                // A name equal to any of three string resources opens XoSoGalvoFenActivity, and
                // the break skips that launch. The comparison uses resource text for the current
                // locale.
                galvoFen:
                {
                    if (!Intrinsics.areEqual(context2.getResources().getString(2131951718), tinh.getName())) {
                        Context context3 = galvoFenFragment.context;
                        if (context3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(context3.getResources().getString(2131951719), tinh.getName())) {
                            Context context4 = galvoFenFragment.context;
                            if (context4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                                throw null;
                            }
                            if (!Intrinsics.areEqual(context4.getResources().getString(2131951936), tinh.getName())) {
                                break galvoFen;
                            }
                        }
                    }
                    int ignored = XoSoGalvoFenActivity.NONE;
                    Context startContext = galvoFenFragment.context;
                    if (startContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    }
                    String name = tinh.getName();
                    String link = tinh.getLink();
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(link, "link");
                    // Every launch in this branch passes the name and link under the keys NAME and
                    // LINK.
                    Intent intent = new Intent(startContext, (Class<?>) XoSoGalvoFenActivity.class);
                    intent.putExtra("NAME", name);
                    intent.putExtra("LINK", link);
                    startContext.startActivity(intent);
                }
                // These are sequential blocks, not else-if. The later comparisons still run after
                // a launch, so a name equal to strings in several groups starts several
                // activities.
                Context context5 = galvoFenFragment.context;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                mega:
                {
                    if (!Intrinsics.areEqual(context5.getResources().getString(2131951799), tinh.getName())) {
                        Context context6 = galvoFenFragment.context;
                        if (context6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(context6.getResources().getString(2131951911), tinh.getName())) {
                            break mega;
                        }
                    }
                    int ignored = XoSoMegaActivity.DEFAULT_VALUE;
                    Context startContext2 = galvoFenFragment.context;
                    if (startContext2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    }
                    String name2 = tinh.getName();
                    String link2 = tinh.getLink();
                    Intrinsics.checkNotNullParameter(name2, "name");
                    Intrinsics.checkNotNullParameter(link2, "link");
                    Intent intent2 = new Intent(startContext2, (Class<?>) XoSoMegaActivity.class);
                    intent2.putExtra("NAME", name2);
                    intent2.putExtra("LINK", link2);
                    startContext2.startActivity(intent2);
                }
                Context context7 = galvoFenFragment.context;
                if (context7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                // Max4D and Max3D each match one string only.
                if (Intrinsics.areEqual(context7.getResources().getString(2131951798), tinh.getName())) {
                    int ignored = XoSoMax4DActivity.DEFAULT_VALUE;
                    Context startContext3 = galvoFenFragment.context;
                    if (startContext3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    }
                    String name3 = tinh.getName();
                    String link3 = tinh.getLink();
                    Intrinsics.checkNotNullParameter(name3, "name");
                    Intrinsics.checkNotNullParameter(link3, "link");
                    Intent intent3 = new Intent(startContext3, (Class<?>) XoSoMax4DActivity.class);
                    intent3.putExtra("NAME", name3);
                    intent3.putExtra("LINK", link3);
                    startContext3.startActivity(intent3);
                }
                Context context8 = galvoFenFragment.context;
                if (context8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                if (Intrinsics.areEqual(context8.getResources().getString(2131951797), tinh.getName())) {
                    int ignored = XoSoMax3DActivity.DEFAULT_VALUE;
                    Context startContext4 = galvoFenFragment.context;
                    if (startContext4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    }
                    String name4 = tinh.getName();
                    String link4 = tinh.getLink();
                    Intrinsics.checkNotNullParameter(name4, "name");
                    Intrinsics.checkNotNullParameter(link4, "link");
                    Intent intent4 = new Intent(startContext4, (Class<?>) XoSoMax3DActivity.class);
                    intent4.putExtra("NAME", name4);
                    intent4.putExtra("LINK", link4);
                    startContext4.startActivity(intent4);
                }
                // A name matching none of the strings opens nothing.
                return;
            }
            default: {
                ProvinceListAdapter viewAdapter2 = (ProvinceListAdapter) adapter;
                Intrinsics.checkNotNullParameter(viewAdapter2, "this$0");
                // Here items must hold DanhSachModels and the owner must be a FragmentHost.
                DanhSachModels danhSachModels = (DanhSachModels) viewAdapter2.items.get(position);
                FragmentCallback fragmentHost2 = (FragmentCallback) viewAdapter2.owner;
                // Called only for its effect: a null owner throws here, before any intent is
                // built.
                fragmentHost2.getClass();
                Intrinsics.checkNotNullParameter(danhSachModels, "tinh");
                Context fragmentContext = ((TruyenThongFragment) fragmentHost2.fragment).context;
                if (fragmentContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                // The fragment must be a TruyenThongFragment and its context a HomeActivity, or
                // the casts throw.
                HomeActivity homeActivity = (HomeActivity) fragmentContext;
                Intent intent5 = new Intent(homeActivity, (Class<?>) XoSoTinhActivity.class);
                // The whole model goes into the intent under TINH, so it must be a type putExtra
                // accepts.
                intent5.putExtra("TINH", danhSachModels);
                homeActivity.startActivity(intent5);
                return;
            }
        }
    }
}
