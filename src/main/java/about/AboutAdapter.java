/*
 * Feeds a RecyclerView from a list of AboutItem: the adapter reports the list's size, inflates one
 * item_about row per holder, and on bind copies the item at that position into the holder's three
 * views. The holder finds its views once, when the row is made, so each bind only sets content.
 */
package about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.R;
import com.dravidor.ketquaxoso.activity.about.AboutActivity;

import java.util.ArrayList;

/** The About screen's rows (layout item_about): icon, title and content of each AboutItem. */
public final class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.AboutHolder> {
    public final ArrayList<AboutItem> items;
    public final AboutActivity activity;

    /**
     * The list is kept as passed, not copied, so later edits to it show only after the adapter is
     * notified.
     */
    public AboutAdapter(ArrayList<AboutItem> items, AboutActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AboutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToParent false lets the row take layout params from the
        // RecyclerView while leaving the attaching to it; the activity is the inflating context.
        return new AboutHolder(LayoutInflater.from(activity).inflate(R.layout.item_about, parent, false));
    }

    @Override
    public void onBindViewHolder(AboutHolder holder, int position) {
        AboutItem item = items.get(position);
        holder.icon.setImageDrawable(item.getIcon());
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
    }

    /** One About row. */
    public static final class AboutHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView content;

        public AboutHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.about_item_icon);
            title = itemView.findViewById(R.id.about_item_title);
            content = itemView.findViewById(R.id.about_item_content);
        }
    }
}
