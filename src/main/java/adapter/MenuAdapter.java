/*
 * Binds the drawer menu list: each holder's row binding is inflated once, and each bind fills the
 * icon and texts from the MenuModel and sets a click listener carrying that model.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.MenuRowBinding;
import app.coroutines.ClickDispatcher;
import app.model.MenuModel;
import app.ui.adapter.ClickFunction;
import app.ui.adapter.LotteryViewHolder;
import kotlin.jvm.functions.Function1;

/**
 * The drawer menu: one row per MenuModel (icon, title, subtitle). A row click hands the row's
 * menuId to onItemClick, which does nothing until the activity sets it.
 */
public final class MenuAdapter extends RecyclerView.Adapter<LotteryViewHolder> {
    public final List<MenuModel> items;
    public Function1 onItemClick = ClickFunction.INSTANCE;

    public MenuAdapter(List<MenuModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LotteryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder is handed the onItemClick that is set at the moment the holder is created,
        // so the activity should set onItemClick before rows are first laid out.
        return new LotteryViewHolder(MenuRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent), onItemClick);
    }

    @Override
    public void onBindViewHolder(LotteryViewHolder holder, int position) {
        MenuModel menuModel = items.get(position);
        holder.binding.icon.setImageDrawable(menuModel.image);
        holder.binding.title.setText(menuModel.title);
        holder.binding.subtitle.setText(menuModel.content);
        // The listener is set again on every bind, so a recycled row clicks with the model it now
        // shows.
        holder.binding.rootLayout.setOnClickListener(new ClickDispatcher(holder, 4, menuModel));
    }
}
