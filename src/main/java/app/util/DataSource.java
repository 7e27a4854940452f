package app.util;

import A1.j_2;

import java.util.Set;

import l2.i_2;

/**
 * Loading, error and empty state are separate queries, so callers can tell the three apart.
 */
public interface DataSource {

    boolean isLoading();

    x1.d[] getResults();

    boolean isEmpty();

    void refresh();

    void setCallback(i_2 binding);

    String getTitle();

    Set getItems();

    void bindItems(j_2 source, Set result);

    void clear();

    void setTitle(String str);

    boolean hasError();

    void setListener(A1.d itemListener);

    int getCount();
}
