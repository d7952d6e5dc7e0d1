/*
 * Builds and wires the application's object graph using Dagger and Hilt. A builder takes the
 * application context module and creates one SingletonCImpl, whose lazily filled providers each
 * hand out one shared instance of a helper, repository or API client. Child components form a
 * chain (retained, activity, fragment, view, view-with-fragment, view model, service); each keeps
 * references to its ancestors and reads dependencies from SingletonCImpl's providers when asked to
 * inject. Inject methods set fields through per-class member injectors, setting superclass members
 * before subclass members. Each component assigns its provider fields in its constructor, before
 * any get() can run.
 */
package com.soldarel.protectus;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.soldarel.protectus.activities.ActivationActivity;
import com.soldarel.protectus.activities.ActivationActivity_MembersInjector;
import com.soldarel.protectus.activities.BaseCompatActivity_MembersInjector;
import com.soldarel.protectus.activities.BaseHomeActivity;
import com.soldarel.protectus.activities.BaseHomeActivity_MembersInjector;
import com.soldarel.protectus.activities.CrashActivity;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.activities.DashboardActivity_MembersInjector;
import com.soldarel.protectus.activities.ForgotPasswordActivity;
import com.soldarel.protectus.activities.ForgotPasswordActivity_MembersInjector;
import com.soldarel.protectus.activities.InviteFriendActivity;
import com.soldarel.protectus.activities.InviteFriendActivity_MembersInjector;
import com.soldarel.protectus.activities.LogActivity;
import com.soldarel.protectus.activities.LogActivity_MembersInjector;
import com.soldarel.protectus.activities.NotificationDetailsActivity;
import com.soldarel.protectus.activities.NotificationDetailsActivity_MembersInjector;
import com.soldarel.protectus.activities.ReferralActivity;
import com.soldarel.protectus.activities.ReferralActivity_MembersInjector;
import com.soldarel.protectus.activities.SettingDetailsActivity;
import com.soldarel.protectus.activities.SettingDetailsActivity_MembersInjector;
import com.soldarel.protectus.activities.ShareActivity;
import com.soldarel.protectus.activities.ShareActivity_MembersInjector;
import com.soldarel.protectus.activities.TutorialActivity;
import com.soldarel.protectus.activities.TutorialActivity_MembersInjector;
import com.soldarel.protectus.activities.WillItWorkActivity;
import com.soldarel.protectus.activities.WillItWorkActivity_MembersInjector;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.callbacks.SubscriptionDialogListener;
import com.soldarel.protectus.callbacks.SubscriptionDialogListener_Factory;
import com.soldarel.protectus.callbacks.SubscriptionDialogListener_MembersInjector;
import com.soldarel.protectus.fragments.BaseMapFragment_MembersInjector;
import com.soldarel.protectus.fragments.CrashFragment;
import com.soldarel.protectus.fragments.CrashFragment_MembersInjector;
import com.soldarel.protectus.fragments.activation.ActivationFragmentContacts;
import com.soldarel.protectus.fragments.activation.ActivationFragmentContacts_MembersInjector;
import com.soldarel.protectus.fragments.activation.ActivationFragmentDeviceInfo;
import com.soldarel.protectus.fragments.activation.ActivationFragmentDeviceInfo_MembersInjector;
import com.soldarel.protectus.fragments.activation.ActivationFragmentLicense;
import com.soldarel.protectus.fragments.activation.ActivationFragmentLicense_MembersInjector;
import com.soldarel.protectus.fragments.activation.ActivationFragmentUserInfo;
import com.soldarel.protectus.fragments.activation.ActivationFragmentUserInfo_MembersInjector;
import com.soldarel.protectus.fragments.activation.ActivationFragmentVehicleInfo;
import com.soldarel.protectus.fragments.activation.ActivationFragmentVehicleInfo_MembersInjector;
import com.soldarel.protectus.fragments.activation.RegisterFragment;
import com.soldarel.protectus.fragments.activation.RegisterFragment_MembersInjector;
import com.soldarel.protectus.fragments.common.ErrorFragment;
import com.soldarel.protectus.fragments.common.ErrorFragment_MembersInjector;
import com.soldarel.protectus.fragments.common.SubscriptionFrozenFragment;
import com.soldarel.protectus.fragments.common.SubscriptionFrozenFragment_MembersInjector;
import com.soldarel.protectus.fragments.dashboard.BuyBasicFragment;
import com.soldarel.protectus.fragments.dashboard.BuyBasicFragment_MembersInjector;
import com.soldarel.protectus.fragments.dashboard.DashboardFragment;
import com.soldarel.protectus.fragments.dashboard.DashboardFragment_MembersInjector;
import com.soldarel.protectus.fragments.dashboard.LogFragment;
import com.soldarel.protectus.fragments.dashboard.LogFragment_MembersInjector;
import com.soldarel.protectus.fragments.dashboard.LogInFragment;
import com.soldarel.protectus.fragments.dashboard.LogInFragment_MembersInjector;
import com.soldarel.protectus.fragments.dashboard.ProfileFragment;
import com.soldarel.protectus.fragments.dashboard.ProfileFragment_MembersInjector;
import com.soldarel.protectus.fragments.dashboard.SettingsFragment;
import com.soldarel.protectus.fragments.dashboard.SettingsFragment_MembersInjector;
import com.soldarel.protectus.fragments.home.HomeDemoFragment;
import com.soldarel.protectus.fragments.home.HomeDemoFragment_MembersInjector;
import com.soldarel.protectus.fragments.home.HomeFrozenFragment;
import com.soldarel.protectus.fragments.home.HomeFrozenFragment_MembersInjector;
import com.soldarel.protectus.fragments.home.HomeNormalFragment;
import com.soldarel.protectus.fragments.home.HomeNormalFragment_MembersInjector;
import com.soldarel.protectus.fragments.home.HomeTutorialFragment;
import com.soldarel.protectus.fragments.home.HomeTutorialFragment_MembersInjector;
import com.soldarel.protectus.fragments.notificationdetails.BaseNotificationDetailsFragment;
import com.soldarel.protectus.fragments.notificationdetails.BaseNotificationDetailsFragment_MembersInjector;
import com.soldarel.protectus.fragments.notificationdetails.NotificationDetailsFragment;
import com.soldarel.protectus.fragments.notificationdetails.TripDetailsFragment;
import com.soldarel.protectus.fragments.tutorial.TutorialOneFragment;
import com.soldarel.protectus.fragments.tutorial.TutorialThreeFragment;
import com.soldarel.protectus.fragments.tutorial.TutorialThreeFragment_MembersInjector;
import com.soldarel.protectus.fragments.tutorial.TutorialTwoFragment;
import com.soldarel.protectus.fragments.willitwork.DeviceInfoFragment;
import com.soldarel.protectus.fragments.willitwork.DeviceInfoFragment_MembersInjector;
import com.soldarel.protectus.fragments.willitwork.WillItWorkFragment;
import com.soldarel.protectus.fragments.willitwork.WillItWorkFragment_MembersInjector;
import com.soldarel.protectus.receivers.AppUpdateReceiver;
import com.soldarel.protectus.receivers.AppUpdateReceiver_MembersInjector;
import com.soldarel.protectus.services.notifications.FirebasePushMessagingService;
import com.soldarel.protectus.services.notifications.FirebasePushMessagingService_MembersInjector;
import com.soldarel.protectus.utils.AnalyticsHelper;
import com.soldarel.protectus.utils.AnalyticsHelper_Factory;
import com.soldarel.protectus.utils.AnalyticsHelper_MembersInjector;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.DemoHelper_Factory;
import com.soldarel.protectus.utils.DemoHelper_MembersInjector;
import com.soldarel.protectus.utils.LocationServicesHelper;
import com.soldarel.protectus.utils.LoginHelper;
import com.soldarel.protectus.utils.LoginHelper_Factory;
import com.soldarel.protectus.utils.LoginHelper_MembersInjector;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.OSSpecificsHelper;
import com.soldarel.protectus.utils.PushMessagingHelper;
import com.soldarel.protectus.utils.SubscribeWebView;
import com.soldarel.protectus.utils.SubscribeWebView_Factory;
import com.soldarel.protectus.utils.SubscribeWebView_MembersInjector;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.Utils_Factory;
import com.soldarel.protectus.utils.Utils_MembersInjector;
import com.soldarel.protectus.utils.api.NewApi;
import com.soldarel.protectus.utils.api.NewApi_Factory;
import com.soldarel.protectus.utils.api.NewApi_MembersInjector;
import com.soldarel.protectus.utils.home.AddressHelper;
import com.soldarel.protectus.utils.home.AddressHelper_Factory;
import com.soldarel.protectus.utils.home.AddressHelper_MembersInjector;
import com.soldarel.protectus.x.api.ApiQueue;
import com.soldarel.protectus.x.api.ApiQueue_Factory;
import com.soldarel.protectus.x.api.ApiQueue_MembersInjector;
import com.soldarel.protectus.x.api.CoroutinesApi;
import com.soldarel.protectus.x.api.CoroutinesApi_Factory;
import com.soldarel.protectus.x.api.CoroutinesApi_MembersInjector;
import com.soldarel.protectus.x.database.SoldaRelDatabase;
import com.soldarel.protectus.x.push.ChannelPushNotificationHandler;
import com.soldarel.protectus.x.push.ChannelPushNotificationHandler_Factory;
import com.soldarel.protectus.x.push.ChannelPushNotificationHandler_MembersInjector;
import com.soldarel.protectus.x.push.LegacyPushNotificationHandler;
import com.soldarel.protectus.x.push.LegacyPushNotificationHandler_Factory;
import com.soldarel.protectus.x.push.NotificationChannelManager;
import com.soldarel.protectus.x.push.NotificationChannelManager_Factory;
import com.soldarel.protectus.x.push.NotificationChannelManager_MembersInjector;
import com.soldarel.protectus.x.push.PushConfirmationHandler;
import com.soldarel.protectus.x.push.PushConfirmationHandler_Factory;
import com.soldarel.protectus.x.push.PushConfirmationHandler_MembersInjector;
import com.soldarel.protectus.x.push.PushNotificationHandler_MembersInjector;
import com.soldarel.protectus.x.push.PushNotificationHelper;
import com.soldarel.protectus.x.push.PushNotificationHelper_Factory;
import com.soldarel.protectus.x.push.PushNotificationHelper_MembersInjector;
import com.soldarel.protectus.x.push.PushNotificationParser;
import com.soldarel.protectus.x.receivers.VirtualTagMonitorReceiver;
import com.soldarel.protectus.x.receivers.VirtualTagMonitorReceiver_MembersInjector;
import com.soldarel.protectus.x.repositories.AddressRepository;
import com.soldarel.protectus.x.repositories.AddressRepository_Factory;
import com.soldarel.protectus.x.repositories.AddressRepository_MembersInjector;
import com.soldarel.protectus.x.repositories.UserRepository;
import com.soldarel.protectus.x.repositories.UserRepository_Factory;
import com.soldarel.protectus.x.repositories.UserRepository_MembersInjector;
import com.soldarel.protectus.x.repositories.VehicleRepository;
import com.soldarel.protectus.x.repositories.VehicleRepository_Factory;
import com.soldarel.protectus.x.repositories.VehicleRepository_MembersInjector;
import com.soldarel.protectus.x.services.TagBroadcasterService;
import com.soldarel.protectus.x.services.TagBroadcasterService_MembersInjector;
import com.soldarel.protectus.x.services.TagBroadcasterStoppedService;
import com.soldarel.protectus.x.services.TagBroadcasterStoppedService_MembersInjector;
import com.soldarel.protectus.x.tag.TagBroadcaster;
import com.soldarel.protectus.x.tag.TagBroadcaster_Factory;
import com.soldarel.protectus.x.tag.TagBroadcaster_MembersInjector;
import com.soldarel.protectus.x.tag.TagScanner;
import com.soldarel.protectus.x.tag.TagScanner_Factory;
import com.soldarel.protectus.x.tag.TagScanner_MembersInjector;
import com.soldarel.protectus.x.tag.TagService;
import com.soldarel.protectus.x.tag.TagService_Factory;
import com.soldarel.protectus.x.tag.TagService_MembersInjector;
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper;
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper_Factory;
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper_MembersInjector;
import com.soldarel.protectus.x.ui.home.HomeActivity;
import com.soldarel.protectus.x.ui.home.HomeViewModel;
import com.soldarel.protectus.x.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soldarel.protectus.x.ui.smart.lock.fragments.SmartLockFragment;
import com.soldarel.protectus.x.ui.smart.lock.fragments.SmartLockFragment_MembersInjector;
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagDescriptionFragment;
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagDescriptionFragment_MembersInjector;
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagListFragment;
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagNotSupportedFragment;
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagNotSupportedFragment_MembersInjector;
import com.soldarel.protectus.x.ui.smart.lock.screens.TagActivity;
import com.soldarel.protectus.x.ui.smart.lock.screens.TagActivity_MembersInjector;
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagActivity;
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagActivity_MembersInjector;
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagViewModel;
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soldarel.protectus.x.ui.web.WebActivity;
import com.soldarel.protectus.x.ui.web.WebViewModel;
import com.soldarel.protectus.x.ui.web.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.soldarel.protectus.x.utils.AuthenticationHelper;
import com.soldarel.protectus.x.utils.AuthenticationHelper_Factory;
import com.soldarel.protectus.x.utils.AuthenticationHelper_MembersInjector;
import com.soldarel.protectus.x.utils.BluetoothHelper;
import com.soldarel.protectus.x.utils.BluetoothHelper_Factory;
import com.soldarel.protectus.x.utils.BluetoothHelper_MembersInjector;
import com.soldarel.protectus.x.utils.ClipboardHelper;
import com.soldarel.protectus.x.utils.ClipboardHelper_Factory;
import com.soldarel.protectus.x.utils.ClipboardHelper_MembersInjector;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.DemoData;
import com.soldarel.protectus.x.utils.DemoData_Factory;
import com.soldarel.protectus.x.utils.DemoData_MembersInjector;
import com.soldarel.protectus.x.utils.ErrorHelper;
import com.soldarel.protectus.x.utils.ErrorHelper_Factory;
import com.soldarel.protectus.x.utils.ErrorHelper_MembersInjector;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.LocalStorage_Factory;
import com.soldarel.protectus.x.utils.LocalStorage_MembersInjector;
import com.soldarel.protectus.x.utils.PhoneNameHelper;
import com.soldarel.protectus.x.utils.PhoneNumberHelper;
import com.soldarel.protectus.x.utils.PhoneNumberHelper_Factory;
import com.soldarel.protectus.x.utils.PhoneNumberHelper_MembersInjector;
import com.soldarel.protectus.x.utils.SubscriptionHelper;
import com.soldarel.protectus.x.utils.SubscriptionHelper_Factory;
import com.soldarel.protectus.x.utils.SubscriptionHelper_MembersInjector;
import com.soldarel.protectus.x.utils.SupportHelper;
import com.soldarel.protectus.x.utils.SupportHelper_Factory;
import com.soldarel.protectus.x.utils.SupportHelper_MembersInjector;
import com.soldarel.protectus.x.widget.WidgetProvider;
import com.soldarel.protectus.x.widget.WidgetProvider_MembersInjector;
import com.soldarel.protectus.x.widget.WidgetWorker;
import com.soldarel.protectus.x.widget.WidgetWorker_AssistedFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds only static entry points. The private constructor below keeps the class from being
 * instantiated, so builder() is the one way in. The component it finally returns is the root that
 * every other component in this class refers back to.
 */
