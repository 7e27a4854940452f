package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose rows are ItemHolders. */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
}
