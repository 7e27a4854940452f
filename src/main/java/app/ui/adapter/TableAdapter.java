/*
 * Shows TableRowModel entries in a RecyclerView: header entries get a title label and every other
 * entry is spread over twenty text cells. onCreateViewHolder inflates either the label layout or
 * the cell layout, checking every required child before wrapping them in a binding.
 * onBindViewHolder splits four space-separated strings from the model and writes the trimmed
 * pieces into the cells in order. View types, item count, binding and the SectionedSource header
 * lookup all read the one rows list, so every entry must be a TableRowModel and each line must
 * hold enough pieces for its cells.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.binding.ExpandedRowBinding;
import app.binding.LabelItemBinding;
import app.ui.header.SectionedSource;
import app.model.TableRowModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;

public final class TableAdapter extends RecyclerView.Adapter implements SectionedSource {

    /**
     * Raw-typed backing list; each position indexes straight into it and entries are cast to
     * TableRowModel, and the adapter itself never adds or removes entries.
     */
    public final ArrayList rows;
    /**
     * View type for header rows; all other rows use 0, and onCreateViewHolder relies on the two
     * being different.
     */
    public final int HEADER_TYPE = 1;

    /**
     * The context is only checked for null and is not stored; inflation later takes its context
     * from the parent view instead.
     */
    public TableAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");

        // Starts empty, so nothing is shown until rows are added to the list.
        this.rows = new ArrayList();
    }

    @Override
    public int getHeaderLayoutRes() {
        // Same value CardAdapter returns, so both adapters report one header layout to
        // SectionedSource callers.
        return 2131492933;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the row's isHeader flag; a position outside the list throws from
        // get.
        return ((TableRowModel) this.rows.get(position)).isHeader ? this.HEADER_TYPE : 0;
    }

    @Override
    public void bindHeaderData(View itemView, int position) {
        // A null view is skipped without any binding work.
        if (itemView != null) {
            // Create a binding for this view
            TableHolder holder = new TableHolder(this, LabelItemBinding.bind(itemView));
            // The holder is built only to carry the binding and is dropped when the call ends, so
            // nothing is cached between calls.
            ViewBinding binding = holder.binding;

            if (binding instanceof LabelItemBinding) {
                // Copies the header row's title into the label; since the view is rebound on each
                // call, it shows whichever position is passed, header or not.
                TableRowModel row = (TableRowModel) this.rows.get(position);
                ((LabelItemBinding) binding).titleText.setText(row.title);
            }
        }
    }

    @Override
    public boolean isHeaderAt(int position) {
        // True only for rows whose isHeader flag is set; the position must be a valid index.
        return getItemViewType(position) == this.HEADER_TYPE;
    }

    // Walks back to the closest header at or before the position
    @Override
    public int findHeaderPosition(int position) {
        // The position must be a valid index, because isHeaderAt reads the list. With
        // headers at 2 and 9, position 12 gives 9 and position 4 gives 2.
        while (!isHeaderAt(position)) {
            position--;
            if (position < 0) {
                // Stepping past index 0 means no header lies at or before the start, so 0 is
                // returned even if row 0 is a data row; with headers at 2 and 9, position 1 checks
                // 1 and 0, then returns 0.
                return 0;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position); // Get the view type at the given position
        // Header rows are filled here straight from the row's title, the same way bindHeaderData
        // fills them.
        if (viewType == HEADER_TYPE) {
            ViewBinding binding = ((TableHolder) holder).binding; // Get the binding from the holder

            if (binding instanceof LabelItemBinding) { // Check if it's a LabelItemBinding
                TableRowModel row = (TableRowModel) ((TableHolder) holder).adapter.rows.get(position); // Get the data item at the given position
                ((LabelItemBinding) binding).titleText.setText(row.title); // Set the text of the label
            }
        } else { // Regular item view types
            ViewBinding binding = ((TableHolder) holder).binding; // Get the binding from the holder

            // Data rows are filled only when the holder carries the twenty-cell binding, which
            // onCreateViewHolder builds for every non-header type.
            if (binding instanceof ExpandedRowBinding) {
                Object item = ((TableHolder) holder).adapter.rows.get(position); // Get the data item at the given position
                Intrinsics.checkNotNullExpressionValue(item, "get(...)"); // Verify the item is not null
                // Each line is split on every single space with no limit, and pieces map to cells
                // by index. firstLine "12 34" puts 12 in cell1 and 34 in cell2. "12  34" gives the
                // pieces 12, an empty string and 34, so cell2 shows nothing and 34 goes unused.
                // firstLine needs at least two pieces or indexing throws
                // ArrayIndexOutOfBoundsException, and any further pieces are dropped.
                TableRowModel row = (TableRowModel) item; // Cast it to the correct model type

                // Split the firstLine by spaces
                String[] splitFirstLine = StringsKt.split(row.firstLine, new String[]{" "}, false, 0).toArray(new String[0]);
                // Set the split values to corresponding TextView cells
                ((ExpandedRowBinding) binding).cell1.setText(StringsKt.trim(splitFirstLine[0]).toString());
                ((ExpandedRowBinding) binding).cell2.setText(StringsKt.trim(splitFirstLine[1]).toString());

                // secondLine needs at least four pieces, which go to cell3 through cell6; fewer
                // throws ArrayIndexOutOfBoundsException and extra pieces are ignored.
                String[] splitSecondLine = StringsKt.split(row.secondLine, new String[]{" "}, false, 0).toArray(new String[0]);
                ((ExpandedRowBinding) binding).cell3.setText(StringsKt.trim(splitSecondLine[0]).toString());
                ((ExpandedRowBinding) binding).cell4.setText(StringsKt.trim(splitSecondLine[1]).toString());
                ((ExpandedRowBinding) binding).cell5.setText(StringsKt.trim(splitSecondLine[2]).toString());
                ((ExpandedRowBinding) binding).cell6.setText(StringsKt.trim(splitSecondLine[3]).toString());

                // thirdLine needs at least six pieces, filling cell7 through cell12 in order; trim
                // only strips whitespace around each piece, so tabs between values do not split
                // them.
                String[] splitThirdLine = StringsKt.split(row.thirdLine, new String[]{" "}, false, 0).toArray(new String[0]);
                ((ExpandedRowBinding) binding).cell7.setText(StringsKt.trim(splitThirdLine[0]).toString());
                ((ExpandedRowBinding) binding).cell8.setText(StringsKt.trim(splitThirdLine[1]).toString());
                ((ExpandedRowBinding) binding).cell9.setText(StringsKt.trim(splitThirdLine[2]).toString());
                ((ExpandedRowBinding) binding).cell10.setText(StringsKt.trim(splitThirdLine[3]).toString());
                ((ExpandedRowBinding) binding).cell11.setText(StringsKt.trim(splitThirdLine[4]).toString());
                ((ExpandedRowBinding) binding).cell12.setText(StringsKt.trim(splitThirdLine[5]).toString());
                // fourthLine needs at least eight pieces for cell13 through cell20, so a complete
                // row carries 2, 4, 6 and 8 pieces across its four lines, twenty in all.
                String[] splitFourthLine = StringsKt.split(row.fourthLine, new String[]{" "}, false, 0).toArray(new String[0]);
                ((ExpandedRowBinding) binding).cell13.setText(StringsKt.trim(splitFourthLine[0]).toString());
                ((ExpandedRowBinding) binding).cell14.setText(StringsKt.trim(splitFourthLine[1]).toString());
                ((ExpandedRowBinding) binding).cell15.setText(StringsKt.trim(splitFourthLine[2]).toString());
                ((ExpandedRowBinding) binding).cell16.setText(StringsKt.trim(splitFourthLine[3]).toString());
                ((ExpandedRowBinding) binding).cell17.setText(StringsKt.trim(splitFourthLine[4]).toString());
                ((ExpandedRowBinding) binding).cell18.setText(StringsKt.trim(splitFourthLine[5]).toString());
                ((ExpandedRowBinding) binding).cell19.setText(StringsKt.trim(splitFourthLine[6]).toString());
                ((ExpandedRowBinding) binding).cell20.setText(StringsKt.trim(splitFourthLine[7]).toString());

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewBinding binding;
        // The header type gets the label layout; every other type, whatever its value, gets the
        // twenty-cell layout.
        if (viewType == HEADER_TYPE) {
            // Create a LabelItemBinding for the header
            binding = LabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        } else {
            // Create an ExpandedRowBinding for regular rows
            inflated:
            {
                // Inflated without attaching to the parent; the layout params are applied only
                // after the binding is built.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492944, parent, false);
                // missingId is set to each id just before its lookup, so when the chain stops the
                // exception names the first child that was not found.
                int missingId = 2131296826;
                // This first child must exist but is not passed into the binding.
                if (((TextView) ViewBindings.findChildViewById(itemView, 2131296826)) != null) {
                    missingId = 2131296901;
                    TextView cell1 = (TextView) ViewBindings.findChildViewById(itemView, 2131296901);
                    if (cell1 != null) {
                        missingId = 2131296902;
                        TextView cell2 = (TextView) ViewBindings.findChildViewById(itemView, 2131296902);
                        if (cell2 != null) {
                            missingId = 2131296905;
                            TextView cell3 = (TextView) ViewBindings.findChildViewById(itemView, 2131296905);
                            if (cell3 != null) {
                                missingId = 2131296906;
                                TextView cell4 = (TextView) ViewBindings.findChildViewById(itemView, 2131296906);
                                if (cell4 != null) {
                                    missingId = 2131296907;
                                    TextView cell5 = (TextView) ViewBindings.findChildViewById(itemView, 2131296907);
                                    if (cell5 != null) {
                                        missingId = 2131296908;
                                        TextView cell6 = (TextView) ViewBindings.findChildViewById(itemView, 2131296908);
                                        if (cell6 != null) {
                                            missingId = 2131296910;
                                            TextView cell7 = (TextView) ViewBindings.findChildViewById(itemView, 2131296910);
                                            if (cell7 != null) {
                                                missingId = 2131296912;
                                                TextView cell8 = (TextView) ViewBindings.findChildViewById(itemView, 2131296912);
                                                if (cell8 != null) {
                                                    missingId = 2131296914;
                                                    TextView cell9 = (TextView) ViewBindings.findChildViewById(itemView, 2131296914);
                                                    if (cell9 != null) {
                                                        missingId = 2131296915;
                                                        TextView cell10 = (TextView) ViewBindings.findChildViewById(itemView, 2131296915);
                                                        if (cell10 != null) {
                                                            missingId = 2131296916;
                                                            TextView cell11 = (TextView) ViewBindings.findChildViewById(itemView, 2131296916);
                                                            if (cell11 != null) {
                                                                missingId = 2131296917;
                                                                TextView cell12 = (TextView) ViewBindings.findChildViewById(itemView, 2131296917);
                                                                if (cell12 != null) {
                                                                    missingId = 2131296918;
                                                                    TextView cell13 = (TextView) ViewBindings.findChildViewById(itemView, 2131296918);
                                                                    if (cell13 != null) {
                                                                        missingId = 2131296920;
                                                                        TextView cell14 = (TextView) ViewBindings.findChildViewById(itemView, 2131296920);
                                                                        if (cell14 != null) {
                                                                            missingId = 2131296922;
                                                                            TextView cell15 = (TextView) ViewBindings.findChildViewById(itemView, 2131296922);
                                                                            if (cell15 != null) {
                                                                                missingId = 2131296924;
                                                                                TextView cell16 = (TextView) ViewBindings.findChildViewById(itemView, 2131296924);
                                                                                if (cell16 != null) {
                                                                                    missingId = 2131296926;
                                                                                    TextView cell17 = (TextView) ViewBindings.findChildViewById(itemView, 2131296926);
                                                                                    if (cell17 != null) {
                                                                                        missingId = 2131296928;
                                                                                        TextView cell18 = (TextView) ViewBindings.findChildViewById(itemView, 2131296928);
                                                                                        if (cell18 != null) {
                                                                                            missingId = 2131296930;
                                                                                            TextView cell19 = (TextView) ViewBindings.findChildViewById(itemView, 2131296930);
                                                                                            if (cell19 != null) {
                                                                                                missingId = 2131296932;
                                                                                                TextView cell20 = (TextView) ViewBindings.findChildViewById(itemView, 2131296932);
                                                                                                if (cell20 != null) {
                                                                                                    // The root must be a LinearLayout for this cast, and
                                                                                                    // the cell order given here is the order
                                                                                                    // onBindViewHolder fills.
                                                                                                    binding = new ExpandedRowBinding((LinearLayout) itemView, cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20);
                                                                                                    break inflated;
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
                // Reached only when a lookup returned null; the message carries the resource name
                // of the id held in missingId at that point.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
        }

        // Set LayoutParams for the binding root view
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));

        // Return a new TableHolder with the binding
        return new TableHolder(this, binding);
    }
}
