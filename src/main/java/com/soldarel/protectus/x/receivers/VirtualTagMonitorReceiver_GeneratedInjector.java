package com.soldarel.protectus.x.receivers;

/** Generated injector interface for {@link VirtualTagMonitorReceiver}. */
public interface VirtualTagMonitorReceiver_GeneratedInjector {
  /** Api to trigger injection for the {@link VirtualTagMonitorReceiver}. */
  void injectVirtualTagMonitorReceiver(VirtualTagMonitorReceiver virtualTagMonitorReceiver);
}
