/*
 * Shows the home screen in demo mode, with the demo car drawn and centred at the location supplied
 * by DemoHelper, an info section prompting the user to tap, and the bottom buttons. The lock state
 * is taken from DemoHelper in onCreate, handed to the bottom buttons in onStart, and toggled
 * locally by the lock button. Both helpers are started in onResume and paused in onPause, and the
 * ButterKnife binding made in onCreateView is released in onDestroy. The dashboard button and the
 * info section both open DashboardActivity, with different extras.
 */
package com.soldarel.protectus.fragments.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.api.domain.Location;
import com.soldarel.protectus.api.domain.Lock;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.home.BottomButtonsHelper;
import com.soldarel.protectus.utils.home.InfoSectionHelper;

import javax.inject.Inject;

/**
 * The app's home screen in demo mode fragment
 * The location of the demo car is drawn in a fixed position
 */
public class HomeDemoFragment extends Hilt_HomeDemoFragment implements BottomButtonsHelper.BottomButtonsCallback
{
	private final static String TAG = HomeDemoFragment.class.getName();

	@Inject
	DemoHelper demoHelper;

	/**
	 * Both helpers live as long as the fragment; passing this to BottomButtonsHelper routes button
	 * presses to onLockButtonUp, onDashboardButtonUp and onResetButtonUp.
	 */
	private final InfoSectionHelper infoSectionHelper = new InfoSectionHelper();
	private final BottomButtonsHelper bottomButtonsHelper = new BottomButtonsHelper(this);

	// Lock state of the demo car
	private Lock lock;

	private Unbinder unbinder;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Reuses the normal home layout; the info section's text is replaced with the tap-here
		// prompt right after the helper is created.
		View v = inflater.inflate(R.layout.fragment_home_normal, container, false);
		initMap(v, savedInstanceState);
		unbinder = ButterKnife.bind(this, v);
		infoSectionHelper.create(v);
		infoSectionHelper.setInfoText(getString(R.string.homeScreen_tapHere));
		bottomButtonsHelper.create(v);
		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// onCreate runs before onCreateView and onStart in the fragment lifecycle, so lock is
		// already set when onStart hands it to the bottom buttons.
		lock = demoHelper.getLock();
	}

	@Override
	public void onResume()
	{
		Log.v(TAG, "Resuming");
		super.onResume();

		bottomButtonsHelper.start();
		infoSectionHelper.start();
	}

	@Override
	public void onPause()
	{
		Log.v(TAG, "Pausing");
		super.onPause();

		bottomButtonsHelper.pause();
		infoSectionHelper.pause();
	}

	@Override
	protected void onMapReady()
	{
		// Any gesture that moves the camera reveals the reset button, which onResetButtonUp hides
		// again after recentring.
		map.setOnCameraGestureMoveStartedListener(() ->
		{
			bottomButtonsHelper.showResetButton(true);
			return null;
		});

		// Draw the car and center the map
		mapHelper.drawCar(getContext(), demoHelper.getLocation());
		mapHelper.zoomCenterMap(demoHelper.getLocation());

		Location carLocation = demoHelper.getLocation();

		// A lock dot is built only when the car is locked and both coordinates are present.
		if (lock != null && lock.getLocked() && lock.getLatitude() != null && lock.getLongitude() != null)
		{
			Location lockDot = new Location();
			lockDot.setLatitude(lock.getLatitude());
			lockDot.setLongitude(lock.getLongitude());
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// unbinder stays null if onCreateView never ran, and the check skips unbinding in that
		// case.
		if (unbinder != null)
			unbinder.unbind();
	}

	@Override
	public void onStart()
	{
		Log.v(TAG, "On start");
		super.onStart();
		// Runs on every start, so the buttons receive the lock again when the fragment comes back
		// to the foreground.
		bottomButtonsHelper.setLock(lock);
	}

	@Override
	public void onLockButtonUp()
	{
		// Lock/unlock the demo car
		Log.v(TAG, "Lock button up");
		// The toggle changes only this Lock object; the shown code sends nothing elsewhere.
		lock.setLocked(!lock.getLocked());
		getActivity().runOnUiThread(() ->
		{
			Location carLocation = demoHelper.getLocation();
			if (lock != null && lock.getLocked() && lock.getLatitude() != null && lock.getLongitude() != null)
			{
				Location lockDot = new Location();
				lockDot.setLatitude(lock.getLatitude());
				lockDot.setLongitude(lock.getLongitude());
			}
		});
	}

	@Override
	public void onDashboardButtonUp()
	{
		// Redirect to the dashboard activity
		Log.v(TAG, "Dashboard up");
		Activity activity = getActivity();
		Intent intent = new Intent(activity, DashboardActivity.class);
		// Labels the dashboard with the demo-mode title.
		intent.putExtra("title", getString(R.string.common_demoMode));
		startActivity(intent);
		// The new screen slides in from the right while this one slides out to the left.
		activity.overridePendingTransition(R.anim.slide_right_to_center, R.anim.slide_center_to_left);
	}

	@Override
	public void onResetButtonUp()
	{
		// Center map on the car
		Log.v(TAG, "Reset up");
		mapHelper.zoomCenterMap(demoHelper.getLocation());
		// The map is centred again, so the reset button is hidden until the next camera gesture.
		bottomButtonsHelper.showResetButton(false);
	}

	@OnClick(R.id.home_screen_info_section)
	public void onInfoSectionClick()
	{
		// Redirect to the login screen
		Log.v(TAG, "Redirecting to login screen");
		Activity activity = getActivity();
		Intent intent = new Intent(activity, DashboardActivity.class);
		// The SHOW_LOGIN key is set with an empty string value, instead of the title extra that
		// the dashboard button sends.
		intent.putExtra("SHOW_LOGIN", "");
		startActivity(intent);
		activity.overridePendingTransition(R.anim.slide_right_to_center, R.anim.slide_center_to_left);
	}
}
