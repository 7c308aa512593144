/*
 * Wraps the fragment_temperature_control layout in a typed object that exposes nine of its views.
 * These are its ConstraintLayout container, an icon, two text labels, a warning text, a
 * BubbleAnimation, a mode button, a location button and a slider control. Unlike the themed
 * bindings, it declares no @Bindable variable and no setter, so it serves only for view access.
 * Each static inflate and bind overload resolves to R.layout.fragment_temperature_control, and the
 * shorter ones fill in DataBindingUtil's default component.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseSliderControl;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;

public abstract class FragmentTemperatureControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView label;

  /**
   * The field name keeps the trailing 2, so code that uses it must spell it that way.
   */
  @NonNull
  public final BubbleAnimation loadingAnimation2;

  @NonNull
  public final SenseButton locationButton;

  @NonNull
  public final SenseButton modeButton;

  @NonNull
  public final SenseSliderControl slider;

  @NonNull
  public final SenseTextView subLabel;

  @NonNull
  public final SenseTextView tempControlWarning;

  protected FragmentTemperatureControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView icon, SenseTextView label,
      BubbleAnimation loadingAnimation2, SenseButton locationButton, SenseButton modeButton,
      SenseSliderControl slider, SenseTextView subLabel, SenseTextView tempControlWarning) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the nine views are stored in the
    // order they are received.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.label = label;
    this.loadingAnimation2 = loadingAnimation2;
    this.locationButton = locationButton;
    this.modeButton = modeButton;
    this.slider = slider;
    this.subLabel = subLabel;
    this.tempControlWarning = tempControlWarning;
  }

  @NonNull
  public static FragmentTemperatureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root gives layout parameters only and the view is not added to
    // it.
    return ViewDataBinding.<FragmentTemperatureControlBinding>inflateInternal(inflater, R.layout.fragment_temperature_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperatureControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the two-argument form with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentTemperatureControlBinding>inflateInternal(inflater, R.layout.fragment_temperature_control, null, false, component);
  }

  public static FragmentTemperatureControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the matching binding class, which the cast relies on.
    return (FragmentTemperatureControlBinding)bind(component, view, R.layout.fragment_temperature_control);
  }
}