public final class DaggerSoldaRel_HiltComponents_SingletonC {
  private DaggerSoldaRel_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Two callers therefore get two independent builders and,
   * after build(), two separate graphs, each with its own set of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules for the root component. Only the application context module is stored and
   * required; the other setters accept a module, null-check it and drop it.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to go on while
     * it is null. It is the single source of the Context and Application objects used throughout
     * SingletonCImpl.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, instead of
     * letting the failure wait until build(). A second call replaces the first module. Returns
     * this so that calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder soldaRelModule(SoldaRelModule soldaRelModule) {
      // The module instance is null-checked and then discarded. The provider methods of this
      // module are reached through static factory calls (see api() and soldaRelDatabase() in
      // SingletonCImpl), so passing an instance changes nothing, except that passing null throws.
      Preconditions.checkNotNull(soldaRelModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Same pattern as the other no-op setters: null throws, and any other value is ignored and
      // the builder is returned unchanged.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule was never set. Otherwise it
     * constructs a SingletonCImpl, which assigns all its provider fields in its constructor but
     * creates none of the provided objects yet. Calling build() twice on one builder yields two
     * roots that share the same module instance but hold separate singletons.
     */
    public SoldaRel_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates retained components, which sit between the root and activities and, in Hilt, outlive
   * configuration changes. This builder carries only the root reference.
   */
  private static final class ActivityRetainedCBuilder implements SoldaRel_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Accepts the holder to satisfy the builder interface but stores nothing. build() therefore
     * never needs it, and the retained component has no SavedStateHandle binding of its own.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      return this;
    }

    /**
     * Performs no requirement check. Each call returns a fresh ActivityRetainedCImpl with its own
     * lifecycle provider, so two builds give two unrelated lifecycles.
     */
    @Override
    public SoldaRel_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Creates one activity component per Activity instance, linking it to the root and to the
   * retained component that made this builder.
   */
  private static final class ActivityCBuilder implements SoldaRel_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected immediately; a later call overwrites the activity set earlier.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with IllegalStateException when activity() was not called before build().
     */
    @Override
    public SoldaRel_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds fragment components below a given activity component. All three ancestors are fixed
   * when the builder is made, and only the fragment is supplied afterwards.
   */
  private static final class FragmentCBuilder implements SoldaRel_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires fragment(...) first; otherwise it throws IllegalStateException. The resulting
     * FragmentCImpl shares the activity's ancestors, so all fragments of one activity draw from
     * the same root providers.
     */
    @Override
    public SoldaRel_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a component for a View attached directly to an activity. ViewWithFragmentCBuilder is
   * the counterpart that also carries the hosting fragment's component.
   */
  private static final class ViewCBuilder implements SoldaRel_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null throws NullPointerException here. A missing call is caught later in build(), with
      // IllegalStateException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SoldaRel_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Works like ViewCBuilder, but it is obtained from
   * FragmentCImpl.viewWithFragmentComponentBuilder(), so the view component also knows the
   * fragment component it lives under.
   */
  private static final class ViewWithFragmentCBuilder implements SoldaRel_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SoldaRel_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Creates a view model component for each view model request. It holds the root and the retained
   * component, and it needs a SavedStateHandle before build().
   */
  private static final class ViewModelCBuilder implements SoldaRel_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle right away, so a null can never reach the ViewModelCImpl
      // constructor.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * The lifecycle argument is accepted and discarded; only savedStateHandle is checked by
     * build().
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    /**
     * Throws IllegalStateException if savedStateHandle was never set. Each build makes a new
     * ViewModelCImpl with three fresh switching providers, so view models are never shared between
     * two builds.
     */
    @Override
    public SoldaRel_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Services get a component whose only ancestor is the root. No retained or activity component is
   * involved, so services can reach only application-wide singletons.
   */
  private static final class ServiceCBuilder implements SoldaRel_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Requires service(...) first. The ServiceCImpl built here injects its three service types
     * from root providers, plus a TagBroadcaster built for each injection.
     */
    @Override
    public SoldaRel_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views created under a fragment. It stores the full ancestor chain but declares
   * no inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends SoldaRel_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. Each public injectX method forwards to a private injectX2 method,
   * which sets fields through the fragment's member injectors. Values always come from the root's
   * providers, so a fragment gets the same LocalStorage, Api, Utils and other instances as every
   * activity and service built from that root.
   */
  private static final class FragmentCImpl extends SoldaRel_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Handed to ViewWithFragmentCBuilder so that views created under this fragment know their
     * fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component. Every fragment therefore resolves view models through
     * the activity's key set and a ViewModelCBuilder bound to the activity's retained component,
     * never a fragment-specific one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment component and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public method satisfies the component interface, and the private injectCrashFragment2
     * does the work. That method returns the instance, a value these void methods drop.
     */
    @Override
    public void injectCrashFragment(CrashFragment crashFragment) {
      injectCrashFragment2(crashFragment);
    }

    @Override
    public void injectActivationFragmentContacts(
        ActivationFragmentContacts activationFragmentContacts) {
      injectActivationFragmentContacts2(activationFragmentContacts);
    }

    @Override
    public void injectActivationFragmentDeviceInfo(
        ActivationFragmentDeviceInfo activationFragmentDeviceInfo) {
      injectActivationFragmentDeviceInfo2(activationFragmentDeviceInfo);
    }

    @Override
    public void injectActivationFragmentLicense(
        ActivationFragmentLicense activationFragmentLicense) {
      injectActivationFragmentLicense2(activationFragmentLicense);
    }

    @Override
    public void injectActivationFragmentUserInfo(
        ActivationFragmentUserInfo activationFragmentUserInfo) {
      injectActivationFragmentUserInfo2(activationFragmentUserInfo);
    }

    @Override
    public void injectActivationFragmentVehicleInfo(
        ActivationFragmentVehicleInfo activationFragmentVehicleInfo) {
      injectActivationFragmentVehicleInfo2(activationFragmentVehicleInfo);
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      injectRegisterFragment2(registerFragment);
    }

    @Override
    public void injectErrorFragment(ErrorFragment errorFragment) {
      injectErrorFragment2(errorFragment);
    }

    @Override
    public void injectSubscriptionFrozenFragment(
        SubscriptionFrozenFragment subscriptionFrozenFragment) {
      injectSubscriptionFrozenFragment2(subscriptionFrozenFragment);
    }

    @Override
    public void injectBuyBasicFragment(BuyBasicFragment buyBasicFragment) {
      injectBuyBasicFragment2(buyBasicFragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectLogFragment(LogFragment logFragment) {
      injectLogFragment2(logFragment);
    }

    @Override
    public void injectLogInFragment(LogInFragment logInFragment) {
      injectLogInFragment2(logInFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectHomeDemoFragment(HomeDemoFragment homeDemoFragment) {
      injectHomeDemoFragment2(homeDemoFragment);
    }

    @Override
    public void injectHomeFrozenFragment(HomeFrozenFragment homeFrozenFragment) {
      injectHomeFrozenFragment2(homeFrozenFragment);
    }

    @Override
    public void injectHomeNormalFragment(HomeNormalFragment homeNormalFragment) {
      injectHomeNormalFragment2(homeNormalFragment);
    }

    @Override
    public void injectHomeTutorialFragment(HomeTutorialFragment homeTutorialFragment) {
      injectHomeTutorialFragment2(homeTutorialFragment);
    }

    @Override
    public void injectBaseNotificationDetailsFragment(
        BaseNotificationDetailsFragment baseNotificationDetailsFragment) {
      injectBaseNotificationDetailsFragment2(baseNotificationDetailsFragment);
    }

    @Override
    public void injectNotificationDetailsFragment(
        NotificationDetailsFragment notificationDetailsFragment) {
      injectNotificationDetailsFragment2(notificationDetailsFragment);
    }

    @Override
    public void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment) {
      injectTripDetailsFragment2(tripDetailsFragment);
    }

    @Override
    public void injectTutorialThreeFragment(TutorialThreeFragment tutorialThreeFragment) {
      injectTutorialThreeFragment2(tutorialThreeFragment);
    }

    @Override
    public void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment) {
      injectDeviceInfoFragment2(deviceInfoFragment);
    }

    @Override
    public void injectWillItWorkFragment(WillItWorkFragment willItWorkFragment) {
      injectWillItWorkFragment2(willItWorkFragment);
    }

    @Override
    public void injectSmartLockFragment(SmartLockFragment smartLockFragment) {
      injectSmartLockFragment2(smartLockFragment);
    }

    @Override
    public void injectTagDescriptionFragment(TagDescriptionFragment tagDescriptionFragment) {
      injectTagDescriptionFragment2(tagDescriptionFragment);
    }

    @Override
    public void injectTagListFragment(TagListFragment tagListFragment) {
    }

    @Override
    public void injectTagNotSupportedFragment(TagNotSupportedFragment tagNotSupportedFragment) {
      injectTagNotSupportedFragment2(tagNotSupportedFragment);
    }

    @Override
    public void injectTutorialOneFragment(TutorialOneFragment tutorialOneFragment) {
    }

    @Override
    public void injectTutorialTwoFragment(TutorialTwoFragment tutorialTwoFragment) {
    }

    /**
     * Order matters for subclass fragments: fields declared for BaseMapFragment are set first,
     * then the CrashFragment fields. Both injectApi calls read provideApiProvider, which is
     * memoized, so both Api fields hold the same object; the second call does not create a new
     * client.
     */
    private CrashFragment injectCrashFragment2(CrashFragment instance) {
      BaseMapFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseMapFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseMapFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseMapFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      CrashFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      return instance;
    }

    /**
     * Sets only Utils. If this is the first Utils request anywhere, utilsProvider builds Utils
     * through switching id 5, which in turn pulls LocalStorage (id 3). This light fragment can
     * therefore trigger two constructions when it is the first consumer.
     */
    private ActivationFragmentContacts injectActivationFragmentContacts2(
        ActivationFragmentContacts instance) {
      ActivationFragmentContacts_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      return instance;
    }

    /**
     * Trace on a cold graph. Configuration is built with a plain constructor (id 2). Api (id 8) is
     * next; its api() factory reuses Configuration and first builds LocalStorage (id 3) and Utils
     * (id 5). The later Utils and LocalStorage calls reuse those objects, and SubscribeWebView (id
     * 28) reuses both Configuration and LocalStorage.
     */
    private ActivationFragmentDeviceInfo injectActivationFragmentDeviceInfo2(
        ActivationFragmentDeviceInfo instance) {
      ActivationFragmentDeviceInfo_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      ActivationFragmentDeviceInfo_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      ActivationFragmentDeviceInfo_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      ActivationFragmentDeviceInfo_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      ActivationFragmentDeviceInfo_MembersInjector.injectSubscribeWebView(instance, singletonCImpl.subscribeWebViewProvider.get());
      return instance;
    }

    /**
     * Sets seven fields. loginHelperProvider is the heaviest: on first use, LoginHelper (id 12)
     * pulls Api, LocalStorage, Utils, the mixpanelProvider object, SupportHelper and TagService.
     * TagService alone reaches CoroutinesApi, ApiQueue, UserRepository and PhoneNameHelper.
     */
    private ActivationFragmentLicense injectActivationFragmentLicense2(
        ActivationFragmentLicense instance) {
      ActivationFragmentLicense_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      ActivationFragmentLicense_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      ActivationFragmentLicense_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      ActivationFragmentLicense_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      ActivationFragmentLicense_MembersInjector.injectSubscribeWebView(instance, singletonCImpl.subscribeWebViewProvider.get());
      ActivationFragmentLicense_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      ActivationFragmentLicense_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.analyticsHelperProvider.get());
      return instance;
    }

    /**
     * Sets Configuration, Api and Utils only. They come from memoized root providers, so injecting
     * each new fragment instance reuses the same three objects.
     */
    private ActivationFragmentUserInfo injectActivationFragmentUserInfo2(
        ActivationFragmentUserInfo instance) {
      ActivationFragmentUserInfo_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      ActivationFragmentUserInfo_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      ActivationFragmentUserInfo_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      return instance;
    }

    /**
     * Adds the mixpanelProvider object, which is built with a plain constructor (id 13) and needs
     * nothing else from the graph.
     */
    private ActivationFragmentVehicleInfo injectActivationFragmentVehicleInfo2(
        ActivationFragmentVehicleInfo instance) {
      ActivationFragmentVehicleInfo_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      ActivationFragmentVehicleInfo_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      ActivationFragmentVehicleInfo_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      ActivationFragmentVehicleInfo_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      ActivationFragmentVehicleInfo_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      ActivationFragmentVehicleInfo_MembersInjector.injectSubscribeWebView(instance, singletonCImpl.subscribeWebViewProvider.get());
      return instance;
    }

    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      RegisterFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      RegisterFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      return instance;
    }

    /**
     * SupportHelper (id 11) needs the application Context, Configuration and LocalStorage. The
     * activity injections below also set it, through the BaseCompatActivity injector.
     */
    private ErrorFragment injectErrorFragment2(ErrorFragment instance) {
      ErrorFragment_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      return instance;
    }

    /**
     * SubscriptionHelper (id 4) is built with Context, Configuration, LocalStorage and Utils, so
     * the first call here may construct all of those.
     */
    private SubscriptionFrozenFragment injectSubscriptionFrozenFragment2(
        SubscriptionFrozenFragment instance) {
      SubscriptionFrozenFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      SubscriptionFrozenFragment_MembersInjector.injectSubscriptionHelper(instance, singletonCImpl.subscriptionHelperProvider.get());
      return instance;
    }

    private BuyBasicFragment injectBuyBasicFragment2(BuyBasicFragment instance) {
      BuyBasicFragment_MembersInjector.injectSubscriptionHelper(instance, singletonCImpl.subscriptionHelperProvider.get());
      BuyBasicFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      return instance;
    }

    /**
     * DemoHelper (id 24) is injected first and needs only Utils. The remaining fields follow in a
     * fixed order. Because each provider is memoized, that order only decides which call pays for
     * first construction, never which instance is stored.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      DashboardFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      DashboardFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      DashboardFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      DashboardFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      DashboardFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      DashboardFragment_MembersInjector.injectSubscriptionHelper(instance, singletonCImpl.subscriptionHelperProvider.get());
      return instance;
    }

    /**
     * Takes the same dependencies as DashboardFragment minus Configuration, in a different order.
     * Each value is fully built before its setter runs, so the order cannot leave a half-made
     * object in a field.
     */
    private LogFragment injectLogFragment2(LogFragment instance) {
      LogFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      LogFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      LogFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      LogFragment_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      LogFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      LogFragment_MembersInjector.injectSubscriptionHelper(instance, singletonCImpl.subscriptionHelperProvider.get());
      return instance;
    }

    /**
     * pushMessagingHelperProvider (id 30) builds PushMessagingHelper with a plain constructor.
     * loginHelperProvider reuses the LoginHelper built for any earlier consumer, such as the
     * application class injected in SingletonCImpl.
     */
    private LogInFragment injectLogInFragment2(LogInFragment instance) {
      LogInFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      LogInFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      LogInFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      LogInFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      LogInFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      LogInFragment_MembersInjector.injectPushMessagingHelper(instance, singletonCImpl.pushMessagingHelperProvider.get());
      LogInFragment_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      ProfileFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      ProfileFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      ProfileFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      ProfileFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      ProfileFragment_MembersInjector.injectSubscriptionHelper(instance, singletonCImpl.subscriptionHelperProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      SettingsFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      SettingsFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      SettingsFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      SettingsFragment_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      SettingsFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      SettingsFragment_MembersInjector.injectSubscriptionHelper(instance, singletonCImpl.subscriptionHelperProvider.get());
      return instance;
    }

    /**
     * The four BaseMapFragment fields come first, then HomeDemoFragment's DemoHelper. Every
     * map-based fragment below repeats the same four-call prefix before its own fields.
     */
    private HomeDemoFragment injectHomeDemoFragment2(HomeDemoFragment instance) {
      BaseMapFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseMapFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseMapFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseMapFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      HomeDemoFragment_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      return instance;
    }

    /**
     * LocalStorage is set twice, once through the base injector and once through
     * HomeFrozenFragment's own injector. Both receive the same memoized instance, so the two
     * fields never disagree.
     */
    private HomeFrozenFragment injectHomeFrozenFragment2(HomeFrozenFragment instance) {
      BaseMapFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseMapFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseMapFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseMapFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      HomeFrozenFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      HomeFrozenFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      HomeFrozenFragment_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      HomeFrozenFragment_MembersInjector.injectSubscriptionHelper(instance, singletonCImpl.subscriptionHelperProvider.get());
      return instance;
    }

    /**
     * addressHelperProvider (id 31) builds an AddressHelper whose injectApplication setter
     * receives the application Context. subscriptionDialogListenerProvider (id 32) supplies one
     * listener object, shared by every HomeNormalFragment built from this root.
     */
    private HomeNormalFragment injectHomeNormalFragment2(HomeNormalFragment instance) {
      BaseMapFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseMapFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseMapFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseMapFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      HomeNormalFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      HomeNormalFragment_MembersInjector.injectAddressHelper(instance, singletonCImpl.addressHelperProvider.get());
      HomeNormalFragment_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      HomeNormalFragment_MembersInjector.injectSubscriptionHelper(instance, singletonCImpl.subscriptionHelperProvider.get());
      HomeNormalFragment_MembersInjector.injectSubscriptionDialogListener(instance, singletonCImpl.subscriptionDialogListenerProvider.get());
      return instance;
    }

    /**
     * pushNotificationHelperProvider heads the largest chain. On a cold graph it starts building
     * switching ids 0 through 10 in numeric order, plus one PushNotificationParser. If this
     * fragment is opened first, the call may therefore construct eleven provided objects,
     * including the database.
     */
    private HomeTutorialFragment injectHomeTutorialFragment2(HomeTutorialFragment instance) {
      BaseMapFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseMapFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseMapFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseMapFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      HomeTutorialFragment_MembersInjector.injectPushNotificationHelper(instance, singletonCImpl.pushNotificationHelperProvider.get());
      HomeTutorialFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      return instance;
    }

    /**
     * BaseNotificationDetailsFragment and its two subclasses below receive the same injection: the
     * BaseMapFragment fields, then the BaseNotificationDetailsFragment fields. Api, LocalStorage
     * and Utils are each set through both injectors and resolve to the same instances.
     */
    private BaseNotificationDetailsFragment injectBaseNotificationDetailsFragment2(
        BaseNotificationDetailsFragment instance) {
      BaseMapFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseMapFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseMapFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseMapFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      return instance;
    }

    private NotificationDetailsFragment injectNotificationDetailsFragment2(
        NotificationDetailsFragment instance) {
      BaseMapFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseMapFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseMapFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseMapFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      return instance;
    }

    private TripDetailsFragment injectTripDetailsFragment2(TripDetailsFragment instance) {
      BaseMapFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseMapFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseMapFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseMapFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      BaseNotificationDetailsFragment_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      return instance;
    }

    /**
     * Sets only LocalStorage and the mixpanelProvider object, both root singletons.
     */
    private TutorialThreeFragment injectTutorialThreeFragment2(TutorialThreeFragment instance) {
      TutorialThreeFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      TutorialThreeFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      return instance;
    }

    private DeviceInfoFragment injectDeviceInfoFragment2(DeviceInfoFragment instance) {
      DeviceInfoFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      DeviceInfoFragment_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      return instance;
    }

    /**
     * AnalyticsHelper (id 29) needs only the application Context. It is the same object the
     * license fragment and HomeViewModel receive.
     */
    private WillItWorkFragment injectWillItWorkFragment2(WillItWorkFragment instance) {
      WillItWorkFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      WillItWorkFragment_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      WillItWorkFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.analyticsHelperProvider.get());
      return instance;
    }

    /**
     * Sets the same Api, LocalStorage, DemoHelper and Configuration objects as the dashboard
     * screens; nothing here is specific to this fragment.
     */
    private SmartLockFragment injectSmartLockFragment2(SmartLockFragment instance) {
      SmartLockFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      SmartLockFragment_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      SmartLockFragment_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      SmartLockFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      return instance;
    }

    /**
     * Configuration is the single field for both the tag description and the not-supported
     * fragments. The Configuration object is built directly, with no member injection.
     */
    private TagDescriptionFragment injectTagDescriptionFragment2(TagDescriptionFragment instance) {
      TagDescriptionFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      return instance;
    }

    private TagNotSupportedFragment injectTagNotSupportedFragment2(
        TagNotSupportedFragment instance) {
      TagNotSupportedFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      return instance;
    }
  }

