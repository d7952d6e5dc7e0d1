/*
 * The hook a Dagger component exposes to fill a TagActivity's injected fields.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens;

public interface TagActivity_GeneratedInjector {
  void injectTagActivity(TagActivity tagActivity);
}
