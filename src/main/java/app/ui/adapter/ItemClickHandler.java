/*
 * Handles a tap on a row of ProvinceListAdapter by reading that row's item when the tap happens
 * and starting an activity through the context of the fragment behind the adapter's owner. The
 * adapter creates one handler per bound row, fixing the adapter, the position and a kind. Kind 0
 * matches a Tinh's name against string resources in four groups, in order: three names for
 * XoSoGalvoFenActivity, two for XoSoMegaActivity, then one each for XoSoMax4DActivity and
 * XoSoMax3DActivity. Each match passes NAME and LINK extras. Any other kind sends a DanhSachModels
 * item to XoSoTinhActivity under the TINH extra.
 */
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

public final class ItemClickHandler implements View.OnClickListener {

    // 0 opens a draw-type screen from a GalvoFenFragment list, otherwise a province screen.
    public final int kind;
    /**
     * Both branches cast this to ProvinceListAdapter, so a handler built with any other adapter
     * fails on its first click.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed when the row is bound, but the item is fetched by this index only on click, so the
     * list must still hold the intended item there.
     */
    public final int position;

    public ItemClickHandler(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (this.kind) {
            case 0: {
                ProvinceListAdapter viewAdapter = (ProvinceListAdapter) adapter;
                // Throws when the captured adapter is null, before any item is read.
                Intrinsics.checkNotNullParameter(viewAdapter, "this$0");
                // The owner must be a FragmentCallback whose fragment is a GalvoFenFragment, or the
                // casts throw.
                FragmentCallback fragmentCallback = (FragmentCallback) viewAdapter.owner;
                // Throws when the owner is null, so the click launches nothing.
                Intrinsics.checkNotNull(fragmentCallback);
                // Items must be an ArrayList of Tinh here; an out-of-range position throws
                // IndexOutOfBoundsException.
                Object item = ((ArrayList) viewAdapter.items).get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                Tinh tinh = (Tinh) item;
                GalvoFenFragment galvoFenFragment = (GalvoFenFragment) fragmentCallback.fragment;
                // Every read of the fragment's context is null-checked. A null context throws an
                // UninitializedPropertyAccessException naming ctx instead of starting anything.
                Context galvoFenNameContext = galvoFenFragment.context;
                if (galvoFenNameContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                // A name equal to any of three string resources opens XoSoGalvoFenActivity, and
                // the break skips that launch. The comparison uses resource text for the current
                // locale.
                galvoFen:
                {
                    if (!Intrinsics.areEqual(galvoFenNameContext.getResources().getString(2131951718), tinh.getName())) {
                        Context galvoFenAltNameContext = galvoFenFragment.context;
                        if (galvoFenAltNameContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(galvoFenAltNameContext.getResources().getString(2131951719), tinh.getName())) {
                            Context galvoFenThirdNameContext = galvoFenFragment.context;
                            if (galvoFenThirdNameContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                                throw null;
                            }
                            if (!Intrinsics.areEqual(galvoFenThirdNameContext.getResources().getString(2131951936), tinh.getName())) {
                                break galvoFen;
                            }
                        }
                    }
                    // Reached when the name equals any of the three resources; the two extras
                    // carry the item's name and link to the opened screen.
                    Context startContext = galvoFenFragment.context;
                    if (startContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    }
                    String name = tinh.getName();
                    String link = tinh.getLink();
                    // Both extras must be non-null, so a Tinh with a null name or link throws
                    // before the intent is built.
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(link, "link");
                    Intent intent = new Intent(startContext, (Class<?>) XoSoGalvoFenActivity.class);
                    intent.putExtra("NAME", name);
                    intent.putExtra("LINK", link);
                    startContext.startActivity(intent);
                }
                // The Mega check runs whether or not the first group matched, because nothing
                // returns after a launch; each later group is tested the same way.
                Context megaNameContext = galvoFenFragment.context;
                if (megaNameContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                // Example: a name equal to the first Mega resource fails all three earlier tests
                // and breaks out of galvoFen. It then matches here and starts only
                // XoSoMegaActivity, since the two later single tests fail unless those resources
                // share its text.
                mega:
                {
                    if (!Intrinsics.areEqual(megaNameContext.getResources().getString(2131951799), tinh.getName())) {
                        Context megaAltNameContext = galvoFenFragment.context;
                        if (megaAltNameContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ctx");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(megaAltNameContext.getResources().getString(2131951911), tinh.getName())) {
                            break mega;
                        }
                    }
                    Context startContext = galvoFenFragment.context;
                    if (startContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    }
                    String name = tinh.getName();
                    String link = tinh.getLink();
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(link, "link");
                    Intent intent = new Intent(startContext, (Class<?>) XoSoMegaActivity.class);
                    intent.putExtra("NAME", name);
                    intent.putExtra("LINK", link);
                    startContext.startActivity(intent);
                }
                Context max4dNameContext = galvoFenFragment.context;
                if (max4dNameContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                // A single resource name opens XoSoMax4DActivity with the same two extras.
                if (Intrinsics.areEqual(max4dNameContext.getResources().getString(2131951798), tinh.getName())) {
                    Context startContext = galvoFenFragment.context;
                    if (startContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    }
                    String name = tinh.getName();
                    String link = tinh.getLink();
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(link, "link");
                    Intent intent = new Intent(startContext, (Class<?>) XoSoMax4DActivity.class);
                    intent.putExtra("NAME", name);
                    intent.putExtra("LINK", link);
                    startContext.startActivity(intent);
                }
                Context max3dNameContext = galvoFenFragment.context;
                if (max3dNameContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                // A single name opens XoSoMax3DActivity; this is the last group, after which the
                // handler returns.
                if (Intrinsics.areEqual(max3dNameContext.getResources().getString(2131951797), tinh.getName())) {
                    Context startContext = galvoFenFragment.context;
                    if (startContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ctx");
                        throw null;
                    }
                    String name = tinh.getName();
                    String link = tinh.getLink();
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(link, "link");
                    Intent intent = new Intent(startContext, (Class<?>) XoSoMax3DActivity.class);
                    intent.putExtra("NAME", name);
                    intent.putExtra("LINK", link);
                    startContext.startActivity(intent);
                }
                return;
            }
            default: {
                ProvinceListAdapter viewAdapter = (ProvinceListAdapter) adapter;
                // Throws when the captured adapter is null.
                Intrinsics.checkNotNullParameter(viewAdapter, "this$0");
                // Here items must hold DanhSachModels and the owner must be a FragmentCallback.
                DanhSachModels province = (DanhSachModels) viewAdapter.items.get(position);
                FragmentCallback fragmentCallback = (FragmentCallback) viewAdapter.owner;
                // Dereferences the callback so a null owner throws a NullPointerException here.
                fragmentCallback.getClass();
                Intrinsics.checkNotNullParameter(province, "tinh");
                // The owner's fragment must be a TruyenThongFragment and its context must be set,
                // or this branch throws.
                Context fragmentContext = ((TruyenThongFragment) fragmentCallback.fragment).context;
                if (fragmentContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                // The context is cast to HomeActivity, which also starts the activity; any other
                // context type throws ClassCastException.
                HomeActivity homeActivity = (HomeActivity) fragmentContext;
                Intent intent = new Intent(homeActivity, (Class<?>) XoSoTinhActivity.class);
                // The whole province model travels in the intent under TINH, rather than as
                // separate name and link extras.
                intent.putExtra("TINH", province);
                homeActivity.startActivity(intent);
                return;
            }
        }
    }
}
