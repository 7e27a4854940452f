/*
 * A single click listener that runs one of six actions, chosen by kind, casting target and payload
 * to the types that action needs. Kinds 0, 2 and 3 hand the payload to a loading method on the
 * target activity. Kind 1 runs a wrapped listener and then dismisses the snackbar. Kind 4 passes
 * the menu id to the view holder's onClickItem callback. Any other kind opens XoSoTheoNgayActivity
 * for a day. Whoever builds the listener must pair kind with matching target and payload types, or
 * the cast fails with ClassCastException at click time.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravidor.ketquaxoso.activity.HomeActivity;
import com.dravidor.ketquaxoso.activity.XoSoTinhActivity;
import com.dravidor.ketquaxoso.activity.listdate.XoSoTheoNgayActivity;
import com.dravidor.ketquaxoso.activity.mega.XoSoMegaActivity;
import com.dravidor.ketquaxoso.fragment.TheoNgayFragment;
import com.google.android.material.snackbar.Snackbar;

import callback.FragmentCallback;
import app.model.DanhSachModels;
import app.model.DayModels;
import app.model.MenuModel;
import app.ui.adapter.LotteryViewHolder;
import app.ui.adapter.ProvinceListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects which click action runs.
     */
    public final int kind;
    /**
     * The receiver of the action: an activity, a snackbar, a view holder or an adapter.
     */
    public final Object target;
    /**
     * The captured value handed to the action.
     */
    public final Object payload;

    /**
     * The argument order (target, kind, payload) differs from the field order, so callers must
     * pass target first.
     */
    public ClickDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Each checkNotNullParameter throws as soon as the target or payload is null,
                // before the action runs.
                final XoSoTinhActivity xoSoTinhActivity = (XoSoTinhActivity) target;
                Intrinsics.checkNotNullParameter(xoSoTinhActivity, "this$0");
                final DanhSachModels danhSachModels =
                        (DanhSachModels) payload;
                Intrinsics.checkNotNullParameter(danhSachModels, "$danhSachModels");
                xoSoTinhActivity.loadResults(danhSachModels);
                return;
            }
            case 1: {
                Snackbar snackbar = (Snackbar) target;
                // Calling getClass acts as a null check: a null snackbar throws here before the
                // wrapped listener runs.
                snackbar.getClass();
                ((View.OnClickListener) payload).onClick(view);
                // Dismissal comes after the wrapped listener, so the snackbar stays on screen if
                // that listener throws.
                snackbar.dismiss();
                return;
            }
            case 2: {
                XoSoTheoNgayActivity activity = (XoSoTheoNgayActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String dateXoSo = (String) payload;
                Intrinsics.checkNotNullParameter(dateXoSo, "$dateXoSo");
                activity.loadResultsByDate(dateXoSo);
                return;
            }
            case 3: {
                XoSoMegaActivity activity = (XoSoMegaActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String link = (String) payload;
                Intrinsics.checkNotNullParameter(link, "$link");
                activity.loadResults(link);
                return;
            }
            case 4: {
                LotteryViewHolder holder = (LotteryViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                MenuModel menuModel = (MenuModel) payload;
                Intrinsics.checkNotNullParameter(menuModel, "$menuModels");
                Integer id = menuModel.menuId;
                // The boxed menuId is passed to the callback as it is, so a null id reaches
                // onClickItem.
                holder.onClickItem.invoke(id);
                return;
            }
            // This branch catches every kind other than 0 to 4, including negative values.
            default: {
                ProvinceListAdapter adapter = (ProvinceListAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                DayModels dayModel = (DayModels) payload;
                Intrinsics.checkNotNullParameter(dayModel, "$theoNgayModels");
                FragmentCallback owner = (FragmentCallback) adapter.owner;
                // An adapter with no owner ignores the click.
                if (owner != null) {
                    // The owner's fragment must be a TheoNgayFragment hosted by a HomeActivity, or
                    // the casts throw.
                    Context ctx = ((TheoNgayFragment) owner.fragment).context;
                    if (ctx != null) {
                        Activity activity = (HomeActivity) ctx;
                        String date = dayModel.date;
                        Intrinsics.checkNotNullParameter(date, "date");
                        String thu = dayModel.weekday;
                        Intrinsics.checkNotNullParameter(thu, "thu");
                        Intent intent = new Intent(activity,
                                XoSoTheoNgayActivity.class);
                        // The day's date and weekday travel to the new screen under the keys DATE
                        // and THU.
                        intent.putExtra("DATE", date);
                        intent.putExtra("THU", thu);
                        activity.startActivity(intent);
                        return;
                    }
                    // A null context throws the uninitialized-property exception naming ctx, and
                    // the throw null after it only marks this path as ending.
                    Intrinsics.throwUninitializedPropertyAccessException("ctx");
                    throw null;
                }
                return;
            }
        }
    }
}
