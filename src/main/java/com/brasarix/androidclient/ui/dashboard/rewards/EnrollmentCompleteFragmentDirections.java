/*
 * Supplies the navigation actions available from one screen. Two of them are global actions passed
 * through unchanged from MainNavGraphDirections, and one is a local action that carries a single
 * boolean argument. ToRewardsManage stores that argument in a map under the name "finishActivity"
 * and copies it into a Bundle only when navigation calls getArguments. The map key and the Bundle
 * key are the same literal string, so renaming one without the other would drop the argument.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.util.HashMap;

public class EnrollmentCompleteFragmentDirections {
  /**
   * Private constructor: callers use the static methods and never create an instance.
   */
  private EnrollmentCompleteFragmentDirections() {
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static ToRewardsManage toRewardsManage(boolean finishActivity) {
    return new ToRewardsManage(finishActivity);
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToRewardsManage implements NavDirections {
    /**
     * Raw map keyed by argument name. The only constructor always puts the key, so the unboxing
     * casts in getArguments and getFinishActivity never see null for an object built here.
     */
    private final HashMap arguments = new HashMap();

    private ToRewardsManage(boolean finishActivity) {
      this.arguments.put("finishActivity", finishActivity);
    }

    @NonNull
    public ToRewardsManage setFinishActivity(boolean finishActivity) {
      this.arguments.put("finishActivity", finishActivity);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("finishActivity")) {
        // For objects from the constructor the containsKey check is always true; it keeps the
        // unboxing cast from running on a missing key.
        boolean finishActivity = (boolean) arguments.get("finishActivity");
        __outArguments.putBoolean("finishActivity", finishActivity);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toRewardsManage;
    }

    @SuppressWarnings("unchecked")
    public boolean getFinishActivity() {
      return (boolean) arguments.get("finishActivity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRewardsManage that = (ToRewardsManage) object;
      // Presence must match before the values are compared, so an object whose key is absent is
      // never unboxed against one whose key is set.
      if (arguments.containsKey("finishActivity") != that.arguments.containsKey("finishActivity")) {
        return false;
      }
      if (getFinishActivity() != that.getFinishActivity()) {
        return false;
      }
      // The action id is the same for every instance of this class, but the check ties equality to
      // the destination as well as to the argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: finishActivity true gives 31 * 1 + 1 = 32, and the next line gives 32 * 31 +
      // action id; false gives 31 before the action id is mixed in.
      result = 31 * result + (getFinishActivity() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRewardsManage(actionId=" + getActionId() + "){"
          + "finishActivity=" + getFinishActivity()
          + "}";
    }
  }
}
