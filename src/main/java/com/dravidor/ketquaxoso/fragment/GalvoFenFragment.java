/*
 * Fills a two-column staggered grid from the DT list of the links that DataLoader loads. The calls
 * must come in lifecycle order: onAttach stores the context, onCreateView builds the binding, and
 * onViewCreated uses both. onViewCreated copies the loaded entries into galvoFenList, creates a
 * ProvinceListAdapter over that same list and sets a FragmentCallback as the adapter's owner. The
 * stored context is cast to HomeActivity, so any other host throws ClassCastException.
 */
package com.dravidor.ketquaxoso.fragment;

import androidx.viewbinding.ViewBindings;

import app.ui.adapter.ProvinceListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.binding.FrameRecyclerBinding;

import callback.FragmentCallback;

import com.dravidor.ketquaxoso.activity.HomeActivity;
import com.dravidor.ketquaxoso.data.DataLink;
import com.dravidor.ketquaxoso.data.Tinh;

import java.util.ArrayList;

import loader.DataLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the GalvoFen list from the loaded links in a staggered grid.
 */
public final class GalvoFenFragment extends Fragment {
    /**
     * One list instance lives as long as the fragment and is the exact object given to the
     * adapter, so it is cleared and refilled rather than replaced.
     */
    public final ArrayList<Tinh> galvoFenList = new ArrayList<>();
    /**
     * Created again in every onViewCreated that finds a list, and stays null if the loaded links
     * have none.
     */
    public ProvinceListAdapter galvoFenAdapter;
    public Context context;
    public FrameRecyclerBinding binding;

    /**
     * onViewCreated reads this field. If it runs before attachment, its first context check throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater argument is not used; the fragment's own inflater inflates the layout with
        // no parent, and the returned root is the view the fragment shows.
        View view = this.getLayoutInflater().inflate(2131492922, null, false);
        FrameLayout root = (FrameLayout) view;
        // A missing RecyclerView is reported by its resource name rather than its number, so the
        // failure points at the layout entry.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296719);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131296719);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new FrameRecyclerBinding(root, recyclerView, 0);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context attachedContext = this.context;
        if (attachedContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        // The call returns the DataLink directly, so loading finishes before any view setup
        // continues.
        DataLink links = DataLoader.loadLinks(attachedContext);
        // If the links object or its GalvoFen list is null, the list stays empty and the method
        // returns without setting up the RecyclerView.
        if ((links != null ? links.getListGalvoFen() : null) != null) {
            // A new view starts the list afresh.
            this.galvoFenList.clear();
            this.galvoFenList.addAll(links.getListGalvoFen());
            Context currentContext = this.context;
            if (currentContext != null) {
                HomeActivity activity = (HomeActivity) currentContext;
                this.galvoFenAdapter = new ProvinceListAdapter(activity, this.galvoFenList);
                FrameRecyclerBinding currentBinding = this.binding;
                if (currentBinding != null) {
                    // Two spans laid out vertically: items fill two columns and the grid scrolls
                    // up and down.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    RecyclerView recyclerView = currentBinding.recyclerView;
                    recyclerView.setLayoutManager(layoutManager);
                    ProvinceListAdapter adapter = this.galvoFenAdapter;
                    if (adapter != null) {
                        recyclerView.setAdapter(adapter);
                        adapter = this.galvoFenAdapter;
                        if (adapter != null) {
                            // The owner is set after the adapter is attached, so until this line
                            // the adapter holds no callback to this fragment.
                            adapter.owner = new FragmentCallback(4, this);
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("galvoFenHomeFragment");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("galvoFenHomeFragment");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }

    }
}
