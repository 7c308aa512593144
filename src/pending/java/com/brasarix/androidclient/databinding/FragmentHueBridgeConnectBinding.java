/*
 * Gives typed access to the description text, connect icon, bubble loading animation and nav bar
 * of the fragment_hue_bridge_connect layout, and holds the bound Theme. Each factory passes this
 * layout's resource id to the ViewDataBinding helpers and casts the result to this type. A
 * subclass implements setTheme to push the theme onto the views.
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
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentHueBridgeConnectBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView description;

  @NonNull
  public final ImageView iconConnect;

  /**
   * The loading animation view is public and final, so callers reach it directly. It is never
   * reassigned after the constructor.
   */
  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Holds the theme given to setTheme. It is null until one is set, and getTheme hands it back
   * unchanged.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The subclass locates each view and passes it in this parameter order. The local field count
   * goes to the base class.
   */
  protected FragmentHueBridgeConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseTextView description, ImageView iconConnect,
      BubbleAnimation loadingAnimation, SenseNavBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.iconConnect = iconConnect;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
  }

  /**
   * An implementation has to store the value in mTheme for getTheme to see it.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * Fills in the default binding component. When attachToRoot is true, the new tree is added to
   * root.
   */
  @NonNull
  public static FragmentHueBridgeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHueBridgeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHueBridgeConnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hue_bridge_connect, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result stands alone until a caller
   * adds it.
   */
  @NonNull
  public static FragmentHueBridgeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHueBridgeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHueBridgeConnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hue_bridge_connect, null, false, component);
  }

  /**
   * Wraps a view of this layout that already exists instead of inflating another.
   */
  public static FragmentHueBridgeConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHueBridgeConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHueBridgeConnectBinding)bind(component, view, R.layout.fragment_hue_bridge_connect);
  }
}
