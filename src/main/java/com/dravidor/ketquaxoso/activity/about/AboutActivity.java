/*
 * Builds the about screen by binding its inflated layout by hand, checking each required child
 * view in turn and throwing with the name of the first one missing. Once bound, it fills a
 * one-column RecyclerView with six entries, each an icon and two texts, through AboutAdapter, then
 * sets the toolbar title, the back icon and the back click handler.
 */
package com.dravidor.ketquaxoso.activity.about;

import common.IncludedLayoutBinding;

import app.binding.RecyclerBinding;

import app.lottery.ClickDispatcher;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import base.BaseActivity;

import about.AboutAdapter;

import about.AboutItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;

public final class AboutActivity extends BaseActivity {


    public RecyclerBinding binding;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be passed straight to setContentView.
        View root = getLayoutInflater().inflate(2131492892, null, false);
        // id reported if a required child view is missing
        int missingId = 2131296715;
        // Each lookup first records its id in missingId, so when a lookup returns null the code
        // falls through to the exception carrying that id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131296715);
        if (recyclerView != null) {
            missingId = 2131296848;
            View toolbarView = ViewBindings.findChildViewById(root, 2131296848);
            if (toolbarView != null) {
                IncludedLayoutBinding toolbarBinding = IncludedLayoutBinding.bind(toolbarView);
                missingId = 2131296965;
                // These two text views are only required to exist; the binding does not keep them.
                if ((TextView) ViewBindings.findChildViewById(root, 2131296965) != null) {
                    missingId = 2131296966;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131296966) != null) {
                        LinearLayout layout = (LinearLayout) root;
                        // The root must be a LinearLayout for this cast to succeed.
                        this.binding = new RecyclerBinding(layout, recyclerView, toolbarBinding, 0);
                        setContentView(layout);

                        // A grid with a span count of 1 lays items out as a single vertical
                        // column.
                        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

                        binding.recyclerView.setLayoutManager(layoutManager);
                        ArrayList<AboutItem> items = new ArrayList<>();
                        // checkNotNull after each drawable lookup turns a missing drawable into a
                        // NullPointerException instead of a null icon in the list.
                        Drawable icon = ContextCompat.getDrawable(this, 2131165440);
                        Intrinsics.checkNotNull(icon);
                        AboutItem item = new AboutItem(icon, getResources().getString(2131951645), getResources().getString(2131951646));
                        items.add( item);
                        icon = ContextCompat.getDrawable(this, 2131165416);
                        Intrinsics.checkNotNull(icon);
                        item = new AboutItem(icon, getResources().getString(2131951712), getResources().getString(2131951874));
                        items.add( item);
                        icon = ContextCompat.getDrawable(this, 2131165419);
                        Intrinsics.checkNotNull(icon);
                        item = new AboutItem(icon, getResources().getString(2131951771), getResources().getString(2131951875));
                        items.add( item);
                        icon = ContextCompat.getDrawable(this, 2131165452);
                        Intrinsics.checkNotNull(icon);
                        // Unlike the other entries, this one's second text is a literal string,
                        // not a string resource.
                        item = new AboutItem( icon, getResources().getString( 2131951971), "6.5.1");
                        items.add( item);
                        icon = ContextCompat.getDrawable(this, 2131165441);
                        Intrinsics.checkNotNull(icon);
                        item = new AboutItem(icon, getResources().getString(2131951915), getResources().getString(2131951876));
                        items.add( item);
                        icon = ContextCompat.getDrawable(this, 2131165450);
                        Intrinsics.checkNotNull(icon);
                        item = new AboutItem(icon, getResources().getString(2131951960), getResources().getString(2131951877));
                        items.add( item);
                        // Items appear in the order they were added; the adapter also receives
                        // this activity.
                        AboutAdapter aboutAdapter = new AboutAdapter( items, (AboutActivity) this);

                        binding.recyclerView.setAdapter(aboutAdapter);

                        TextView titleText = (TextView) binding.toolbar.title;
                        String title = getString(2131951643);
                        titleText.setText(title);

                        ImageView backButton = (ImageView) binding.toolbar.backButton;
                        backButton.setImageDrawable(getBackIcon());

                        ((ImageView) binding.toolbar.backButton).setOnClickListener(new ClickDispatcher(4, this));
                        // Returning here skips the exception below, which is reached only when a
                        // lookup found nothing.
                        return;
                    }
                }
            }
        }
        // getResourceName turns the recorded numeric id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
