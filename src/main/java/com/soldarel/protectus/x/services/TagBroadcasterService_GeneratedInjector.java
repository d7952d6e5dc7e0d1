/*
 * Declares one method that takes a TagBroadcasterService instance to inject into.
 */
package com.soldarel.protectus.x.services;

public interface TagBroadcasterService_GeneratedInjector {
  void injectTagBroadcasterService(TagBroadcasterService tagBroadcasterService);
}
