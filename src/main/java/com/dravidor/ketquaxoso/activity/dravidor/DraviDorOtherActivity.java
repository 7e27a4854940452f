/*
 * Builds the screen that lists apps fetched from a remote studio API. onCreate inflates the
 * layout, checks that the required child views exist, wraps them in an OtherAppsBinding, sets up
 * the toolbar and shows the loading indicator. It then builds a Retrofit client with a Gson
 * converter, attaches a StudioAdapter to the RecyclerView and enqueues the fetch, whose result
 * goes to a StudioListCallback given this activity.
 */
package com.dravidor.ketquaxoso.activity.dravidor;

import common.IncludedLayoutBinding;

import retrofit2.Retrofit;

import views.OtherAppsBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AppDataApi;
import app.lottery.ClickDispatcher;
import app.platforms.PlatformLinkOrShareCallback;
import app.platforms.StudioAdapter;

import com.google.gson.Gson;
import com.dravidor.ketquaxoso.R;
import com.dravidor.ketquaxoso.view.CirclesLoadingView;

import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callbacks.StudioListCallback;

import base.BaseActivity;
import androidx.viewbinding.ViewBindings;

public final class DraviDorOtherActivity extends BaseActivity {
    public OtherAppsBinding binding;
    public StudioAdapter studioAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false; the same view becomes the content view
        // below, so it must be the layout root.
        View root = getLayoutInflater().inflate(2131492899, null, false);
        LinearLayout errorPanel = (LinearLayout) ViewBindings.findChildViewById(root, 2131296550);
        if (errorPanel == null) throw missingView(root, 2131296550);
        CirclesLoadingView loadingView = (CirclesLoadingView) ViewBindings.findChildViewById(root, 2131296685);
        if (loadingView == null) throw missingView(root, 2131296685);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131296716);
        if (recyclerView == null) throw missingView(root, 2131296716);
        View stateView = ViewBindings.findChildViewById(root, 2131296848);
        if (stateView == null) throw missingView(root, 2131296848);
        IncludedLayoutBinding state = IncludedLayoutBinding.bind(stateView);
        // The cast assumes the layout root is a LinearLayout; any other root type fails here with
        // a ClassCastException.
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new OtherAppsBinding(rootLayout, errorPanel, loadingView, recyclerView, state, 6);
        setContentView(rootLayout);

        ((TextView) ((IncludedLayoutBinding) binding.toolbar).title).setText(getString(R.string.dravidor_otherapp_android));
        ((ImageView) ((IncludedLayoutBinding) binding.toolbar).backButton).setImageDrawable(getBackIcon());
        ((ImageView) ((IncludedLayoutBinding) binding.toolbar).backButton).setOnClickListener(new ClickDispatcher(11, this));
        ((CirclesLoadingView) binding.loadingView).setVisibility(View.VISIBLE);

        // Build the REST client for the studio API
        Gson gson = new Gson();
        // The base URL comes from the studio.base.url system property, with a built-in default
        // when it is unset. This sits outside the try below, so an exception from Retrofit while
        // parsing the URL or creating the service leaves onCreate instead of showing the error
        // panel.
        AppDataApi dravidorApi = new Retrofit.Builder().baseUrl(System.getProperty("studio.base.url", "https://apps.example")).addConverterFactory(GsonConverterFactory.create(gson)).build().create(AppDataApi.class);
        studioAdapter = new StudioAdapter();
        // Both handlers are set before the adapter is attached, each bound to this activity and
        // told apart only by its second argument.
        studioAdapter.androidFirstLinkHandler = new PlatformLinkOrShareCallback(this, 0);
        studioAdapter.androidSecondLinkHandler = new PlatformLinkOrShareCallback(this, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView) binding.recyclerView).setAdapter(studioAdapter);

        // The request result is delivered to the StudioListCallback callback. Only a
        // synchronous failure while creating or enqueueing the call reaches the catch,
        // which shows the error panel and hides the loader. Both paths return.
        try {
            // enqueue returns at once, so the loading indicator shown above stays visible until
            // the callback or the catch below changes it.
            dravidorApi.fetchAppData().enqueue(new StudioListCallback(7, this));
            return;
        } catch (Exception e) {
            ((LinearLayout) binding.err).setVisibility(View.VISIBLE);
            ((CirclesLoadingView) binding.loadingView).setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Only builds the exception, so callers must throw it; getResourceName itself throws
     * Resources.NotFoundException if the id is unknown.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
