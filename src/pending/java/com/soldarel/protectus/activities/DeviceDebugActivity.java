/*
 * Runs a device diagnostic capture screen that starts and binds a DeviceDebugService, polls its
 * status every second, and uploads the captured log once the capture stops. The start button works
 * only when the checkbox is ticked; it starts and binds the service, and the connection callback
 * then calls startDebugging, which may first ask for Bluetooth to be enabled. refreshInterface
 * reposts itself on the handler to update the status label and elapsed timer until the capture is
 * stopped. onClickStop, reached from the button, from an error status, from the timeout or from
 * onDestroy, pulls the log, finds an IMEI in it, starts UploadLogTask, then unbinds and stops the
 * service.
 */
package com.soldarel.protectus.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.btdebug.DeviceDebugService;
import com.soldarel.protectus.models.PermissionDescriptor;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.x.utils.BluetoothHelper;
import com.soldarel.protectus.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class DeviceDebugActivity extends BaseCompatActivity {

  private static final String TAG = DeviceDebugActivity.class.getName();
  /**
   * Captures the 15 digits after "IMEI:" and a tab, so a log line "IMEI:\t123456789012345" yields
   * "123456789012345" as group 1.
   */
  private static final Pattern IMEI_PATTERN = Pattern.compile("IMEI:\\t(\\d{15})");
  private static final String BLOG_URL = "http://blog.vendor.example/how-to-use-the-android-diagnostic-tool";
  private static final int REQUEST_ENABLE_BT = 100;
  /**
   * 30 * 60 * 1000 = 1,800,000 ms; refreshInterface stops the capture once elapsed time exceeds
   * this.
   */
  private static final int CAPTURE_TIMEOUT = 30 * 60 * 1000; //30 min
  @BindString(R.string.debug_error_occurred)
  String errorOccuredString;
  @BindString(R.string.common_retry)
  String retryString;
  @BindString(R.string.debug_idle)
  String idleString;
  @BindString(R.string.debug_error_occurred)
  String errorString;
  @BindString(R.string.debug_capturing_log)
  String capturingLogString;
  @BindString(R.string.debug_connecting)
  String connectingString;
  @BindString(R.string.debug_unknown)
  String unknownString;
  @BindString(R.string.debug_uploading)
  String uploadingString;
  @BindString(R.string.debug_success)
  String successString;
  @BindString(R.string.debug_scanning)
  String scanningString;
  @BindString(R.string.debug_not_found)
  String notFoundString;
  @BindView(R.id.container)
  View container;
  @BindView(R.id.debug_status)
  TextView status;
  @BindView(R.id.debug_timer)
  TextView timer;
  @BindView(R.id.debug_start)
  View startButton;
  @BindView(R.id.debug_stop)
  View stopButton;
  @BindView(R.id.progress_bar)
  public ProgressBar progressBar;
  @BindView(R.id.debug_checkbox)
  AppCompatCheckBox checkBox;
  @Inject
  public Utils utils;
  @Inject
  public BluetoothHelper bluetoothHelper;
  @Inject
  Api api;
  private DeviceDebugService deviceDebugService;
  /**
   * Guards every use of deviceDebugService: set by the connection callback, cleared on unbind or
   * disconnect.
   */
  private AtomicBoolean isDebuggerBound = new AtomicBoolean(false);
  /**
   * Created on the thread building the activity and drives the one-second polling; onClickStop
   * clears all of its pending callbacks.
   */
  private Handler handler = new Handler();
  /**
   * Start of the current capture in epoch millis, or null until the service first reports
   * CAPTURING_LOG.
   */
  private Long logTime;
  private AsyncTask asyncTask;

  @Override
  public void showProgressDialog() {
    utils.showProgressDialog(progressBar);
  }

  @Override
  public void hideProgressDialog() {
    utils.hideProgressDialog(progressBar);
  }

  @Override
  protected void initializeDependencies(SoldaRelComponent soldaRelComponent)
  {
    DeviceDebugActivityComponent.Initializer.inject(soldaRelComponent, this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_debug);
    setTitle(R.string.debug_title);
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Ends any running capture, including the log upload, when the activity goes away.
    onClickStop();
  }

  @Override
  protected PermissionDescriptor[] getRequiredPermissions() {
    ArrayList<PermissionDescriptor> permissions = new ArrayList<>();
    permissions.add(PermissionDescriptor.ACCESS_COARSE_LOCATION);
    permissions.add(PermissionDescriptor.BLUETOOTH);
    return permissions.toArray(new PermissionDescriptor[permissions.size()]);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result, including the user declining, closes the screen.
    if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
      startDebugging();
    } else {
      finish();
    }
  }

  private void initService() {
    checkPermissions(false);
    // Resetting logTime lets the timer restart at the next CAPTURING_LOG status instead of
    // counting from an earlier capture.
    logTime = null;
    timer.setText("");
    Intent i = new Intent(this, DeviceDebugService.class);
    // Starting as well as binding keeps the service running on its own until onClickStop calls
    // stopService.
    startService(i);
    bindService(i, mConnection, Context.BIND_AUTO_CREATE);
  }

  private void startDebugging() {
    if (isDebuggerBound.get()) {
      // Tri-state result: null means no Bluetooth support, false means Bluetooth is off, true
      // means the capture started.
      Boolean turnedOn = deviceDebugService.start();
      if (turnedOn == null) {
        Log.d(TAG, "BT not supported");
      } else if (!turnedOn) {
        // The first callback resumes polling once Bluetooth is on; the second closes the activity.
        bluetoothHelper.tryEnableBluetoothLe(this, () -> {
          refreshInterface();
          return null;
        }, () -> {
          noBluetooth();
          return null;
        });
      } else {
        refreshInterface();
      }
    }
  }

  private void noBluetooth() {
    Log.d(TAG, "BT not enabled.");
    finish();
  }

  /**
   * Statuses listed here are replaced with the idle label after a stop; ERROR_OCCURRED, NOT_FOUND
   * and any unlisted status keep the text onClickStop set.
   */
  private boolean shouldSetStatusToIdle(DeviceDebugService.DebugStatus debugStatus) {
    switch (debugStatus) {
      case IDLE:
      case CAPTURING_LOG:
      case CONNECTING:
      case SCANNING:
      case UNKNOWN:
        return true;
      default:
        return false;
    }
  }

  private DeviceDebugService.DebugStatus getStatus() {
    // The service keeps the status as an ordinal, mapped back through DebugStatus.values(); while
    // unbound the screen reports CONNECTING.
    return isDebuggerBound.get() ?
        DeviceDebugService.DebugStatus.values()[deviceDebugService.status.get()] :
        DeviceDebugService.DebugStatus.CONNECTING;
  }

  private void refreshInterface() {
    if (isDebuggerBound.get()) {
      DeviceDebugService.DebugStatus debugStatus = getStatus();
      // Only the first CAPTURING_LOG sample sets logTime, so later ticks measure from that moment.
      if (debugStatus == DeviceDebugService.DebugStatus.CAPTURING_LOG && logTime == null) {
        logTime = System.currentTimeMillis();
        showProgressDialog();
      } else if (debugStatus == DeviceDebugService.DebugStatus.ERROR_OCCURRED
          || debugStatus == DeviceDebugService.DebugStatus.NOT_FOUND) {
        // The tick below is still posted; a second later it shows this status, and the recursive
        // call then ends polling because the flag is now false.
        onClickStop();
      }
      handler.postDelayed(() -> {
        status.setText(getLocalizedStatus(debugStatus));
        if (logTime != null) {
          // Example: 125,000 ms elapsed gives 2 minutes and 125 % 60 = 5 seconds, shown as "2 min
          // : 05 s".
          Long millis = System.currentTimeMillis() - logTime;
          String hms = String.format(Locale.getDefault(), "%d min : %02d s",
              TimeUnit.MILLISECONDS.toMinutes(millis),
              TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
          timer.setText(hms);
          if (millis > CAPTURE_TIMEOUT) {
            onClickStop();
          }
        }
        // Re-entering refreshInterface schedules the next tick, so polling continues once a second
        // until the binding flag is cleared.
        refreshInterface();
      }, 1000);
    }
  }

  @OnClick(R.id.debug_start)
  public void onClickStart() {
    if (checkBox.isChecked()) {
      initService();
      startButton.setVisibility(View.GONE);
      stopButton.setVisibility(View.VISIBLE);
    } else {
      // The first matching state wins: checked maps to dark gray, and the empty state set matches
      // everything else, tinting the unchecked box red to prompt the user.
      ColorStateList colorStateList = new ColorStateList(
          new int[][]{
              new int[]{android.R.attr.state_checked},
              new int[]{}
          },
          new int[]{
              utils.getColor(R.color.dark_gray),
              utils.getColor(R.color.red)
          }
      );
      CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);
    }
  }

  @OnClick(R.id.debug_stop)
  public void onClickStop() {
    // Removing all callbacks first stops the polling loop from calling back into a service that is
    // about to be unbound.
    handler.removeCallbacksAndMessages(null);
    // Read before unbinding, because once the flag is cleared getStatus returns CONNECTING.
    DeviceDebugService.DebugStatus debugStatus = getStatus();
    if (isDebuggerBound.get()) {
      String log = deviceDebugService.getLog();
      if (log.length() == 0) {
        Log.d(TAG, "Log is empty, perhaps error occurred?");
        status.setText(errorOccuredString);
      } else {
        Matcher matcher = IMEI_PATTERN.matcher(log);
        String imei = matcher.find() ? matcher.group(1) : null;
        if (imei == null) {
          Log.d(TAG, "Unknown IMEI");
          status.setText(errorOccuredString);
        } else {
          status.setText(uploadingString);
          // Any earlier upload is cancelled before a new one starts, so only one upload is tracked
          // in asyncTask.
          cancelAsyncTask(asyncTask);
          // Parameter order matters: UploadLogTask.call reads the IMEI at index 0 and the log at
          // index 1.
          asyncTask = new UploadLogTask(this).execute(imei, log);
        }
      }
      unbindService(mConnection);
      isDebuggerBound.set(false);
    }
    hideProgressDialog();
    // Also reached when no capture is bound, such as from onDestroy before start was pressed.
    stopService(new Intent(this, DeviceDebugService.class));
    startButton.setVisibility(View.VISIBLE);
    stopButton.setVisibility(View.GONE);
    if (shouldSetStatusToIdle(debugStatus)) {
      status.setText(getLocalizedStatus(DeviceDebugService.DebugStatus.IDLE));
    }
  }

  @OnClick(R.id.debug_url)
  public void onClickBlogUrl() {
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(BLOG_URL));
    startActivity(browserIntent);
  }

  private String getLocalizedStatus(DeviceDebugService.DebugStatus debugStatus) {
    switch (debugStatus) {
      case IDLE:
        return idleString;
      case CAPTURING_LOG:
        return capturingLogString;
      case CONNECTING:
        return connectingString;
      case SCANNING:
        return scanningString;
      case ERROR_OCCURRED:
        return errorOccuredString;
      case NOT_FOUND:
        return notFoundString;
      case UNKNOWN:
      default:
        return unknownString;
    }
  }

  /**
   * Binding completes asynchronously; only after this callback sets the flag can startDebugging
   * and refreshInterface touch the service.
   */
  private ServiceConnection mConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
      DeviceDebugService.DebuggerBinder binder = (DeviceDebugService.DebuggerBinder) service;
      deviceDebugService = binder.getService();
      // Must be set before startDebugging, which does nothing while the flag is false.
      isDebuggerBound.set(true);
      startDebugging();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
      Log.d(TAG, "DeviceDebugService disconnected");
      isDebuggerBound.set(false);
    }
  };

  /**
   * Static and reaching the activity only through contextReference, so results are applied only if
   * that context is still present and a DeviceDebugActivity.
   */
  private static class UploadLogTask extends ApiAsyncTask<String, Void> {

    /**
     * Kept from the first call so the retry action can resend the same IMEI and log.
     */
    private String[] params;

    private UploadLogTask(Context context) {
      super(context);
    }

    @Override
    protected Void call(String... params) throws Exception {
      this.params = params;
      // Gets the API from the application singleton's component rather than the activity's
      // injected field, since this nested class is static.
      SoldaRel.getInstance().getSoldaRelComponent().getApi().uploadLog(params[0], params[1]);
      return null;
    }

    @Override
    protected void onSuccess(Void aVoid) {
      Log.d(TAG, "Uploaded log");
      Context context = this.contextReference.get();
      if (context != null && context instanceof DeviceDebugActivity) {
        DeviceDebugActivity ddActivity = (DeviceDebugActivity) context;
        ddActivity.status.setText(ddActivity.successString);
      }
    }

    @Override
    protected boolean onError(ApiError apiError) {
      Log.d(this.getClass().getName(), "Upload device log API failed: " + apiError.getCode());
      Context context = this.contextReference.get();
      if (context != null && context instanceof DeviceDebugActivity) {
        DeviceDebugActivity ddActivity = (DeviceDebugActivity) context;
        ddActivity.status.setText(ddActivity.errorOccuredString);
        Snackbar.make(ddActivity.container, ddActivity.errorOccuredString,
            Snackbar.LENGTH_INDEFINITE)
            .setAction(ddActivity.retryString, view -> new UploadLogTask(ddActivity).execute(params))
            .show();
      }
      return false;
    }
  }
}
