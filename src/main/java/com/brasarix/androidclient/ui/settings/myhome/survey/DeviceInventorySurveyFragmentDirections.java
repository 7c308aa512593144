/*
 * Builds the navigation actions reachable from the device inventory survey screen: a
 * ToDeviceInventorySurvey action with two required flags and an optional question offset, plus two
 * argument-free actions taken from DeviceInventorySurveyGraphDirections. The action stores its
 * arguments in a map, lets callers chain setters on it, and converts the map into a Bundle in
 * getArguments when navigation runs. equals, hashCode and toString read the same getters, and
 * equals also checks which keys were set.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.DeviceInventorySurveyGraphDirections;
import com.brasarix.androidclient.R;

import java.util.HashMap;

public class DeviceInventorySurveyFragmentDirections {
  private DeviceInventorySurveyFragmentDirections() {
  }

  /**
   * Creates the survey action with the two required flags; questionOffset stays unset, which
   * getArguments and getQuestionOffset both report as 0.
   */
  public static ToDeviceInventorySurvey toDeviceInventorySurvey(boolean finishActivityOnBack,
      boolean finishActivityOnDone) {
    return new ToDeviceInventorySurvey(finishActivityOnBack, finishActivityOnDone);
  }

  /**
   * Returns whatever DeviceInventorySurveyGraphDirections builds for this action, with no
   * arguments added here.
   */
  public static NavDirections toNotificationPermission() {
    return DeviceInventorySurveyGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return DeviceInventorySurveyGraphDirections.globalElectricityInfo();
  }

  public static class ToDeviceInventorySurvey implements NavDirections {
    /**
     * Keys are the argument names used in the Bundle; values are boxed Boolean or Integer, read
     * back with unboxing casts.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ToDeviceInventorySurvey(boolean finishActivityOnBack, boolean finishActivityOnDone) {
      arguments.put("finishActivityOnBack", finishActivityOnBack);
      arguments.put("finishActivityOnDone", finishActivityOnDone);
    }

    public ToDeviceInventorySurvey setFinishActivityOnBack(boolean finishActivityOnBack) {
      this.arguments.put("finishActivityOnBack", finishActivityOnBack);
      return this;
    }

    public ToDeviceInventorySurvey setFinishActivityOnDone(boolean finishActivityOnDone) {
      this.arguments.put("finishActivityOnDone", finishActivityOnDone);
      return this;
    }

    /**
     * Chained setter; for example toDeviceInventorySurvey(false, true).setQuestionOffset(3) makes
     * getArguments put 3 under questionOffset.
     */
    public ToDeviceInventorySurvey setQuestionOffset(int questionOffset) {
      this.arguments.put("questionOffset", questionOffset);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("finishActivityOnBack")) {
        boolean finishActivityOnBack = (boolean) arguments.get("finishActivityOnBack");
        __result.putBoolean("finishActivityOnBack", finishActivityOnBack);
      }
      if (arguments.containsKey("finishActivityOnDone")) {
        boolean finishActivityOnDone = (boolean) arguments.get("finishActivityOnDone");
        __result.putBoolean("finishActivityOnDone", finishActivityOnDone);
      }
      // The offset key is always written, defaulting to 0, while the flags are written only if
      // present, which the constructor guarantees.
      if (arguments.containsKey("questionOffset")) {
        int questionOffset = (int) arguments.get("questionOffset");
        __result.putInt("questionOffset", questionOffset);
      } else {
        __result.putInt("questionOffset", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDeviceInventorySurvey;
    }

    @SuppressWarnings("unchecked")
    public boolean getFinishActivityOnBack() {
      return (boolean) arguments.get("finishActivityOnBack");
    }

    @SuppressWarnings("unchecked")
    public boolean getFinishActivityOnDone() {
      return (boolean) arguments.get("finishActivityOnDone");
    }

    @SuppressWarnings("unchecked")
    public int getQuestionOffset() {
      if (!arguments.containsKey("questionOffset")) {
        return 0;
      }
      return (int) arguments.get("questionOffset");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDeviceInventorySurvey that = (ToDeviceInventorySurvey) object;
      if (arguments.containsKey("finishActivityOnBack") != that.arguments.containsKey("finishActivityOnBack")) {
        return false;
      }
      if (getFinishActivityOnBack() != that.getFinishActivityOnBack()) {
        return false;
      }
      if (arguments.containsKey("finishActivityOnDone") != that.arguments.containsKey("finishActivityOnDone")) {
        return false;
      }
      if (getFinishActivityOnDone() != that.getFinishActivityOnDone()) {
        return false;
      }
      // An explicit offset of 0 and an unset offset read the same through getQuestionOffset but
      // differ in this presence check, so such actions are unequal.
      if (arguments.containsKey("questionOffset") != that.arguments.containsKey("questionOffset")) {
        return false;
      }
      if (getQuestionOffset() != that.getQuestionOffset()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the three values and the action id with multiplier 31; e.g. false, true, 0 gives
     * 1→31→962→29822, then 31*29822 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFinishActivityOnBack() ? 1 : 0);
      result = 31 * result + (getFinishActivityOnDone() ? 1 : 0);
      result = 31 * result + getQuestionOffset();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDeviceInventorySurvey(actionId=" + getActionId() + "){"
          + "finishActivityOnBack=" + getFinishActivityOnBack()
          + ", finishActivityOnDone=" + getFinishActivityOnDone()
          + ", questionOffset=" + getQuestionOffset()
          + "}";
    }
  }
}
