/*
 * Declares the binding for a notification list item: an expected value text, a toggle, a time
 * constraint text, a type text and a theme variable. The static inflate and bind factories pass
 * this layout's resource id to ViewDataBinding, which builds the concrete subclass. That subclass
 * fills the view fields through the protected constructor and implements setTheme; getTheme reads
 * back the stored field. Overloads without a component argument forward to the deprecated ones
 * that take the component as Object.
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

import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.controls.SenseToggleButton;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutSenseListItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView expectedValue;

  @NonNull
  public final SenseToggleButton switch1;

  @NonNull
  public final SenseTextView timeConstraint;

  @NonNull
  public final SenseTextView type;

  /**
   * Holds the bindable theme here so getTheme works for every implementation; only subclasses
   * write it.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The views arrive already resolved, and each is stored once in a final field.
   */
  protected LayoutSenseListItemNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseTextView expectedValue, SenseToggleButton switch1,
      SenseTextView timeConstraint, SenseTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expectedValue = expectedValue;
    this.switch1 = switch1;
    this.timeConstraint = timeConstraint;
    this.type = type;
  }

  /**
   * Each implementation decides whether a new theme schedules a rebind. Null is accepted.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutSenseListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters, and attachToRoot decides whether the item is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource id here fixes which layout this binding type is built for.
    return (LayoutSenseListItemNotificationBinding)ViewDataBinding.<LayoutSenseListItemNotificationBinding>inflateInternal(inflater, com.brasarix.androidclient.R.layout.layout_sense_list_item_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSenseListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the view gets no parent layout parameters.
    return (LayoutSenseListItemNotificationBinding)ViewDataBinding.<LayoutSenseListItemNotificationBinding>inflateInternal(inflater, com.brasarix.androidclient.R.layout.layout_sense_list_item_notification, null, false, bindingComponent);
  }

  public static LayoutSenseListItemNotificationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSenseListItemNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the matching implementation for the given view.
    return (LayoutSenseListItemNotificationBinding)bind(bindingComponent, view, com.brasarix.androidclient.R.layout.layout_sense_list_item_notification);
  }
}
