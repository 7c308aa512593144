/*
 * Declares typed references to the views of the activity_goal_edit layout together with a bindable
 * theme, plus static factories that inflate that layout or bind a root that already exists. Every
 * factory ends in the base class's inflateInternal or bind with R.layout.activity_goal_edit. The
 * concrete subclass supplies all eighteen views through the protected constructor and implements
 * setTheme. The view fields are public and final, so screens read them directly, while the theme
 * changes only through setTheme.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.androidclient.ui.controls.SenseRectView;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseTextView;
import com.brasarix.theme.legacy.Theme;

public abstract class ActivityGoalEditBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView at;

  @NonNull
  public final SenseButton deleteButton;

  @NonNull
  public final SenseEditText duration;

  /**
   * The background and the four padding entries are typed as plain View, so only base View
   * operations are available on them without a cast.
   */
  @NonNull
  public final View durationBackground;

  @NonNull
  public final View durationPaddingBottom;

  @NonNull
  public final View durationPaddingEnd;

  @NonNull
  public final View durationPaddingStart;

  @NonNull
  public final View durationPaddingTop;

  @NonNull
  public final SenseTextView heading;

  @NonNull
  public final SenseTextView iWantMy;

  @NonNull
  public final SenseRectView measurement;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView note;

  /**
   * A RecyclerView, so its rows come from whatever adapter is attached to it; this class attaches
   * none.
   */
  @NonNull
  public final RecyclerView stats;

  @NonNull
  public final SenseRectView timeConstraint;

  @NonNull
  public final SenseTextView toBe;

  @NonNull
  public final SenseTextView underOver;

  @NonNull
  public final SenseRectView unit;

  /**
   * Read back unchanged by getTheme and may be null.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * _localFieldCount goes straight to the base class, where it sizes the table of observed fields;
   * the remaining arguments are stored as given.
   */
  protected ActivityGoalEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseTextView at, SenseButton deleteButton, SenseEditText duration, View durationBackground,
      View durationPaddingBottom, View durationPaddingEnd, View durationPaddingStart,
      View durationPaddingTop, SenseTextView heading, SenseTextView iWantMy,
      SenseRectView measurement, SenseNavBar navBar, SenseTextView note, RecyclerView stats,
      SenseRectView timeConstraint, SenseTextView toBe, SenseTextView underOver,
      SenseRectView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.at = at;
    this.deleteButton = deleteButton;
    this.duration = duration;
    this.durationBackground = durationBackground;
    this.durationPaddingBottom = durationPaddingBottom;
    this.durationPaddingEnd = durationPaddingEnd;
    this.durationPaddingStart = durationPaddingStart;
    this.durationPaddingTop = durationPaddingTop;
    this.heading = heading;
    this.iWantMy = iWantMy;
    this.measurement = measurement;
    this.navBar = navBar;
    this.note = note;
    this.stats = stats;
    this.timeConstraint = timeConstraint;
    this.toBe = toBe;
    this.underOver = underOver;
    this.unit = unit;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters, and the caller must add the view itself.
   */
  @NonNull
  public static ActivityGoalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoalEditBinding>inflateInternal(inflater, R.layout.activity_goal_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityGoalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoalEditBinding>inflateInternal(inflater, R.layout.activity_goal_edit, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_goal_edit layout, since that layout id is what
   * the lookup is checked against.
   */
  public static ActivityGoalEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoalEditBinding)bind(component, view, R.layout.activity_goal_edit);
  }
}
