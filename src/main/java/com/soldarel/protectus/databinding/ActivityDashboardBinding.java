/*
 * Gathers the views of the dashboard layout into typed fields, so callers reach the app bar,
 * bottom navigation and pager without calling findViewById themselves. Both inflate methods end in
 * bind, and bind can also take a root that was inflated elsewhere. bind looks up each required
 * child by ID and stops at the first one that is absent, throwing with that ID's resource name.
 * Any binding that gets constructed therefore holds all four views.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldarel.protectus.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A view binding class for the activity_dashboard.xml layout file.
 */
public final class ActivityDashboardBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to CoordinatorLayout, so if the layout's top
     * element is another type, binding fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * The bottom navigation bar.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * The container for the dashboard fragments.
     */
    @NonNull
    public final ViewPager dashboardFragmentContainer;

    /**
     * The root layout, the same view as rootView.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    /**
     * Private, so instances only come from bind, after every lookup has succeeded.
     */
    private ActivityDashboardBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull BottomNavigationView bottomNavigation,
            @NonNull ViewPager dashboardFragmentContainer, @NonNull CoordinatorLayout mainContent) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomNavigation = bottomNavigation;
        this.dashboardFragmentContainer = dashboardFragmentContainer;
        this.mainContent = mainContent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params, while false keeps the
        // view unattached so this method controls attaching. With attachToParent true, parent must
        // be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming the view that was not
        // found, and the code after the block reports it. The only normal exit is the return
        // inside the block.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.dashboard_fragment_container;
            ViewPager dashboardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (dashboardFragmentContainer == null) {
                break missingId;
            }

            // Taken from the root itself rather than searched for, so mainContent and rootView end
            // up as one object.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            return new ActivityDashboardBinding((CoordinatorLayout) rootView, appbar,
                    bottomNavigation, dashboardFragmentContainer, mainContent);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break; no binding is built in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
