/*
 * Member injection for DeviceInventorySurveyFragment: inject() looks up the component through
 * GeneratedComponentManagerHolder, casts it to the fragment's injector and injects this instance.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * DeviceInventorySurveyFragment's members.
 */
public abstract class Hilt_DeviceInventorySurveyFragment extends ComposeFragmentM3 {
  private boolean injected = false;

  Hilt_DeviceInventorySurveyFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Set before the injector runs, so any repeat call from the base class leaves the fields as
    // first injected.
    if (!injected) {
      injected = true;
      ((DeviceInventorySurveyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceInventorySurveyFragment(UnsafeCasts.<DeviceInventorySurveyFragment>unsafeCast(this));
    }
  }
}
