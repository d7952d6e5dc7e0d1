/*
 * Supplies the VirtualTagViewModel key string to Dagger through one shared factory object that
 * delegates to KeyModule.provide.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VirtualTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VirtualTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the module returns a
    // constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(VirtualTagViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder defers creating the single instance until create first runs, and JVM class
     * initialisation makes that step thread-safe.
     */
    private static final VirtualTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirtualTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
