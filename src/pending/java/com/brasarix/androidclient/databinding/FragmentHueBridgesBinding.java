/*
 * Gives typed access to the list and nav bar of the fragment_hue_bridges layout, and holds the
 * bound Theme. Every factory passes this layout's resource id to the ViewDataBinding helpers and
 * casts the result. The subclass implements setTheme.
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
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentHueBridgesBinding extends ViewDataBinding {
  /**
   * The list is a plain RecyclerView, set once in the constructor.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Holds the theme given to setTheme. It is null until set, and getTheme returns it as is.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The subclass finds both views and passes them in. The local field count goes to the base
   * class.
   */
  protected FragmentHueBridgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SenseNavBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.navBar = navBar;
  }

  /**
   * An implementation has to keep the theme in mTheme for getTheme to return it.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default component. attachToRoot chooses whether the views join root.
   */
  @NonNull
  public static FragmentHueBridgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHueBridgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHueBridgesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hue_bridges, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  public static FragmentHueBridgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHueBridgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHueBridgesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hue_bridges, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static FragmentHueBridgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHueBridgesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHueBridgesBinding)bind(component, view, R.layout.fragment_hue_bridges);
  }
}
