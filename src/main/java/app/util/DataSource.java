/*
 * Interface grouping state queries, a title, an item set bound through an IAccountAccessor, a
 * Feature array and two Play services client callback setters; implementers alone define how these
 * behave.
 */
package app.util;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import com.google.android.gms.common.internal.BaseGmsClient;

public interface DataSource {

    boolean isLoading();

    Feature[] getResults();

    boolean isEmpty();

    void refresh();

    void setCallback(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

    String getTitle();

    Set getItems();

    void bindItems(IAccountAccessor accountAccessor, Set items);

    void clear();

    void setTitle(String title);

    boolean hasError();

    void setListener(BaseGmsClient.SignOutCallbacks callbacks);

    int getCount();
}
