/*
 * Exposes the single ImageView of the checkbox layout as a typed field, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The plain
 * factories fill in DataBindingUtil's default component and forward to the overloads marked
 * deprecated. Those overloads hand R.layout.layout_sense_checkbox to ViewDataBinding. bind does
 * the same for an existing view and casts the binding it gets back.
 */
package com.brasarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.core.R;

public abstract class LayoutSenseCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  /**
   * The view is assigned once here and never changes, so callers can read checkbox for the
   * binding's whole life without a null check.
   */
  protected LayoutSenseCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  @NonNull
  public static LayoutSenseCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new view to root, and root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseCheckboxBinding>inflateInternal(inflater, R.layout.layout_sense_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain ends in inflateInternal with a null parent and attachToRoot false, so the caller
    // must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseCheckboxBinding>inflateInternal(inflater, R.layout.layout_sense_checkbox, null, false, component);
  }

  @NonNull
  public static LayoutSenseCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // then cast to this type.
    return (LayoutSenseCheckboxBinding)bind(component, view, R.layout.layout_sense_checkbox);
  }
}
