/*
 * Lets the injection component set the fields of a DeviceMergeFragment instance.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge;

public interface DeviceMergeFragment_GeneratedInjector {
  void injectDeviceMergeFragment(DeviceMergeFragment deviceMergeFragment);
}
