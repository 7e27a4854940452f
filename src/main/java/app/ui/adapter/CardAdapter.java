/*
 * Feeds a RecyclerView from a list of GalvoFenModels entries, each either a header or a data row,
 * and answers SectionedSource queries about where headers sit. onCreateViewHolder inflates a label
 * layout for the header type. For data rows it inflates one of three row layouts picked by mode,
 * checks that every required child view is present, then builds a binding. onBindViewHolder then
 * copies the model's number strings into whichever binding the holder carries. View types, binding
 * and the header lookup all read the same items list, so every entry must be a GalvoFenModels and
 * positions must lie inside it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.binding.DetailRowBinding;
import app.binding.LabelItemBinding;
import app.binding.TextRowBinding;
import app.binding.TripleRowBinding;
import app.ui.header.SectionedSource;
import app.model.GalvoFenModels;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter over GalvoFenModels rows that mixes header rows and data rows in one list, so every
 * position can point at either kind. How many columns a data row shows depends on mode.
 */
public final class CardAdapter extends RecyclerView.Adapter implements SectionedSource {
    /**
     * Source of the LayoutInflater for every inflated row; the constructor rejects null, so it is
     * always set.
     */
    public final Context context;
    /**
     * Raw-typed backing list that every position indexes straight into; the adapter never adds or
     * removes entries itself, so changes made to it are not reported to RecyclerView by this
     * class.
     */
    public final ArrayList items;
    /**
     * View type for header entries; data entries use 0, so the two values must stay distinct for
     * onCreateViewHolder to tell them apart.
     */
    public final int HEADER_TYPE = 1;
    // Row layout: 1 = three columns, 2 = six columns, 3 = single text
    public final int mode;

    /**
     * The list starts empty, so getItemCount is 0 until entries are added, and mode is fixed for
     * the adapter's lifetime because the field is final.
     */
    public CardAdapter(Context context, int mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.mode = mode;
        this.items = new ArrayList();
    }

    @Override
    public int getHeaderLayoutRes() {
        // Returns the same value as TableAdapter, so both adapters report one header layout to
        // SectionedSource callers.
        return 2131492933;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns HEADER_TYPE for header rows and 0 for all others. Every entry in items must be a
        // GalvoFenModels, or the cast fails.
        return ((GalvoFenModels) this.items.get(position)).isHeader ? this.HEADER_TYPE : 0;
    }

    @Override
    public void bindHeaderData(View itemView, int position) {
        // A fresh binding and holder are built over the supplied view on every call, and the
        // holder fills it for the given position; a null view is silently ignored.
        if (itemView != null)
            new ListViewHolder(this, LabelItemBinding.bind(itemView)).bindItem(position);
    }

    @Override
    public boolean isHeaderAt(int position) {
        // True only when the entry's isHeader flag is set; it reads the list, so the position must
        // be in range.
        return getItemViewType(position) == this.HEADER_TYPE;
    }

