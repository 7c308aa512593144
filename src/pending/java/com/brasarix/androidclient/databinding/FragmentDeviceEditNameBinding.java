/*
 * Gives typed access to the views of the fragment_device_edit_name layout and holds the screen's
 * Theme. It keeps one final field per view id and a nested binding for an included selector
 * layout. Callers get an instance from the static inflate or bind factories, which pass the layout
 * id to ViewDataBinding. A concrete subclass passes the resolved views to the protected
 * constructor and implements setTheme.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.core.ui.controls.SenseEditTextView;
import com.brasarix.core.ui.controls.SenseListItem2;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentDeviceEditNameBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView communityNamesLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider2;

  @NonNull
  public final SenseListItem2 guessSwitch;

  @NonNull
  public final SenseTextView info;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SenseEditTextView name;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * This is a binding of its own rather than a view, so the included layout's views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutSenseValueSelectorBinding type;

  /**
   * Stays null until a subclass's setTheme stores a value, so getTheme may return null.
   */
  @Bindable
  protected Theme mTheme;

  protected FragmentDeviceEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseTextView communityNamesLabel, ConstraintLayout container, View divider2,
      SenseListItem2 guessSwitch, SenseTextView info, RecyclerView list, SenseEditTextView name,
      SenseNavBar navBar, NestedScrollView nestedScroll, LayoutSenseValueSelectorBinding type) {
    // The base class keeps the root view and the component, and _localFieldCount tells it how many
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.communityNamesLabel = communityNamesLabel;
    this.container = container;
    this.divider2 = divider2;
    this.guessSwitch = guessSwitch;
    this.info = info;
    this.list = list;
    this.name = name;
    this.navBar = navBar;
    this.nestedScroll = nestedScroll;
    this.type = type;
  }

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @NonNull
  public static FragmentDeviceEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result. With attachToRoot true the new
    // view is added to root; otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentDeviceEditNameBinding>inflateInternal(inflater, R.layout.fragment_device_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no container layout
    // parameters until the caller adds it.
    return ViewDataBinding.<FragmentDeviceEditNameBinding>inflateInternal(inflater, R.layout.fragment_device_edit_name, null, false, component);
  }

  public static FragmentDeviceEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the binding returned for
    // this layout id.
    return (FragmentDeviceEditNameBinding)bind(component, view, R.layout.fragment_device_edit_name);
  }
}
