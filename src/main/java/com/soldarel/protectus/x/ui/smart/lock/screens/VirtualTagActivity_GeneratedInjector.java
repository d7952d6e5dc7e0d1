package com.soldarel.protectus.x.ui.smart.lock.screens;

/**
 * Entry point through which the component fills VirtualTagActivity's injected fields.
 */
public interface VirtualTagActivity_GeneratedInjector {
  void injectVirtualTagActivity(VirtualTagActivity virtualTagActivity);
}
