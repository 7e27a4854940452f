/*
 * Sets up a three-tab header above a ViewPager whose pages come from LotteryPagerAdapter.
 * onCreateView finds the TabLayout and ViewPager in the inflated layout and stores them in a
 * ContainerBinding, which later code reads as container for the tabs and extraView for the pager.
 * onViewCreated attaches the pager adapter through the child fragment manager and drops any
 * existing tabs. It then builds three centered TextViews as tab labels, styles them with the
 * context stored in onAttach, adds them in order and registers a TabSelectionListener built around
 * the pager. onAttach must run before onViewCreated, because each label's colour and size read
 * that stored context.
 */
package com.dravidor.ketquaxoso.fragment;

import androidx.viewbinding.ViewBindings;

import adapter.LotteryPagerAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.binding.ContainerBinding;

import com.google.android.material.tabs.TabLayout;

import app.coroutines.TabSelectionListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class MoiNhatFragment extends Fragment {
    /**
     * Set only in onAttach, and every styling step in onViewCreated checks it and throws if it is
     * still null.
     */
    public Context context;
    public ContainerBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.getLayoutInflater().inflate(2131492923, null, false);
        LinearLayout root = (LinearLayout) view;
        // missingId always names the lookup about to run, so the exception after the if blocks
        // reports the view that was not found. For example, if the TabLayout is found but the
        // ViewPager is not, the message carries the pager's resource name.
        int missingId = 2131296846;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131296846);
        if (tabLayout != null) {
            missingId = 2131296983;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131296983);
            if (viewPager != null) {
                // The order of views here fixes which field later code casts to which type:
                // container must be the TabLayout and extraView the ViewPager.
                this.binding = new ContainerBinding(root, tabLayout, viewPager, 1);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The child manager ties the pager's page fragments to this fragment rather than to the
        // activity.
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        LotteryPagerAdapter adapter = new LotteryPagerAdapter(fragmentManager);
        ContainerBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) currentBinding.extraView).setAdapter(adapter);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) currentBinding.extraView).setOffscreenPageLimit(3);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // removeAllTabs() is called only when the TabLayout already holds at least one tab.
        if (((TabLayout) currentBinding.container).getTabCount() > 0) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) currentBinding.container).removeAllTabs();
        }

        // Each tab shows a centered TextView as its custom view.
        TextView tab1 = new TextView(this.getContext());
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each label spans the tab's
        // width and is only as tall as its text.
        tab1.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        tab1.setGravity(17);
        // The text comes through requireContext(), which throws IllegalStateException if the
        // fragment is detached, while colour and size use the context saved in onAttach.
        tab1.setText(this.requireContext().getResources().getString(2131951810));
        Context ctx = this.context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        tab1.setTextColor(ContextCompat.getColor(ctx, 2131034175));
        ctx = this.context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        // Unit 0 is pixels, and getDimension already returns pixels, so the resource's size is
        // applied without being scaled a second time.
        tab1.setTextSize(0, ctx.getResources().getDimension(2131100544));

        // The second and third labels repeat the first label's styling, each with its own string
        // resource.
        TextView tab2 = new TextView(this.getContext());
        tab2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        tab2.setGravity(17);
        tab2.setText(this.requireContext().getResources().getString(2131951811));
        ctx = this.context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        tab2.setTextColor(ContextCompat.getColor(ctx, 2131034175));
        ctx = this.context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        tab2.setTextSize(0, ctx.getResources().getDimension(2131100544));

        TextView tab3 = new TextView(this.getContext());
        tab3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        tab3.setGravity(17);
        ctx = this.context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        tab3.setTextColor(ContextCompat.getColor(ctx, 2131034175));
        tab3.setText(this.requireContext().getResources().getString(2131951809));
        ctx = this.context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        tab3.setTextSize(0, ctx.getResources().getDimension(2131100544));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // newTab only creates a tab for this layout; the tab appears once addTab is called below,
        // and addTab appends tabs in call order.
        TabLayout.Tab firstTab = ((TabLayout) currentBinding.container).newTab();
        firstTab.setCustomView(tab1);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout.Tab secondTab = ((TabLayout) currentBinding.container).newTab();
        secondTab.setCustomView(tab2);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout.Tab thirdTab = ((TabLayout) currentBinding.container).newTab();
        thirdTab.setCustomView(tab3);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = (TabLayout) currentBinding.container;
        // When the layout holds no tabs, addTab selects the tab it adds, so the first label starts
        // out selected.
        tabLayout.addTab(firstTab);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabLayout = (TabLayout) currentBinding.container;
        tabLayout.addTab(secondTab);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabLayout = (TabLayout) currentBinding.container;
        tabLayout.addTab(thirdTab);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager viewPager = (ViewPager) currentBinding.extraView;
        // Registered after all three tabs are added, so the selection made by the first addTab
        // does not reach this listener.
        TabSelectionListener listener = new TabSelectionListener(viewPager, 1);
        ((TabLayout) currentBinding.container).addOnTabSelectedListener(listener);
    }
}
