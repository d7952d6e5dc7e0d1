/*
 * Runs a step-by-step activation wizard in a pager whose swiping is turned off, so the page
 * changes only when a page reports through onFragmentInteraction that it is done, or when back
 * steps one page back. The isFullActivation flag is cleared in onCreate when the "addVehicle"
 * extra is present. Both the adapter and the page routing read it, choosing between a five-page
 * flow (license, device, user, vehicle, license again) and a two-page flow (device, vehicle). The
 * activity holds one NewAccount that callers read and replace. After the last step,
 * activationFinished makes back do nothing and the up arrow is hidden.
 */
package com.soldarel.protectus.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.domain.NewAccount;
import com.soldarel.protectus.fragments.activation.ActivationFragmentContacts;
import com.soldarel.protectus.fragments.activation.ActivationFragmentDeviceInfo;
import com.soldarel.protectus.fragments.activation.ActivationFragmentLicense;
import com.soldarel.protectus.fragments.activation.ActivationFragmentUserInfo;
import com.soldarel.protectus.fragments.activation.ActivationFragmentVehicleInfo;
import com.soldarel.protectus.fragments.activation.RegisterFragment;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.views.UnscrollableViewPager;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import java.util.Locale;

import javax.inject.Inject;

public class ActivationActivity
        extends Hilt_ActivationActivity
        implements RegisterFragment.OnFragmentInteractionListener,
        ActivationFragmentDeviceInfo.OnFragmentInteractionListener,
        ActivationFragmentUserInfo.OnFragmentInteractionListener,
        ActivationFragmentVehicleInfo.OnFragmentInteractionListener,
        ActivationFragmentLicense.OnFragmentInteractionListener,
        ActivationFragmentContacts.OnFragmentInteractionListener {

    private String TAG = this.getClass().getSimpleName();
    /**
     * Created in onCreate, so it is null until then; onFragmentInteraction and onBackPressed use
     * it for page titles.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Filled by ButterKnife.bind in onCreate, and only usable after that call.
     */
    @BindView(R.id.container)
    UnscrollableViewPager mViewPager;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @Inject
    Configuration configuration;
    @Inject
    LocalStorage localStorage;
    @Inject
    Utils utils;
    /**
     * Starts as a fresh NewAccount(false) for each activity instance.
     */
    private NewAccount newAccount = new NewAccount(false);
    /**
     * Once true, onBackPressed returns at once, so a finished wizard cannot be stepped back.
     */
    private boolean activationFinished = false;
    @BindString(R.string.activation_completed) String activationCompleted;
    @BindString(R.string.activation_vehicleAdded) String vehicleAdded;
    /**
     * Must be set before the adapter is created, because getCount and getItem read it on every
     * call.
     */
    public boolean isFullActivation = true;

    @Override
    public void showProgressDialog() {
        // Relies on progressBar already being bound by ButterKnife in onCreate.
        utils.showProgressDialog(progressBar);
    }

    @Override
    public void hideProgressDialog() {
        utils.hideProgressDialog(progressBar);
    }

    /**
     * Turns the finished step into the next pager index; the switch matches on the constant, not
     * its ordinal, so it does not depend on the enum order.
     */
    @Override
    public void onFragmentInteraction(Pages pageFinished) {
        // CONTACTS assigns nothing, so it keeps this starting value and moves to page 4.
        int newPage = 4;
        switch (pageFinished) {
            case LICENSE:
                newPage = 1;
                break;
            case DEVICE_INFO:
                // When only adding a vehicle, the vehicle page directly follows the device page
                newPage = isFullActivation ? 2 : 1;
                break;
            case USER_INFO:
                newPage = 3;
                break;
            case VEHICLE_INFO:
                // In the add-vehicle flow the vehicle page is the last one. The wizard ends here
                // with the vehicleAdded title, no up arrow and back blocked, and the return skips
                // the page change below.
                if (!isFullActivation) {
                    ActionBar actionBar = getSupportActionBar();
                    setTitle(vehicleAdded);
                    actionBar.setDisplayHomeAsUpEnabled(false);
                    activationFinished = true;
                    return;
                }
                newPage = 4;
                break;
            case CONTACTS:
                break;
            case PRIVACY:
                // Last step of the full flow; it ends the wizard the same way, with the
                // activationCompleted title.
                ActionBar actionBar = getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(false);
                activationFinished = true;
                setTitle(activationCompleted);
                return;
            default:
                newPage = 0;
                break;
        }
        // For example, in the full flow DEVICE_INFO gives newPage 2, so the title shows step 3/5.
        setTitle(mSectionsPagerAdapter.getPageTitle(newPage));
        mViewPager.setCurrentItem(newPage);
        ActionBar actionBar = getSupportActionBar();
        // Shown again on every page change; in the base class the up arrow finishes the whole
        // activity instead of going back one page.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Once the wizard is finished, back is ignored on every page.
        if (activationFinished) {
            return;
        }
        // For example, on page 3 of the full flow, back shows page 2 titled step 3/5; on page 0
        // the default back behaviour runs instead.
        int currentPage = mViewPager.getCurrentItem();
        if(currentPage > 0){
            mViewPager.setCurrentItem(currentPage - 1);
            setTitle(mSectionsPagerAdapter.getPageTitle(currentPage - 1));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Values the pages pass to onFragmentInteraction; they are not pager positions.
     */
    public enum Pages {
        LICENSE,
        DEVICE_INFO,
        USER_INFO,
        VEHICLE_INFO,
        CONTACTS,
        PRIVACY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_activation);
        ActionBar actionBar = getSupportActionBar();
        // Assumes the layout's theme supplies an action bar; a null bar would throw here.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Binding must come after setContentView so the views exist, and before the pager is used
        // below.
        ButterKnife.bind(this);

        // Only the presence of the extra counts; its value is never read.
        if (getIntent() != null && getIntent().hasExtra("addVehicle")) {
            isFullActivation = false;
        }
        // Create the adapter that will return a fragment for each of the primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With paging off, only setCurrentItem calls in this class move between pages.
        mViewPager.setPagingEnabled(false);
    }

    /**
     * Inner class, so it reads the activity's isFullActivation and utils each time it is called;
     * only the page on screen is resumed.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            Log.d(TAG,"POS" + position);
            if (isFullActivation) {
                switch (position) {
                    case 1:
                        return new ActivationFragmentDeviceInfo();
                    case 2:
                        return new ActivationFragmentUserInfo();
                    case 3:
                        return new ActivationFragmentVehicleInfo();
                    case 4:
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("TOS_ONLY", false);
                        ActivationFragmentLicense privacy = new ActivationFragmentLicense();
                        privacy.setArguments(bundle);
                        return privacy;
                    default:
                        Bundle tosBundle = new Bundle();
                        tosBundle.putBoolean("TOS_ONLY", true);
                        ActivationFragmentLicense tos = new ActivationFragmentLicense();
                        tos.setArguments(tosBundle);
                        return tos;
                    }
            } else {
                switch (position) {
                    case 1:
                        return new ActivationFragmentVehicleInfo();
                    default:
                        return new ActivationFragmentDeviceInfo();
                }
            }
        }

        @Override
        public int getCount() {
            // Five pages in the full flow, two when adding a vehicle.
            return isFullActivation ? 5 : 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Turns the zero-based position into a one-based step. For example, position 1 of 5
            // reads "<step> 2/5" left to right, and "2\5 <step>" in a right-to-left locale.
            return utils.isRTL(Locale.getDefault())
                    ? String.format(Locale.getDefault(), "%d\\%d %s", (position + 1), getCount(), getString(R.string.activation_step))
                    : String.format(Locale.getDefault(), "%s %d/%d", getString(R.string.activation_step), (position + 1), getCount());
        }
    }

    public NewAccount getNewAccount() {
        // Returns the held instance itself, so changes made through it affect the activity's
        // account.
        return this.newAccount;
    }

    public void setNewAccount(NewAccount account) {
        // Replaces the held account with no null check.
        this.newAccount = account;
    }
}