  /**
   * Component for views attached straight to an activity. It keeps the ancestor chain but exposes
   * no inject methods and no bindings of its own.
   */
  private static final class ViewCImpl extends SoldaRel_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It injects activities, supplies the view model factory plumbing and
   * creates fragment and view builders. Every activity injection starts with BaseCompatActivity's
   * SupportHelper and then sets the subclass fields.
   */
  private static final class ActivityCImpl extends SoldaRel_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to FragmentCBuilder and ViewCBuilder so that child components keep a link to this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectActivationActivity(ActivationActivity activationActivity) {
      injectActivationActivity2(activationActivity);
    }

    @Override
    public void injectBaseHomeActivity(BaseHomeActivity baseHomeActivity) {
      injectBaseHomeActivity2(baseHomeActivity);
    }

    @Override
    public void injectCrashActivity(CrashActivity crashActivity) {
      injectCrashActivity2(crashActivity);
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
      injectDashboardActivity2(dashboardActivity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    @Override
    public void injectInviteFriendActivity(InviteFriendActivity inviteFriendActivity) {
      injectInviteFriendActivity2(inviteFriendActivity);
    }

    @Override
    public void injectLogActivity(LogActivity logActivity) {
      injectLogActivity2(logActivity);
    }

    @Override
    public void injectNotificationDetailsActivity(
        NotificationDetailsActivity notificationDetailsActivity) {
      injectNotificationDetailsActivity2(notificationDetailsActivity);
    }

    @Override
    public void injectReferralActivity(ReferralActivity referralActivity) {
      injectReferralActivity2(referralActivity);
    }

    @Override
    public void injectSettingDetailsActivity(SettingDetailsActivity settingDetailsActivity) {
      injectSettingDetailsActivity2(settingDetailsActivity);
    }

    @Override
    public void injectShareActivity(ShareActivity shareActivity) {
      injectShareActivity2(shareActivity);
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
      injectTutorialActivity2(tutorialActivity);
    }

    @Override
    public void injectWillItWorkActivity(WillItWorkActivity willItWorkActivity) {
      injectWillItWorkActivity2(willItWorkActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectTagActivity(TagActivity tagActivity) {
      injectTagActivity2(tagActivity);
    }

    @Override
    public void injectVirtualTagActivity(VirtualTagActivity virtualTagActivity) {
      injectVirtualTagActivity2(virtualTagActivity);
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
      injectWebActivity2(webActivity);
    }

    /**
     * Pairs the view model key set with a new ViewModelCBuilder bound to the retained component.
     * Because that builder is not tied to this activity, view models created through it live in
     * the retained scope and can outlast the activity instance. Each call builds a new
     * InternalFactoryFactory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a three-element set from the key providers of HomeViewModel, VirtualTagViewModel and
     * WebViewModel. It should list the same classes that ViewModelCImpl.getHiltViewModelMap() can
     * build, so keep the two in step when adding a view model.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(3).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VirtualTagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns another fresh ViewModelCBuilder on each call, again bound to the retained component
     * rather than to this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call returns a new builder fixed to this activity's ancestors; the fragment itself is
     * supplied later, on that builder.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * SupportHelper comes from the BaseCompatActivity injector and is set before the activity's
     * own Configuration, LocalStorage and Utils.
     */
    private ActivationActivity injectActivationActivity2(ActivationActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      ActivationActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      ActivationActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      ActivationActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      return instance;
    }

    /**
     * pushConfirmationHandlerProvider (id 9) builds a PushConfirmationHandler holding the database
     * from soldaRelDatabase() (id 10) and the Api client, so the first home activity injection may
     * build the database object. oSSpecificsHelperProvider (id 23) uses a plain constructor.
     */
    private BaseHomeActivity injectBaseHomeActivity2(BaseHomeActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      BaseHomeActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      BaseHomeActivity_MembersInjector.injectOsSpecificsHelper(instance, singletonCImpl.oSSpecificsHelperProvider.get());
      BaseHomeActivity_MembersInjector.injectPushConfirmationHandler(instance, singletonCImpl.pushConfirmationHandlerProvider.get());
      return instance;
    }

    /**
     * Sets only the base SupportHelper; CrashActivity, HomeActivity and WebActivity receive
     * nothing beyond it.
     */
    private CrashActivity injectCrashActivity2(CrashActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      return instance;
    }

    /**
     * Sets seven subclass fields after the base one. The LoginHelper here is the same object that
     * the application class and the license and login fragments receive.
     */
    private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      DashboardActivity_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      DashboardActivity_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      DashboardActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      DashboardActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      DashboardActivity_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      DashboardActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      DashboardActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      ForgotPasswordActivity_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      ForgotPasswordActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      return instance;
    }

    private InviteFriendActivity injectInviteFriendActivity2(InviteFriendActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      InviteFriendActivity_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      InviteFriendActivity_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      InviteFriendActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      InviteFriendActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      return instance;
    }

    /**
     * Sets Utils besides SupportHelper. When this activity is the first consumer, SupportHelper
     * (id 11) builds Configuration and LocalStorage, and Utils then reuses that LocalStorage.
     */
    private LogActivity injectLogActivity2(LogActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      LogActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      return instance;
    }

    private NotificationDetailsActivity injectNotificationDetailsActivity2(
        NotificationDetailsActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      NotificationDetailsActivity_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      NotificationDetailsActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      return instance;
    }

    private ReferralActivity injectReferralActivity2(ReferralActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      ReferralActivity_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      ReferralActivity_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      ReferralActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      ReferralActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      return instance;
    }

    /**
     * Sets six subclass fields. mixpanelProvider is requested before Api here, the reverse of
     * DashboardActivity's order, but both orders yield the same objects.
     */
    private SettingDetailsActivity injectSettingDetailsActivity2(SettingDetailsActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      SettingDetailsActivity_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      SettingDetailsActivity_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      SettingDetailsActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      SettingDetailsActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      SettingDetailsActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      SettingDetailsActivity_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      return instance;
    }

    private ShareActivity injectShareActivity2(ShareActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      ShareActivity_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      ShareActivity_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      ShareActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      ShareActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      return instance;
    }

    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      TutorialActivity_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      return instance;
    }

    private WillItWorkActivity injectWillItWorkActivity2(WillItWorkActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      WillItWorkActivity_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      WillItWorkActivity_MembersInjector.injectMixpanel(instance, singletonCImpl.mixpanelProvider.get());
      WillItWorkActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      WillItWorkActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      WillItWorkActivity_MembersInjector.injectDemoHelper(instance, singletonCImpl.demoHelperProvider.get());
      return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      return instance;
    }

    /**
     * The broadest activity injection. TagScanner (id 25) needs Context and Configuration, and
     * LocationServicesHelper (id 26) has a plain constructor. NewApi (id 27) receives the ApiQueue
     * singleton (id 16) that CoroutinesApi also holds, so both API clients share one ApiQueue.
     */
    private TagActivity injectTagActivity2(TagActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      TagActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      TagActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      TagActivity_MembersInjector.injectBluetoothHelper(instance, singletonCImpl.bluetoothHelperProvider.get());
      TagActivity_MembersInjector.injectTagScanner(instance, singletonCImpl.tagScannerProvider.get());
      TagActivity_MembersInjector.injectLocationServicesHelper(instance, singletonCImpl.locationServicesHelperProvider.get());
      TagActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      TagActivity_MembersInjector.injectApi(instance, singletonCImpl.provideApiProvider.get());
      TagActivity_MembersInjector.injectNewApi(instance, singletonCImpl.newApiProvider.get());
      return instance;
    }

    /**
     * BluetoothHelper (id 21) needs only Context. It is the same instance that
     * VirtualTagBootstrapper and VirtualTagViewModel receive.
     */
    private VirtualTagActivity injectVirtualTagActivity2(VirtualTagActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      VirtualTagActivity_MembersInjector.injectUtils(instance, singletonCImpl.utilsProvider.get());
      VirtualTagActivity_MembersInjector.injectBluetoothHelper(instance, singletonCImpl.bluetoothHelperProvider.get());
      return instance;
    }

    private WebActivity injectWebActivity2(WebActivity instance) {
      BaseCompatActivity_MembersInjector.injectSupportHelper(instance, singletonCImpl.supportHelperProvider.get());
      return instance;
    }
  }

  /**
   * View model component, one per built ViewModelCBuilder. Its providers are plain switching
   * providers with no memoizing wrapper, so each get() constructs a new view model. The
   * constructor arguments, by contrast, are root singletons.
   */
  private static final class ViewModelCImpl extends SoldaRel_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Filled by initialize() and read through getHiltViewModelMap() as raw Provider values.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<VirtualTagViewModel> virtualTagViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    /**
     * initialize() runs before the constructor returns, so the three provider fields are never
     * null once callers can see the component.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    /**
     * Constructor injection with fourteen arguments, evaluated left to right: the Application from
     * the context module, then thirteen root singletons. On a cold graph the CoroutinesApi
     * argument alone builds Configuration, LocalStorage, ApiQueue and Utils, in that order. The
     * later arguments reuse whatever already exists.
     */
    private HomeViewModel getHomeViewModel() {
      return new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.coroutinesApiProvider.get(), singletonCImpl.configurationProvider.get(), singletonCImpl.demoDataProvider.get(), singletonCImpl.localStorageProvider.get(), singletonCImpl.vehicleRepositoryProvider.get(), singletonCImpl.pushConfirmationHandlerProvider.get(), singletonCImpl.errorHelperProvider.get(), singletonCImpl.addressRepositoryProvider.get(), singletonCImpl.subscriptionHelperProvider.get(), singletonCImpl.clipboardHelperProvider.get(), singletonCImpl.pushNotificationHelperProvider.get(), singletonCImpl.analyticsHelperProvider.get(), singletonCImpl.authenticationHelperProvider.get());
    }

