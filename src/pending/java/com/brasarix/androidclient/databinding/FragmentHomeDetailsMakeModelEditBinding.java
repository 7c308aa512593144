/*
 * Gives typed access to the list and nav bar of the fragment_home_details_make_model_edit layout,
 * and holds the Theme variable bound to it. Every inflate and bind factory passes this layout's
 * resource id to the ViewDataBinding helpers and casts the result to this type. A subclass
 * implements setTheme and applies the theme to the views.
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
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.controls.SenseRecyclerView;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentHomeDetailsMakeModelEditBinding extends ViewDataBinding {
  @NonNull
  public final SenseRecyclerView list;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Holds the last theme handed to setTheme. It is null until one is set, and getTheme returns it
   * as stored.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentHomeDetailsMakeModelEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseRecyclerView list, SenseNavBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.navBar = navBar;
  }

  /**
   * An implementation must store the value in mTheme, or getTheme will not reflect it.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentHomeDetailsMakeModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDetailsMakeModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeDetailsMakeModelEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_details_make_model_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any view group.
   */
  @NonNull
  public static FragmentHomeDetailsMakeModelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDetailsMakeModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeDetailsMakeModelEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_details_make_model_edit, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, rather than inflating a new one.
   */
  public static FragmentHomeDetailsMakeModelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDetailsMakeModelEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeDetailsMakeModelEditBinding)bind(component, view, R.layout.fragment_home_details_make_model_edit);
  }
}
