package r0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter as the adapters here extend it: e() is getItemCount, g(int) getItemViewType,
 * i(holder, position) onBindViewHolder and j(parent, viewType) onCreateViewHolder.
 */
public abstract class y_2 extends RecyclerView.Adapter<X_2> {

    public abstract int e();

    // The default view type, as RecyclerView.Adapter gives it.
    public int g(int position) {
        return 0;
    }

    public abstract void i(X_2 holder, int position);

    public abstract X_2 j(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return e();
    }

    @Override
    public int getItemViewType(int position) {
        return g(position);
    }

    @Override
    public void onBindViewHolder(X_2 holder, int position) {
        i(holder, position);
    }

    @Override
    public X_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return j(parent, viewType);
    }
}
