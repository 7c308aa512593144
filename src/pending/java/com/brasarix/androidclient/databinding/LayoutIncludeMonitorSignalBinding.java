/*
 * Declares the binding for layout_include_monitor_signal, holding four text views and a bindable
 * Theme whose setter a concrete subclass supplies. Every factory passes this layout's id to
 * ViewDataBinding's inflateInternal or bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the shorter forms behave like the component forms with
 * the default filled in.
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
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutIncludeMonitorSignalBinding extends ViewDataBinding {
  /**
   * Views are handed in once by the subclass constructor and never reassigned.
   */
  public final SenseTextView info1;

  public final SenseTextView info2;

  public final SenseTextView info3;

  public final SenseTextView label;

  @Bindable
  protected Theme mTheme;

  protected LayoutIncludeMonitorSignalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseTextView info1, SenseTextView info2, SenseTextView info3, SenseTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.label = label;
  }

  public abstract void setTheme(Theme theme);

  public Theme getTheme() {
    return mTheme;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static LayoutIncludeMonitorSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeMonitorSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeMonitorSignalBinding>inflateInternal(inflater, R.layout.layout_include_monitor_signal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as the component form called with null and false.
   */
  @NonNull
  public static LayoutIncludeMonitorSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeMonitorSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeMonitorSignalBinding>inflateInternal(inflater, R.layout.layout_include_monitor_signal, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_include_monitor_signal; the untyped result of
   * bind is cast to this type.
   */
  public static LayoutIncludeMonitorSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeMonitorSignalBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutIncludeMonitorSignalBinding)bind(component, view, R.layout.layout_include_monitor_signal);
  }
}
