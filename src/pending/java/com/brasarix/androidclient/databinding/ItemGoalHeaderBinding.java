/*
 * Gives typed access to the icon and label views of the item_goal_header layout and holds the
 * theme variable that layout binds. Each static inflate and bind overload ends in ViewDataBinding
 * using the item_goal_header layout id, with the short forms supplying DataBindingUtil's default
 * component. A subclass supplies setTheme, and getTheme returns the stored field.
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

public abstract class ItemGoalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView label;

  @Bindable
  protected Theme mTheme;

  /**
   * The subclass passes in views already found in the inflated item_goal_header hierarchy, so both
   * fields are fixed from construction.
   */
  protected ItemGoalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SenseTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ItemGoalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // As with LayoutInflater, a non-null root supplies layout params, and attachToRoot true also
    // adds the view to it.
    return ViewDataBinding.<ItemGoalHeaderBinding>inflateInternal(inflater, R.layout.item_goal_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGoalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attachment: the caller must add the returned root to a container.
    return ViewDataBinding.<ItemGoalHeaderBinding>inflateInternal(inflater, R.layout.item_goal_header, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGoalHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of an item_goal_header inflation.
    return (ItemGoalHeaderBinding)bind(bindingComponent, view, R.layout.item_goal_header);
  }
}
