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
import r0.y_2;

/**
 * One listener type serves two lists. Both branches cast the adapter to ProvinceListAdapter, so
 * any other adapter throws ClassCastException on click.
 */
public final class ItemClickHandler implements View.OnClickListener {

    // 0 opens a draw-type screen from a GalvoFenFragment list, otherwise a province screen.
    public final int kind;
    public final y_2 adapter;
    public final int position;

    public ItemClickHandler(y_2 adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed when the row is bound. If items change before the click, the
        // lookup below can throw or pick a different entry.
        int position = this.position;
        y_2 adapter = this.adapter;
        switch (this.kind) {
            case 0: {
                ProvinceListAdapter viewAdapter = (ProvinceListAdapter) adapter;
                R3.g.f("this$0", viewAdapter);
                // The owner must be a FragmentHost whose fragment is a GalvoFenFragment, or the
                // casts throw.
                FragmentCallback fragmentHost = (FragmentCallback) viewAdapter.owner;
                R3.g.c(fragmentHost);
                Object objGet = ((ArrayList) viewAdapter.items).get(position);
                R3.g.e("get(...)", objGet);
                Tinh tinh = (Tinh) objGet;
                GalvoFenFragment galvoFenFragment = (GalvoFenFragment) fragmentHost.fragment;
                Context context2 = galvoFenFragment.context;
                // A null fragment context always ends the click with an exception, and so does
                // every repeat of this check below.
                if (context2 == null) {
                    R3.g.j("ctx");
                    throw null;
                }
                // A name equal to any of three string resources opens XoSoGalvoFenActivity, and
                // the break skips that launch. The comparison uses resource text for the current
                // locale.
                galvoFen:
                {
                    if (!R3.g.a(context2.getResources().getString(2131951718), tinh.getName())) {
                        Context context3 = galvoFenFragment.context;
                        if (context3 == null) {
                            R3.g.j("ctx");
                            throw null;
                        }
                        if (!R3.g.a(context3.getResources().getString(2131951719), tinh.getName())) {
                            Context context4 = galvoFenFragment.context;
                            if (context4 == null) {
                                R3.g.j("ctx");
                                throw null;
                            }
                            if (!R3.g.a(context4.getResources().getString(2131951936), tinh.getName())) {
                                break galvoFen;
                            }
                        }
                    }
                    int ignored = XoSoGalvoFenActivity.NONE;
                    Context startContext = galvoFenFragment.context;
                    if (startContext == null) {
                        R3.g.j("ctx");
                        throw null;
                    }
                    String name = tinh.getName();
                    String link = tinh.getLink();
                    R3.g.f("name", name);
                    R3.g.f("link", link);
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
                    R3.g.j("ctx");
                    throw null;
                }
                mega:
                {
                    if (!R3.g.a(context5.getResources().getString(2131951799), tinh.getName())) {
                        Context context6 = galvoFenFragment.context;
                        if (context6 == null) {
                            R3.g.j("ctx");
                            throw null;
                        }
                        if (!R3.g.a(context6.getResources().getString(2131951911), tinh.getName())) {
                            break mega;
                        }
                    }
                    int ignored = XoSoMegaActivity.DEFAULT_VALUE;
                    Context startContext2 = galvoFenFragment.context;
                    if (startContext2 == null) {
                        R3.g.j("ctx");
                        throw null;
                    }
                    String name2 = tinh.getName();
                    String link2 = tinh.getLink();
                    R3.g.f("name", name2);
                    R3.g.f("link", link2);
                    Intent intent2 = new Intent(startContext2, (Class<?>) XoSoMegaActivity.class);
                    intent2.putExtra("NAME", name2);
                    intent2.putExtra("LINK", link2);
                    startContext2.startActivity(intent2);
                }
                Context context7 = galvoFenFragment.context;
                if (context7 == null) {
                    R3.g.j("ctx");
                    throw null;
                }
                // Max4D and Max3D each match one string only.
                if (R3.g.a(context7.getResources().getString(2131951798), tinh.getName())) {
                    int ignored = XoSoMax4DActivity.DEFAULT_VALUE;
                    Context startContext3 = galvoFenFragment.context;
                    if (startContext3 == null) {
                        R3.g.j("ctx");
                        throw null;
                    }
                    String name3 = tinh.getName();
                    String link3 = tinh.getLink();
                    R3.g.f("name", name3);
                    R3.g.f("link", link3);
                    Intent intent3 = new Intent(startContext3, (Class<?>) XoSoMax4DActivity.class);
                    intent3.putExtra("NAME", name3);
                    intent3.putExtra("LINK", link3);
                    startContext3.startActivity(intent3);
                }
                Context context8 = galvoFenFragment.context;
                if (context8 == null) {
                    R3.g.j("ctx");
                    throw null;
                }
                if (R3.g.a(context8.getResources().getString(2131951797), tinh.getName())) {
                    int ignored = XoSoMax3DActivity.DEFAULT_VALUE;
                    Context startContext4 = galvoFenFragment.context;
                    if (startContext4 == null) {
                        R3.g.j("ctx");
                        throw null;
                    }
                    String name4 = tinh.getName();
                    String link4 = tinh.getLink();
                    R3.g.f("name", name4);
                    R3.g.f("link", link4);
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
                R3.g.f("this$0", viewAdapter2);
                // Here items must hold DanhSachModels and the owner must be a FragmentHost.
                DanhSachModels danhSachModels = (DanhSachModels) viewAdapter2.items.get(position);
                FragmentCallback fragmentHost2 = (FragmentCallback) viewAdapter2.owner;
                // Called only for its effect: a null owner throws here, before any intent is
                // built.
                fragmentHost2.getClass();
                R3.g.f("tinh", danhSachModels);
                Context fragmentContext = ((TruyenThongFragment) fragmentHost2.fragment).context;
                if (fragmentContext == null) {
                    R3.g.j("ctx");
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
