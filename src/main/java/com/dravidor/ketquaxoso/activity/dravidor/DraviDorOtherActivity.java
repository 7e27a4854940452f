package com.dravidor.ketquaxoso.activity.dravidor;

import includes.IncludedLayoutBinding;

import service.RestClient;

import viewutil.ViewFinder;

import views.HomeBinding;

import concurrent.CallbackExecutor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.DraviDorApi;
import app.lottery.ClickDispatcher;
import app.platforms.PlatformLinkOrShareCallback;
import app.platforms.StudioAdapter;

import com.google.gson.Gson;
import com.dravidor.ketquaxoso.R;
import com.dravidor.ketquaxoso.view.CirclesLoadingView;

import converter.JsonConverterFactory;

import http.HttpClient;
import http.Url;
import http.UrlBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callbacks.NestedBinding;

import base.BaseActivity;

import rest.BuiltInConverterFactory;
import rest.PlatformSupport;
import rest.RestDefaults;
import rest.ServiceInvocationHandler;

/**
 * Screen listing the studio's other Android apps. The list is loaded from the studio API into a
 * RecyclerView, with an error panel and a loading indicator.
 */
public final class DraviDorOtherActivity extends BaseActivity {
    public HomeBinding binding;
    public StudioAdapter studioAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each required child view is looked up and null-checked before the binding is built. A
        // layout lacking one fails here with the resource name, not later with a bare cast or null
        // error.
        View root = getLayoutInflater().inflate(2131492899, null, false);
        LinearLayout err = (LinearLayout) ViewFinder.findChildViewById(root, 2131296550);
        if (err == null) throw missingView(root, 2131296550);
        CirclesLoadingView loadingView = (CirclesLoadingView) ViewFinder.findChildViewById(root, 2131296685);
        if (loadingView == null) throw missingView(root, 2131296685);
        RecyclerView rc = (RecyclerView) ViewFinder.findChildViewById(root, 2131296716);
        if (rc == null) throw missingView(root, 2131296716);
        View stateView = ViewFinder.findChildViewById(root, 2131296848);
        if (stateView == null) throw missingView(root, 2131296848);
        IncludedLayoutBinding state = IncludedLayoutBinding.bind(stateView);
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new HomeBinding(rootLayout, err, loadingView, rc, state, 6);
        // Content is set only after every required view was found.
        setContentView(rootLayout);

        ((TextView) ((IncludedLayoutBinding) binding.state).title).setText(getString(R.string.dravidor_otherapp_android));
        ((ImageView) ((IncludedLayoutBinding) binding.state).backButton).setImageDrawable(getBackIcon());
        ((ImageView) ((IncludedLayoutBinding) binding.state).backButton).setOnClickListener(new ClickDispatcher(11, this));
        ((CirclesLoadingView) binding.loadingView).setVisibility(View.VISIBLE);

