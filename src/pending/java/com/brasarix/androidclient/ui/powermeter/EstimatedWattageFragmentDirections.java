package com.brasarix.androidclient.ui.powermeter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.R;

/**
 * Navigation actions out of the always-on wattage estimate screen: the learn page (same action and
 * arguments as the simple power meter's) and the simple power meter.
 */
public class EstimatedWattageFragmentDirections {
  private EstimatedWattageFragmentDirections() {
  }

  @NonNull
  public static SimplePowerMeterFragmentDirections.ToLearn toLearn(@NonNull String link) {
    return SimplePowerMeterFragmentDirections.toLearn(link);
  }

  @NonNull
  public static NavDirections toSimplePowerMeter() {
    return new ActionOnlyNavDirections(R.id.toSimplePowerMeter);
  }
}
