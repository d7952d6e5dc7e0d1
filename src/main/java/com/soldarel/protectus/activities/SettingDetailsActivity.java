/*
 * Shows one vehicle setting, passed in as a parcelable intent extra, and lets the user change it
 * with the control that fits its type: a switch, a number field, a radio list, a weekly hour grid
 * or a backup-notification panel. showData picks and fills that control once, from onResume, while
 * preventBindEvent is set. After that, each user change goes through changeSetting. It builds a
 * VehicleSettings payload with only the sub-object for this setting and sends it with
 * SetSettingsTask, or handles the units, local-only and scheduler cases on their own paths. The
 * hour grid is filled by GetSchedulesLockPeriodsTask, or from demo data when there is no auth
 * token, and saveSchedule writes it back in onPause. Background tasks reach the activity through
 * contextReference, skip their work when it returns null, and are cancelled in onDestroy.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.ScheduledLockPeriod;
import com.soldarel.protectus.api.domain.VehicleCallNotificationSettings;
import com.soldarel.protectus.api.domain.VehicleNotificationSettings;
import com.soldarel.protectus.api.domain.VehicleOtherSettings;
import com.soldarel.protectus.api.domain.VehicleSettings;
import com.soldarel.protectus.api.domain.VehicleSmsNotificationSettings;
import com.soldarel.protectus.api.domain.Weekday;
import com.soldarel.protectus.fragments.adapters.ScheduleLockPeriodAdapter;
import com.soldarel.protectus.models.LockHour;
import com.soldarel.protectus.models.settings.ExtraBooleanSetting;
import com.soldarel.protectus.models.settings.ExtraIntSetting;
import com.soldarel.protectus.models.settings.Setting;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Pair;

/**
 * The unchecked warnings come from casting the Object varargs that the tasks unpack, such as the
 * lock-period list in SetSchedulesLockPeriodsTask.
 */
@SuppressWarnings({"unchecked", "squid:S1135"})
@AndroidEntryPoint
public class SettingDetailsActivity extends Hilt_SettingDetailsActivity {

    // Used as the log tag by the editor-action handler and by changeSetting.
    private static final String TAG = SettingDetailsActivity.class.getSimpleName();

    // Only the background tasks' call methods use this, and they reach it through the activity
    // reference.
    @Inject
    public Api api;

    @Inject
    public Configuration configuration;

    // Supplies the vehicle UUID, auth token, phone number and phone-confirmation flag.
    // changeSetting and saveSchedule do nothing while the vehicle UUID is null.
    @Inject
    public LocalStorage localStorage;

    @Inject
    public Mixpanel mixpanel;

    @Inject
    public Utils utils;

    // Supplies lock periods for the grid when no authentication token is stored.
    @Inject
    public DemoHelper demoHelper;

    // Anchor view for every status snackbar.
    @BindView(R.id.activity_setting_details)
    View parentView;

    @BindView(R.id.setting_details_description)
    TextView description;

    @BindView(R.id.setting_details_input_text)
    TextView inputText;

    // Number field for the speed limit. changeSetting parses its text when the SPEED_LIMIT case
    // runs.
    @BindView(R.id.setting_details_input_value)
    EditText input;

    @BindView(R.id.setting_details_input_container)
    View inputContainer;

    // Filled at runtime by setRadios. Each button's view id is its label's string resource id.
    @BindView(R.id.setting_details_radios)
    RadioGroup radios;

    // Shared by the switch, scheduler and backup-notification layouts. Its checked state is the
    // value that most changeSetting cases send.
    @BindView(R.id.setting_details_switch)
    SwitchCompat aSwitch;

    @BindView(R.id.setting_details_warning)
    TextView warning;

    @BindView(R.id.setting_details_switch_container)
    View switchContainer;

    @BindView(R.id.setting_details_radios_container)
    View radiosContainer;


    // Opens the system notification settings. showChannelSettings makes it visible only on API 26
    // and above, and only for some notification types.
    @BindView(R.id.setting_details_customize)
    Button customizeChannel;

    @BindString(R.string.common_saved)
    String savedString;

    @BindString(R.string.homeScreen_errorOccurred)
    String errorOccuredString;

    // Holds a "%@" placeholder that onCreate replaces with the stored phone number, not a Java
    // format specifier.
    @BindString(R.string.settings_phoneNotVerified)
    String phoneNumberNotVerifiedString;

    @BindString(R.string.common_retry)
    String retryString;

    @BindString(R.string.settings_addMore)
    String buyString;

    @BindString(R.string.moreInfo_moreInformation)
    String moreInfoString;

    // Week grid of LockHour cells, laid out by initScheduler.
    @BindView(R.id.setting_details_scheduler)
    RecyclerView scheduler;

    // With six columns, the 24 hour cells of a day fill four rows below that day's full-width
    // header.
    final int numberOfColumns = 6;
    ScheduleLockPeriodAdapter adapter;

    // Panel shown only for the SMS and CALL setting types.
    @BindView(R.id.setting_details_backup_notifications)
    View backupNotificationsContainer;
    @BindView(R.id.activity_setting_details_backup_notifications_desc1)
    TextView backupNotificationsDesc1;

