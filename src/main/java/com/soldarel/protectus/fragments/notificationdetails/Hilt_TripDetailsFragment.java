package com.soldarel.protectus.fragments.notificationdetails;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_TripDetailsFragment extends BaseNotificationDetailsFragment {
  private boolean injected = false;

  Hilt_TripDetailsFragment() {
    super();
  }

  /**
   * super.inject() is not called, so only the TripDetailsFragment injector runs, once per
   * instance.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TripDetailsFragment_GeneratedInjector) this.generatedComponent()).injectTripDetailsFragment(UnsafeCasts.<TripDetailsFragment>unsafeCast(this));
    }
  }
}
