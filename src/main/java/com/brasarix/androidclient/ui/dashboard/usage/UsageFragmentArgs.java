/*
 * Holds the usage screen's four optional navigation arguments (device id, graph scale, a LocalDate
 * start and a string start) in one map, and converts them to and from a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle always store all four keys, using null for
 * any key the source lacks, while the Builder stores only the keys whose setters were called.
 * toBundle and toSavedStateHandle always write all four keys back. equals, hashCode and toString
 * read the values through the getters.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.GraphScale;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashMap;

public class UsageFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. A key may be absent or may map to null, and equals tells
   * these two cases apart. Only the four names used below are ever stored.
   */
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private UsageFragmentArgs() {
  }

  /**
   * Copies the given map, so a Builder can keep changing its own map after build() without
   * affecting the built instance.
   */
  @SuppressWarnings("unused")
  private UsageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each of the four keys from the bundle and stores any absent key as null. For example, a
   * bundle holding only deviceId "d1" gives deviceId "d1" and null from the other three getters. A
   * value of the wrong type fails its cast with ClassCastException.
   */
  @SuppressWarnings("unused")
  public static UsageFragmentArgs fromBundle(Bundle bundle) {
    UsageFragmentArgs __result = new UsageFragmentArgs();
    // Sets the class loader before any get call so the bundle can unmarshal this app's classes,
    // such as a GraphScale value.
    bundle.setClassLoader(UsageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceId")) {
      String deviceId;
      // String implements Serializable, so this check always passes and the throw is never reached
      // for this key. The same holds for startDateString, and for startDateLocalDate because
      // LocalDate is Serializable.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        deviceId = (String) bundle.get("deviceId");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("deviceId", deviceId);
    } else {
      __result.arguments.put("deviceId", null);
    }
    if (bundle.containsKey("graphScale")) {
      GraphScale graphScale;
      // Whether this passes depends on how GraphScale is declared; a Java enum passes because
      // every enum is Serializable. If GraphScale is neither Parcelable nor Serializable,
      // fromBundle throws whenever the key is present.
      if (Parcelable.class.isAssignableFrom(GraphScale.class) || Serializable.class.isAssignableFrom(GraphScale.class)) {
        graphScale = (GraphScale) bundle.get("graphScale");
      } else {
        throw new UnsupportedOperationException(GraphScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("graphScale", graphScale);
    } else {
      __result.arguments.put("graphScale", null);
    }
    if (bundle.containsKey("startDateLocalDate")) {
      LocalDate startDateLocalDate;
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || Serializable.class.isAssignableFrom(LocalDate.class)) {
        startDateLocalDate = (LocalDate) bundle.get("startDateLocalDate");
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("startDateLocalDate", startDateLocalDate);
    } else {
      __result.arguments.put("startDateLocalDate", null);
    }
    if (bundle.containsKey("startDateString")) {
      String startDateString;
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        startDateString = (String) bundle.get("startDateString");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("startDateString", startDateString);
    } else {
      __result.arguments.put("startDateString", null);
    }
    return __result;
  }

  /**
   * Builds the same mapping as fromBundle but without type checks. The typed get has its type
   * inferred from the local variable, so a stored value of another type throws ClassCastException
   * at the assignment. Absent keys again become null.
   */
  @SuppressWarnings("unused")
  public static UsageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    UsageFragmentArgs __result = new UsageFragmentArgs();
    if (savedStateHandle.contains("deviceId")) {
      String deviceId;
      deviceId = savedStateHandle.get("deviceId");
      __result.arguments.put("deviceId", deviceId);
    } else {
      __result.arguments.put("deviceId", null);
    }
    if (savedStateHandle.contains("graphScale")) {
      GraphScale graphScale;
      graphScale = savedStateHandle.get("graphScale");
      __result.arguments.put("graphScale", graphScale);
    } else {
      __result.arguments.put("graphScale", null);
    }
    if (savedStateHandle.contains("startDateLocalDate")) {
      LocalDate startDateLocalDate;
      startDateLocalDate = savedStateHandle.get("startDateLocalDate");
      __result.arguments.put("startDateLocalDate", startDateLocalDate);
    } else {
      __result.arguments.put("startDateLocalDate", null);
    }
    if (savedStateHandle.contains("startDateString")) {
      String startDateString;
      startDateString = savedStateHandle.get("startDateString");
      __result.arguments.put("startDateString", startDateString);
    } else {
      __result.arguments.put("startDateString", null);
    }
    return __result;
  }

  /**
   * Getters return null both when the key maps to null and when it is absent, as in an instance
   * built from an empty Builder.
   */
  @SuppressWarnings("unused")
  public String getDeviceId() {
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unused")
  public GraphScale getGraphScale() {
    return (GraphScale) arguments.get("graphScale");
  }

  @SuppressWarnings("unused")
  public LocalDate getStartDateLocalDate() {
    return (LocalDate) arguments.get("startDateLocalDate");
  }

  @SuppressWarnings("unused")
  public String getStartDateString() {
    return (String) arguments.get("startDateString");
  }

  /**
   * Writes all four keys and stores null for any key this instance lacks, so fromBundle on the
   * result gives the same values with every key present.
   */
  @SuppressWarnings("unused")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      // String is not Parcelable, so this branch runs only when deviceId is null and then stores a
      // null entry; a non-null string goes to putSerializable. The startDateString and
      // startDateLocalDate blocks split the same way.
      if (Parcelable.class.isAssignableFrom(String.class) || deviceId == null) {
        __result.putParcelable("deviceId", Parcelable.class.cast(deviceId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("deviceId", Serializable.class.cast(deviceId));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A key missing from the map is still written, as null, so readers always find the key.
      __result.putSerializable("deviceId", null);
    }
    if (arguments.containsKey("graphScale")) {
      GraphScale graphScale = (GraphScale) arguments.get("graphScale");
      // If GraphScale is Parcelable, non-null values are stored with putParcelable; otherwise only
      // a null value takes this branch.
      if (Parcelable.class.isAssignableFrom(GraphScale.class) || graphScale == null) {
        __result.putParcelable("graphScale", Parcelable.class.cast(graphScale));
      } else if (Serializable.class.isAssignableFrom(GraphScale.class)) {
        __result.putSerializable("graphScale", Serializable.class.cast(graphScale));
      } else {
        throw new UnsupportedOperationException(GraphScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("graphScale", null);
    }
    if (arguments.containsKey("startDateLocalDate")) {
      LocalDate startDateLocalDate = (LocalDate) arguments.get("startDateLocalDate");
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || startDateLocalDate == null) {
        __result.putParcelable("startDateLocalDate", Parcelable.class.cast(startDateLocalDate));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.putSerializable("startDateLocalDate", Serializable.class.cast(startDateLocalDate));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("startDateLocalDate", null);
    }
    if (arguments.containsKey("startDateString")) {
      String startDateString = (String) arguments.get("startDateString");
      if (Parcelable.class.isAssignableFrom(String.class) || startDateString == null) {
        __result.putParcelable("startDateString", Parcelable.class.cast(startDateString));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("startDateString", Serializable.class.cast(startDateString));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("startDateString", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle using SavedStateHandle.set. All four keys are always set, with null for
   * absent or null values. The Parcelable or Serializable cast only checks the type and stores the
   * same object.
   */
  @SuppressWarnings("unused")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      if (Parcelable.class.isAssignableFrom(String.class) || deviceId == null) {
        __result.set("deviceId", Parcelable.class.cast(deviceId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("deviceId", Serializable.class.cast(deviceId));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("deviceId", null);
    }
    if (arguments.containsKey("graphScale")) {
      GraphScale graphScale = (GraphScale) arguments.get("graphScale");
      if (Parcelable.class.isAssignableFrom(GraphScale.class) || graphScale == null) {
        __result.set("graphScale", Parcelable.class.cast(graphScale));
      } else if (Serializable.class.isAssignableFrom(GraphScale.class)) {
        __result.set("graphScale", Serializable.class.cast(graphScale));
      } else {
        throw new UnsupportedOperationException(GraphScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("graphScale", null);
    }
    if (arguments.containsKey("startDateLocalDate")) {
      LocalDate startDateLocalDate = (LocalDate) arguments.get("startDateLocalDate");
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || startDateLocalDate == null) {
        __result.set("startDateLocalDate", Parcelable.class.cast(startDateLocalDate));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.set("startDateLocalDate", Serializable.class.cast(startDateLocalDate));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("startDateLocalDate", null);
    }
    if (arguments.containsKey("startDateString")) {
      String startDateString = (String) arguments.get("startDateString");
      if (Parcelable.class.isAssignableFrom(String.class) || startDateString == null) {
        __result.set("startDateString", Parcelable.class.cast(startDateString));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("startDateString", Serializable.class.cast(startDateString));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("startDateString", null);
    }
    return __result;
  }

  /**
   * Two instances are equal only if, for each key, both contain it or both lack it, and the two
   * values are equal or both null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UsageFragmentArgs that = (UsageFragmentArgs) object;
    // Comparing containsKey first means an absent key and a key mapped to null make two instances
    // unequal. hashCode gives both cases the same 0 contribution, which still keeps equal objects
    // hashing alike.
    if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
      return false;
    }
    if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
      return false;
    }
    if (arguments.containsKey("graphScale") != that.arguments.containsKey("graphScale")) {
      return false;
    }
    if (getGraphScale() != null ? !getGraphScale().equals(that.getGraphScale()) : that.getGraphScale() != null) {
      return false;
    }
    if (arguments.containsKey("startDateLocalDate") != that.arguments.containsKey("startDateLocalDate")) {
      return false;
    }
    if (getStartDateLocalDate() != null ? !getStartDateLocalDate().equals(that.getStartDateLocalDate()) : that.getStartDateLocalDate() != null) {
      return false;
    }
    if (arguments.containsKey("startDateString") != that.arguments.containsKey("startDateString")) {
      return false;
    }
    if (getStartDateString() != null ? !getStartDateString().equals(that.getStartDateString()) : that.getStartDateString() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the four values with the usual multiply-by-31 scheme, counting a null or absent value
   * as 0. With all four null the result is 1 * 31^4 = 923521.
   */
  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    __result = 31 * __result + (getGraphScale() != null ? getGraphScale().hashCode() : 0);
    __result = 31 * __result + (getStartDateLocalDate() != null ? getStartDateLocalDate().hashCode() : 0);
    __result = 31 * __result + (getStartDateString() != null ? getStartDateString().hashCode() : 0);
    return __result;
  }

  /**
   * Missing and null values both print as null, e.g. UsageFragmentArgs{deviceId=d1,
   * graphScale=null, startDateLocalDate=null, startDateString=null}.
   */
  @Override
  public String toString() {
    return "UsageFragmentArgs{"
        + "deviceId=" + getDeviceId()
        + ", graphScale=" + getGraphScale()
        + ", startDateLocalDate=" + getStartDateLocalDate()
        + ", startDateString=" + getStartDateString()
        + "}";
  }

  /**
   * Collects arguments in its own map. The only keys present at build() are those whose setters
   * were called or that the copied instance held.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's map, so changes made here never alter the original. An original from
     * fromBundle brings all four keys, some possibly null.
     */
    @SuppressWarnings("unused")
    public Builder(UsageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call makes a new instance from a snapshot of the current map, so one builder can
     * produce several differing instances.
     */
    public UsageFragmentArgs build() {
      UsageFragmentArgs result = new UsageFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters store the value even when it is null, which makes the key present. That changes
     * equals but not hashCode or the getters. Each setter returns this for chaining.
     */
    @SuppressWarnings("unused")
    public Builder setDeviceId(String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @SuppressWarnings("unused")
    public Builder setGraphScale(GraphScale graphScale) {
      this.arguments.put("graphScale", graphScale);
      return this;
    }

    @SuppressWarnings("unused")
    public Builder setStartDateLocalDate(LocalDate startDateLocalDate) {
      this.arguments.put("startDateLocalDate", startDateLocalDate);
      return this;
    }

    @SuppressWarnings("unused")
    public Builder setStartDateString(String startDateString) {
      this.arguments.put("startDateString", startDateString);
      return this;
    }

    /**
     * Builder getters read the pending map and return null for keys not yet set.
     */
    @SuppressWarnings("unused")
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unused")
    public GraphScale getGraphScale() {
      return (GraphScale) arguments.get("graphScale");
    }

    @SuppressWarnings("unused")
    public LocalDate getStartDateLocalDate() {
      return (LocalDate) arguments.get("startDateLocalDate");
    }

    @SuppressWarnings("unused")
    public String getStartDateString() {
      return (String) arguments.get("startDateString");
    }
  }
}
