/*
 * Retrofit callback for the studio list. Both outcomes move to the activity's UI thread before
 * touching views. A body replaces the adapter's studios, hides the error panel and hides the
 * loader. A null body or a failure shows the error panel, hides the loader and leaves the list as
 * it was.
 */
package callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.dravidor.ketquaxoso.activity.dravidor.DraviDorOtherActivity;
import com.dravidor.ketquaxoso.http.DraviDorResponse;
import com.dravidor.ketquaxoso.view.CirclesLoadingView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of the studio list request (kind 7, the other-apps screen): a reply with a body fills the
 * adapter's list; no body or a failed call shows the error panel. The loader is hidden either way.
 * The views are touched on the main thread (Retrofit calls back on its own thread off Android).
 */
public final class StudioListCallback implements Callback<DraviDorResponse> {
    public final int kind;
    public final DraviDorOtherActivity activity;

    public StudioListCallback(int kind, DraviDorOtherActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DraviDorResponse> call, Response<DraviDorResponse> response) {
        DraviDorResponse body = response.body();
        // Retrofit gives a null body for a non-2xx reply, so HTTP errors also take the error path.
        // Only the body crosses to the UI thread.
        activity.runOnUiThread(() -> show(body));
    }

    /**
     * Runs only on the UI thread, posted from onResponse.
     */
    private void show(DraviDorResponse body) {
        if (body == null) {
            showError();
            return;
        }
        // Clearing before addAll replaces the list, so repeated requests never duplicate rows.
        activity.studioAdapter.studios.clear();
        activity.studioAdapter.studios.addAll(body.getData());
        // A full refresh, since every row may have changed.
        activity.studioAdapter.notifyDataSetChanged();
        ((LinearLayout) activity.binding.err).setVisibility(View.GONE);
        ((CirclesLoadingView) activity.binding.loadingView).setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<DraviDorResponse> call, Throwable error) {
        // Network and conversion failures end here and show the same panel as a missing body.
        activity.runOnUiThread(this::showError);
    }

    /**
     * Only the panels change; rows from an earlier success stay in the adapter.
     */
    private void showError() {
        ((LinearLayout) activity.binding.err).setVisibility(View.VISIBLE);
        ((CirclesLoadingView) activity.binding.loadingView).setVisibility(View.GONE);
    }
}