    @BindView(R.id.activity_setting_details_backup_notifications_desc2)
    TextView backupNotificationsDesc2;
    @BindView(R.id.activity_setting_details_backup_notifications_desc3)
    TextView backupNotificationsDesc3;
    // Shows how many messages or calls are left, formatted from the setting's int extra.
    @BindView(R.id.activity_setting_details_backup_notifications_left)
    TextView backupNotificationsLeft;

    @BindView(R.id.activity_setting_details_backup_notifications_more)
    Button moreInfoButton;

    @BindView(R.id.activity_setting_details_backup_notifications_buy)
    Button buyButton;
    // Visible only while the phone number is unconfirmed. Tapping it opens the profile page.
    @BindView(R.id.activity_setting_details_backup_notifications_confirm_phone_container)
    View confirmPhoneContainer;
    @BindView(R.id.activity_setting_details_backup_notifications_confirm_text)
    TextView confirmPhoneText;


    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.setting_details_scrollview)
    ScrollView scrollView;

    // Read from the intent extra. Its id picks the layout in showData and the payload in
    // changeSetting, and its ExtraIntSetting or ExtraBooleanSetting subclass carries the extra
    // value.
    private Setting setting;

    // Kept so that onPause can dismiss a snackbar that is still showing.
    private Snackbar snackbar;
    // Each task field holds the latest task of its kind, so starting a new request first cancels
    // the previous one of the same kind.
    private AsyncTask setSettingsTask;
    private AsyncTask setSchedulerTask;
    private AsyncTask getSchedulerTask;
    private AsyncTask setMetricUnitsTask;

    /**
     * Suppresses setting changes while the controls are being updated programmatically
     */
    private boolean preventBindEvent = false;
    // A string resource id, set by the radio listener just before it calls changeSetting. The
    // UNITS and LOCK_CIRCLE_RADIUS cases compare it with R.string constants.
    private int checkedRadioButtonId;

    // Built by LockHour.generateWeek as 25 entries per day: a header at each multiple of 25, then
    // hour cells 1 to 24.
    private List<LockHour> items;

    /**
     * True once the controls have been filled from the setting
     */
    private boolean dataShown = false;

    /**
     * True once the existing lock periods have been applied to the grid
     */
    private boolean scheduleLoaded = false;

    // Routes the progress indicator to this layout's own ProgressBar through utils.
    @Override
    public void showProgressDialog() {
        utils.showProgressDialog(progressBar);
    }

    @Override
    public void hideProgressDialog() {
        utils.hideProgressDialog(progressBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this extra, setting stays null and showData returns at once.
        if (getIntent().hasExtra("setting")) {
            this.setting = getIntent().getParcelableExtra("setting");
        }

        setContentView(R.layout.activity_setting_details);
        // Binding must follow setContentView so the annotated views exist to be looked up.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (setting != null) {
            if(setting.getName() != null){
                setTitle(setting.getName());
            }
        }

        // SMS and CALL get upper-case button labels and, when needed, the phone-confirmation
        // prompt text.
        if(setting.getId()==Setting.Type.CALL||setting.getId()==Setting.Type.SMS){
            buyButton.setText("+ "+buyString.toUpperCase());
            moreInfoButton.setText(moreInfoString.toUpperCase());
            // Boolean.TRUE.equals treats a null flag as unconfirmed, so the prompt is filled
            // unless confirmation is stored as true.
            if(!Boolean.TRUE.equals(localStorage.getConfirmedPhoneNumber())){
                confirmPhoneText.setText(phoneNumberNotVerifiedString.replace("%@",localStorage.getPhoneNumber()));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The controls are filled only once, so coming back from the browser or the system
        // settings screen keeps the user's edits. preventBindEvent stops the setChecked and
        // setText calls in showData from reaching changeSetting.
        if (!dataShown) {
            preventBindEvent = true;
            showData();
            preventBindEvent = false;
            dataShown = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The grid is saved only when it is showing and its periods have been applied, so a grid
        // that is still empty is not sent before the stored periods arrive.
        if(scheduler.isShown() && scheduleLoaded){
            saveSchedule();
        }
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running once the activity is destroyed.
        cancelAsyncTask(getSchedulerTask);
        cancelAsyncTask(setSchedulerTask);
        cancelAsyncTask(setSettingsTask);
        cancelAsyncTask(setMetricUnitsTask);
    }

    @OnCheckedChanged(R.id.setting_details_switch)
    public void onSwitchChecked() {
        // Programmatic changes to the switch made under the guard are ignored.
        if (preventBindEvent) {
            return;
        }
        changeSetting();
    }

    @OnEditorAction(R.id.setting_details_input_value)
    public boolean onInputAction(TextView v, int actionId, KeyEvent event) {
        // While guarded, the action is consumed without saving anything.
        if (preventBindEvent) {
            return true;
        }
        // Accepts either the keyboard's Done action or a hardware Enter key-down. For keyboard
        // actions the event can be null.
        if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            Log.v(TAG, "Enter key detected");
            View view = this.getCurrentFocus();

            // hide the keyboard
            if (view != null) {
                Log.v(TAG, "Hiding keyboard");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // Saves the typed value only after the keyboard is hidden.
            changeSetting();
            return true;
        }
        // Returning false leaves other actions to the default handling.
        return false;
    }
    @OnClick(R.id.activity_setting_details_backup_notifications_more)
    public void onMoreInfoClick(){
        String url = "https://www.vehicle-guard.example/features-cloud/";
        // CALL opens its own information page. Every other type, including SMS, uses the default
        // page.
        if(setting.getId().equals(Setting.Type.CALL)){
            url="http://blog.vehicle-guard.example/backup-call-notifications/";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
    @OnClick(R.id.activity_setting_details_backup_notifications_buy)
    public void onBuyMoreClick(){
        // Shows the SMS text for SMS and the call text for any other type.
        showBuyMoreDialog(setting.getId());
    }
    @OnClick(R.id.setting_details_customize)
    public void onCustomizeClick() {
        if (setting != null) {
            // ACTION_APP_NOTIFICATION_SETTINGS targets this app's notification page through
            // EXTRA_APP_PACKAGE.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        }
    }
    @OnClick(R.id.activity_setting_details_backup_notifications_confirm_phone_container)
    public void confirmPhoneNumberClick(){
        // Builds the profile address from the configured base link and adds the stored
        // authentication token as the auth query parameter.
        String url = String.format("%s/c/profile?auth=%s", configuration.getMySoldaRelLink(), localStorage.getAuthenticationToken());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
    // Resets scheduleLoaded so that onPause does not save a fresh, all-unlocked grid before the
    // stored periods are applied to it.
    private void initScheduler(){
        mixpanel.trackEvent("Opened autolock");
        scheduleLoaded = false;
        items= LockHour.generateWeek();
        adapter=new ScheduleLockPeriodAdapter(items,this);
        scheduler.setAdapter(adapter);
        GridLayoutManager manager= new GridLayoutManager(this,numberOfColumns);
        // Positions 0, 25, 50 and so on are day headers that span all six columns, and every other
        // position takes one column. For example, position 26 is the first hour cell of the second
        // day.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // each day is a full-width header followed by 24 hour cells
                return position%25==0?numberOfColumns:1;
            }
        });
        scheduler.setLayoutManager(manager);
        /*
            to have current day on the beginning of the list
         */
        int calendarWeekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)-1;
        manager.scrollToPositionWithOffset(25*calendarWeekday,0);
    }

    // Called once from onResume with preventBindEvent set. It shows the description and warning,
    // then picks one control panel from the setting's type and fills it from the setting.
    public void showData() {
        if (setting == null) {
            return;
        }

        // A null description hides the view. Every show method except showBackupNotifications
        // makes it visible again, and showBackupNotifications hides it.
        if (setting.getDescription() != null) {
            description.setText(setting.getDescription());
            description.setVisibility(View.VISIBLE);
        } else {
            description.setText(null);
            description.setVisibility(View.GONE);
        }

        if (setting.getWarning() != null) {
            warning.setText(setting.getWarning());
            warning.setVisibility(View.VISIBLE);
        } else {
            warning.setText(null);
            warning.setVisibility(View.GONE);
        }

        // Sets the customize-channel button before the type-specific panel is chosen.
        showChannelSettings(setting.getId());

        // The stored limit is converted to the user's unit for display. changeSetting converts the
        // typed number back with speedToKmH, so the two conversions have to stay inverses of each
        // other.
        if (setting.getId().equals(Setting.Type.SPEED_LIMIT)) {
            Integer speedLimit = ((ExtraIntSetting) setting).getExtra();
            String unitsName = getString(utils.isSpeedInImperialUnit() ? R.string.common_mph : R.string.common_kmh);
            String inputName = String.format("%s (%s)", getString(R.string.settings_speedLimit), unitsName);
            inputText.setText(inputName);

            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            input.setText(String.valueOf(utils.speedToLocalSpeedUnit(speedLimit)));
            showInput();
        } else if (setting.getId().equals(Setting.Type.UNITS)) {
            // Exactly one of the two pairs is true, so exactly one radio button starts checked.
            boolean isMetric = !utils.isSpeedInImperialUnit();

            setRadios(Arrays.asList(
                    new Pair<>(R.string.settings_unitsSelectMetric, isMetric),
                    new Pair<>(R.string.settings_unitsSelectImperial, !isMetric)));
            showRadios();
        } else if (setting.getId().equals(Setting.Type.SCHEDULER)) {
            initScheduler();
            showScheduler();
            aSwitch.setText(setting.getName());
            aSwitch.setChecked(setting.getEnabled());
            if (localStorage.getAuthenticationToken() != null) {
                cancelAsyncTask(getSchedulerTask);
                getSchedulerTask = new GetSchedulesLockPeriodsTask(this).execute(localStorage.getVehicleUuid());
            } else {
                setScheduledLockPeriods(demoHelper.getScheduledLockPeriods());
            }
        } else if(setting.getId().equals(Setting.Type.SMS)){

            // The int extra is the number of SMS left, formatted into the first description line.
            String smsLeft = String.format(getString(R.string.settings_smsDesc1),((ExtraIntSetting) setting).getExtra());
            backupNotificationsLeft.setText(smsLeft);
            backupNotificationsDesc1.setText(getString(R.string.settings_smsDesc2));
            backupNotificationsDesc2.setText(getString(R.string.settings_smsDesc3));
            backupNotificationsDesc3.setText(getString(R.string.settings_smsDesc4));
            showBackupNotifications();
            aSwitch.setText(setting.getName());
            aSwitch.setChecked(setting.getEnabled());
        } else if(setting.getId().equals(Setting.Type.CALL)){

            // For CALL the int extra is the number of calls left.
            String smsLeft = String.format(getString(R.string.settings_callDesc1),((ExtraIntSetting) setting).getExtra());
            backupNotificationsLeft.setText(smsLeft);
            backupNotificationsDesc1.setText(getString(R.string.settings_callDesc2));
            backupNotificationsDesc2.setText(getString(R.string.settings_callDesc3));
            backupNotificationsDesc3.setText(getString(R.string.settings_callDesc4));
            showBackupNotifications();
            aSwitch.setText(setting.getName());
            aSwitch.setChecked(setting.getEnabled());
        }

        else if (setting.getId().equals(Setting.Type.LOCK_CIRCLE_RADIUS)) {
            Boolean setSmallRadius = ((ExtraBooleanSetting) setting).getExtra();

            setRadios(Arrays.asList(
                    new Pair<>(R.string.settings_lockCircleRadiusNormal, !setSmallRadius),
                    new Pair<>(R.string.settings_lockCircleRadiusSmall, setSmallRadius)));
            showRadios();
        } else if (setting instanceof ExtraIntSetting) {
            showInput();
        } else {
            aSwitch.setText(setting.getName());
            aSwitch.setChecked(setting.getEnabled());
            showSwitch();
        }
    }

    // Rebuilds the radio list from (string resource, checked) pairs and puts a thin separator
    // between buttons.
    private void setRadios(List<Pair<Integer, Boolean>> radioButtons) {
        radios.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(this);
        // The first matching state wins, so a checked button gets the accent tint and any other
        // enabled button gets white.
        ColorStateList colorStateList = new ColorStateList(
                new int[][] {
                        new int[] { android.R.attr.state_checked }, // checked
                        new int[] { android.R.attr.state_enabled }  // enabled
                },
                new int[] {
                        ContextCompat.getColor(this, R.color.accent_color),
                        ContextCompat.getColor(this, R.color.white)
                }
        );

        // first turns true once the first button has been added, so a separator goes before every
        // button except the first.
        boolean first = false;
        // Density is truncated to an int, so the separator is about one dp tall. For example, a
        // density of 2.75 gives 2 pixels.
        int dp = (int) (getResources().getDisplayMetrics().density);
        int radioButtonHeight = getResources().getDimensionPixelSize(R.dimen.control_size);
        for (Pair<Integer, Boolean> pair : radioButtons) {
            if (first) {
                View separator = inflater.inflate(R.layout.app_separator_full_width, null);
                separator.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp));
                radios.addView(separator);
            } else {
                first = true;
            }

            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.full_width_radio_button, null);
            // Using the label's string resource as the view id lets changeSetting compare
            // checkedRadioButtonId with R.string constants.
            radioButton.setId(pair.getFirst());
            radioButton.setText(pair.getFirst());
            radioButton.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    radioButtonHeight));
            // The initial state is set before the listener is attached, so building the list does
            // not call changeSetting whatever preventBindEvent holds.
            radioButton.setChecked(pair.getSecond());
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only the newly checked button acts. The button that RadioGroup unchecks reports
                // false and is ignored.
                if (isChecked) {
                    checkedRadioButtonId = buttonView.getId();
                    changeSetting();
                }
            });

            if (Build.VERSION.SDK_INT >= 21) {
                radioButton.setButtonTintList(colorStateList);
            }

            radios.addView(radioButton);
        }
    }

    // Each show method sets the visibility of every panel, so only the chosen control remains
    // visible.
    private void showRadios() {
        switchContainer.setVisibility(View.GONE);
        inputContainer.setVisibility(View.GONE);
        radiosContainer.setVisibility(View.VISIBLE);
        scheduler.setVisibility(View.GONE);
        backupNotificationsContainer.setVisibility(View.GONE);
        description.setVisibility(View.VISIBLE);
        scrollView.setEnabled(true);
    }

    private void showSwitch() {
        switchContainer.setVisibility(View.VISIBLE);
        inputContainer.setVisibility(View.GONE);
        radiosContainer.setVisibility(View.GONE);
        scheduler.setVisibility(View.GONE);
        backupNotificationsContainer.setVisibility(View.GONE);
        description.setVisibility(View.VISIBLE);
        scrollView.setEnabled(true);
    }

    private void showInput() {
        switchContainer.setVisibility(View.GONE);
        inputContainer.setVisibility(View.VISIBLE);
        radiosContainer.setVisibility(View.GONE);
        scheduler.setVisibility(View.GONE);
        backupNotificationsContainer.setVisibility(View.GONE);
        description.setVisibility(View.VISIBLE);
        scrollView.setEnabled(true);
    }

    // The switch stays visible to turn scheduling on or off. The warning is hidden and the scroll
    // view is disabled while the grid is shown.
    private void showScheduler() {
        switchContainer.setVisibility(View.VISIBLE);
        radiosContainer.setVisibility(View.GONE);
        inputContainer.setVisibility(View.GONE);
        scheduler.setVisibility(View.VISIBLE);
        backupNotificationsContainer.setVisibility(View.GONE);
        description.setVisibility(View.VISIBLE);
        warning.setVisibility(View.GONE);
        scrollView.setEnabled(false);
    }
    // The description is hidden in favour of the panel's own text lines. The confirmation prompt
    // appears only while the phone number is unconfirmed.
    private void showBackupNotifications(){
        switchContainer.setVisibility(View.VISIBLE);
        radiosContainer.setVisibility(View.GONE);
        inputContainer.setVisibility(View.GONE);
        scheduler.setVisibility(View.GONE);
        backupNotificationsContainer.setVisibility(View.VISIBLE);
        description.setVisibility(View.GONE);
        Boolean confirmed = Boolean.TRUE.equals(localStorage.getConfirmedPhoneNumber());
        confirmPhoneContainer.setVisibility(confirmed?View.GONE:View.VISIBLE);
        confirmPhoneText.setVisibility(confirmed?View.GONE:View.VISIBLE);
    }
    // Success shows a long snackbar. Failure shows one that stays until dismissed, and its retry
    // action calls changeSetting again with the controls' current state.
    private void showStatusDialog(boolean success) {
        if (success) {
            snackbar = Snackbar.make(parentView, savedString, Snackbar.LENGTH_LONG);
        } else {
            snackbar = Snackbar.make(parentView, errorOccuredString, Snackbar.LENGTH_INDEFINITE)
                    .setAction(retryString, view -> {
                        changeSetting();
                    });
        }
        snackbar.show();
    }
    // SMS gets its own message and any other type gets the call message. The open button launches
    // the configured base link in a browser.
    private void showBuyMoreDialog(Setting.Type key) {
        String description;
        if(key.equals(Setting.Type.SMS)){
            description = getString(R.string.settings_noSMS);
        } else{
            description = getString(R.string.settings_noCall);
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setIcon(R.drawable.ic_app_logo)
                .setMessage(description)
                .setNeutralButton(R.string.common_open,(dialogInterface, i) -> {
                    String url = configuration.getMySoldaRelLink();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    dialogInterface.dismiss();
                })
                .setNegativeButton(R.string.common_close, (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    // Only MUTE has a description, so any other type would show an empty message.
    private void showConfirmDialog(Setting.Type key) {
        String description = "";

        if (key.equals(Setting.Type.MUTE)) {
            description = getString(R.string.settings_muteAllDesc);
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.settings_muteAll))
                .setIcon(R.drawable.ic_app_logo)
                .setMessage(description)
                .setNegativeButton(R.string.common_cancel, (dialogInterface, i) -> {
                    // Unchecks the switch under the guard, so cancelling sends no request.
                    preventBindEvent = true;
                    aSwitch.setChecked(false);
                    preventBindEvent = false;
                    dialogInterface.dismiss();
                })
                .setPositiveButton(R.string.common_ok, (dialogInterface, i) -> {
                    // With the guard set, the MUTE case in changeSetting skips this dialog and
                    // sends the request.
                    preventBindEvent = true;
                    changeSetting();
                    preventBindEvent = false;
                    dialogInterface.dismiss();
                })
                .show();
    }

    // Marks the grid as loaded, even for a null list, then locks the hour cells that each period
    // covers. Times are minutes, and cell k stands for the hour from k-1 to k.
    private void setScheduledLockPeriods(List<ScheduledLockPeriod> scheduledLockPeriods) {
        scheduleLoaded = true;
        if(scheduledLockPeriods != null){
            for(ScheduledLockPeriod scheduledLockPeriod : scheduledLockPeriods){
                int dayPosition = scheduledLockPeriod.getDay().ordinal();
                // Integer division drops partial hours. For example, start 120 and end 300 give 2
                // and 5, so cells 3, 4 and 5 (02:00 to 05:00) are locked. Start 90 gives 1, so
                // locking starts at cell 2.
                int start = scheduledLockPeriod.getStart()/60;
                int end = scheduledLockPeriod.getEnd()/60;
                for(int i=start+1;i<=end;++i){
                    // Index 0 and index 24 both map to cell 24 of the day, the last hour cell
                    // before the next header.
                    if(i!=0&&i!=24){
                        items.get(dayPosition*25+i).setLocked(true);
                    }else{
                        items.get(dayPosition*25+24).setLocked(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    // Fetches the vehicle's lock periods in call and applies them to the grid in onSuccess. It
    // returns null when the activity is gone.
    private static class GetSchedulesLockPeriodsTask extends ApiAsyncTask<String, List<ScheduledLockPeriod>> {

        private GetSchedulesLockPeriodsTask(Context context) {
            super(context);
        }

        @Override
        protected List<ScheduledLockPeriod> call(String... param) throws Exception {

            SettingDetailsActivity activity = (SettingDetailsActivity) this.contextReference.get();
            if (activity == null) {
                return null;
            }
            return activity.api.getVehicleScheduledLockPeriods(param[0]);
        }

        @Override
        protected void onSuccess(List<ScheduledLockPeriod> scheduledLockPeriods) {

            SettingDetailsActivity activity = (SettingDetailsActivity) this.contextReference.get();
            if (activity == null) {
                return;
            }

            activity.setScheduledLockPeriods(scheduledLockPeriods);
        }

        /**
         * Only logs the error code and shows nothing to the user.
         */
        @Override
        protected boolean onError(ApiError apiError) {

            Log.d(getClass().getName(), "Get Scheduler locks API failed: " + apiError.getCode());

            return false;
        }
    }
    // Below API 26 the button's visibility is left as the layout defines it.
    private void showChannelSettings(Setting.Type type) {


        if (Build.VERSION.SDK_INT >= 26) {
            if(type == Setting.Type.SIGNAL_LOST ||
                    type == Setting.Type.HARSH_DRIVING ||
                    type == Setting.Type.AUTOLOCK ||
                    type == Setting.Type.VIBRATION) {
                customizeChannel.setVisibility(View.VISIBLE);
            }else{
                customizeChannel.setVisibility(View.GONE);
            }
        }
    }

    // Sends the change for the current setting. Each case fills only the sub-object for its
    // setting and attaches it to a new VehicleSettings, and a case that returns early sends
    // nothing through SetSettingsTask.
    public void changeSetting() {
        if (localStorage.getVehicleUuid() == null) {
            return;
        }

        VehicleSettings vehicleSettings = new VehicleSettings();
        VehicleSmsNotificationSettings smsNotificationSettings = new VehicleSmsNotificationSettings();
        VehicleCallNotificationSettings callNotificationSettings= new VehicleCallNotificationSettings();
        VehicleNotificationSettings vehicleNotificationSettings = new VehicleNotificationSettings();
        VehicleOtherSettings vehicleOtherSettings = new VehicleOtherSettings();

        switch (setting.getId()) {
            case VIBRATION:
                vehicleNotificationSettings.setVibrationDetectedEnabled(aSwitch.isChecked());
                vehicleSettings.setNotificationSettings(vehicleNotificationSettings);


                mixpanel.trackEvent("Vibration pressed");
                break;
            case HARSH_DRIVING:
                vehicleNotificationSettings.setHarshDrivingEnabled(aSwitch.isChecked());
                vehicleSettings.setNotificationSettings(vehicleNotificationSettings);
                mixpanel.trackEvent("Harsh braking pressed");
                break;
            case SIGNAL_LOST:
                vehicleNotificationSettings.setGpsSignalLostEnabled(aSwitch.isChecked());
                vehicleSettings.setNotificationSettings(vehicleNotificationSettings);
                mixpanel.trackEvent("Signal pressed");
                break;
            case AUTOLOCK:
                vehicleNotificationSettings.setSchedulerEnabled(aSwitch.isChecked());
                vehicleSettings.setNotificationSettings(vehicleNotificationSettings);
                mixpanel.trackEvent("Autolock switch pressed");
                break;
            // The disable flag is the inverse of the switch.
            case SMS:
                smsNotificationSettings.setDisableNotifications(!aSwitch.isChecked());
                vehicleSettings.setSmsNotificationSettings(smsNotificationSettings);
                if(aSwitch.isChecked()){
                    if(!Boolean.TRUE.equals(localStorage.getConfirmedPhoneNumber())){
                        Log.d(TAG,"Phone number not confirmed, disabling the SMS");
                        // toggle goes through onSwitchChecked, which runs changeSetting again with
                        // the switch off, so the disabled state is the value sent.
                        aSwitch.toggle();
                        return;
                    }
                    mixpanel.trackEvent("SMS turned on");
                    // An int extra of 0 means no SMS are left. Unchecking the switch here
                    // re-enters changeSetting in the same way before the buy dialog opens.
                    if (((ExtraIntSetting) setting).getExtra() == 0) {
                        aSwitch.setChecked(false);
                        showBuyMoreDialog(Setting.Type.SMS);
                        return;
                    }
                }
                else{
                    mixpanel.trackEvent("SMS turned off");
                }
                break;
            case CALL:
                callNotificationSettings.setDisableNotifications(!aSwitch.isChecked());
                vehicleSettings.setCallNotificationSettings(callNotificationSettings);
                Integer calls = ((ExtraIntSetting) setting).getExtra();
                // Same as SMS: an unconfirmed phone number turns the switch back off, and that
                // re-entry sends the off state.
                if(aSwitch.isChecked() && !Boolean.TRUE.equals(localStorage.getConfirmedPhoneNumber())){
                    Log.d(TAG,"Phone number not confirmed, disabling the calls");
                    aSwitch.toggle();
                    return;
                }
                // A call count of zero or less also turns the switch off and offers to buy more.
                if (aSwitch.isChecked() && calls <= 0) {
                    aSwitch.setChecked(false);
                    showBuyMoreDialog(Setting.Type.CALL);
                    return;
                }
                break;
            case MUTE:
                // Turning mute on by the user opens the confirmation dialog first. Its OK button
                // calls back in with the guard set, and turning mute off is sent at once.
                if (!preventBindEvent && aSwitch.isChecked()) {
                    showConfirmDialog(Setting.Type.MUTE);
                    return;
                }
                vehicleNotificationSettings.setSilentNotifications(aSwitch.isChecked());
                vehicleSettings.setNotificationSettings(vehicleNotificationSettings);
                mixpanel.trackEvent("Silent pressed");
                break;
            case FUEL:
                // Nothing is sent for FUEL.
                return;
            case SMART_SOLDAREL:
                vehicleOtherSettings.setSmartSoldarel(aSwitch.isChecked());
                vehicleSettings.setOtherSettings(vehicleOtherSettings);
                mixpanel.trackEvent("Smart soldarel pressed");
                break;
            case SPEED_LIMIT:
                // The typed value is read as an Integer in the user's unit and converted to km/h
                // before it is sent.
                Integer enteredVal = (Integer) utils.fromString(input.getText().toString());
                vehicleOtherSettings.setSpeedLimit(utils.speedToKmH(enteredVal));
                vehicleSettings.setOtherSettings(vehicleOtherSettings);
                break;
            case UNITS:
                // Units belong to the user, not the vehicle, so they go through their own task
                // with true when the metric button is checked.
                cancelAsyncTask(setMetricUnitsTask);
                setMetricUnitsTask = new SetUserMetricUnitsTask(this)
                        .execute(checkedRadioButtonId == R.string.settings_unitsSelectMetric);
                return;
            case OVERRIDE_SILENT_MODE:
                // stored locally only, nothing is sent to the server
                localStorage.setOverrideMute(localStorage.getVehicleUuid(), aSwitch.isChecked());
                mixpanel.trackEvent("Override silent mode pressed");
                // Success is shown at once because there is no request to wait for.
                showStatusDialog(true);
                return;
            case LOCK_CIRCLE_RADIUS:
                // The radius value comes from configuration: the small radius when Small is
                // checked, otherwise the default radius.
                Integer lockCircle = checkedRadioButtonId == R.string.settings_lockCircleRadiusSmall
                                ? configuration.getSmallLockCircleRadius()
                                : configuration.getDefaultLockCircleRadius();
                vehicleOtherSettings.setLockCircleRadius(lockCircle);
                vehicleSettings.setOtherSettings(vehicleOtherSettings);
                mixpanel.trackEvent("Lock circle size changed");
                // The snackbar and the stored radius are updated before the request finishes.
                // SetSettingsTask.onSuccess stores the radius again and shows a second snackbar.
                showStatusDialog(true);

                localStorage.setLockCircleRadius(vehicleOtherSettings.getLockCircleRadius());
                break;
            case SCHEDULER:
                // The scheduler's on/off state goes in the other-settings group, unlike AUTOLOCK,
                // which goes in the notification group.
                vehicleOtherSettings.setSchedulerEnabled(aSwitch.isChecked());
                vehicleSettings.setOtherSettings(vehicleOtherSettings);
                break;
            default:
                break;
        }
        // Replaces any settings request still running with the new one for this vehicle.
        cancelAsyncTask(setSettingsTask);
        setSettingsTask = new SetSettingsTask(this).execute(localStorage.getVehicleUuid(), vehicleSettings);
    }

    // Walks the grid in order and turns each run of locked cells into a period in minutes, using
    // the inverse of setScheduledLockPeriods' mapping.
    private void saveSchedule() {

        if(localStorage.getVehicleUuid() == null){
            return;
        }

        List<ScheduledLockPeriod> scheduledLockPeriods=new ArrayList<>();


        boolean newPeriod = false;

        int start = 0;
        int end = 0 ;
        Weekday weekday = null;
        for(int i=0;i<items.size();++i){
            LockHour item = items.get(i);
            if(!newPeriod){
                if(item.isLocked()){
                    newPeriod=true;
                    // Cell hour h starts at (h-1)*60. For example, cell 3 starts a period at 120.
                    start = (item.getHour()-1)*60;
                    weekday = item.getWeekday();
                }
            }else{
                if(!item.isLocked()){

                    ScheduledLockPeriod scheduledLockPeriod=new ScheduledLockPeriod();
                    scheduledLockPeriod.setDay(weekday);
                    scheduledLockPeriod.setStart(start);
                    // When the first unlocked item after a run belongs to another weekday, the
                    // period is closed at the end of its own day, 24*60.
                    if(weekday!=null&&!weekday.equals(item.getWeekday())){
                        scheduledLockPeriod.setEnd(24*60);
                    }else if(item.getHour()!=24){
                        // For example, cells 3 to 5 locked and cell 6 unlocked give an end of
                        // (6-1)*60 = 300, which makes the period 120 to 300.
                        end = (item.getHour()-1)*60;
                        scheduledLockPeriod.setEnd(end);
                    }else if(item.getHour()==24){
                        end = 24*60;
                        scheduledLockPeriod.setEnd(end);
                    }
                    scheduledLockPeriods.add(scheduledLockPeriod);
                    newPeriod = false;
                }
            }
        }
        // A run that is still open at the end of the list is closed at midnight on its weekday.
        if(newPeriod){
            ScheduledLockPeriod scheduledLockPeriod=new ScheduledLockPeriod();
            scheduledLockPeriod.setDay(weekday);
            scheduledLockPeriod.setStart(start);
            scheduledLockPeriod.setEnd(24*60);
            scheduledLockPeriods.add(scheduledLockPeriod);
        }
        // Sends the whole week's periods in one request, replacing any save still running.
        cancelAsyncTask(setSchedulerTask);
        setSchedulerTask = new SetSchedulesLockPeriodsTask(this).execute(localStorage.getVehicleUuid(),scheduledLockPeriods);
    }



    // Takes the vehicle UUID and the period list as its two Object parameters. It has no success
    // handler, so a save shows no snackbar.
    private static class SetSchedulesLockPeriodsTask extends ApiAsyncTask<Object, Void> {

        private SetSchedulesLockPeriodsTask(Context context) {
            super(context);
        }

        @Override
        protected Void call(Object... params) throws Exception {

            SettingDetailsActivity activity = (SettingDetailsActivity) this.contextReference.get();
            if (activity == null) {
                return null;
            }

            activity.api.setVehicleScheduledLockPeriods((String) params[0], (List<ScheduledLockPeriod>) params[1]);
            return null;
        }

        @Override
        protected boolean onError(ApiError apiError) {

            Log.d(getClass().getName(), "Get Scheduler locks API failed: " + apiError.getCode());

            return false;
        }
    }


    // Sends the unit choice, then stores it locally. If the API call throws, the local value is
    // not stored.
    private static class SetUserMetricUnitsTask extends ApiAsyncTask<Boolean, Void> {

        private SetUserMetricUnitsTask(Context context) {
            super(context);
        }

        @Override
        protected Void call(Boolean... param) throws Exception {

            SettingDetailsActivity activity = (SettingDetailsActivity) this.contextReference.get();
            if (activity == null) {
                return null;
            }

            boolean isMetric = param[0];
            activity.api.setUserMetricUnits(isMetric);
            activity.localStorage.setMetricUnits(isMetric);

            return null;
        }

        @Override
        protected void onSuccess(Void aVoid) {

            SettingDetailsActivity activity = (SettingDetailsActivity) this.contextReference.get();
            if (activity == null) {
                return;
            }

            activity.showStatusDialog(true);
        }
    }

    // Keeps the payload from call so that onSuccess can store a lock-circle radius it carried.
    private static class SetSettingsTask extends ApiAsyncTask<Object, Void> {

        private VehicleSettings settings;

        private SetSettingsTask(Context context) {
            super(context);
        }

        @Override
        protected Void call(Object... params) throws Exception {

            String vehicleUuid = (String) params[0];

            // The payload is stored before the activity check, so it is set whenever call reaches
            // this line.
            settings = (VehicleSettings) params[1];

            SettingDetailsActivity activity = (SettingDetailsActivity) this.contextReference.get();
            if (activity == null) {
                return null;
            }

            activity.api.setVehicleSettings(vehicleUuid, settings);

            return null;
        }

        @Override
        protected void onSuccess(Void aVoid) {

            SettingDetailsActivity activity = (SettingDetailsActivity) this.contextReference.get();
            if (activity == null) {
                return;
            }

            // Only payloads carrying other settings with a radius update the stored radius.
            if (settings.otherSettings != null && settings.otherSettings.getLockCircleRadius() != null) {
                activity.localStorage.setLockCircleRadius(settings.otherSettings.getLockCircleRadius());
            }

            activity.showStatusDialog(true);
        }

        /**
         * Runs without the progress overlay, so the controls stay usable while saving.
         */
        @Override
        protected boolean showProgressDialog() {
            return false;
        }

        @Override
        protected boolean onError(ApiError apiError) {

            Log.d(getClass().getName(), "Set vehicle settings API failed: " + apiError.getCode());

            SettingDetailsActivity activity = (SettingDetailsActivity) this.contextReference.get();
            if (activity == null) {
                return true;
            }

            // setChecked here is not guarded by preventBindEvent. If it changes the switch,
            // onSwitchChecked runs changeSetting again with the switch off.
            if(ErrorType.BEACON_LOCK_ACTIVE.equals(apiError.getCode())) {
                activity.aSwitch.setChecked(false);
                Toast.makeText(activity, "Beacon lock active.", Toast.LENGTH_SHORT).show();
            } else {
                // Any other error shows the snackbar whose retry action resends the current
                // control state.
                activity.showStatusDialog(false);
            }

            return true;
        }
    }
}
