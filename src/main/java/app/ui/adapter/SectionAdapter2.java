/*
 * Adapts one flat list of models for a RecyclerView and draws each entry either as a label header
 * or as a detail row, with mode choosing between a Max4DModels layout and a MienModels layout.
 * getItemViewType reads each model's isHeader flag. onCreateViewHolder inflates the matching
 * binding and wraps it in a DetailHolder in mode 0 or a SectionHolder in other modes.
 * onBindViewHolder casts that holder back and fills its text views from the model at the position,
 * splitting several fields on a delimiter and trimming each piece before it goes into its own
 * view. The SectionedSource methods let a caller find the header above any row and fill a separate
 * header view with its title. items is the only shared state; it starts empty and nothing in this
 * class adds to it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;

import app.binding.ItemRowBinding;
import app.binding.LabelItemBinding;
import app.binding.MienItemBinding;
import app.model.Max4DModels;
import app.model.MienModels;
import app.ui.header.SectionedSource;
import text.Strings;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;

/**
 * One flat list holds header rows and detail rows together, and mode fixes which model type every
 * entry must be. Positions given to getItemViewType, onBindViewHolder, isHeaderAt and bindHeaderData
 * index items directly, so they must stay below the size that getItemCount returns.
 */
public final class SectionAdapter2 extends RecyclerView.Adapter implements SectionedSource {

    // 0 shows Max4DModels rows, any other value shows MienModels rows
    public final int mode;
    /**
     * Only onCreateViewHolder reads this, to get a LayoutInflater for each row it creates.
     */
    public final Context context;
    /**
     * Fixed at 1 so it differs from the 0 that getItemViewType returns for detail rows. Both
     * onCreateViewHolder and isHeaderAt compare against this value.
     */
    public final int headerType;
    /**
     * This is a raw list holding Max4DModels when mode is 0 and MienModels otherwise. A wrong type
     * throws ClassCastException in getItemViewType, onBindViewHolder and bindHeaderData.
     */
    public final ArrayList items;

    /**
     * mode and context are kept as given and headerType is set to 1. items starts empty, so
     * getItemCount returns 0 and no row is drawn until models are added to items.
     */
    public SectionAdapter2(Context context, int mode) {
        this.mode = mode;
        this.context = context;
        headerType = 1;
        items = new ArrayList();
    }

    @Override
    public final void bindHeaderData(View view, int position) {
        switch (mode) {
            case 0:
                if (view != null) {
                    // In mode 0 the bound view is wrapped in a DetailHolder, the same holder type
                    // onCreateViewHolder returns for mode 0, and only its binding field is read
                    // afterwards.
                    final ViewBinding binding = new DetailHolder(this, LabelItemBinding.bind(view)).binding;
                    if (binding instanceof LabelItemBinding) {
                        ((LabelItemBinding) binding).titleText.setText(((Max4DModels) items.get(position)).title);
                    }
                }
                return;
            // Every mode other than 0 lands here, matching getItemViewType, onBindViewHolder and
            // onCreateViewHolder, which also treat all nonzero modes alike.
            default:
                if (view != null) {
                    // SectionHolder stores exactly the binding given to its constructor, so this
                    // binding is the LabelItemBinding just created and the instanceof test passes.
                    final ViewBinding binding = new SectionHolder(this, LabelItemBinding.bind(view)).binding;
                    if (binding instanceof LabelItemBinding) {
                        ((LabelItemBinding) binding).titleText.setText(((MienModels) items.get(position)).province);
                    }
                }
                return;
        }
    }

    @Override
    public final int findHeaderPosition(int position) {
        while (!isHeaderAt(position)) {
            position--;
            // This is reached only after index 0 was tested and was not a header. For three detail
            // rows and position 2, the loop tests 2, 1 and 0, steps to -1 and returns 0 even
            // though no header exists there.
            if (position < 0) {
                return 0;
            }
        }
        return position;
    }

    @Override
    public final boolean isHeaderAt(int position) {
        // The flag is read from the row's model through getItemViewType, so a position outside items throws.
        return getItemViewType(position) == headerType;
    }

    @Override
    public final int getHeaderLayoutRes() {
        // A fixed compiled layout resource id. bindHeaderData binds whatever view it receives with
        // LabelItemBinding.bind, so a header view built from this layout must contain the views
        // that binding looks up.
        return 2131492933;
    }

