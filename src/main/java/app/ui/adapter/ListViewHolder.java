package app.ui.adapter;

import app.binding.LabelItemBinding;
import app.model.GalvoFenModels;
import r0.X_2;

public final class ListViewHolder extends X_2 {

    public final CardAdapter adapter;

    public final A0.a_2 binding;

    public ListViewHolder(CardAdapter cardAdapter, A0.a_2 viewBinding) {
        super(viewBinding.a());
        this.adapter = cardAdapter;
        this.binding = viewBinding;
    }

    /**
     * Only LabelItemBinding rows get text; other bindings are left as they are. The item at i must
     * be a GalvoFenModels, or the cast throws.
     */
    public final void bindItem(int i) {
        A0.a_2 viewBinding = this.binding;
        if (viewBinding instanceof LabelItemBinding) {
            Object obj = this.adapter.items.get(i);
            R3.g.e("get(...)", obj);
            GalvoFenModels galvoFenModels = (GalvoFenModels) obj;
            ((LabelItemBinding) viewBinding).titleText.setText(galvoFenModels.date);
        }
    }
}
