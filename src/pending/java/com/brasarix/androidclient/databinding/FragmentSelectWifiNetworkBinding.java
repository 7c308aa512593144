/*
 * Abstract binding for the Wi-Fi network selection screen that exposes eight typed view references
 * and a bindable Theme. It also supplies static factories that inflate
 * fragment_select_wifi_network or bind an existing root view. The theme is read through getTheme.
 * Because setTheme is abstract, the subclass chosen for this layout decides how a new theme
 * reaches the views.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

@SuppressWarnings("unchecked")
public abstract class FragmentSelectWifiNetworkBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView description;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SenseTextView subTitle;

  @NonNull
  public final SenseTextView title;

  @NonNull
  public final SenseButton useEthernet;

  @NonNull
  public final RecyclerView wifiList;

  @Bindable
  protected Theme mTheme;

  /**
   * The _localFieldCount argument tells ViewDataBinding how many observable fields the subclass
   * will watch; the view arguments become final fields.
   */
  protected FragmentSelectWifiNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseTextView description, BubbleAnimation loadingAnimation,
      SenseNavBar navBar, NestedScrollView scrollContainer, SenseTextView subTitle,
      SenseTextView title, SenseButton useEthernet, RecyclerView wifiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
    this.scrollContainer = scrollContainer;
    this.subTitle = subTitle;
    this.title = title;
    this.useEthernet = useEthernet;
    this.wifiList = wifiList;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    // Returns null until a theme has been set.
    return mTheme;
  }

  @NonNull
  public static FragmentSelectWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this overload and the four-argument
    // one inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectWifiNetworkBinding>inflateInternal(inflater, R.layout.fragment_select_wifi_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied and the
    // caller must attach the root view itself.
    return ViewDataBinding.<FragmentSelectWifiNetworkBinding>inflateInternal(inflater, R.layout.fragment_select_wifi_network, null, false, component);
  }

  public static FragmentSelectWifiNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectWifiNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_select_wifi_network.
    return (FragmentSelectWifiNetworkBinding)bind(component, view, R.layout.fragment_select_wifi_network);
  }
}
