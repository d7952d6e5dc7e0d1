package com.soldarel.protectus.fragments.notificationdetails;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_NotificationDetailsFragment extends BaseNotificationDetailsFragment {
  private boolean injected = false;

  Hilt_NotificationDetailsFragment() {
    super();
  }

  /**
   * Replaces the base inject() without calling it. The component must implement
   * NotificationDetailsFragment_GeneratedInjector, or the cast throws.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationDetailsFragment_GeneratedInjector) this.generatedComponent()).injectNotificationDetailsFragment(UnsafeCasts.<NotificationDetailsFragment>unsafeCast(this));
    }
  }
}