    // Walks back to the closest header at or before the position
    @Override
    public int findHeaderPosition(int position) {
        // The position must be a valid index, because isHeaderAt reads the list. With
        // headers at 0 and 5, position 7 gives 5 and position 3 gives 0.
        while (!isHeaderAt(position)) {
            position--;
            // Stepping past index 0 means no header lies at or before the start, so 0 is returned
            // even if entry 0 is a data row; with no headers at all, position 3 checks 3, 2, 1 and
            // 0 and yields 0.
            if (position < 0) {
                return 0;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns nothing but ListViewHolder.
        ListViewHolder holder = (ListViewHolder) viewHolder;
        if (getItemViewType(position) == this.HEADER_TYPE) {
            // Header entries are handed to the holder to fill, whatever the mode.
            holder.bindItem(position);
        } else {
            ViewBinding binding = holder.binding;
            // Mode decides which binding is expected; if the holder's binding does not match the
            // instanceof test for that mode, the row is left as it was.
            if (this.mode != 1) {
                if (this.mode != 2) {
                    // Single-text rows show only number1; the other number fields are not read.
                    if (this.mode == 3 && (binding instanceof TextRowBinding)) {
                        Object item = holder.adapter.items.get(position);
                        // Throws if the list holds null at this position, before the cast is
                        // attempted.
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        GalvoFenModels model = (GalvoFenModels) item;
                        TextView firstTextView = ((TextRowBinding) binding).labelText;
                        String firstNumber = model.number1;
                        firstTextView.setText(firstNumber);
                    }
                } else if (binding instanceof DetailRowBinding) {
                    // Six-column rows take number1 through number6, one per TextView in order.
                    Object item = holder.adapter.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    GalvoFenModels model = (GalvoFenModels) item;
                    DetailRowBinding sextetBinding = (DetailRowBinding) binding;
                    TextView firstTextView = sextetBinding.firstText;
                    String firstNumber = model.number1;
                    firstTextView.setText(firstNumber);

                    sextetBinding.secondText.setText(model.number2);
                    sextetBinding.thirdText.setText(model.number3);
                    sextetBinding.fourthText.setText(model.number4);
                    sextetBinding.fifthText.setText(model.number5);
                    sextetBinding.sixthText.setText(model.number6);

                }
            } else if (binding instanceof TripleRowBinding) {
                // Three-column rows take number1, number2 and number3.
                Object item = holder.adapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                GalvoFenModels model = (GalvoFenModels) item;
                TripleRowBinding tripleBinding = (TripleRowBinding) binding;
                TextView firstTextView = tripleBinding.firstText;
                String firstNumber = model.number1;
                firstTextView.setText(firstNumber);
                tripleBinding.secondText.setText(model.number2);
                tripleBinding.thirdText.setText(model.number3);

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewBinding viewBinding;
        // Layout choice rests on viewType alone, so a header entry gets the label layout in every
        // mode.
        if (viewType == this.HEADER_TYPE) {
            LabelItemBinding labelBinding = LabelItemBinding.inflate(LayoutInflater.from(this.context), parent);

            viewBinding = labelBinding;

        } else {
            // The labelled block lets each successful binding jump past the throw that ends its
            // branch.
            inflated:
            {
                // Mode 1 skips to the three-column layout at the end, mode 3 gets the single-text
                // layout, and any other mode, not just 2, gets the six-column layout.
                if (this.mode != 1) {
                    if (this.mode != 3) {
                        // Inflating with attachToParent false returns the row view itself, which
                        // is then added to the list by RecyclerView.
                        View itemView = LayoutInflater.from(this.context).inflate(2131492943, parent, false);
                        // missingId is set to each id just before its lookup, so when the chain
                        // stops the exception names the first child that was not found.
                        int missingId = 2131296887;
                        TextView first = (TextView) ViewBindings.findChildViewById(itemView, 2131296887);
                        if (first != null) {
                            missingId = 2131296889;
                            TextView second = (TextView) ViewBindings.findChildViewById(itemView, 2131296889);
                            if (second != null) {
                                missingId = 2131296891;
                                TextView third = (TextView) ViewBindings.findChildViewById(itemView, 2131296891);
                                if (third != null) {
                                    missingId = 2131296893;
                                    TextView fourth = (TextView) ViewBindings.findChildViewById(itemView, 2131296893);
                                    if (fourth != null) {
                                        missingId = 2131296894;
                                        TextView fifth = (TextView) ViewBindings.findChildViewById(itemView, 2131296894);
                                        if (fifth != null) {
                                            missingId = 2131296895;
                                            TextView sixth = (TextView) ViewBindings.findChildViewById(itemView, 2131296895);
                                            if (sixth != null) {
                                                // The root is cast to LinearLayout, so this layout's
                                                // root view must be one.
                                                viewBinding = new DetailRowBinding((LinearLayout) itemView, first, second, third, fourth, fifth, sixth);
                                                break inflated;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup returned null; getResourceName turns the
                        // stored id into its resource name for the message.
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                    }
                    View itemView = LayoutInflater.from(this.context).inflate(2131492947, parent, false);
                    int missingId = 2131296562;
                    // This child is only checked for presence and is not kept in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(itemView, 2131296562)) != null) {
                        missingId = 2131296960;
                        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131296960);
                        if (textView != null) {
                            viewBinding = new TextRowBinding((LinearLayout) itemView, textView);
                            break inflated;
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                }
                // Mode 1 path; the same missingId scheme applies to its three cells.
                View itemView = LayoutInflater.from(this.context).inflate(2131492942, parent, false);
                LinearLayout layout = (LinearLayout) itemView;
                int missingId = 2131296888;
                TextView first = (TextView) ViewBindings.findChildViewById(itemView, 2131296888);
                if (first != null) {
                    missingId = 2131296890;
                    TextView second = (TextView) ViewBindings.findChildViewById(itemView, 2131296890);
                    if (second != null) {
                        missingId = 2131296892;
                        TextView third = (TextView) ViewBindings.findChildViewById(itemView, 2131296892);
                        if (third != null) {
                            viewBinding = new TripleRowBinding(layout, first, second, third);
                            break inflated;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and is
        // as tall as its content; the params are set here because the view was inflated without
        // attaching.
        viewBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        // The holder keeps this adapter and the binding, and onBindViewHolder reads both back from
        // it.
        return new ListViewHolder(this, viewBinding);
    }
}
