/*
 * Feeds RecyclerView lists in three shapes: Tinh name cells sized from screen width, weekday and
 * date rows of DayModels, and DanhSachModels rows split by region headers. onCreateViewHolder
 * inflates and binds the row layout for the current kind. onBindViewHolder fills the row and
 * attaches a click listener: ItemClickHandler for kinds 0 and 2, ClickDispatcher for kind 1. Only
 * kind 2 reports view type 1, so the SectionedSource methods find headers only there.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravidor.ketquaxoso.activity.HomeActivity;
import com.dravidor.ketquaxoso.data.Tinh;

import java.util.ArrayList;
import java.util.List;

import app.binding.ContainerBinding;
import app.binding.DayRowBinding;
import app.binding.LabelRowBinding;
import app.binding.TextRowBinding;
import app.coroutines.ClickDispatcher;
import app.model.DanhSachModels;
import app.model.DayModels;
import app.ui.header.SectionedSource;
import callback.FragmentCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One class serves three list variants, and the constructor that ran fixes kind. HomeActivity with
 * ArrayList gives 0, Context with ArrayList gives 1, and Context, List and FragmentCallback give 2.
 * Every overridden method switches on kind and casts items and holders to match.
 */
public final class ProvinceListAdapter extends RecyclerView.Adapter implements SectionedSource {
    // Adapter variant chosen by the constructor: 0, 1 or 2.
    public final int kind;
    /**
     * For kind 0 this is the HomeActivity passed in, which onCreateViewHolder casts back to read
     * display metrics; the other kinds use it only to inflate rows.
     */
    public final Context context;
    /**
     * Element type follows kind: Tinh for 0, DayModels for 1, DanhSachModels for 2. Kinds 0 and 1
     * cast this to ArrayList, and only kind 1 may hold null.
     */
    public final List items;
    /**
     * Only the three-argument constructor assigns this. Otherwise it stays null unless set from
     * outside, yet kind 0 clicks read it as a FragmentCallback.
     */
    public Object owner;

    /**
     * Kind 0 variant; both arguments must be non-null, and owner is left unset.
     */
    public ProvinceListAdapter(HomeActivity activity, ArrayList list) {
        super();
        this.kind = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = activity;
        this.items = list;
    }

    @Override
    public void bindHeaderData(View view, int pos) {
        // Uses a throwaway ContentViewHolder only to reach the LabelRowBinding of the header view.
        // A null view binds nothing, and pos must index a DanhSachModels item.
        if (view != null) {
            ViewBinding binding = new ContentViewHolder(this, LabelRowBinding.bind(view)).binding;
            if (binding instanceof LabelRowBinding) {
                ((LabelRowBinding) binding).titleText.setText(((DanhSachModels) items.get(pos)).region);
            }
        }
    }

    @Override
    public int findHeaderPosition(int pos) {
        // Walks back from pos to the nearest header at or above it. Example: with headers at 0 and
        // 4, pos 6 checks 6, 5 and 4 and returns 4. If no header is found, index 0 is returned
        // even when it is not a header.
        while (!isHeaderAt(pos)) {
            if (--pos < 0) {
                pos = 0;
                break;
            }
        }
        return pos;
    }

    @Override
    public boolean isHeaderAt(int pos) {
        // Kinds 0 and 1 use the base view type, 0 by default, so this is false for every position
        // there.
        return getItemViewType(pos) == 1;
    }

    @Override
    public int getHeaderLayoutRes() {
        // This is the same layout resource that onCreateViewHolder inflates for kind 2 header
        // rows, so section headers and in-list headers share one layout.
        return 2131492932;
    }

