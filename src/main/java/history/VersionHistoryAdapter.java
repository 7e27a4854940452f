/*
 * RecyclerView adapter over a public, mutable list of release entries. Each row is inflated from
 * one layout, and its holder looks up four text views once. Binding puts the version through a
 * string resource and copies the date and the notes. The current-version label shows only on the
 * entry flagged as current.
 */
package history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VersionHistoryModel;

import com.dravidor.ketquaxoso.R;

import java.util.ArrayList;

/**
 * The release notes list (layout item_version_history): version, release date and notes of each
 * entry; the current version is marked.
 */
public final class VersionHistoryAdapter extends RecyclerView.Adapter<VersionHistoryAdapter.VersionHolder> {
    /**
     * Callers replace or change this list directly. The adapter is not told about changes, so
     * callers must notify it after any change.
     */
    public ArrayList<VersionHistoryModel> versionList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return versionList.size();
    }

    @Override
    public VersionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new VersionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_version_history, parent, false));
    }

    @Override
    public void onBindViewHolder(VersionHolder holder, int position) {
        VersionHistoryModel model = versionList.get(position);
        // The version is passed as the format argument of the string resource.
        holder.version.setText(holder.itemView.getContext().getString(R.string.version_history_name, model.version));
        holder.date.setText(model.dateRelease);
        holder.content.setText(model.contentUpdate);
        // Set on every bind because holders are reused. GONE leaves no empty space on rows that
        // are not current.
        holder.current.setVisibility(model.currentVersion ? View.VISIBLE : View.GONE);
    }

    /** One release row. */
    public static final class VersionHolder extends RecyclerView.ViewHolder {
        public final TextView version;
        public final TextView date;
        public final TextView content;
        public final TextView current;

        public VersionHolder(View itemView) {
            // Looked up once per holder, not on every bind.
            super(itemView);
            version = itemView.findViewById(R.id.version_item_name);
            date = itemView.findViewById(R.id.version_item_date);
            content = itemView.findViewById(R.id.version_item_content);
            current = itemView.findViewById(R.id.version_item_current);
        }
    }
}
