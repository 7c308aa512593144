/*
 * Gives typed access to the description, bubble loading animation, nav bar and note of the
 * fragment_hue_bridge_search layout, and holds the bound Theme. Each factory passes this layout's
 * resource id to the ViewDataBinding helpers and casts the result to this type. A subclass
 * supplies setTheme to apply the theme.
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
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentHueBridgeSearchBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView description;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView note;

  /**
   * Holds the theme from setTheme. It is null until set, and getTheme returns it unchanged.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * description and note are both SenseTextView, with loadingAnimation and navBar between them.
   * Callers must keep this exact order, because the compiler cannot catch a swap of the two text
   * views.
   */
  protected FragmentHueBridgeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseTextView description, BubbleAnimation loadingAnimation,
      SenseNavBar navBar, SenseTextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
    this.note = note;
  }

  /**
   * An implementation must store the theme in mTheme so that getTheme sees it.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * Fills in the default binding component. attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static FragmentHueBridgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHueBridgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHueBridgeSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hue_bridge_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached until the caller does it.
   */
  @NonNull
  public static FragmentHueBridgeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHueBridgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHueBridgeSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hue_bridge_search, null, false, component);
  }

  /**
   * Binds a view of this layout that already exists instead of inflating a new tree.
   */
  public static FragmentHueBridgeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHueBridgeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHueBridgeSearchBinding)bind(component, view, R.layout.fragment_hue_bridge_search);
  }
}
