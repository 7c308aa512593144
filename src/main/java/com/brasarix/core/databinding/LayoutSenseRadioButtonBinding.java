/*
 * Gives typed access to the radio button layout, a FrameLayout root holding an ImageView, and
 * offers static factories that inflate that layout or wrap an inflated view. The plain overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.layout_sense_radio_button to ViewDataBinding. bind uses the layout id to get a binding
 * for an existing view and casts it.
 */
package com.brasarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.core.R;

public abstract class LayoutSenseRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView radioButton;

  /**
   * Both views are set once: container is the root and radioButton is the child found by id.
   * Neither changes afterwards.
   */
  protected LayoutSenseRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.radioButton = radioButton;
  }

  @NonNull
  public static LayoutSenseRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, which must then be non-null, as
    // LayoutInflater requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseRadioButtonBinding>inflateInternal(inflater, R.layout.layout_sense_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller has to add
    // the returned view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseRadioButtonBinding>inflateInternal(inflater, R.layout.layout_sense_radio_button, null, false, component);
  }

  @NonNull
  public static LayoutSenseRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the radio button layout; the binding that
    // ViewDataBinding.bind builds for the layout id is cast to this type.
    return (LayoutSenseRadioButtonBinding)bind(component, view, R.layout.layout_sense_radio_button);
  }
}
