/*
 * Component method Hilt calls to fill DeviceInfoFragment's injected fields.
 */
package com.soldarel.protectus.fragments.willitwork;

public interface DeviceInfoFragment_GeneratedInjector {
  void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment);
}