    /**
     * Takes seven arguments. virtualTagBootstrapperProvider (id 20) brings in UserRepository and
     * BluetoothHelper, and tagServiceProvider (id 14) adds CoroutinesApi and PhoneNameHelper.
     * UserRepository is the same instance in both.
     */
    private VirtualTagViewModel getVirtualTagViewModel() {
      return new VirtualTagViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.virtualTagBootstrapperProvider.get(), singletonCImpl.bluetoothHelperProvider.get(), singletonCImpl.coroutinesApiProvider.get(), singletonCImpl.tagServiceProvider.get(), singletonCImpl.localStorageProvider.get());
    }

    /**
     * The smallest view model: the Application plus ErrorHelper (id 35), which needs only Context.
     */
    private WebViewModel getWebViewModel() {
      return new WebViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.errorHelperProvider.get());
    }

    /**
     * Ids 0, 1 and 2 select the three builder methods in SwitchingProvider.get(). The wrappers are
     * created now, but no view model exists until some get() call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.virtualTagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    }

    /**
     * Keys are fully qualified class names written as literals, so a view model class that is
     * renamed or moved needs its key changed here to match. The raw Provider casts let providers
     * of specific view model types sit in a map of Provider<ViewModel>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3).put("com.soldarel.protectus.x.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagViewModel", ((Provider) virtualTagViewModelProvider)).put("com.soldarel.protectus.x.ui.web.WebViewModel", ((Provider) webViewModelProvider)).build();
    }

    /**
     * Empty: none of the three view models is built with assisted arguments, so there is no
     * assisted factory to look up.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    /**
     * One provider class serves all three view models and chooses what to build by the int id, so
     * no separate class is needed for each binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked case: homeViewModelProvider was made with id 0, so its get() calls
        // getHomeViewModel(). The unchecked cast to T holds because that provider is typed
        // Provider<HomeViewModel>.
        switch (id) {
          case 0: // com.soldarel.protectus.x.ui.home.HomeViewModel 
          return (T) viewModelCImpl.getHomeViewModel();

          case 1: // com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagViewModel 
          return (T) viewModelCImpl.getVirtualTagViewModel();

          case 2: // com.soldarel.protectus.x.ui.web.WebViewModel 
          return (T) viewModelCImpl.getWebViewModel();

          // Reached only if a provider was made with an id other than 0, 1 or 2; the
          // AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component. It owns the lifecycle object and builds the activity components that share
   * it.
   */
  private static final class ActivityRetainedCImpl extends SoldaRel_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes with locking, so every caller of getActivityRetainedLifecycle() on
      // this component sees one lifecycle object, even if they race on first access.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through switching id 0; later calls return the cached
     * object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists here. It calls the library's static lifecycle factory, so each retained
        // component gets its own lifecycle instance.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component whose inject methods read root providers, except for TagBroadcaster, which
   * is built anew for each TagBroadcasterService injection.
   */
  private static final class ServiceCImpl extends SoldaRel_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebasePushMessagingService(
        FirebasePushMessagingService firebasePushMessagingService) {
      injectFirebasePushMessagingService2(firebasePushMessagingService);
    }

    @Override
    public void injectTagBroadcasterService(TagBroadcasterService tagBroadcasterService) {
      injectTagBroadcasterService2(tagBroadcasterService);
    }

    @Override
    public void injectTagBroadcasterStoppedService(
        TagBroadcasterStoppedService tagBroadcasterStoppedService) {
      injectTagBroadcasterStoppedService2(tagBroadcasterStoppedService);
    }

    private FirebasePushMessagingService injectFirebasePushMessagingService2(
        FirebasePushMessagingService instance) {
      FirebasePushMessagingService_MembersInjector.injectPushNotificationHelper(instance, singletonCImpl.pushNotificationHelperProvider.get());
      return instance;
    }

    /**
     * Unlike the other fields, the broadcaster comes from tagBroadcaster() rather than a memoized
     * provider. Two service instances, or one service injected twice, therefore hold different
     * TagBroadcaster objects. NotificationChannelManager and VirtualTagBootstrapper stay root
     * singletons.
     */
    private TagBroadcasterService injectTagBroadcasterService2(TagBroadcasterService instance) {
      TagBroadcasterService_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      TagBroadcasterService_MembersInjector.injectLocalStorage(instance, singletonCImpl.localStorageProvider.get());
      TagBroadcasterService_MembersInjector.injectTagBroadcaster(instance, tagBroadcaster());
      TagBroadcasterService_MembersInjector.injectNotificationChannelManager(instance, singletonCImpl.notificationChannelManagerProvider.get());
      TagBroadcasterService_MembersInjector.injectVirtualTagBootstrapper(instance, singletonCImpl.virtualTagBootstrapperProvider.get());
      return instance;
    }

    /**
     * The stopped service gets the same NotificationChannelManager and VirtualTagBootstrapper
     * instances as TagBroadcasterService, because both are read from root providers.
     */
    private TagBroadcasterStoppedService injectTagBroadcasterStoppedService2(
        TagBroadcasterStoppedService instance) {
      TagBroadcasterStoppedService_MembersInjector.injectNotificationChannelManager(instance, singletonCImpl.notificationChannelManagerProvider.get());
      TagBroadcasterStoppedService_MembersInjector.injectVirtualTagBootstrapper(instance, singletonCImpl.virtualTagBootstrapperProvider.get());
      return instance;
    }

    /**
     * Sets Context and Configuration on a broadcaster that tagBroadcaster() already constructed,
     * and returns it so the call can be nested.
     */
    private TagBroadcaster injectTagBroadcaster(TagBroadcaster instance) {
      TagBroadcaster_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      TagBroadcaster_MembersInjector.injectConfiguration(instance, singletonCImpl.configurationProvider.get());
      return instance;
    }

    /**
     * Creates an unscoped instance. No provider caches it, so each call yields a new object.
     */
    private TagBroadcaster tagBroadcaster() {
      return injectTagBroadcaster(TagBroadcaster_Factory.newInstance());
    }
  }

  /**
   * Root component, one per Builder.build(). It owns the application context module and a memoized
   * provider for each application-wide type, and child components read these fields directly. Its
   * own inject methods serve application-level objects: the application class, two receivers and
   * the widget provider.
   */
  private static final class SingletonCImpl extends SoldaRel_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed to every SwitchingProvider and child builder so that they can reach these provider
     * fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every Provider field below is assigned exactly once, in initialize(), and is only read
     * afterwards. All of them except widgetWorker_AssistedFactoryProvider wrap a SwitchingProvider
     * in DoubleCheck, so each yields one instance for the life of this component.
     */
    private Provider<Configuration> configurationProvider;

    private Provider<LocalStorage> localStorageProvider;

    private Provider<Utils> utilsProvider;

    private Provider<SubscriptionHelper> subscriptionHelperProvider;

    private Provider<NotificationChannelManager> notificationChannelManagerProvider;

    private Provider<ChannelPushNotificationHandler> channelPushNotificationHandlerProvider;

    private Provider<LegacyPushNotificationHandler> legacyPushNotificationHandlerProvider;

    private Provider<Api> provideApiProvider;

    private Provider<SoldaRelDatabase> provideAppDatabaseProvider;

    private Provider<PushConfirmationHandler> pushConfirmationHandlerProvider;

    private Provider<PushNotificationHelper> pushNotificationHelperProvider;

    private Provider<SupportHelper> supportHelperProvider;

    private Provider<Mixpanel> mixpanelProvider;

    private Provider<ApiQueue> apiQueueProvider;

    private Provider<CoroutinesApi> coroutinesApiProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<PhoneNameHelper> phoneNameHelperProvider;

    private Provider<TagService> tagServiceProvider;

    private Provider<LoginHelper> loginHelperProvider;

    private Provider<PhoneNumberHelper> phoneNumberHelperProvider;

    private Provider<BluetoothHelper> bluetoothHelperProvider;

    private Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider;

    /**
     * Memoized with SingleCheck rather than DoubleCheck; see the comment on its assignment in
     * initialize().
     */
    private Provider<WidgetWorker_AssistedFactory> widgetWorker_AssistedFactoryProvider;

    private Provider<OSSpecificsHelper> oSSpecificsHelperProvider;

    private Provider<DemoHelper> demoHelperProvider;

    private Provider<TagScanner> tagScannerProvider;

    private Provider<LocationServicesHelper> locationServicesHelperProvider;

    private Provider<NewApi> newApiProvider;

    private Provider<SubscribeWebView> subscribeWebViewProvider;

    private Provider<AnalyticsHelper> analyticsHelperProvider;

    private Provider<PushMessagingHelper> pushMessagingHelperProvider;

    private Provider<AddressHelper> addressHelperProvider;

    private Provider<SubscriptionDialogListener> subscriptionDialogListenerProvider;

    private Provider<DemoData> demoDataProvider;

    private Provider<VehicleRepository> vehicleRepositoryProvider;

    private Provider<ErrorHelper> errorHelperProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<ClipboardHelper> clipboardHelperProvider;

    private Provider<AuthenticationHelper> authenticationHelperProvider;

    /**
     * Stores the module before initialize() runs. No dependency is built during construction;
     * providers only record their ids.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Unscoped factory method whose only caller is switching id 8; the DoubleCheck wrapper there
     * is what makes the result a singleton. Calling it from anywhere else would create a second
     * Api client. Its arguments are fetched in the order Configuration, LocalStorage, Utils.
     */
    private Api api() {
      return SoldaRelModule_ProvideApiFactory.provideApi(configurationProvider.get(), localStorageProvider.get(), utilsProvider.get());
    }

    /**
     * Called only through switching id 10, so the database object is built once per root. It
     * receives the application Context from the module.
     */
    private SoldaRelDatabase soldaRelDatabase() {
      return SoldaRelModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Maps the WidgetWorker class name to its assisted factory provider. The raw cast lets the
     * typed provider fit the wildcard value type. Only this one worker class is registered.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("com.soldarel.protectus.x.widget.WidgetWorker", ((Provider) widgetWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a new worker factory over that map each time it is called. Its only caller is
     * injectSoldaRel2, so each injection of the application object receives its own factory.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Fields are assigned dependencies before dependents, while the ids follow first-construction
     * order starting from PushNotificationHelper. Neither order affects results, because a
     * SwitchingProvider reads sibling fields only inside get(). What matters is that no get() runs
     * before this method finishes, which holds because it is called from the constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.configurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 2));
      this.localStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorage>(singletonCImpl, 3));
      this.utilsProvider = DoubleCheck.provider(new SwitchingProvider<Utils>(singletonCImpl, 5));
      this.subscriptionHelperProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionHelper>(singletonCImpl, 4));
      this.notificationChannelManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationChannelManager>(singletonCImpl, 6));
      this.channelPushNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ChannelPushNotificationHandler>(singletonCImpl, 1));
      this.legacyPushNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<LegacyPushNotificationHandler>(singletonCImpl, 7));
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 8));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SoldaRelDatabase>(singletonCImpl, 10));
      this.pushConfirmationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<PushConfirmationHandler>(singletonCImpl, 9));
      // PushNotificationHelper gets id 0 but is assigned only after ids 1 to 10, which cover every
      // provider it needs, directly or through its dependencies.
      this.pushNotificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationHelper>(singletonCImpl, 0));
      this.supportHelperProvider = DoubleCheck.provider(new SwitchingProvider<SupportHelper>(singletonCImpl, 11));
      this.mixpanelProvider = DoubleCheck.provider(new SwitchingProvider<Mixpanel>(singletonCImpl, 13));
      this.apiQueueProvider = DoubleCheck.provider(new SwitchingProvider<ApiQueue>(singletonCImpl, 16));
      this.coroutinesApiProvider = DoubleCheck.provider(new SwitchingProvider<CoroutinesApi>(singletonCImpl, 15));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 17));
      this.phoneNameHelperProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNameHelper>(singletonCImpl, 18));
      this.tagServiceProvider = DoubleCheck.provider(new SwitchingProvider<TagService>(singletonCImpl, 14));
      this.loginHelperProvider = DoubleCheck.provider(new SwitchingProvider<LoginHelper>(singletonCImpl, 12));
      this.phoneNumberHelperProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumberHelper>(singletonCImpl, 19));
      this.bluetoothHelperProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothHelper>(singletonCImpl, 21));
      this.virtualTagBootstrapperProvider = DoubleCheck.provider(new SwitchingProvider<VirtualTagBootstrapper>(singletonCImpl, 20));
      // SingleCheck caches without locking, so concurrent first calls may each create a factory
      // object, and any of them may be the one kept. Every such factory reaches the same root, so
      // whichever is kept builds workers from the same singletons.
      this.widgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WidgetWorker_AssistedFactory>(singletonCImpl, 22));
      this.oSSpecificsHelperProvider = DoubleCheck.provider(new SwitchingProvider<OSSpecificsHelper>(singletonCImpl, 23));
      this.demoHelperProvider = DoubleCheck.provider(new SwitchingProvider<DemoHelper>(singletonCImpl, 24));
      this.tagScannerProvider = DoubleCheck.provider(new SwitchingProvider<TagScanner>(singletonCImpl, 25));
      this.locationServicesHelperProvider = DoubleCheck.provider(new SwitchingProvider<LocationServicesHelper>(singletonCImpl, 26));
      this.newApiProvider = DoubleCheck.provider(new SwitchingProvider<NewApi>(singletonCImpl, 27));
      this.subscribeWebViewProvider = DoubleCheck.provider(new SwitchingProvider<SubscribeWebView>(singletonCImpl, 28));
      this.analyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsHelper>(singletonCImpl, 29));
      this.pushMessagingHelperProvider = DoubleCheck.provider(new SwitchingProvider<PushMessagingHelper>(singletonCImpl, 30));
      this.addressHelperProvider = DoubleCheck.provider(new SwitchingProvider<AddressHelper>(singletonCImpl, 31));
      this.subscriptionDialogListenerProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionDialogListener>(singletonCImpl, 32));
      this.demoDataProvider = DoubleCheck.provider(new SwitchingProvider<DemoData>(singletonCImpl, 33));
      this.vehicleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VehicleRepository>(singletonCImpl, 34));
      this.errorHelperProvider = DoubleCheck.provider(new SwitchingProvider<ErrorHelper>(singletonCImpl, 35));
      this.addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepository>(singletonCImpl, 36));
      this.clipboardHelperProvider = DoubleCheck.provider(new SwitchingProvider<ClipboardHelper>(singletonCImpl, 37));
      this.authenticationHelperProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationHelper>(singletonCImpl, 38));
    }

    @Override
    public void injectSoldaRel(SoldaRel soldaRel) {
      injectSoldaRel2(soldaRel);
    }

    @Override
    public void injectAppUpdateReceiver(AppUpdateReceiver appUpdateReceiver) {
      injectAppUpdateReceiver2(appUpdateReceiver);
    }

    @Override
    public void injectVirtualTagMonitorReceiver(VirtualTagMonitorReceiver virtualTagMonitorReceiver) {
      injectVirtualTagMonitorReceiver2(virtualTagMonitorReceiver);
    }

    @Override
    public void injectWidgetProvider(WidgetProvider widgetProvider) {
      injectWidgetProvider2(widgetProvider);
    }

    /**
     * Empty set: no module contributes a flag here, so the library keeps its default fragment
     * context behavior.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call starts a new retained component chain from this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service builder reaches only this root, skipping the retained and activity components.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * LocalStorage needs only the application Context, so it sits at the bottom of many chains
     * here; most of the other members injected in this class pull it.
     */
    private LocalStorage injectLocalStorage(LocalStorage instance) {
      LocalStorage_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      return instance;
    }

    /**
     * Utils reads LocalStorage through its provider, so when Utils is built first this call
     * constructs LocalStorage as a side effect.
     */
    private Utils injectUtils(Utils instance) {
      Utils_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      Utils_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      return instance;
    }

    /**
     * Fetches Context, Configuration, LocalStorage and Utils in that order. The resulting
     * SubscriptionHelper is shared by both push handlers, the widget provider, HomeViewModel and
     * several fragments.
     */
    private SubscriptionHelper injectSubscriptionHelper(SubscriptionHelper instance) {
      SubscriptionHelper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      SubscriptionHelper_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      SubscriptionHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      SubscriptionHelper_MembersInjector.injectUtils(instance, utilsProvider.get());
      return instance;
    }

    /**
     * NotificationChannelManager (id 6) is built once and shared by the channel push handler and
     * both tag services.
     */
    private NotificationChannelManager injectNotificationChannelManager(
        NotificationChannelManager instance) {
      NotificationChannelManager_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      NotificationChannelManager_MembersInjector.injectUtils(instance, utilsProvider.get());
      return instance;
    }

    /**
     * Fields of PushNotificationHandler, the superclass, are set before the channel-specific
     * Context and NotificationChannelManager. The legacy handler below receives the same four base
     * fields and nothing else.
     */
    private ChannelPushNotificationHandler injectChannelPushNotificationHandler(
        ChannelPushNotificationHandler instance) {
      PushNotificationHandler_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      PushNotificationHandler_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      PushNotificationHandler_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
      PushNotificationHandler_MembersInjector.injectUtils(instance, utilsProvider.get());
      ChannelPushNotificationHandler_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      ChannelPushNotificationHandler_MembersInjector.injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
      return instance;
    }

    private LegacyPushNotificationHandler injectLegacyPushNotificationHandler(
        LegacyPushNotificationHandler instance) {
      PushNotificationHandler_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      PushNotificationHandler_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      PushNotificationHandler_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
      PushNotificationHandler_MembersInjector.injectUtils(instance, utilsProvider.get());
      return instance;
    }

    /**
     * Api and the database come from memoized providers. On a cold graph the database (id 10) is
     * built first, then Api (id 8) with its own three dependencies.
     */
    private PushConfirmationHandler injectPushConfirmationHandler(PushConfirmationHandler instance) {
      PushConfirmationHandler_MembersInjector.injectSoldaRelDatabase(instance, provideAppDatabaseProvider.get());
      PushConfirmationHandler_MembersInjector.injectApi(instance, provideApiProvider.get());
      return instance;
    }

    /**
     * Worked trace on a cold graph: Context is set first. channelPushNotificationHandlerProvider
     * then builds ids 1 through 6, the legacy provider builds id 7 and provideApiProvider builds
     * id 8. LocalStorage is reused, and pushConfirmationHandlerProvider builds ids 9 and 10.
     */
    private PushNotificationHelper injectPushNotificationHelper(PushNotificationHelper instance) {
      PushNotificationHelper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      PushNotificationHelper_MembersInjector.injectChannelPushHandler(instance, channelPushNotificationHandlerProvider.get());
      PushNotificationHelper_MembersInjector.injectLegacyPushHandler(instance, legacyPushNotificationHandlerProvider.get());
      // A fresh parser is made for each helper; since the helper itself is a root singleton, only
      // one parser exists per root.
      PushNotificationHelper_MembersInjector.injectPushNotificationParser(instance, new PushNotificationParser());
      PushNotificationHelper_MembersInjector.injectApi(instance, provideApiProvider.get());
      PushNotificationHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      PushNotificationHelper_MembersInjector.injectPushConfirmationHandler(instance, pushConfirmationHandlerProvider.get());
      return instance;
    }

    private SupportHelper injectSupportHelper(SupportHelper instance) {
      SupportHelper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      SupportHelper_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      SupportHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      return instance;
    }

    /**
     * Application-level injection of seven fields. The worker factory is the only one not taken
     * from a memoized provider; hiltWorkerFactory() builds it during this call.
     */
    private SoldaRel injectSoldaRel2(SoldaRel instance) {
      SoldaRel_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
      SoldaRel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      SoldaRel_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
      SoldaRel_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
      SoldaRel_MembersInjector.injectPhoneNumberHelper(instance, phoneNumberHelperProvider.get());
      SoldaRel_MembersInjector.injectVirtualTagBootstrapper(instance, virtualTagBootstrapperProvider.get());
      SoldaRel_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private ApiQueue injectApiQueue(ApiQueue instance) {
      ApiQueue_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      return instance;
    }

    /**
     * CoroutinesApi and NewApi both read apiQueueProvider, so they hold one ApiQueue. ApiQueue
     * itself needs only Configuration.
     */
    private CoroutinesApi injectCoroutinesApi(CoroutinesApi instance) {
      CoroutinesApi_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      CoroutinesApi_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      CoroutinesApi_MembersInjector.injectApiQueue(instance, apiQueueProvider.get());
      CoroutinesApi_MembersInjector.injectUtils(instance, utilsProvider.get());
      return instance;
    }

    /**
     * UserRepository (id 17) depends only on LocalStorage, so building it never pulls either API
     * client.
     */
    private UserRepository injectUserRepository(UserRepository instance) {
      UserRepository_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      return instance;
    }

    /**
     * The field set through injectApi receives the CoroutinesApi client, not the Api bound at id
     * 8. UserRepository here is the same instance that VirtualTagBootstrapper receives.
     */
    private TagService injectTagService(TagService instance) {
      TagService_MembersInjector.injectApi(instance, coroutinesApiProvider.get());
      TagService_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      TagService_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      TagService_MembersInjector.injectPhoneNameHelper(instance, phoneNameHelperProvider.get());
      return instance;
    }

    /**
     * Context is set last. Every other value is a memoized singleton, so this order only decides
     * which get() first constructs a given object; TagService is the call that may build the
     * CoroutinesApi chain.
     */
    private LoginHelper injectLoginHelper(LoginHelper instance) {
      LoginHelper_MembersInjector.injectApi(instance, provideApiProvider.get());
      LoginHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      LoginHelper_MembersInjector.injectUtils(instance, utilsProvider.get());
      LoginHelper_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
      LoginHelper_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
      LoginHelper_MembersInjector.injectTagService(instance, tagServiceProvider.get());
      LoginHelper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      return instance;
    }

    /**
     * PhoneNumberHelper (id 19) has one consumer here, the application class, and needs Context
     * and Utils.
     */
    private PhoneNumberHelper injectPhoneNumberHelper(PhoneNumberHelper instance) {
      PhoneNumberHelper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      PhoneNumberHelper_MembersInjector.injectUtils(instance, utilsProvider.get());
      return instance;
    }

    private BluetoothHelper injectBluetoothHelper(BluetoothHelper instance) {
      BluetoothHelper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      return instance;
    }

    /**
     * VirtualTagBootstrapper (id 20) is shared through this one provider by the application class,
     * the monitor receiver, both tag services and VirtualTagViewModel.
     */
    private VirtualTagBootstrapper injectVirtualTagBootstrapper(VirtualTagBootstrapper instance) {
      VirtualTagBootstrapper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      VirtualTagBootstrapper_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      VirtualTagBootstrapper_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
      return instance;
    }

    /**
     * Receivers are injected from the root component directly, without a service or activity
     * component.
     */
    private AppUpdateReceiver injectAppUpdateReceiver2(AppUpdateReceiver instance) {
      AppUpdateReceiver_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      AppUpdateReceiver_MembersInjector.injectApi(instance, provideApiProvider.get());
      return instance;
    }

    private VirtualTagMonitorReceiver injectVirtualTagMonitorReceiver2(
        VirtualTagMonitorReceiver instance) {
      VirtualTagMonitorReceiver_MembersInjector.injectVirtualTagBootstrapper(instance, virtualTagBootstrapperProvider.get());
      return instance;
    }

    private WidgetProvider injectWidgetProvider2(WidgetProvider instance) {
      WidgetProvider_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      WidgetProvider_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
      return instance;
    }

    /**
     * DemoHelper needs only Utils. It is injected into the dashboard, home, log, settings and
     * notification detail screens and into SmartLockFragment.
     */
    private DemoHelper injectDemoHelper(DemoHelper instance) {
      DemoHelper_MembersInjector.injectUtils(instance, utilsProvider.get());
      return instance;
    }

    private TagScanner injectTagScanner(TagScanner instance) {
      TagScanner_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      TagScanner_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      return instance;
    }

    private NewApi injectNewApi(NewApi instance) {
      NewApi_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      NewApi_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      NewApi_MembersInjector.injectApiQueue(instance, apiQueueProvider.get());
      NewApi_MembersInjector.injectUtils(instance, utilsProvider.get());
      return instance;
    }

    /**
     * SubscribeWebView is received only by the three activation fragments for device info, license
     * and vehicle info.
     */
    private SubscribeWebView injectSubscribeWebView(SubscribeWebView instance) {
      SubscribeWebView_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      SubscribeWebView_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      return instance;
    }

    private AnalyticsHelper injectAnalyticsHelper(AnalyticsHelper instance) {
      AnalyticsHelper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      return instance;
    }

    /**
     * The setter named injectApplication is given the application Context from the module's
     * provideContext, not the Application from provideApplication that the view models receive.
     */
    private AddressHelper injectAddressHelper(AddressHelper instance) {
      AddressHelper_MembersInjector.injectApplication(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      return instance;
    }

    private SubscriptionDialogListener injectSubscriptionDialogListener(
        SubscriptionDialogListener instance) {
      SubscriptionDialogListener_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      SubscriptionDialogListener_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      SubscriptionDialogListener_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      return instance;
    }

    /**
     * DemoData (id 33), like VehicleRepository, AddressRepository, ClipboardHelper and
     * AuthenticationHelper below, is requested only by HomeViewModel in this class. It is built
     * the first time a HomeViewModel is created.
     */
    private DemoData injectDemoData(DemoData instance) {
      DemoData_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      DemoData_MembersInjector.injectUtils(instance, utilsProvider.get());
      DemoData_MembersInjector.injectConfiguration(instance, configurationProvider.get());
      return instance;
    }

    private VehicleRepository injectVehicleRepository(VehicleRepository instance) {
      VehicleRepository_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      VehicleRepository_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      return instance;
    }

    private ErrorHelper injectErrorHelper(ErrorHelper instance) {
      ErrorHelper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      return instance;
    }

    private AddressRepository injectAddressRepository(AddressRepository instance) {
      AddressRepository_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      AddressRepository_MembersInjector.injectUtils(instance, utilsProvider.get());
      return instance;
    }

    private ClipboardHelper injectClipboardHelper(ClipboardHelper instance) {
      ClipboardHelper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      return instance;
    }

    /**
     * Receives CoroutinesApi through injectApi, as TagService does, plus LocalStorage and
     * SupportHelper.
     */
    private AuthenticationHelper injectAuthenticationHelper(AuthenticationHelper instance) {
      AuthenticationHelper_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      AuthenticationHelper_MembersInjector.injectApi(instance, coroutinesApiProvider.get());
      AuthenticationHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      AuthenticationHelper_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
      return instance;
    }

    /**
     * Root-level switching provider: the id picks one of thirty-nine construction recipes,
     * numbered 0 to 38. Each instance is wrapped by DoubleCheck or SingleCheck in initialize(), so
     * get() normally runs once per wrapper.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Plain constructors (ids 2, 13, 18, 23, 26, 30) build objects with no injected members.
        // Ids 8 and 10 call module factory methods, and id 22 returns an anonymous factory. Every
        // other id creates an instance through its factory's newInstance() and then calls the
        // matching inject method to set its fields.
        switch (id) {
          case 0: // com.soldarel.protectus.x.push.PushNotificationHelper 
          return (T) singletonCImpl.injectPushNotificationHelper(PushNotificationHelper_Factory.newInstance());

          case 1: // com.soldarel.protectus.x.push.ChannelPushNotificationHandler 
          return (T) singletonCImpl.injectChannelPushNotificationHandler(ChannelPushNotificationHandler_Factory.newInstance());

          case 2: // com.soldarel.protectus.x.utils.Configuration 
          return (T) new Configuration();

          case 3: // com.soldarel.protectus.x.utils.LocalStorage 
          return (T) singletonCImpl.injectLocalStorage(LocalStorage_Factory.newInstance());

          case 4: // com.soldarel.protectus.x.utils.SubscriptionHelper 
          return (T) singletonCImpl.injectSubscriptionHelper(SubscriptionHelper_Factory.newInstance());

          case 5: // com.soldarel.protectus.utils.Utils 
          return (T) singletonCImpl.injectUtils(Utils_Factory.newInstance());

          case 6: // com.soldarel.protectus.x.push.NotificationChannelManager 
          return (T) singletonCImpl.injectNotificationChannelManager(NotificationChannelManager_Factory.newInstance());

          case 7: // com.soldarel.protectus.x.push.LegacyPushNotificationHandler 
          return (T) singletonCImpl.injectLegacyPushNotificationHandler(LegacyPushNotificationHandler_Factory.newInstance());

          case 8: // com.soldarel.protectus.api.Api 
          return (T) singletonCImpl.api();

          case 9: // com.soldarel.protectus.x.push.PushConfirmationHandler 
          return (T) singletonCImpl.injectPushConfirmationHandler(PushConfirmationHandler_Factory.newInstance());

          case 10: // com.soldarel.protectus.x.database.SoldaRelDatabase 
          return (T) singletonCImpl.soldaRelDatabase();

          case 11: // com.soldarel.protectus.x.utils.SupportHelper 
          return (T) singletonCImpl.injectSupportHelper(SupportHelper_Factory.newInstance());

          case 12: // com.soldarel.protectus.utils.LoginHelper 
          return (T) singletonCImpl.injectLoginHelper(LoginHelper_Factory.newInstance());

          case 13: // com.soldarel.protectus.utils.Mixpanel 
          return (T) new Mixpanel();

          case 14: // com.soldarel.protectus.x.tag.TagService 
          return (T) singletonCImpl.injectTagService(TagService_Factory.newInstance());

          case 15: // com.soldarel.protectus.x.api.CoroutinesApi 
          return (T) singletonCImpl.injectCoroutinesApi(CoroutinesApi_Factory.newInstance());

          case 16: // com.soldarel.protectus.x.api.ApiQueue 
          return (T) singletonCImpl.injectApiQueue(ApiQueue_Factory.newInstance());

          case 17: // com.soldarel.protectus.x.repositories.UserRepository 
          return (T) singletonCImpl.injectUserRepository(UserRepository_Factory.newInstance());

          case 18: // com.soldarel.protectus.x.utils.PhoneNameHelper 
          return (T) new PhoneNameHelper();

          case 19: // com.soldarel.protectus.x.utils.PhoneNumberHelper 
          return (T) singletonCImpl.injectPhoneNumberHelper(PhoneNumberHelper_Factory.newInstance());

          case 20: // com.soldarel.protectus.x.tag.VirtualTagBootstrapper 
          return (T) singletonCImpl.injectVirtualTagBootstrapper(VirtualTagBootstrapper_Factory.newInstance());

          case 21: // com.soldarel.protectus.x.utils.BluetoothHelper 
          return (T) singletonCImpl.injectBluetoothHelper(BluetoothHelper_Factory.newInstance());

          // Returns an anonymous factory. Each create(...) call builds a new WidgetWorker from the
          // given Context and WorkerParameters plus the CoroutinesApi and LocalStorage singletons,
          // which are fetched when create runs, not when the factory is made.
          case 22: // com.soldarel.protectus.x.widget.WidgetWorker_AssistedFactory 
          return (T) new WidgetWorker_AssistedFactory() {
            @Override
            public WidgetWorker create(Context app, WorkerParameters params) {
              return new WidgetWorker(app, params, singletonCImpl.coroutinesApiProvider.get(), singletonCImpl.localStorageProvider.get());
            }
          };

          case 23: // com.soldarel.protectus.utils.OSSpecificsHelper 
          return (T) new OSSpecificsHelper();

          case 24: // com.soldarel.protectus.utils.DemoHelper 
          return (T) singletonCImpl.injectDemoHelper(DemoHelper_Factory.newInstance());

          case 25: // com.soldarel.protectus.x.tag.TagScanner 
          return (T) singletonCImpl.injectTagScanner(TagScanner_Factory.newInstance());

          case 26: // com.soldarel.protectus.utils.LocationServicesHelper 
          return (T) new LocationServicesHelper();

          case 27: // com.soldarel.protectus.utils.api.NewApi 
          return (T) singletonCImpl.injectNewApi(NewApi_Factory.newInstance());

          case 28: // com.soldarel.protectus.utils.SubscribeWebView 
          return (T) singletonCImpl.injectSubscribeWebView(SubscribeWebView_Factory.newInstance());

          case 29: // com.soldarel.protectus.utils.AnalyticsHelper 
          return (T) singletonCImpl.injectAnalyticsHelper(AnalyticsHelper_Factory.newInstance());

          case 30: // com.soldarel.protectus.utils.PushMessagingHelper 
          return (T) new PushMessagingHelper();

          case 31: // com.soldarel.protectus.utils.home.AddressHelper 
          return (T) singletonCImpl.injectAddressHelper(AddressHelper_Factory.newInstance());

          case 32: // com.soldarel.protectus.callbacks.SubscriptionDialogListener 
          return (T) singletonCImpl.injectSubscriptionDialogListener(SubscriptionDialogListener_Factory.newInstance());

          case 33: // com.soldarel.protectus.x.utils.DemoData 
          return (T) singletonCImpl.injectDemoData(DemoData_Factory.newInstance());

          case 34: // com.soldarel.protectus.x.repositories.VehicleRepository 
          return (T) singletonCImpl.injectVehicleRepository(VehicleRepository_Factory.newInstance());

          case 35: // com.soldarel.protectus.x.utils.ErrorHelper 
          return (T) singletonCImpl.injectErrorHelper(ErrorHelper_Factory.newInstance());

          case 36: // com.soldarel.protectus.x.repositories.AddressRepository 
          return (T) singletonCImpl.injectAddressRepository(AddressRepository_Factory.newInstance());

          case 37: // com.soldarel.protectus.x.utils.ClipboardHelper 
          return (T) singletonCImpl.injectClipboardHelper(ClipboardHelper_Factory.newInstance());

          case 38: // com.soldarel.protectus.x.utils.AuthenticationHelper 
          return (T) singletonCImpl.injectAuthenticationHelper(AuthenticationHelper_Factory.newInstance());

          // Any id outside 0 to 38 means a provider was constructed with an unknown id; it fails
          // fast, with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