    @Override
    public final int getItemCount() {
        // Header rows and detail rows both count, since they share one list.
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns headerType when the model's isHeader is set and 0 otherwise, so exactly two view
        // types exist. onCreateViewHolder tells them apart only by comparing with headerType.
        switch (mode) {
            case 0:
                return ((Max4DModels) items.get(position)).isHeader ? headerType : 0;
            default:
                return ((MienModels) items.get(position)).isHeader ? headerType : 0;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                final DetailHolder detailHolder = (DetailHolder) holder;
                int viewType = getItemViewType(position);
                // The model is read through the holder's adapter field rather than this, so it
                // comes from that adapter's items list.
                final SectionAdapter2 adapter = detailHolder.adapter;
                final ViewBinding binding = detailHolder.binding;
                // The view type is recomputed from the model instead of taken from the holder.
                // Each branch also checks the binding class, so a header model meeting an
                // ItemRowBinding, or a detail model meeting a LabelItemBinding, sets no text at
                // all.
                if (viewType == headerType) {
                    if (binding instanceof LabelItemBinding) {
                        ((LabelItemBinding) binding).titleText.setText(((Max4DModels) adapter.items.get(position)).title);
                    }
                } else if (binding instanceof ItemRowBinding) {
                    final ItemRowBinding itemRowBinding = (ItemRowBinding) binding;
                    // group1, kicker1 and kicker2 are shown as stored. Only group2 and group3 are
                    // split and trimmed.
                    itemRowBinding.group1.setText(((Max4DModels) adapter.items.get(position)).group1);
                    // adapterItems is a shorter local name for adapter.items. Each field below is
                    // fetched from it again with a new cast, instead of being read from one held
                    // model.
                    final ArrayList adapterItems = adapter.items;
                    itemRowBinding.kicker1.setText(((Max4DModels) adapterItems.get(position)).kicker1);
                    itemRowBinding.kicker2.setText(((Max4DModels) adapterItems.get(position)).kicker2);
                    // Repeated spaces give empty parts: "12  34" splits into "12", "" and "34", so
                    // group2Second shows the empty middle part and "34" is not shown.
                    final String group2 = ((Max4DModels) adapterItems.get(position)).group2;
                    // This builds a one-element array holding a single-space string, which is the
                    // second argument to StringsKt.split. The mode 1 calls below pass "-" in that place
                    // instead.
                    final String[] group2Delimiters = new String[1];
                    for (int i2 = 0; i2 < 1; i2++) {
                        group2Delimiters[i2] = new String(new char[]{' '});
                    }
                    // Only parts 0 and 1 are shown. group2 must give at least two parts, or
                    // group2Parts[1] throws ArrayIndexOutOfBoundsException, and any further parts
                    // are ignored.
                    final String[] group2Parts = (String[]) ((Collection) StringsKt.split(group2, group2Delimiters, false, 0)).toArray(new String[0]);
                    // each part is trimmed of chars up to ' ' on both ends before it is shown
                    {
                        // One loop does two scans. While startFound is false, start moves right
                        // past chars up to ' '. Once a char above ' ' is found, end moves left the
                        // same way, and the loop breaks at the first char above ' '. For the part
                        // " 12 " (length 4), start stops at 1 and end at 2. Tabs, newlines and
                        // other control chars count as blank too, since they all sort at or below
                        // ' '.
                        final String part = group2Parts[0];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            // charAt reads start during the first scan and end during the second,
                            // so the one flag decides which end is tested.
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
                            if (!startFound) {
                                if (!blank) {
                                    startFound = true;
                                } else {
                                    // An all-blank part such as "  " keeps moving start until it
                                    // passes end, so the loop ends with start 2 and end 1 and the
                                    // second scan never runs.
                                    start++;
                                }
                            } else {
                                if (!blank) {
                                    break;
                                }
                                end--;
                            }
                        }
                        // After trimming, start and end are the first and last kept indices, and
                        // they are passed to Strings.sliceText with 1. For an empty part they stay
                        // 0 and -1, since the loop never runs.
                        itemRowBinding.group2First.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        // A group2 with no space at all, such as "1234", splits into a single
                        // part, so this read of index 1 is where it fails.
                        final String part = group2Parts[1];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        itemRowBinding.group2Second.setText(Strings.sliceText(end, 1, start, part));
                    }
                    // For group3 "11 22 33" the split gives "11", "22" and "33", one for each of
                    // the three views below. A trailing space, as in "11 22 33 ", adds an empty
                    // fourth part that is not read.
                    final String group3 = ((Max4DModels) adapterItems.get(position)).group3;
                    final String[] group3Delimiters = new String[1];
                    for (int j = 0; j < 1; j++) {
                        group3Delimiters[j] = new String(new char[]{' '});
                    }
                    // group3 must give at least three parts, or group3Parts[2] throws
                    // ArrayIndexOutOfBoundsException. Parts beyond the third are not shown.
                    final String[] group3Parts = (String[]) ((Collection) StringsKt.split(group3, group3Delimiters, false, 0)).toArray(new String[0]);
                    {
                        final String part = group3Parts[0];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        // Each part is written to its view as soon as it is trimmed, so if a later
                        // index throws, the earlier views of this row have already changed.
                        itemRowBinding.group3First.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        // With a double space, as in "11  22 33", this middle part is empty, "22"
                        // moves to group3Third and "33" is not shown.
                        final String part = group3Parts[1];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        itemRowBinding.group3Second.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        // Index 2 is the highest group3 index read, so group3Third takes the last
                        // shown part.
                        final String part = group3Parts[2];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        itemRowBinding.group3Third.setText(Strings.sliceText(end, 1, start, part));
                    }
                }
                return;
            }
            default: {
                // SectionHolder's adapter field is typed SectionAdapter2, so items is read back
                // through it without another cast.
                final SectionHolder sectionHolder = (SectionHolder) holder;
                int viewType = getItemViewType(position);
                final SectionAdapter2 adapter = sectionHolder.adapter;
                final ViewBinding binding = sectionHolder.binding;
                if (viewType == headerType) {
                    if (binding instanceof LabelItemBinding) {
                        ((LabelItemBinding) binding).titleText.setText(((MienModels) adapter.items.get(position)).province);
                    }
                } else if (binding instanceof MienItemBinding) {
                    final MienModels model = (MienModels) adapter.items.get(position);
                    final MienItemBinding mienBinding = (MienItemBinding) binding;
                    // The eighth, seventh, fifth, second, first and special prizes are copied as
                    // stored. The sixth, third and fourth prizes are split on "-" and spread over
                    // several views each.
                    mienBinding.prize8.setText(model.eighthPrize);
                    mienBinding.prize7.setText(model.seventhPrize);
                    mienBinding.prize5.setText(model.fifthPrize);
                    mienBinding.prize2.setText(model.secondPrize);
                    mienBinding.prize1.setText(model.firstPrize);
                    mienBinding.specialPrize.setText(model.specialPrize);
                    // prize6 goes through StringsKt.split with "-" rather than a space. It must give at
                    // least three parts, or prize6Parts[2] throws ArrayIndexOutOfBoundsException.
                    final String[] prize6Parts = (String[]) ((Collection) StringsKt.split(model.sixthPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                    // each part is trimmed of chars up to ' ' on both ends before it is shown
                    {
                        // Example: sixthPrize "1234 - 5678 - 9012" splits into "1234 ", " 5678 "
                        // and " 9012". Trimming drops the spaces left beside each dash, so the
                        // three views get "1234", "5678" and "9012".
                        final String part = prize6Parts[0];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize6First.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        // An empty sixthPrize splits into one empty part, so this read of index 1
                        // throws after prize6First was already set to an empty string.
                        final String part = prize6Parts[1];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize6Second.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        // A sixthPrize with more than two dashes has parts after this one, and no
                        // view shows them.
                        final String part = prize6Parts[2];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize6Third.setText(Strings.sliceText(end, 1, start, part));
                    }
                    // thirdPrize is split on "-" the same way, but only two parts are read. It
                    // needs at least one dash or prize3Parts[1] throws
                    // ArrayIndexOutOfBoundsException, and any third part is not shown.
                    final String[] prize3Parts = (String[]) ((Collection) StringsKt.split(model.thirdPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                    {
                        final String part = prize3Parts[0];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize3First.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        final String part = prize3Parts[1];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize3Second.setText(Strings.sliceText(end, 1, start, part));
                    }
                    // fourthPrize is split on "-" and read at indices 0 through 6, so it needs at
                    // least six dashes to give seven parts. Otherwise
                    // ArrayIndexOutOfBoundsException is thrown at the first missing index, after
                    // the earlier views of the row were already set.
                    final String[] prize4Parts = (String[]) ((Collection) StringsKt.split(model.fourthPrize, new String[]{"-"}, false, 0)).toArray(new String[0]);
                    {
                        final String part = prize4Parts[0];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize4First.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        // Two dashes in a row, as in "11--22", leave an empty part between them.
                        // That part trims to start 0 and end -1, and every later part shifts one
                        // view to the right.
                        final String part = prize4Parts[1];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize4Second.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        final String part = prize4Parts[2];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize4Third.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        final String part = prize4Parts[3];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize4Fourth.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        final String part = prize4Parts[4];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize4Fifth.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        final String part = prize4Parts[5];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize4Sixth.setText(Strings.sliceText(end, 1, start, part));
                    }
                    {
                        // Index 6 is the last part read. For "1-2-3-4-5-6-7" it is "7", and any
                        // eighth part is not shown.
                        final String part = prize4Parts[6];
                        int end = part.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            final boolean blank = part.charAt(!startFound ? start : end) <= ' ';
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
                        mienBinding.prize4Seventh.setText(Strings.sliceText(end, 1, start, part));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (mode) {
            case 0: {
                final int headerType = this.headerType;
                final Context context = this.context;
                ViewBinding binding;
                // The labeled block has two normal exits, both reaching the layout-params step
                // with binding set. The detail branch breaks out once every lookup succeeds, and
                // the header branch falls out after inflating the label. A failed lookup throws
                // instead.
                inflateRow: {
                    if (viewType != headerType) {
                        // attachToRoot is false, so the view is not added to parent here; parent
                        // only supplies layout params during inflation.
                        final View itemView = LayoutInflater.from(context).inflate(2131492945, parent, false);
                        // every required child must exist, else fail with the id of the first missing one
                        int missingId = 2131296826;
                        // The first five ids are only checked for presence. Their views are not
                        // kept and are not passed to ItemRowBinding.
                        if (ViewBindings.findChildViewById(itemView, 2131296826) != null) {
                            missingId = 2131296827;
                            if (ViewBindings.findChildViewById(itemView, 2131296827) != null) {
                                missingId = 2131296828;
                                if (ViewBindings.findChildViewById(itemView, 2131296828) != null) {
                                    missingId = 2131296829;
                                    if (ViewBindings.findChildViewById(itemView, 2131296829) != null) {
                                        missingId = 2131296830;
                                        if (ViewBindings.findChildViewById(itemView, 2131296830) != null) {
                                            // From here each found view is kept and cast to
                                            // TextView, so a view with one of these ids that is
                                            // not a TextView throws ClassCastException.
                                            missingId = 2131296900;
                                            final TextView group1Text = (TextView) ViewBindings.findChildViewById(itemView, 2131296900);
                                            if (group1Text != null) {
                                                missingId = 2131296905;
                                                final TextView group2FirstText = (TextView) ViewBindings.findChildViewById(itemView, 2131296905);
                                                if (group2FirstText != null) {
                                                    missingId = 2131296906;
                                                    final TextView group2SecondText = (TextView) ViewBindings.findChildViewById(itemView, 2131296906);
                                                    if (group2SecondText != null) {
                                                        missingId = 2131296910;
                                                        final TextView group3FirstText = (TextView) ViewBindings.findChildViewById(itemView, 2131296910);
                                                        if (group3FirstText != null) {
                                                            missingId = 2131296912;
                                                            final TextView group3SecondText = (TextView) ViewBindings.findChildViewById(itemView, 2131296912);
                                                            if (group3SecondText != null) {
                                                                missingId = 2131296914;
                                                                final TextView group3ThirdText = (TextView) ViewBindings.findChildViewById(itemView, 2131296914);
                                                                if (group3ThirdText != null) {
                                                                    missingId = 2131296956;
                                                                    final TextView kicker1Text = (TextView) ViewBindings.findChildViewById(itemView, 2131296956);
                                                                    if (kicker1Text != null) {
                                                                        missingId = 2131296957;
                                                                        final TextView kicker2Text = (TextView) ViewBindings.findChildViewById(itemView, 2131296957);
                                                                        if (kicker2Text != null) {
                                                                            // The root is cast to LinearLayout, so the row
                                                                            // layout's top view must be a LinearLayout. The
                                                                            // eight TextViews found above are all handed over.
                                                                            binding = new ItemRowBinding((LinearLayout) itemView, group1Text, group2FirstText, group2SecondText, group3FirstText, group3SecondText, group3ThirdText, kicker1Text, kicker2Text);
                                                                            break inflateRow;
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
                        // missingId is updated just before each lookup, so it holds the id of the
                        // first lookup that failed. If every check passes up to group1Text, it is
                        // the id set just before that lookup. getResourceName turns the id into a
                        // readable name for the message.
                        final String resourceName = itemView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Mode 0 header rows use the same LabelItemBinding.inflate call with inflater
                    // and parent as the header rows of other modes.
                    binding = LabelItemBinding.inflate(LayoutInflater.from(context), parent);
                }
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the list's width
                // and is as tall as its content. These params replace whatever params inflation
                // gave the root.
                binding.getRoot().setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
                // The DetailHolder receives this adapter, and onBindViewHolder reads it back as
                // its adapter field.
                return new DetailHolder(this, binding);
            }
            default: {
                final int headerType = this.headerType;
                final Context context = this.context;
                final ViewBinding binding;
                // Other modes need no manual lookups; both bindings come from their own inflate
                // methods.
                if (viewType == headerType) {
                    binding = LabelItemBinding.inflate(LayoutInflater.from(context), parent);
                } else {
                    binding = MienItemBinding.inflate(LayoutInflater.from(context), parent);
                }
                // Passes the same -1, -2 pair as mode 0, but to RecyclerView.LayoutParams, not to
                // ViewGroup.MarginLayoutParams.
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                // onBindViewHolder casts to SectionHolder for every mode other than 0, which
                // matches this return.
                return new SectionHolder(this, binding);
            }
        }
    }
}
