package com.soldarel.protectus.x.services;

/**
 * Declares one method that takes a TagBroadcasterStoppedService instance to inject into.
 */
public interface TagBroadcasterStoppedService_GeneratedInjector {
  void injectTagBroadcasterStoppedService(
      TagBroadcasterStoppedService tagBroadcasterStoppedService);
}
