/*
 * Declares the method through which the injector fills a DeviceTimelineFragment's fields.
 */
package com.brasarix.androidclient.ui.devices.detail.timeline;

public interface DeviceTimelineFragment_GeneratedInjector {
  void injectDeviceTimelineFragment(DeviceTimelineFragment deviceTimelineFragment);
}
