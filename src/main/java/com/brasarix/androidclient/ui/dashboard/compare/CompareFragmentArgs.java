/*
 * Carries the single compareResult navigation argument for the compare screen, kept in an untyped
 * HashMap under the key "compareResult". An instance comes from a Bundle through fromBundle, from
 * a SavedStateHandle through fromSavedStateHandle, or from Builder. Both from methods throw when
 * the key is absent, while Builder accepts null. toBundle and toSavedStateHandle write the value
 * back, picking Parcelable or Serializable storage from CompareResult's type. equals, hashCode and
 * toString read only this one entry.
 */
package com.brasarix.androidclient.ui.dashboard.compare;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.CompareResult;

import java.io.Serializable;
import java.util.HashMap;

public class CompareFragmentArgs implements NavArgs {
  /**
   * Values are stored as Object and cast back to CompareResult on every read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private CompareFragmentArgs() {
  }

  /**
   * putAll copies the entries, so a Builder changed after build does not affect the instance it
   * built.
   */
  private CompareFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CompareFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CompareFragmentArgs __result = new CompareFragmentArgs();
    // Sets the class loader before reading so the bundle can unmarshal the app's own CompareResult
    // class; without it, reading a parcelled custom type may fail with ClassNotFoundException.
    bundle.setClassLoader(CompareFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("compareResult")) {
      // Rejects a CompareResult type that implements neither Parcelable nor Serializable before
      // any value is read.
      if (!Parcelable.class.isAssignableFrom(CompareResult.class) && !Serializable.class.isAssignableFrom(CompareResult.class)) {
        throw new UnsupportedOperationException(CompareResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CompareResult compareResult;
      // A present key holding null is accepted and stored as null.
      compareResult = (CompareResult) bundle.get("compareResult");
      __result.arguments.put("compareResult", compareResult);
    } else {
      throw new IllegalArgumentException("Required argument \"compareResult\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CompareFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CompareFragmentArgs __result = new CompareFragmentArgs();
    // Unlike fromBundle, this sets no class loader and does no type check; the generic get is
    // assigned straight to CompareResult.
    if (savedStateHandle.contains("compareResult")) {
      CompareResult compareResult;
      compareResult = savedStateHandle.get("compareResult");
      __result.arguments.put("compareResult", compareResult);
    } else {
      throw new IllegalArgumentException("Required argument \"compareResult\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
  public CompareResult getCompareResult() {
    // Every path that creates an instance puts the key, so null here means the stored value itself
    // was null.
    return (CompareResult) arguments.get("compareResult");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("compareResult")) {
      CompareResult compareResult = (CompareResult) arguments.get("compareResult");
      // A null value takes putParcelable, because casting null to Parcelable always succeeds. A
      // non-null value takes putParcelable when CompareResult implements Parcelable and
      // putSerializable otherwise. Example: if CompareResult is only Serializable, a non-null
      // value skips the first branch and is stored with putSerializable.
      if (Parcelable.class.isAssignableFrom(CompareResult.class) || compareResult == null) {
        __result.putParcelable("compareResult", Parcelable.class.cast(compareResult));
      } else if (Serializable.class.isAssignableFrom(CompareResult.class)) {
        __result.putSerializable("compareResult", Serializable.class.cast(compareResult));
      } else {
        throw new UnsupportedOperationException(CompareResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("compareResult")) {
      CompareResult compareResult = (CompareResult) arguments.get("compareResult");
      // Same branch order as toBundle; both set calls use the same key, so the branches differ
      // only in which cast checks the value.
      if (Parcelable.class.isAssignableFrom(CompareResult.class) || compareResult == null) {
        __result.set("compareResult", Parcelable.class.cast(compareResult));
      } else if (Serializable.class.isAssignableFrom(CompareResult.class)) {
        __result.set("compareResult", Serializable.class.cast(compareResult));
      } else {
        throw new UnsupportedOperationException(CompareResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CompareFragmentArgs that = (CompareFragmentArgs) object;
    // Compares key presence first, then the values with a null-aware equals, so two instances with
    // null values are equal.
    if (arguments.containsKey("compareResult") != that.arguments.containsKey("compareResult")) {
      return false;
    }
    if (getCompareResult() != null ? !getCompareResult().equals(that.getCompareResult()) : that.getCompareResult() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + value.hashCode() for a non-null value and 31 for null, matching equals.
    result = 31 * result + (getCompareResult() != null ? getCompareResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CompareFragmentArgs{"
        + "compareResult=" + getCompareResult()
        + "}";
  }

  /**
   * Mutable holder for creating or copying an args instance; each build call copies the current
   * map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CompareFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Accepts a null compareResult, unlike fromBundle and fromSavedStateHandle, which only reject
     * a missing key.
     */
    public Builder(CompareResult compareResult) {
      this.arguments.put("compareResult", compareResult);
    }

    @NonNull
    public CompareFragmentArgs build() {
      CompareFragmentArgs result = new CompareFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCompareResult(CompareResult compareResult) {
      this.arguments.put("compareResult", compareResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    public CompareResult getCompareResult() {
      return (CompareResult) arguments.get("compareResult");
    }
  }
}
