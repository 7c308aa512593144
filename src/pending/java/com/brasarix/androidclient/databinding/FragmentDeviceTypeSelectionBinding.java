/*
 * Gives typed access to the list, loading animation and nav bar of the
 * fragment_device_type_selection layout and holds the screen's Theme. Instances come from the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding. The concrete
 * subclass receives the three resolved views through the protected constructor and implements
 * setTheme.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentDeviceTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Null until setTheme runs, so getTheme can return null.
   */
  @Bindable
  protected Theme mTheme;

  protected FragmentDeviceTypeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, BubbleAnimation loadingAnimation,
      SenseNavBar navBar) {
    // Views are assigned once; the fields are final, so a new binding is needed for a new view
    // tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
  }

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @NonNull
  public static FragmentDeviceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view
    // becomes its child.
    return ViewDataBinding.<FragmentDeviceTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_device_type_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<FragmentDeviceTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_device_type_selection, null, false, component);
  }

  public static FragmentDeviceTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from this layout; the returned binding is cast to this
    // type.
    return (FragmentDeviceTypeSelectionBinding)bind(component, view, R.layout.fragment_device_type_selection);
  }
}
