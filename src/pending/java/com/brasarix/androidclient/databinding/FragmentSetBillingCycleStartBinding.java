/*
 * Holds typed references to the views of the fragment_set_billing_cycle_start layout (a
 * SenseListItem2 named daysSpinner, three text views and a nav bar), plus a bindable Theme.
 * Instances come from the static inflate and bind methods, each of which ends in a ViewDataBinding
 * call keyed on that layout id. The non-deprecated overloads supply DataBindingUtil's default
 * component. A concrete subclass must implement setTheme; getTheme only reads back mTheme.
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

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.core.ui.controls.SenseListItem2;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentSetBillingCycleStartBinding extends ViewDataBinding {
  @NonNull
  public final SenseListItem2 daysSpinner;

  @NonNull
  public final SenseTextView description1;

  @NonNull
  public final SenseTextView description3;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView note;

  @Bindable
  protected Theme mTheme;

  /**
   * Views arrive in this parameter order from the implementing class's constructor; the local
   * field count tells the base class how many observable objects it follows.
   */
  protected FragmentSetBillingCycleStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseListItem2 daysSpinner, SenseTextView description1,
      SenseTextView description3, SenseNavBar navBar, SenseTextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysSpinner = daysSpinner;
    this.description1 = description1;
    this.description3 = description3;
    this.navBar = navBar;
    this.note = note;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentSetBillingCycleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the actual inflation with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBillingCycleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetBillingCycleStartBinding>inflateInternal(inflater, R.layout.fragment_set_billing_cycle_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetBillingCycleStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBillingCycleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetBillingCycleStartBinding>inflateInternal(inflater, R.layout.fragment_set_billing_cycle_start, null, false, component);
  }

  @NonNull
  public static FragmentSetBillingCycleStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBillingCycleStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that already exists rather than inflating a new one; the cast assumes that
    // tree came from fragment_set_billing_cycle_start.
    return (FragmentSetBillingCycleStartBinding)bind(component, view, R.layout.fragment_set_billing_cycle_start);
  }
}
