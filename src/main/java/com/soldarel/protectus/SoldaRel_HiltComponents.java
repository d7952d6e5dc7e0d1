/*
 * Declares the app's dependency-injection graph as a tree of Dagger components rooted at
 * SingletonC. Each @Module with a subcomponents attribute attaches its child to the parent graph.
 * Its one @Binds method then exposes that child's Builder under the builder type that Hilt's
 * component managers ask for. The tree runs SingletonC to ActivityRetainedC and ServiceC,
 * ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC
 * to ViewWithFragmentC. A class is injected only at the level that lists its injector interface,
 * and it sees that level's bindings plus those of every ancestor.
 */
package com.soldarel.protectus;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.soldarel.protectus.activities.ActivationActivity_GeneratedInjector;
import com.soldarel.protectus.activities.BaseHomeActivity_GeneratedInjector;
import com.soldarel.protectus.activities.CrashActivity_GeneratedInjector;
import com.soldarel.protectus.activities.DashboardActivity_GeneratedInjector;
import com.soldarel.protectus.activities.ForgotPasswordActivity_GeneratedInjector;
import com.soldarel.protectus.activities.InviteFriendActivity_GeneratedInjector;
import com.soldarel.protectus.activities.LogActivity_GeneratedInjector;
import com.soldarel.protectus.activities.NotificationDetailsActivity_GeneratedInjector;
import com.soldarel.protectus.activities.ReferralActivity_GeneratedInjector;
import com.soldarel.protectus.activities.SettingDetailsActivity_GeneratedInjector;
import com.soldarel.protectus.activities.ShareActivity_GeneratedInjector;
import com.soldarel.protectus.activities.TutorialActivity_GeneratedInjector;
import com.soldarel.protectus.activities.WillItWorkActivity_GeneratedInjector;
import com.soldarel.protectus.fragments.CrashFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.activation.ActivationFragmentContacts_GeneratedInjector;
import com.soldarel.protectus.fragments.activation.ActivationFragmentDeviceInfo_GeneratedInjector;
import com.soldarel.protectus.fragments.activation.ActivationFragmentLicense_GeneratedInjector;
import com.soldarel.protectus.fragments.activation.ActivationFragmentUserInfo_GeneratedInjector;
import com.soldarel.protectus.fragments.activation.ActivationFragmentVehicleInfo_GeneratedInjector;
import com.soldarel.protectus.fragments.activation.RegisterFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.common.ErrorFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.common.SubscriptionFrozenFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.dashboard.BuyBasicFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.dashboard.DashboardFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.dashboard.LogFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.dashboard.LogInFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.dashboard.ProfileFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.dashboard.SettingsFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.home.HomeDemoFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.home.HomeFrozenFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.home.HomeNormalFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.home.HomeTutorialFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.notificationdetails.BaseNotificationDetailsFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.notificationdetails.NotificationDetailsFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.notificationdetails.TripDetailsFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.tutorial.TutorialOneFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.tutorial.TutorialThreeFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.tutorial.TutorialTwoFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.willitwork.DeviceInfoFragment_GeneratedInjector;
import com.soldarel.protectus.fragments.willitwork.WillItWorkFragment_GeneratedInjector;
import com.soldarel.protectus.receivers.AppUpdateReceiver_GeneratedInjector;
import com.soldarel.protectus.services.notifications.FirebasePushMessagingService_GeneratedInjector;
import com.soldarel.protectus.x.receivers.VirtualTagMonitorReceiver_GeneratedInjector;
import com.soldarel.protectus.x.services.TagBroadcasterService_GeneratedInjector;
import com.soldarel.protectus.x.services.TagBroadcasterStoppedService_GeneratedInjector;
import com.soldarel.protectus.x.ui.home.HomeActivity_GeneratedInjector;
import com.soldarel.protectus.x.ui.home.HomeViewModel_HiltModules;
import com.soldarel.protectus.x.ui.smart.lock.fragments.SmartLockFragment_GeneratedInjector;
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagDescriptionFragment_GeneratedInjector;
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagListFragment_GeneratedInjector;
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagNotSupportedFragment_GeneratedInjector;
import com.soldarel.protectus.x.ui.smart.lock.screens.TagActivity_GeneratedInjector;
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagActivity_GeneratedInjector;
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagViewModel_HiltModules;
import com.soldarel.protectus.x.ui.web.WebActivity_GeneratedInjector;
import com.soldarel.protectus.x.ui.web.WebViewModel_HiltModules;
import com.soldarel.protectus.x.widget.WidgetProvider_GeneratedInjector;
import com.soldarel.protectus.x.widget.WidgetWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class SoldaRel_HiltComponents {
  /**
   * The private constructor keeps this a namespace for the nested component types; no instance of
   * it is ever made.
   */
  private SoldaRel_HiltComponents() {
  }

  @Component(
      modules =  {
          ApplicationContextModule.class,
          SoldaRelModule.class,
          SoldaRel_HiltComponents.ActivityRetainedCBuilderModule.class,
          SoldaRel_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          WidgetWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SoldaRel_GeneratedInjector,
      AppUpdateReceiver_GeneratedInjector,
      VirtualTagMonitorReceiver_GeneratedInjector,
      WidgetProvider_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC; without it neither the retained component nor
   * any component beneath it could be built.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the concrete ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, the type
     * requested through the builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, so each service graph can use every root-level binding.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager looks up ServiceComponentBuilder through the entry point on
     * SingletonC. This binding is what lets FirebasePushMessagingService and the two tag
     * broadcaster services be injected.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Sits between the singleton and activity levels. Its KeyModule entries for HomeViewModel,
   * VirtualTagViewModel and WebViewModel pair with the BindsModule entries in ViewModelC. A Hilt
   * view model needs both halves to be created, so adding or removing one means editing both
   * module lists.
   */
  @Subcomponent(
      modules =  {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          VirtualTagViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Creates the retained component; ActivityRetainedCBuilderModule binds it to the Hilt builder
    // type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so activity graphs can use retained-level
   * bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager gets ActivityComponentBuilder through the entry point on
     * ActivityRetainedC, and this binding supplies it.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC rather than of ActivityC. View model graphs can
   * therefore reach retained and singleton bindings but never activity-level ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the type HiltViewModelFactory uses
     * to build a graph for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Service graph with no modules of its own: the three listed services get only what SingletonC
   * provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebasePushMessagingService_GeneratedInjector,
      TagBroadcasterService_GeneratedInjector,
      TagBroadcasterStoppedService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC, bound in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Hilt builds one ViewModelC per view model instance. The BindsModule entries here provide the
   * view models themselves, and ViewModelFactoriesEntryPoint is how the factory reads them back
   * out.
   */
  @Subcomponent(
      modules =  {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          VirtualTagViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC, bound in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity graph: each activity listed below is injected here, so an activity must have its
   * injector in this list to receive activity-level bindings. The two wrapper modules supply the
   * activity itself and the default view model factories that the DefaultViewModelFactories and
   * HiltViewModelFactory entry points return.
   */
  @Subcomponent(
      modules =  {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivationActivity_GeneratedInjector,
      BaseHomeActivity_GeneratedInjector,
      CrashActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      InviteFriendActivity_GeneratedInjector,
      LogActivity_GeneratedInjector,
      NotificationDetailsActivity_GeneratedInjector,
      ReferralActivity_GeneratedInjector,
      SettingDetailsActivity_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      WillItWorkActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      TagActivity_GeneratedInjector,
      VirtualTagActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for ActivityC, bound in ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Makes FragmentC a child of ActivityC, so fragments see activity, retained and singleton
   * bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager get FragmentComponentBuilder through the entry point on
     * ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, for views whose graph is tied to an activity rather than a
   * fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager get ViewComponentBuilder through the entry point on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Fragment graph: each listed fragment, including BaseNotificationDetailsFragment and the smart
   * lock fragments, is injected here. FragmentEntryPoint supplies each fragment's default view
   * model factory, and the view-with-fragment builder entry point serves views hosted in these
   * fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements CrashFragment_GeneratedInjector,
      ActivationFragmentContacts_GeneratedInjector,
      ActivationFragmentDeviceInfo_GeneratedInjector,
      ActivationFragmentLicense_GeneratedInjector,
      ActivationFragmentUserInfo_GeneratedInjector,
      ActivationFragmentVehicleInfo_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ErrorFragment_GeneratedInjector,
      SubscriptionFrozenFragment_GeneratedInjector,
      BuyBasicFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      LogFragment_GeneratedInjector,
      LogInFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      HomeDemoFragment_GeneratedInjector,
      HomeFrozenFragment_GeneratedInjector,
      HomeNormalFragment_GeneratedInjector,
      HomeTutorialFragment_GeneratedInjector,
      BaseNotificationDetailsFragment_GeneratedInjector,
      NotificationDetailsFragment_GeneratedInjector,
      TripDetailsFragment_GeneratedInjector,
      TutorialOneFragment_GeneratedInjector,
      TutorialThreeFragment_GeneratedInjector,
      TutorialTwoFragment_GeneratedInjector,
      DeviceInfoFragment_GeneratedInjector,
      WillItWorkFragment_GeneratedInjector,
      SmartLockFragment_GeneratedInjector,
      TagDescriptionFragment_GeneratedInjector,
      TagListFragment_GeneratedInjector,
      TagNotSupportedFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC, bound in FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC, so such views can use fragment-level bindings on
   * top of everything above.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Lets ViewComponentManager get ViewWithFragmentComponentBuilder through the entry point on
     * FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * View graph with no modules or injectors listed; everything it offers comes from ActivityC and
   * above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC, bound in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View graph below FragmentC, also with no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, bound in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
