/*
 * Declares the method through which a NewDevicePopOver instance receives its injected fields.
 */
package com.brasarix.androidclient.ui.now.popover;

public interface NewDevicePopOver_GeneratedInjector {
  void injectNewDevicePopOver(NewDevicePopOver newDevicePopOver);
}
