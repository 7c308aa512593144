/*
 * Hilt entry point installed in the fragment component; its single method is how that component
 * injects dependencies into a BatterySettingsFragment instance.
 */
package com.brasarix.androidclient.ui.devices.edit.battery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatterySettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatterySettingsFragment_GeneratedInjector {
  void injectBatterySettingsFragment(BatterySettingsFragment batterySettingsFragment);
}
