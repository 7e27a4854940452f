package app.ui.adapter;

import app.binding.LabelItemBinding;
import app.model.GalvoFenModels;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListViewHolder extends RecyclerView.ViewHolder {

    public final CardAdapter adapter;

    public final ViewBinding binding;

    public ListViewHolder(CardAdapter cardAdapter, ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.adapter = cardAdapter;
        this.binding = viewBinding;
    }

    /**
     * Only LabelItemBinding rows get text; other bindings are left as they are. The item at i must
     * be a GalvoFenModels, or the cast throws.
     */
    public final void bindItem(int i) {
        ViewBinding viewBinding = this.binding;
        if (viewBinding instanceof LabelItemBinding) {
            Object item = this.adapter.items.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            GalvoFenModels galvoFenModels = (GalvoFenModels) item;
            ((LabelItemBinding) viewBinding).titleText.setText(galvoFenModels.date);
        }
    }
}
