/*
 * Shows one list of rows in a RecyclerView in one of two modes fixed at construction: mode 0 reads
 * ItemModel rows, and any other mode reads MienModels rows. getItemViewType splits rows into
 * header rows and body rows by their isHeader flag. onCreateViewHolder picks a binding for each
 * type, and in the non-zero mode also by showDetails; onBindViewHolder then fills that binding by
 * splitting the row's strings on spaces or dashes and trimming each piece with trimmed. Through
 * SectionedSource, findHeaderPosition finds the nearest header at or above a row, and
 * bindHeaderData fills a separate header view with that row's title. Every method reads the shared
 * mode, items, headerViewType and showDetails again on each call, so callers must fill items with
 * the class that mode expects before the RecyclerView asks for rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collection;

import app.binding.CompactItemBinding;
import app.binding.DetailsBinding;
import app.binding.LabelItemBinding;
import app.binding.WideItemBinding;
import app.model.ItemModel;
import app.model.MienModels;
import app.ui.header.SectionedSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Adapter for a sectioned list with two modes, set by the mode field. 0 shows ItemModel rows in
 * SimpleViewHolder, and any other value shows MienModels rows in ChildHolder. Rows flagged
 * isHeader are drawn with the label layout and also serve as section starts for SectionedSource.
 */
public final class SectionAdapter extends RecyclerView.Adapter implements SectionedSource {
    /**
     * Callers fill this list directly. Its element type must match mode, because every read
     * casts without checking.
     */
    public final ArrayList items;
    /**
     * In mode 0 this decides whether textSeven is shown and filled; in other modes it picks
     * WideItemBinding over DetailsBinding for body rows. onCreateViewHolder and onBindViewHolder
     * both test it, and their choices must agree for the binding casts to match.
     */
    public final boolean showDetails;
    /**
     * This is the single value that marks a row as a header, compared in isHeaderAt,
     * onCreateViewHolder and onBindViewHolder; body rows use 0.
     */
    public final int headerViewType;
    /**
     * Used only to get the LayoutInflater in onCreateViewHolder; the parent's own context is not
     * used.
     */
    public final Context context;
    public final int mode;

