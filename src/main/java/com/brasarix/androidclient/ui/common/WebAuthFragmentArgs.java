/*
 * Holds the arguments for a WebAuthFragment destination, which has a single required, non-null
 * String "link". fromBundle and fromSavedStateHandle read link and throw IllegalArgumentException
 * when it is absent or null. toBundle and toSavedStateHandle write it back under the same key.
 * Builder starts from a link or copies an existing instance, and build copies its map into a new
 * instance.
 */
package com.brasarix.androidclient.ui.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class WebAuthFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WebAuthFragmentArgs() {
  }

  private WebAuthFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebAuthFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebAuthFragmentArgs __result = new WebAuthFragmentArgs();
    // Gives the Bundle this class's loader before its entries are read.
    bundle.setClassLoader(WebAuthFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("link")) {
      String link;
      // getString returns null when the stored value is not a String, so an entry of the wrong
      // type fails the null check below.
      link = bundle.getString("link");
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebAuthFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WebAuthFragmentArgs __result = new WebAuthFragmentArgs();
    // Follows the same required and non-null rules as fromBundle, reading from the handle instead.
    if (savedStateHandle.contains("link")) {
      String link;
      link = savedStateHandle.get("link");
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getLink() {
    return (String) arguments.get("link");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every way of creating an instance stores link, so this branch always runs for existing
    // instances.
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      __result.putString("link", link);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      __result.set("link", link);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WebAuthFragmentArgs that = (WebAuthFragmentArgs) object;
    // Compares key presence first, then the values, null-safely.
    if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
      return false;
    }
    if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, link "a" (hash 97) gives 31*1+97 = 128.
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebAuthFragmentArgs{"
        + "link=" + getLink()
        + "}";
  }

  /**
   * Mutable staging map. The copy constructor takes the original's entries without touching the
   * original.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WebAuthFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @NonNull
    public WebAuthFragmentArgs build() {
      // The private constructor copies the entries, so later builder changes do not reach the
      // built instance.
      WebAuthFragmentArgs result = new WebAuthFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }
  }
}
