/*
 * Abstract binding for the layout_sense_list_item_device layout. It exposes five views as final
 * fields: icon, info, infoSubtext, label and location. It also holds a bindable core.ui.themes
 * Theme that a subclass applies in setTheme. The inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an existing root view. Each shorter
 * overload passes DataBindingUtil's default component to the deprecated variant that takes one.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutSenseListItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView info;

  @NonNull
  public final SenseTextView infoSubtext;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final SenseTextView location;

  /**
   * Read by getTheme and null until a subclass stores one; the shown Impl writes it in setTheme.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Takes views that the subclass has already resolved, and passes _localFieldCount to
   * ViewDataBinding as the number of observed local fields (0 in the shown Impl).
   */
  protected LayoutSenseListItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SenseTextView info, SenseTextView infoSubtext, SenseTextView label,
      SenseTextView location) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.info = info;
    this.infoSubtext = infoSubtext;
    this.label = label;
    this.location = location;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutSenseListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_sense_list_item_device and returns the binding created for its
    // root.
    return ViewDataBinding.<LayoutSenseListItemDeviceBinding>inflateInternal(inflater, R.layout.layout_sense_list_item_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LayoutSenseListItemDeviceBinding>inflateInternal(inflater, R.layout.layout_sense_list_item_device, null, false, component);
  }

  @NonNull
  public static LayoutSenseListItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of this layout resource.
    return (LayoutSenseListItemDeviceBinding)bind(component, view, R.layout.layout_sense_list_item_device);
  }
}