    public SectionAdapter(int mode, Context context, boolean showDetails) {
        super();
        // mode is fixed for the adapter's life. Every method branches on it again, so a mode
        // cannot change after construction.
        this.mode = mode;
        // Both branches store the same values, so mode has no effect on construction;
        // checkNotNullParameter throws if context is null, before any field but mode is set.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                this.showDetails = showDetails;
                this.items = new ArrayList();
                this.headerViewType = 1;
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                this.showDetails = showDetails;
                this.headerViewType = 1;
                this.items = new ArrayList();
                break;
        }
    }

    // Strips leading and trailing characters up to and including the space character
    private static String trimmed(String s) {
        // start moves forward until a non-blank character sets startFound; after that the same
        // loop moves end backward instead, with startFound choosing which end charAt inspects.
        int start = 0;
        int end = s.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            // Intrinsics.compare compares char codes, so any character whose code is 32 or below
            // counts as blank, not only the space itself.
            boolean blank = Intrinsics.compare(s.charAt(startFound ? end : start), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!blank) {
                    break;
                }
                end--;
            }
        }
        // Example: for "  7 " start moves 0, 1, 2 and stops on '7'; end then moves 3 to 2, and
        // subSequence(2, 3) gives "7". For "" or an all-blank string start passes end, so the
        // result is "".
        return s.subSequence(start, end + 1).toString();
    }

    /**
     * Fills an already inflated header view with the title of row i: label for mode 0, date
     * otherwise. A null view is ignored. The view must contain the label layout's children, since
     * LabelItemBinding.bind reads them. A new holder wraps the view on every call and is not kept.
     */
    @Override
    public final void bindHeaderData(View view, int i) {
        switch (mode) {
            case 0:
                if (view != null) {
                    // Row i is read without checking isHeader, so i should be a header position
                    // such as one returned by findHeaderPosition; items.get throws if i is out of
                    // range.
                    SimpleViewHolder simpleViewHolder = new SimpleViewHolder(this, LabelItemBinding.bind(view));
                    ViewBinding binding = simpleViewHolder.binding;
                    if (binding instanceof LabelItemBinding) {
                        ((LabelItemBinding) binding).titleText.setText(((ItemModel) items.get(i)).label);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (view != null) {
                    // Same as mode 0, but the header text comes from the MienModels date field
                    // instead of label.
                    ChildHolder childHolder = new ChildHolder(this, LabelItemBinding.bind(view));
                    ViewBinding binding = childHolder.binding;
                    if (binding instanceof LabelItemBinding) {
                        ((LabelItemBinding) binding).titleText.setText(((MienModels) items.get(i)).date);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final int findHeaderPosition(int i) {
        switch (mode) {
            case 0:
                // Walks upward from i until isHeaderAt is true; passing row 0 returns 0 whether or
                // not row 0 is a header. Example: with headers at 0 and 4, i = 6 checks 6, 5, 4
                // and returns 4; with no headers, i = 2 checks 2, 1, 0 and returns 0. i must be
                // below getItemCount, since the first check reads items.get(i).
                while (!isHeaderAt(i)) {
                    i--;
                    if (i < 0) {
                        return 0;
                    }
                }
                return i;
            default:
                while (!isHeaderAt(i)) {
                    i--;
                    if (i < 0) {
                        return 0;
                    }
                }
                return i;
        }
    }

    @Override
    public final int getHeaderLayoutRes() {
        // Both branches return the same resource ID, so the header layout does not depend on mode.
        switch (mode) {
            case 0:
                return 2131492933;
            default:
                return 2131492933;
        }
    }

    @Override
    public final int getItemCount() {
        // The count is the live size of items. RecyclerView learns of changes only when notified,
        // so a caller that edits items directly must notify the adapter afterwards.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Rows with isHeader set report headerViewType, which is 1; all others report 0. The two
     * values must differ, or every row would count as a header here, in isHeaderAt and in
     * onCreateViewHolder. The element class must match mode: ItemModel when it is 0,
     * MienModels otherwise. The wrong class throws ClassCastException.
     */
    @Override
    public final int getItemViewType(int i) {
        switch (mode) {
            case 0:
                return ((ItemModel) items.get(i)).isHeader ? headerViewType : 0;
            default:
                return ((MienModels) items.get(i)).isHeader ? headerViewType : 0;
        }
    }

    @Override
    public final boolean isHeaderAt(int i) {
        // Goes through getItemViewType instead of reading isHeader directly, so it has the same
        // class-cast precondition and gives the same answer onCreateViewHolder used to choose a
        // binding.
        switch (mode) {
            case 0:
                return getItemViewType(i) == headerViewType;
            default:
                return getItemViewType(i) == headerViewType;
        }
    }

    /**
     * The holder cast must match the mode: SimpleViewHolder for mode 0, ChildHolder otherwise.
     * onCreateViewHolder here always builds the matching class. Text is read through
     * holder.adapter.items, which is this adapter's list for holders it created.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (mode) {
            case 0: {
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
                // The header test reads the row again. If the holder's binding is of the other
                // kind, the instanceof checks below fail and the row is left unfilled.
                if (getItemViewType(i) == headerViewType) {
                    ViewBinding binding = simpleViewHolder.binding;
                    if (binding instanceof LabelItemBinding) {
                        ((LabelItemBinding) binding).titleText.setText(((ItemModel) simpleViewHolder.adapter.items.get(i)).label);
                    }
                } else {
                    ViewBinding binding = simpleViewHolder.binding;
                    if (binding instanceof CompactItemBinding) {
                        CompactItemBinding compactItemBinding = (CompactItemBinding) binding;
                        String item = ((ItemModel) simpleViewHolder.adapter.items.get(i)).value;
                        // Throws NullPointerException if value is null, before split runs.
                        Intrinsics.checkNotNull(item);
                        // Splits on single spaces with no limit. Kotlin split keeps empty pieces,
                        // so "a  b" gives "a", "", "b" and shifts later fields. Indices 0 to 5 are
                        // always read, so value needs at least six pieces or the array access
                        // throws. Example: "1 2 3 4 5 6" fills textOne to textSix with "1" to "6".
                        String[] parts = (String[]) ((Collection) StringsKt.split(item, new String[]{" "}, false, 0)).toArray(new String[0]);
                        compactItemBinding.textOne.setText(trimmed(parts[0]));
                        compactItemBinding.textTwo.setText(trimmed(parts[1]));
                        compactItemBinding.textThree.setText(trimmed(parts[2]));
                        compactItemBinding.textFour.setText(trimmed(parts[3]));
                        compactItemBinding.textFive.setText(trimmed(parts[4]));
                        compactItemBinding.textSix.setText(trimmed(parts[5]));
                        // Only when showDetails is set is textSeven made visible and given
                        // parts[6], which then needs a seventh piece; otherwise textSeven is not
                        // touched here.
                        if (simpleViewHolder.adapter.showDetails) {
                            TextView textSeven = compactItemBinding.textSeven;
                            textSeven.setVisibility(View.VISIBLE);
                            textSeven.setText(trimmed(parts[6]));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ChildHolder childHolder = (ChildHolder) holder;
                if (getItemViewType(i) == headerViewType) {
                    ViewBinding binding = childHolder.binding;
                    if (binding instanceof LabelItemBinding) {
                        ((LabelItemBinding) binding).titleText.setText(((MienModels) childHolder.adapter.items.get(i)).date);
                        return;
                    }
                    return;
                } else if (showDetails) {
                    ViewBinding binding = childHolder.binding;
                    if (binding instanceof WideItemBinding) {
                        Object item = childHolder.adapter.items.get(i);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        MienModels mienModels = (MienModels) item;
                        WideItemBinding wideItemBinding = (WideItemBinding) binding;
                        // First and special prizes are set unsplit; the rest are split on "-" and
                        // each piece is trimmed.
                        wideItemBinding.firstPrizeText.setText(mienModels.firstPrize);
                        wideItemBinding.specialPrizeText.setText(mienModels.specialPrize);
                        // Example: "12 - 34 - 56 - 78" splits into four pieces and fills the
                        // seventh views with "12", "34", "56", "78". Pieces needed: seventh 4,
                        // sixth 3, fifth 6, fourth 4, third 6, secondPrize 2. Fewer pieces throw
                        // ArrayIndexOutOfBoundsException, and extra pieces are ignored. Each split
                        // reads items.get(i) again, which is the same row.
                        String[] seventhParts = (String[]) ((Collection) StringsKt.split(((MienModels) childHolder.adapter.items.get(i)).seventhPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                        wideItemBinding.seventhFirst.setText(trimmed(seventhParts[0]));
                        wideItemBinding.seventhSecond.setText(trimmed(seventhParts[1]));
                        wideItemBinding.seventhThird.setText(trimmed(seventhParts[2]));
                        wideItemBinding.seventhFourth.setText(trimmed(seventhParts[3]));
                        String[] sixthParts = (String[]) ((Collection) StringsKt.split(((MienModels) childHolder.adapter.items.get(i)).sixthPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                        wideItemBinding.sixthFirst.setText(trimmed(sixthParts[0]));
                        wideItemBinding.sixthSecond.setText(trimmed(sixthParts[1]));
                        wideItemBinding.sixthThird.setText(trimmed(sixthParts[2]));
                        String[] fifthParts = (String[]) ((Collection) StringsKt.split(((MienModels) childHolder.adapter.items.get(i)).fifthPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                        wideItemBinding.fifthFirst.setText(trimmed(fifthParts[0]));
                        wideItemBinding.fifthSecond.setText(trimmed(fifthParts[1]));
                        wideItemBinding.fifthThird.setText(trimmed(fifthParts[2]));
                        wideItemBinding.fifthFourth.setText(trimmed(fifthParts[3]));
                        wideItemBinding.fifthFifth.setText(trimmed(fifthParts[4]));
                        wideItemBinding.fifthSixth.setText(trimmed(fifthParts[5]));
                        String[] fourthParts = (String[]) ((Collection) StringsKt.split(((MienModels) childHolder.adapter.items.get(i)).fourthPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                        wideItemBinding.fourthFirst.setText(trimmed(fourthParts[0]));
                        wideItemBinding.fourthSecond.setText(trimmed(fourthParts[1]));
                        wideItemBinding.fourthThird.setText(trimmed(fourthParts[2]));
                        wideItemBinding.fourthFourth.setText(trimmed(fourthParts[3]));
                        String[] thirdParts = (String[]) ((Collection) StringsKt.split(((MienModels) childHolder.adapter.items.get(i)).thirdPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                        wideItemBinding.thirdFirst.setText(trimmed(thirdParts[0]));
                        wideItemBinding.thirdSecond.setText(trimmed(thirdParts[1]));
                        wideItemBinding.thirdThird.setText(trimmed(thirdParts[2]));
                        wideItemBinding.thirdFourth.setText(trimmed(thirdParts[3]));
                        wideItemBinding.thirdFifth.setText(trimmed(thirdParts[4]));
                        wideItemBinding.thirdSixth.setText(trimmed(thirdParts[5]));
                        // The two fourthExtra views are filled from secondPrize.
                        String[] extraParts = (String[]) ((Collection) StringsKt.split(((MienModels) childHolder.adapter.items.get(i)).secondPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                        wideItemBinding.fourthExtraFirst.setText(trimmed(extraParts[0]));
                        wideItemBinding.fourthExtraSecond.setText(trimmed(extraParts[1]));
                        return;
                    }
                    return;
                } else {
                    ViewBinding binding = childHolder.binding;
                    if (binding instanceof DetailsBinding) {
                        Object item = childHolder.adapter.items.get(i);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        MienModels mienModels = (MienModels) item;
                        DetailsBinding detailsBinding = (DetailsBinding) binding;
                        // firstPrize, secondPrize, fifthPrize, seventhPrize, eighthPrize and
                        // specialPrize are set whole. Only sixthPrize, thirdPrize and fourthPrize
                        // are split on "-", and they need at least 3, 2 and 7 pieces. fourthPrize
                        // therefore needs more pieces here than the four the wide layout reads.
                        detailsBinding.textTwo.setText(mienModels.firstPrize);
                        detailsBinding.textThree.setText(mienModels.secondPrize);
                        detailsBinding.textThirteen.setText(mienModels.fifthPrize);
                        detailsBinding.textSeventeen.setText(mienModels.seventhPrize);
                        detailsBinding.textEighteen.setText(mienModels.eighthPrize);
                        detailsBinding.textOne.setText(mienModels.specialPrize);
                        String[] sixthParts = (String[]) ((Collection) StringsKt.split(((MienModels) childHolder.adapter.items.get(i)).sixthPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                        detailsBinding.textFourteen.setText(trimmed(sixthParts[0]));
                        detailsBinding.textFifteen.setText(trimmed(sixthParts[1]));
                        detailsBinding.textSixteen.setText(trimmed(sixthParts[2]));
                        String[] thirdParts = (String[]) ((Collection) StringsKt.split(((MienModels) childHolder.adapter.items.get(i)).thirdPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                        detailsBinding.textFour.setText(trimmed(thirdParts[0]));
                        detailsBinding.textFive.setText(trimmed(thirdParts[1]));
                        String[] fourthParts = (String[]) ((Collection) StringsKt.split(((MienModels) childHolder.adapter.items.get(i)).fourthPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                        detailsBinding.textSix.setText(trimmed(fourthParts[0]));
                        detailsBinding.textSeven.setText(trimmed(fourthParts[1]));
                        detailsBinding.textEight.setText(trimmed(fourthParts[2]));
                        detailsBinding.textNine.setText(trimmed(fourthParts[3]));
                        detailsBinding.textTen.setText(trimmed(fourthParts[4]));
                        detailsBinding.textEleven.setText(trimmed(fourthParts[5]));
                        detailsBinding.textTwelve.setText(trimmed(fourthParts[6]));
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinding binding;
        switch (mode) {
            case 0:
                // Throws if parent is null.
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Header rows always get LabelItemBinding in either mode. viewType comes from
                // getItemViewType, so only 0 and headerViewType arrive here.
                if (viewType == headerViewType) {
                    binding = LabelItemBinding.inflate(LayoutInflater.from(context), parent);
                } else {
                    // The body layout is inflated without attaching it to parent. missingId is
                    // moved to each child's ID before that child is looked up, so if any child is
                    // absent the exception below names the first missing one by its resource name.
                    View itemView = LayoutInflater.from(context).inflate(2131492946, parent, false);
                    int missingId = 2131296561;
                    // This LinearLayout child is only checked for presence and is not passed to
                    // CompactItemBinding.
                    if (((LinearLayout) ViewBindings.findChildViewById(itemView, 2131296561)) != null) {
                        missingId = 2131296887;
                        TextView textOne = (TextView) ViewBindings.findChildViewById(itemView, 2131296887);
                        if (textOne != null) {
                            missingId = 2131296889;
                            TextView textTwo = (TextView) ViewBindings.findChildViewById(itemView, 2131296889);
                            if (textTwo != null) {
                                missingId = 2131296891;
                                TextView textThree = (TextView) ViewBindings.findChildViewById(itemView, 2131296891);
                                if (textThree != null) {
                                    missingId = 2131296893;
                                    TextView textFour = (TextView) ViewBindings.findChildViewById(itemView, 2131296893);
                                    if (textFour != null) {
                                        missingId = 2131296894;
                                        TextView textFive = (TextView) ViewBindings.findChildViewById(itemView, 2131296894);
                                        if (textFive != null) {
                                            missingId = 2131296895;
                                            TextView textSix = (TextView) ViewBindings.findChildViewById(itemView, 2131296895);
                                            if (textSix != null) {
                                                missingId = 2131296896;
                                                TextView textSeven = (TextView) ViewBindings.findChildViewById(itemView, 2131296896);
                                                if (textSeven != null) {
                                                    // The root is cast to LinearLayout, so the inflated
                                                    // layout's root must be one. Width -1 and height -2
                                                    // are the MATCH_PARENT and WRAP_CONTENT constants,
                                                    // set as RecyclerView.LayoutParams.
                                                    binding = new CompactItemBinding((LinearLayout) itemView, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven);
                                                    binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                                                    return new SimpleViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a findChildViewById call returned null; missingId holds
                    // the ID that failed.
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                }
                // Header bindings reach here. Their inflate result gets the same MATCH_PARENT by
                // WRAP_CONTENT params as body rows.
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                return new SimpleViewHolder(this, binding);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                if (viewType == headerViewType) {
                    binding = LabelItemBinding.inflate(LayoutInflater.from(context), parent);
                } else if (showDetails) {
                    // The first eight children are only checked for presence and are not kept; the
                    // TextViews after them are passed to WideItemBinding in the order found.
                    View itemView = LayoutInflater.from(context).inflate(2131492939, parent, false);
                    int missingId = 2131296817;
                    if (((TextView) ViewBindings.findChildViewById(itemView, 2131296817)) != null) {
                        missingId = 2131296818;
                        if (((TextView) ViewBindings.findChildViewById(itemView, 2131296818)) != null) {
                            missingId = 2131296819;
                            if (((TextView) ViewBindings.findChildViewById(itemView, 2131296819)) != null) {
                                missingId = 2131296820;
                                if (((TextView) ViewBindings.findChildViewById(itemView, 2131296820)) != null) {
                                    missingId = 2131296821;
                                    if (((TextView) ViewBindings.findChildViewById(itemView, 2131296821)) != null) {
                                        missingId = 2131296822;
                                        if (((TextView) ViewBindings.findChildViewById(itemView, 2131296822)) != null) {
                                            missingId = 2131296823;
                                            if (((TextView) ViewBindings.findChildViewById(itemView, 2131296823)) != null) {
                                                missingId = 2131296824;
                                                if (((TextView) ViewBindings.findChildViewById(itemView, 2131296824)) != null) {
                                                    missingId = 2131296898;
                                                    TextView specialPrizeText = (TextView) ViewBindings.findChildViewById(itemView, 2131296898);
                                                    if (specialPrizeText != null) {
                                                        missingId = 2131296900;
                                                        TextView firstPrizeText = (TextView) ViewBindings.findChildViewById(itemView, 2131296900);
                                                        if (firstPrizeText != null) {
                                                            missingId = 2131296905;
                                                            TextView fourthExtraFirst = (TextView) ViewBindings.findChildViewById(itemView, 2131296905);
                                                            if (fourthExtraFirst != null) {
                                                                missingId = 2131296906;
                                                                TextView fourthExtraSecond = (TextView) ViewBindings.findChildViewById(itemView, 2131296906);
                                                                if (fourthExtraSecond != null) {
                                                                    missingId = 2131296910;
                                                                    TextView thirdFirst = (TextView) ViewBindings.findChildViewById(itemView, 2131296910);
                                                                    if (thirdFirst != null) {
                                                                        missingId = 2131296912;
                                                                        TextView thirdSecond = (TextView) ViewBindings.findChildViewById(itemView, 2131296912);
                                                                        if (thirdSecond != null) {
                                                                            missingId = 2131296914;
                                                                            TextView thirdThird = (TextView) ViewBindings.findChildViewById(itemView, 2131296914);
                                                                            if (thirdThird != null) {
                                                                                missingId = 2131296915;
                                                                                TextView thirdFourth = (TextView) ViewBindings.findChildViewById(itemView, 2131296915);
                                                                                if (thirdFourth != null) {
                                                                                    missingId = 2131296916;
                                                                                    TextView thirdFifth = (TextView) ViewBindings.findChildViewById(itemView, 2131296916);
                                                                                    if (thirdFifth != null) {
                                                                                        missingId = 2131296917;
                                                                                        TextView thirdSixth = (TextView) ViewBindings.findChildViewById(itemView, 2131296917);
                                                                                        if (thirdSixth != null) {
                                                                                            missingId = 2131296918;
                                                                                            TextView fourthFirst = (TextView) ViewBindings.findChildViewById(itemView, 2131296918);
                                                                                            if (fourthFirst != null) {
                                                                                                missingId = 2131296920;
                                                                                                TextView fourthSecond = (TextView) ViewBindings.findChildViewById(itemView, 2131296920);
                                                                                                if (fourthSecond != null) {
                                                                                                    missingId = 2131296922;
                                                                                                    TextView fourthThird = (TextView) ViewBindings.findChildViewById(itemView, 2131296922);
                                                                                                    if (fourthThird != null) {
                                                                                                        missingId = 2131296924;
                                                                                                        TextView fourthFourth = (TextView) ViewBindings.findChildViewById(itemView, 2131296924);
                                                                                                        if (fourthFourth != null) {
                                                                                                            missingId = 2131296934;
                                                                                                            TextView fifthFirst = (TextView) ViewBindings.findChildViewById(itemView, 2131296934);
                                                                                                            if (fifthFirst != null) {
                                                                                                                missingId = 2131296935;
                                                                                                                TextView fifthSecond = (TextView) ViewBindings.findChildViewById(itemView, 2131296935);
                                                                                                                if (fifthSecond != null) {
                                                                                                                    missingId = 2131296936;
                                                                                                                    TextView fifthThird = (TextView) ViewBindings.findChildViewById(itemView, 2131296936);
                                                                                                                    if (fifthThird != null) {
                                                                                                                        missingId = 2131296937;
                                                                                                                        TextView fifthFourth = (TextView) ViewBindings.findChildViewById(itemView, 2131296937);
                                                                                                                        if (fifthFourth != null) {
                                                                                                                            missingId = 2131296938;
                                                                                                                            TextView fifthFifth = (TextView) ViewBindings.findChildViewById(itemView, 2131296938);
                                                                                                                            if (fifthFifth != null) {
                                                                                                                                missingId = 2131296939;
                                                                                                                                TextView fifthSixth = (TextView) ViewBindings.findChildViewById(itemView, 2131296939);
                                                                                                                                if (fifthSixth != null) {
                                                                                                                                    missingId = 2131296941;
                                                                                                                                    TextView sixthFirst = (TextView) ViewBindings.findChildViewById(itemView, 2131296941);
                                                                                                                                    if (sixthFirst != null) {
                                                                                                                                        missingId = 2131296943;
                                                                                                                                        TextView sixthSecond = (TextView) ViewBindings.findChildViewById(itemView, 2131296943);
                                                                                                                                        if (sixthSecond != null) {
                                                                                                                                            missingId = 2131296945;
                                                                                                                                            TextView sixthThird = (TextView) ViewBindings.findChildViewById(itemView, 2131296945);
                                                                                                                                            if (sixthThird != null) {
                                                                                                                                                missingId = 2131296948;
                                                                                                                                                TextView seventhFirst = (TextView) ViewBindings.findChildViewById(itemView, 2131296948);
                                                                                                                                                if (seventhFirst != null) {
                                                                                                                                                    missingId = 2131296949;
                                                                                                                                                    TextView seventhSecond = (TextView) ViewBindings.findChildViewById(itemView, 2131296949);
                                                                                                                                                    if (seventhSecond != null) {
                                                                                                                                                        missingId = 2131296950;
                                                                                                                                                        TextView seventhThird = (TextView) ViewBindings.findChildViewById(itemView, 2131296950);
                                                                                                                                                        if (seventhThird != null) {
                                                                                                                                                            missingId = 2131296951;
                                                                                                                                                            TextView seventhFourth = (TextView) ViewBindings.findChildViewById(itemView, 2131296951);
                                                                                                                                                            if (seventhFourth != null) {
                                                                                                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                                                                                                // root must be one.
                                                                                                                                                                WideItemBinding wideItemBinding = new WideItemBinding((LinearLayout) itemView, specialPrizeText, firstPrizeText, fourthExtraFirst, fourthExtraSecond, thirdFirst, thirdSecond, thirdThird, thirdFourth, thirdFifth, thirdSixth, fourthFirst, fourthSecond, fourthThird, fourthFourth, fifthFirst, fifthSecond, fifthThird, fifthFourth, fifthFifth, fifthSixth, sixthFirst, sixthSecond, sixthThird, seventhFirst, seventhSecond, seventhThird, seventhFourth);
                                                                                                                                                                wideItemBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                                                                                                                                                                return new ChildHolder(this, wideItemBinding);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // As in mode 0, the message names the first child ID that was not found.
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                } else {
                    // DetailsBinding.bind takes the inflater and parent and inflates the layout
                    // itself; its root then gets the same params below.
                    binding = DetailsBinding.bind(LayoutInflater.from(context), parent);
                }
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                // Each ChildHolder built here keeps this adapter, and onBindViewHolder reads items
                // and showDetails back from holder.adapter.
                return new ChildHolder(this, binding);
        }
    }
}