        // Build the REST client for the studio API
        ArrayList converterfactories = new ArrayList();
        ArrayList calladapterfactories = new ArrayList();
        UrlBuilder httpurlbuilder = new UrlBuilder();
        httpurlbuilder.parse(null, "https://apps.example");
        Url httpurl = httpurlbuilder.build();
        List pathSegments = httpurl.pathSegments;
        // The base URL's last path segment must be empty, meaning the URL ends in a slash.
        // Otherwise construction stops with IllegalArgumentException.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpurl);
        }
        Gson gsonbuilder = new Gson();
        converterfactories.add(new JsonConverterFactory(gsonbuilder));
        HttpClient httpClient = new HttpClient();
        CallbackExecutor callbackExecutor = RestDefaults.callbackExecutor;
        PlatformSupport defaultretrofitservicefactory = RestDefaults.factorySupport;
        ArrayList allCallAdapterFactories = new ArrayList(calladapterfactories);
        List defaultCallAdapterFactories = defaultretrofitservicefactory.defaultCallAdapterFactories(callbackExecutor);
        allCallAdapterFactories.addAll(defaultCallAdapterFactories);
        List defaultConverterFactories = defaultretrofitservicefactory.defaultConverterFactories();
        // One extra slot holds the built-in factory placed first. With the single JSON factory
        // and, say, two defaults, capacity is 1 + 1 + 2 = 4.
        int capacity = converterfactories.size() + 1 + defaultConverterFactories.size();
        // Built-in converters first, then the added ones, then the defaults
        ArrayList allConverterFactories = new ArrayList(capacity);
        allConverterFactories.add(new BuiltInConverterFactory(0));
        allConverterFactories.addAll(converterfactories);
        allConverterFactories.addAll(defaultConverterFactories);
        // RestClient receives read-only views, so trying to add a factory through them later
        // throws UnsupportedOperationException.
        List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
        defaultCallAdapterFactories.size();

        RestClient retrofitservice = new RestClient(httpClient, httpurl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories);
        // Only interfaces can back a java.lang.reflect.Proxy, so anything else is rejected with
        // IllegalArgumentException.
        if (DraviDorApi.class.isInterface()) {
            // The service and all its super-interfaces must be non-generic
            ArrayDeque<Class<?>> arraydeque = new ArrayDeque<>(1);
            arraydeque.add(DraviDorApi.class);
            // Breadth-first walk over the API interface and all its super-interfaces. The loop
            // exits only by throwing on a generic type or by returning once the queue is empty.
            while (true) {
                if (!arraydeque.isEmpty()) {
                    Class<?> clss = arraydeque.removeFirst();
                    if (clss.getTypeParameters().length != 0) {
                        StringBuilder error = new StringBuilder("Type parameters are unsupported on ").append(clss.getName());
                        if (clss != DraviDorApi.class)
                            error.append(" which is an interface of ").append(DraviDorApi.class.getName());
                        throw new IllegalArgumentException(error.toString());
                    }
                    Collections.addAll(arraydeque, clss.getInterfaces());
                } else {
                    // With eager validation on, every abstract method is loaded now, so a bad
                    // declaration fails at creation instead of on its first call. Default, static
                    // and synthetic methods are skipped.
                    if (retrofitservice.validateEagerly) {
                        PlatformSupport details = RestDefaults.methodSupport;
                        for (Method method : DraviDorApi.class.getDeclaredMethods()) {
                            if (details.isDefaultMethod(method) || Modifier.isStatic(method.getModifiers()) || method.isSynthetic())
                                continue;
                            retrofitservice.loadServiceMethod(method);
                        }
                    }
                    // Every call on this proxy is routed to ServiceInvocationHandler, backed by
                    // retrofitservice.
                    DraviDorApi dravidorApi = (DraviDorApi) Proxy.newProxyInstance(DraviDorApi.class.getClassLoader(), new Class[]{DraviDorApi.class}, new ServiceInvocationHandler(retrofitservice));
                    studioAdapter = new StudioAdapter();
                    studioAdapter.androidFirstLinkCallBack = new PlatformLinkOrShareCallback(this, 0);
                    studioAdapter.androidSecondLinkCallBack = new PlatformLinkOrShareCallback(this, 1);
                    LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(1);
                    ((RecyclerView) binding.rc).setLayoutManager(linearlayoutmanager);
                    ((RecyclerView) binding.rc).setAdapter(studioAdapter);

                    // The request result is delivered to the NestedBinding callback. Only a
                    // synchronous failure while creating or enqueueing the call reaches the catch,
                    // which shows the error panel and hides the loader. Both paths return, ending
                    // the loop.
                    try {
                        dravidorApi.fetchAppData().enqueue(new NestedBinding(7, this));
                        return;
                    } catch (Exception e) {
                        ((LinearLayout) binding.err).setVisibility(View.VISIBLE);
                        ((CirclesLoadingView) binding.loadingView).setVisibility(View.GONE);
                        return;
                    }
                }
            }
        } else throw new IllegalArgumentException("API declarations must be interfaces.");
    }

    /**
     * If the ID is unknown, getResourceName throws Resources.NotFoundException, which takes the
     * place of this exception.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
