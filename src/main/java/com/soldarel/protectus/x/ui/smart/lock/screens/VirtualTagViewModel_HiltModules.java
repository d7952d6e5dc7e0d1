/*
 * Registers VirtualTagViewModel for Hilt's view-model lookup. One module binds it into a map of
 * ViewModel keyed by its class name, and the other adds that same name to a set of keys.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VirtualTagViewModel_HiltModules {
  private VirtualTagViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagViewModel")
    public abstract ViewModel binds(VirtualTagViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the map key above; renaming or moving the class means
      // updating both.
      return "com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagViewModel";
    }
  }
}
