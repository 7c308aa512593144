/*
 * Holds typed references to the nine views of the fragment_set_electricity_cost layout, plus a
 * bindable Theme. Among the views are a SenseEditText for the cost, a LinearLayout named
 * costContainer, a BubbleAnimation, text views for the national and state averages, and a nav bar.
 * The static inflate and bind methods create an instance from that layout; the overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with the layout id. Theme changes go through setTheme, which a concrete subclass
 * implements, and getTheme reads the field back.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SenseEditText;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentSetElectricityCostBinding extends ViewDataBinding {
  @NonNull
  public final SenseEditText cost;

  @NonNull
  public final LinearLayout costContainer;

  @NonNull
  public final SenseTextView description1;

  @NonNull
  public final SenseTextView description2;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseTextView nationalAverage;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView note;

  @NonNull
  public final SenseTextView stateAverage;

  @Bindable
  protected Theme mTheme;

  /**
   * Each view is stored once in a final field, so the same view objects stay attached to this
   * binding for its whole life.
   */
  protected FragmentSetElectricityCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseEditText cost, LinearLayout costContainer,
      SenseTextView description1, SenseTextView description2, BubbleAnimation loadingAnimation,
      SenseTextView nationalAverage, SenseNavBar navBar, SenseTextView note,
      SenseTextView stateAverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.costContainer = costContainer;
    this.description1 = description1;
    this.description2 = description2;
    this.loadingAnimation = loadingAnimation;
    this.nationalAverage = nationalAverage;
    this.navBar = navBar;
    this.note = note;
    this.stateAverage = stateAverage;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentSetElectricityCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; all four inflate paths meet in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetElectricityCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetElectricityCostBinding>inflateInternal(inflater, R.layout.fragment_set_electricity_cost, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetElectricityCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetElectricityCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with a null root and attachToRoot false, so the root
    // is returned unattached.
    return ViewDataBinding.<FragmentSetElectricityCostBinding>inflateInternal(inflater, R.layout.fragment_set_electricity_cost, null, false, component);
  }

  @NonNull
  public static FragmentSetElectricityCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetElectricityCostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree instead of inflating; the cast assumes that tree was inflated
    // from fragment_set_electricity_cost.
    return (FragmentSetElectricityCostBinding)bind(component, view, R.layout.fragment_set_electricity_cost);
  }
}
