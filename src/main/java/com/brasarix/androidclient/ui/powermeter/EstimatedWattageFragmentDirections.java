/*
 * Builds the navigation actions that leave EstimatedWattageFragment. toLearn() carries a link
 * argument; toSimplePowerMeter() carries none. The class is never instantiated: its members are
 * all static.
 */
package com.brasarix.androidclient.ui.powermeter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.R;

/**
 * Actions out of EstimatedWattageFragment: a learn page, and the power meter.
 */
public class EstimatedWattageFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private EstimatedWattageFragmentDirections() {
  }

  @NonNull
  public static ToLearn toLearn(@NonNull String link) {
    return new ToLearn(link);
  }

  @NonNull
  public static NavDirections toSimplePowerMeter() {
    // Only the action id; getArguments() on it gives an empty bundle.
    return new ActionOnlyNavDirections(R.id.toSimplePowerMeter);
  }

  public static class ToLearn implements NavDirections {
    @NonNull
    private final String link;

    private ToLearn(@NonNull String link) {
      // A null link throws IllegalArgumentException at creation, before any navigation.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.link = link;
    }

    @Override
    public int getActionId() {
      return R.id.toLearn;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh bundle per call holds the link under "link".
      Bundle __outArguments = new Bundle();
      __outArguments.putString("link", link);
      return __outArguments;
    }

    @NonNull
    public String getLink() {
      return link;
    }
  }
}
