/*
 * Declares the holder for an inventory section: a root ConstraintLayout, a RecyclerView, a title
 * label and a bindable theme. Instances come from the inflate overloads, which inflate
 * item_home_device_inventory_section, or from bind on a view already built from that layout. The
 * short forms pass the default binding component. The subclass provides the views and implements
 * setTheme.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class ItemHomeDeviceInventorySectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Only the view itself is held here. Nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final SenseTextView title;

  @Bindable
  protected Theme mTheme;

  /**
   * Arguments follow field order: container, sectionList, then title.
   */
  protected ItemHomeDeviceInventorySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, RecyclerView sectionList,
      SenseTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sectionList = sectionList;
    this.title = title;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ItemHomeDeviceInventorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDeviceInventorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeDeviceInventorySectionBinding>inflateInternal(inflater, R.layout.item_home_device_inventory_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeDeviceInventorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and without attaching, so the caller must add the view to a parent
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDeviceInventorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeDeviceInventorySectionBinding>inflateInternal(inflater, R.layout.item_home_device_inventory_section, null, false, bindingComponent);
  }

  public static ItemHomeDeviceInventorySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDeviceInventorySectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemHomeDeviceInventorySectionBinding)bind(bindingComponent, view, R.layout.item_home_device_inventory_section);
  }
}
