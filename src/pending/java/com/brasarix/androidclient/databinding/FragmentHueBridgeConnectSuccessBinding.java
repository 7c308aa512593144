/*
 * Gives typed access to the views of the fragment_hue_bridge_connect_success layout: bridge name,
 * OK button, description, icon, nav bar and note. It also holds the bound Theme. The inflate and
 * bind factories pass this layout's resource id to the ViewDataBinding helpers and cast the
 * result. The concrete subclass implements setTheme.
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
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentHueBridgeConnectSuccessBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView bridgeName;

  @NonNull
  public final SenseButton buttonOk;

  @NonNull
  public final SenseTextView description;

  @NonNull
  public final ImageView iconConnect;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView note;

  /**
   * Holds the theme passed to setTheme. It is null until one is given, and getTheme returns it as
   * stored.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Three parameters share the SenseTextView type: bridgeName, description and note. A subclass
   * that swaps them compiles fine but wires the wrong view to each field, so the argument order
   * must match.
   */
  protected FragmentHueBridgeConnectSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseTextView bridgeName, SenseButton buttonOk,
      SenseTextView description, ImageView iconConnect, SenseNavBar navBar, SenseTextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeName = bridgeName;
    this.buttonOk = buttonOk;
    this.description = description;
    this.iconConnect = iconConnect;
    this.navBar = navBar;
    this.note = note;
  }

  /**
   * An implementation must keep the value in mTheme so that getTheme reports it.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated views are added under
   * root.
   */
  @NonNull
  public static FragmentHueBridgeConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHueBridgeConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHueBridgeConnectSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hue_bridge_connect_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentHueBridgeConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHueBridgeConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHueBridgeConnectSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hue_bridge_connect_success, null, false, component);
  }

  /**
   * Binds views already inflated from this layout, using the default component.
   */
  public static FragmentHueBridgeConnectSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHueBridgeConnectSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHueBridgeConnectSuccessBinding)bind(component, view, R.layout.fragment_hue_bridge_connect_success);
  }
}
