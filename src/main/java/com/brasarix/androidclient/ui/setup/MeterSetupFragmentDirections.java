/*
 * Lists the navigation actions that leave the meter setup fragment. Two actions carry no arguments
 * and are named by resource id. The third leads to account creation and carries a required
 * CreateAccountData. ToCreateAccount keeps that argument in a name-keyed map and rejects null both
 * in its constructor and in its setter. It turns the map into a Bundle when arguments are
 * requested, and its equality and hash include the action id as well as the argument.
 */
package com.brasarix.androidclient.ui.setup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.R;
import com.brasarix.createaccount.model.CreateAccountData;

import java.io.Serializable;
import java.util.HashMap;

public class MeterSetupFragmentDirections {
  private MeterSetupFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections supplies an empty argument bundle, so these two actions differ only in
   * their action id.
   */
  public static NavDirections toSetupActivity() {
    return new ActionOnlyNavDirections(R.id.toSetupActivity);
  }

  public static NavDirections toMainActivity() {
    return new ActionOnlyNavDirections(R.id.toMainActivity);
  }

  /**
   * The private constructor checks for null, so a null argument fails here with
   * IllegalArgumentException and not later at navigation time.
   */
  public static ToCreateAccount toCreateAccount(CreateAccountData createAccountData) {
    return new ToCreateAccount(createAccountData);
  }

  public static class ToCreateAccount implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToCreateAccount(CreateAccountData createAccountData) {
      // With this check and the one in the setter, every instance holds the key with a non-null
      // value.
      if (createAccountData == null) {
        throw new IllegalArgumentException("Argument \"createAccountData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createAccountData", createAccountData);
    }

    @SuppressWarnings("unchecked")
    public ToCreateAccount setCreateAccountData(CreateAccountData createAccountData) {
      if (createAccountData == null) {
        throw new IllegalArgumentException("Argument \"createAccountData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createAccountData", createAccountData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to it do not reach this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("createAccountData")) {
        CreateAccountData createAccountData = (CreateAccountData) arguments.get("createAccountData");
        // Null is rejected on entry, so the class type alone picks the Parcelable or the
        // Serializable branch.
        if (Parcelable.class.isAssignableFrom(CreateAccountData.class) || createAccountData == null) {
          __result.putParcelable("createAccountData", (Parcelable) Parcelable.class.cast(createAccountData));
        } else if (Serializable.class.isAssignableFrom(CreateAccountData.class)) {
          __result.putSerializable("createAccountData", (Serializable) Serializable.class.cast(createAccountData));
        } else {
          throw new UnsupportedOperationException(CreateAccountData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toCreateAccount;
    }

    @SuppressWarnings("unchecked")
    public CreateAccountData getCreateAccountData() {
      return (CreateAccountData) arguments.get("createAccountData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCreateAccount that = (ToCreateAccount) object;
      if (arguments.containsKey("createAccountData") != that.arguments.containsKey("createAccountData")) {
        return false;
      }
      if (getCreateAccountData() != null ? !getCreateAccountData().equals(that.getCreateAccountData()) : that.getCreateAccountData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a data hash h, the result is 31 * (31 + h) plus the action id, computed in
      // int and allowed to overflow.
      result = 31 * result + (getCreateAccountData() != null ? getCreateAccountData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output names the action id and then the argument, for example
      // ToCreateAccount(actionId=<id>){createAccountData=...}.
      return "ToCreateAccount(actionId=" + getActionId() + "){"
          + "createAccountData=" + getCreateAccountData()
          + "}";
    }
  }
}
