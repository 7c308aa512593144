/*
 * Holds typed references to the views of the activity_device_notifications_edit layout, plus the
 * theme variable. The views are a delete button, several text views, a rect view named state and a
 * nav bar, with types drawn from the androidclient and core ui packages. Static inflate overloads
 * build the binding from the layout, and bind overloads attach it to an existing view. The
 * overloads without a component fill in DataBindingUtil's default and delegate.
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
import com.brasarix.androidclient.ui.controls.SenseRectView;
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class ActivityDeviceNotificationsEditBinding extends ViewDataBinding {
  @NonNull
  public final SenseButton deleteButton;

  @NonNull
  public final SenseTextView deviceName;

  @NonNull
  public final SenseTextView duration;

  @NonNull
  public final SenseTextView is;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseRectView state;

  @NonNull
  public final SenseTextView text1;

  @NonNull
  public final SenseTextView text2;

  /**
   * Theme stored by a subclass's setTheme and returned by getTheme; Bindable gives it a property
   * id for change notifications.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Stores the eight views in parameter order; _localFieldCount goes to the base class as the
   * number of observed fields.
   */
  protected ActivityDeviceNotificationsEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseButton deleteButton, SenseTextView deviceName,
      SenseTextView duration, SenseTextView is, SenseNavBar navBar, SenseRectView state,
      SenseTextView text1, SenseTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.deviceName = deviceName;
    this.duration = duration;
    this.is = is;
    this.navBar = navBar;
    this.state = state;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * A subclass must store the theme and schedule whatever rebinding it needs.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ActivityDeviceNotificationsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceNotificationsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the base helper, which inflates it and returns the binding for the
    // resulting root.
    return ViewDataBinding.<ActivityDeviceNotificationsEditBinding>inflateInternal(inflater, R.layout.activity_device_notifications_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceNotificationsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceNotificationsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned without layout params from a parent.
    return ViewDataBinding.<ActivityDeviceNotificationsEditBinding>inflateInternal(inflater, R.layout.activity_device_notifications_edit, null, false, component);
  }

  @NonNull
  public static ActivityDeviceNotificationsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceNotificationsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id so the binding found for the view matches this type before the cast.
    return (ActivityDeviceNotificationsEditBinding)bind(component, view, R.layout.activity_device_notifications_edit);
  }
}
