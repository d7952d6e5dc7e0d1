package com.soldarel.protectus.x.widget;

import android.content.Context;
import android.content.Intent;
import android.appwidget.AppWidgetProvider;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_WidgetProvider extends AppWidgetProvider {
  /**
   * Volatile so the flag, set only after injection ends, is seen by threads that skip the lock.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injects before super.onReceive, so fields are ready in the callbacks it dispatches.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((WidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidgetProvider(UnsafeCasts.<WidgetProvider>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
