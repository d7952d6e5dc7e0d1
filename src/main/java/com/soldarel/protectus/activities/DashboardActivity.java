/*
 * Builds the dashboard screen. onCreate fills two parallel lists, pages for the view pager and
 * tabs for the bottom navigation item ids, then links the pager and the navigation so each follows
 * the other. If the intent carries SHOW_LOGIN or local storage has no authentication token, only a
 * login page is added, tabs stays empty and the navigation is hidden. Otherwise five tabs are
 * added in a fixed order, and a SHOW_PROFILE extra selects the last one.
 */
package com.soldarel.protectus.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.SubscriptionTier;
import com.soldarel.protectus.databinding.ActivityDashboardBinding;
import com.soldarel.protectus.fragments.dashboard.BuyBasicFragment;
import com.soldarel.protectus.fragments.dashboard.DashboardFragment;
import com.soldarel.protectus.fragments.dashboard.LogFragment;
import com.soldarel.protectus.fragments.dashboard.LogInFragment;
import com.soldarel.protectus.fragments.dashboard.ProfileFragment;
import com.soldarel.protectus.fragments.dashboard.SettingsFragment;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.LoginHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.ui.smart.lock.fragments.SmartLockFragment;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The dashboard: statistics, trips log, smart lock, settings and profile in tabs, under the
 * vehicle's name. Shows the login instead when asked to (extra SHOW_LOGIN) or when no one is
 * logged in; opens on the profile for SHOW_PROFILE.
 */
@AndroidEntryPoint
public class DashboardActivity extends Hilt_DashboardActivity
        implements DashboardFragment.OnFragmentInteractionListener, BuyBasicFragment.OnFragmentInteractionListener {

    /**
     * Set by Hilt field injection through DashboardActivity_MembersInjector before the body of
     * onCreate uses them. Injected fields must not be private.
     */
    @Inject public Api api;
    @Inject public Mixpanel mixpanel;
    @Inject public LocalStorage localStorage;
    @Inject public Utils utils;
    @Inject public DemoHelper demoHelper;
    @Inject public Configuration configuration;
    @Inject public LoginHelper loginHelper;

    private ActivityDashboardBinding binding;

    /**
     * pages.get(i) is shown when tabs.get(i) is selected, so both lists must grow together through
     * addTab. In login mode pages holds one entry and tabs none.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<Integer> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Either condition leads to the login page. An explicit SHOW_LOGIN shows it even when a
        // token exists.
        if (getIntent().hasExtra("SHOW_LOGIN") || !localStorage.hasAuthenticationToken()) {
            setTitle(R.string.login_loginScreen);
            binding.bottomNavigation.setVisibility(View.GONE);
            pages.add(new LogInFragment());
        } else {
            // A vehicle on the BASIC tier sees BuyBasicFragment in the statistics slot instead of
            // DashboardFragment.
            addTab(R.id.dashboard_tab_statistics, localStorage.getVehicleSubscriptionTier() == SubscriptionTier.BASIC
                    ? new BuyBasicFragment() : new DashboardFragment());
            addTab(R.id.dashboard_tab_log, new LogFragment());
            addTab(R.id.dashboard_tab_smart_lock, new SmartLockFragment());
            addTab(R.id.dashboard_tab_settings, new SettingsFragment());
            addTab(R.id.dashboard_tab_profile, new ProfileFragment());

            // A "title" extra takes precedence over the stored vehicle name.
            String title = getIntent().getStringExtra("title");
            if (title != null) {
                setTitle(title);
            } else {
                setSelectedVehicleNameAsTitle();
            }
        }

        // The adapter hands out the prebuilt fragments in list order. Its count is fixed at 1 or 5
        // for the life of the activity.
        binding.dashboardFragmentContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Keeps all pages alive off screen, for example a limit of 5 with five tabs, so switching
        // tabs does not destroy the fragments. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes
        // only the visible page.
        binding.dashboardFragmentContainer.setOffscreenPageLimit(pages.size());
        binding.dashboardFragmentContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Guards the login case. There pages has one entry but tabs has none, so
                // tabs.get(0) would throw.
                if (position < tabs.size()) {
                    binding.bottomNavigation.getMenu().findItem(tabs.get(position)).setChecked(true);
                }
            }
        });
        // Navigation to pager direction. The page listener above handles pager to navigation.
        binding.bottomNavigation.setOnItemSelectedListener(this::onTabSelected);

        // setSelectedItemId fires onTabSelected, which moves the pager to the profile index (4).
        // The isEmpty check skips this in login mode, where the navigation is hidden.
        if (getIntent().hasExtra("SHOW_PROFILE") && !tabs.isEmpty()) {
            binding.bottomNavigation.setSelectedItemId(R.id.dashboard_tab_profile);
        }
    }

    /**
     * Call order sets both the pager position and the matching menu id, so reordering these calls
     * reorders the tabs.
     */
    private void addTab(int tab, Fragment fragment) {
        tabs.add(tab);
        pages.add(fragment);
    }

    private boolean onTabSelected(MenuItem item) {
        // indexOf returns -1 for an id not in tabs. Returning false leaves the menu item unchecked
        // and the pager where it was.
        int index = tabs.indexOf(item.getItemId());
        if (index < 0) {
            return false;
        }
        // false switches pages without the smooth scroll animation.
        binding.dashboardFragmentContainer.setCurrentItem(index, false);
        return true;
    }

    public void setSelectedVehicleNameAsTitle() {
        // The common vehicle string is passed to getVehicleName as its fallback argument.
        setTitle(localStorage.getVehicleName(getString(R.string.common_vehicle)));
    }

    @Override
    public void onFragmentInteraction(Object data) {
        // The tabs only announce themselves; nothing to hand on
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }
}
