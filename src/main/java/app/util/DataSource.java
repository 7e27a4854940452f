package app.util;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Loading, error and empty state are separate queries, so callers can tell the three apart.
 */
public interface DataSource {

    boolean isLoading();

    Feature[] getResults();

    boolean isEmpty();

    void refresh();

    void setCallback(BaseGmsClient.ConnectionProgressReportCallbacks binding);

    String getTitle();

    Set getItems();

    void bindItems(IAccountAccessor source, Set result);

    void clear();

    void setTitle(String str);

    boolean hasError();

    void setListener(BaseGmsClient.SignOutCallbacks itemListener);

    int getCount();
}
