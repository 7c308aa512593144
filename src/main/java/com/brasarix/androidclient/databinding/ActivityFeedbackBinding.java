/*
 * Holds typed references to the views of the activity_feedback layout and a bindable theme, and
 * offers static factories that inflate that layout or attach to a root that is already inflated.
 * Each factory ends in the base class's inflateInternal or bind with R.layout.activity_feedback,
 * and the concrete subclass fills the final view fields through the protected constructor. That
 * subclass also overrides setTheme to schedule a rebind. Callers read the view fields directly and
 * set a theme to restyle the screen.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseTextView;
import com.brasarix.theme.legacy.Theme;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final SenseEditText editText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView problemType;

  @NonNull
  public final RadioButton rbFeedback;

  @NonNull
  public final RadioButton rbProblem;

  @NonNull
  public final RadioButton rbRequest;

  @NonNull
  public final SenseTextView title;

  @NonNull
  public final RadioGroup typeSelector;

  /**
   * Written only by the concrete setTheme, which also flags a rebind; getTheme returns it
   * unchanged and it may be null.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The subclass passes each view already cast from its bindings array; all nine are final, so
   * they stay fixed for the binding's lifetime.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseEditText editText, ImageView image, SenseNavBar navBar, SenseTextView problemType,
      RadioButton rbFeedback, RadioButton rbProblem, RadioButton rbRequest, SenseTextView title,
      RadioGroup typeSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.image = image;
    this.navBar = navBar;
    this.problemType = problemType;
    this.rbFeedback = rbFeedback;
    this.rbProblem = rbProblem;
    this.rbRequest = rbRequest;
    this.title = title;
    this.typeSelector = typeSelector;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_feedback layout, because that layout id is
   * passed on for the lookup.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
