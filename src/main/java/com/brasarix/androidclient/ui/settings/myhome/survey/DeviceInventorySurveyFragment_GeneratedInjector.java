/*
 * Declares one method, injectDeviceInventorySurveyFragment, taking the
 * DeviceInventorySurveyFragment to inject into.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey;

public interface DeviceInventorySurveyFragment_GeneratedInjector {
  void injectDeviceInventorySurveyFragment(DeviceInventorySurveyFragment deviceInventorySurveyFragment);
}
