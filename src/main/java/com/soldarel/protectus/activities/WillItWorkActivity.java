/*
 * Hosts a two-page flow in a pager that the user cannot swipe. The first page is a
 * DeviceInfoFragment and the second is a WillItWorkFragment. Both fragments call back through the
 * listener methods here. Those methods either toggle the shared progress bar through the injected
 * Utils or move the pager forward. The @Inject fields are set through the Hilt superclass, and
 * onCreate must bind views before it configures the pager.
 */
package com.soldarel.protectus.activities;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.fragments.willitwork.DeviceInfoFragment;
import com.soldarel.protectus.fragments.willitwork.WillItWorkFragment;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.views.UnscrollableViewPager;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class WillItWorkActivity extends Hilt_WillItWorkActivity
        implements DeviceInfoFragment.OnFragmentInteractionListener,
        WillItWorkFragment.OnFragmentInteractionListener {

    @Inject public Mixpanel mixpanel;
    @Inject public Api api;
    @Inject public LocalStorage localStorage;
    @Inject public Utils utils;
    @Inject public DemoHelper demoHelper;

    private SectionsPagerAdapter mSectionsPagerAdapter;
    @BindView(R.id.container) UnscrollableViewPager mViewPager;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    private String TAG = getClass().getSimpleName();

    @Override
    public void showProgressDialog() {
        utils.showProgressDialog(progressBar);
    }

    @Override
    public void hideProgressDialog() {
        utils.hideProgressDialog(progressBar);
    }

    /**
     * Only the exact string "SHOW" advances the pager, with a smooth scroll to page 1
     * (WillItWorkFragment), and any other value is ignored. This is the only way forward, because
     * swiping is disabled in onCreate.
     */
    @Override
    public void onFragmentInteraction(String info) {
        if (info.equals("SHOW")) {
            mViewPager.setCurrentItem(1, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_will_it_work);
        // Binding must follow setContentView, because mViewPager and progressBar are looked up in
        // the inflated layout. Touching the pager before this line would hit unset fields.
        ButterKnife.bind(this);

        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager.setPagingEnabled(false);
        mViewPager.setAdapter(mSectionsPagerAdapter);

    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 1 falls into the default label, which shares case 0 and
            // yields a DeviceInfoFragment. Each call creates a new fragment instance.
            switch(position) {
                default:
                case 0:
                    return new DeviceInfoFragment();
                case 1:
                    return new WillItWorkFragment();
            }
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles exist only for the two pages, and any other position returns null.
            switch (position) {
                case 0:
                    return "WillItWork 1";
                case 1:
                    return "WillItWork 2";
            }
            return null;
        }
    }
}