    @Override
    public final int getItemCount() {
        // Kind 1 counts a null list as empty; kinds 0 and 2 had their lists checked non-null in
        // their constructors.
        switch (kind) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1: {
                ArrayList list = (ArrayList) this.items;
                return list != null ? list.size() : 0;
            }
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int pos) {
        switch (kind) {
            case 2:
                // 1 marks a region header row and 0 a name row; onCreateViewHolder and
                // onBindViewHolder branch on these values.
                return ((DanhSachModels) items.get(pos)).isHeader ? 1 : 0;
            default:
                return super.getItemViewType(pos);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        switch (kind) {
            case 0: {
                // The holder must be a ProvinceViewHolder from the kind 0 branch of
                // onCreateViewHolder.
                ProvinceViewHolder provinceHolder = (ProvinceViewHolder) holder;
                ContainerBinding binding = provinceHolder.binding;
                TextView nameView = (TextView) binding.extraView;
                ProvinceListAdapter owningAdapter = provinceHolder.adapter;
                nameView.setText(((Tinh) ((ArrayList) owningAdapter.items).get(pos)).getName());
                // Click kind 0 makes the handler match the Tinh name against draw-type resources
                // at tap time; each bind replaces the container's previous listener.
                ItemClickHandler clickHandler = new ItemClickHandler(owningAdapter, pos, 0);
                ((LinearLayout) binding.container).setOnClickListener(clickHandler);
                return;
            }
            case 1: {
                ResultViewHolder resultHolder = (ResultViewHolder) holder;
                ProvinceListAdapter owningAdapter = resultHolder.adapter;
                ArrayList list = (ArrayList) owningAdapter.items;
                // Throws on a null list. With a null list getItemCount reports 0, so no bind is
                // requested.
                Intrinsics.checkNotNull(list);
                Object item = list.get(pos);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                DayModels dayModels = (DayModels) item;
                DayRowBinding binding = resultHolder.binding;
                ((TextView) binding.titleView).setText(dayModels.weekday);
                String subtitle = dayModels.date;
                ((TextView) binding.subtitleView).setText(subtitle);
                // The dispatcher receives the adapter and this row's DayModels and is set on the
                // whole row container.
                ClickDispatcher clickDispatcher = new ClickDispatcher(owningAdapter, 5, dayModels);
                ((LinearLayout) binding.container).setOnClickListener(clickDispatcher);
                return;
            }
            default: {
                ContentViewHolder contentHolder = (ContentViewHolder) holder;
                int viewType = getItemViewType(pos);
                ProvinceListAdapter owningAdapter = contentHolder.adapter;
                ViewBinding binding = contentHolder.binding;
                // Header rows get only the region text and no listener. Other rows show the name,
                // and only their text view reacts to taps.
                if (viewType == 1) {
                    if (binding instanceof LabelRowBinding) {
                        ((LabelRowBinding) binding).titleText.setText(((DanhSachModels) owningAdapter.items.get(pos)).region);
                    }
                } else if (binding instanceof TextRowBinding) {
                    TextRowBinding rowBinding = (TextRowBinding) binding;
                    rowBinding.labelText.setText(((DanhSachModels) owningAdapter.items.get(pos)).name);
                    // Kind 1 here selects the handler's non-zero branch, which opens the province
                    // screen from a DanhSachModels item.
                    ItemClickHandler clickHandler = new ItemClickHandler(owningAdapter, pos, 1);
                    rowBinding.labelText.setOnClickListener(clickHandler);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Metrics start at zero. On API 30 and above they come from the activity's display
                // and stay unchanged when it has none; below 30 they come from the window
                // manager's default display.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                int sdkInt = Build.VERSION.SDK_INT;
                Activity activity = (HomeActivity) this.context;
                if (sdkInt >= 30) {
                    Display display = activity.getDisplay();
                    if (display != null) {
                        display.getRealMetrics(displayMetrics);
                    }
                } else {
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                }
                View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492934, parent, false);
                // missingId tracks the view being looked up, so the exception names the first
                // child absent from the inflated layout.
                int missingId = 2131296548;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131296548);
                if (container != null) {
                    missingId = 2131296959;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(itemView, 2131296959);
                    if (nameText != null) {
                        LinearLayout rootLayout = (LinearLayout) itemView;
                        ContainerBinding containerBinding = new ContainerBinding(rootLayout, container, nameText, 0);
                        // Each cell is half the screen width minus a fixed margin tall.
                        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
                        // Example: a 1080 px wide screen and a 32 px margin give a height of 540 -
                        // 32 = 508 px.
                        layoutParams.height = (displayMetrics.widthPixels / 2) - parent.getResources().getDimensionPixelSize(2131099795);
                        rootLayout.setLayoutParams(layoutParams);
                        return new ProvinceViewHolder(this, containerBinding);
                    }
                }
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView = LayoutInflater.from(this.context).inflate(2131492938, parent, false);
                // Same lookup pattern as kind 0: three children are checked in order, and
                // missingId names the first one absent.
                int missingId = 2131296559;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131296559);
                if (container != null) {
                    missingId = 2131296958;
                    TextView weekdayText = (TextView) ViewBindings.findChildViewById(itemView, 2131296958);
                    if (weekdayText != null) {
                        missingId = 2131296961;
                        TextView dateText = (TextView) ViewBindings.findChildViewById(itemView, 2131296961);
                        if (dateText != null) {
                            LinearLayout rootLayout = (LinearLayout) itemView;
                            DayRowBinding dayRowBinding = new DayRowBinding(rootLayout, container, weekdayText, dateText, 13);
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the
                            // list width and wraps its height.
                            rootLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                            return new ResultViewHolder(this, dayRowBinding);
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Context ctx = this.context;
                ViewBinding binding;
                // Header rows, type 1, inflate the header layout and wrap it with
                // LabelRowBinding.bind. Other rows need a text view with a known id, or creation
                // throws.
                if (viewType == 1) {
                    binding = LabelRowBinding.bind(LayoutInflater.from(ctx).inflate(2131492932, parent, false));
                } else {
                    View itemView = LayoutInflater.from(ctx).inflate(2131492935, parent, false);
                    TextView labelText = (TextView) ViewBindings.findChildViewById(itemView, 2131296959);
                    if (labelText == null) {
                        String message = "Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(2131296959));
                        throw new NullPointerException(message);
                    }
                    LinearLayout rootLayout = (LinearLayout) itemView;
                    binding = new TextRowBinding(rootLayout, labelText);
                }
                // Both row types fill the list width and wrap their height.
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                return new ContentViewHolder(this, binding);
            }
        }
    }

    /**
     * Kind 1 variant; only the context is null-checked, so a null list is accepted and counted as
     * empty.
     */
    public ProvinceListAdapter(Context context, ArrayList list) {
        super();
        this.kind = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = list;
    }

    /**
     * Kind 2 is the only variant that stores an owner, and clicks in its rows cast it to
     * FragmentCallback.
     */
    public ProvinceListAdapter(Context context, List list, FragmentCallback fragmentCallback) {
        super();
        this.kind = 2;
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.items = list;
        this.owner = fragmentCallback;
    }
}
