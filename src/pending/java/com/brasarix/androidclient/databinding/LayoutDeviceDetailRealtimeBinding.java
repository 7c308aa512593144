/*
 * Gives typed access to the twelve views of layout_device_detail_realtime, keeps a bindable Theme
 * for the subclass, and offers static factories that inflate that layout or attach to an existing
 * view. Each view reference is final and set once in the constructor, so callers reach views
 * through these fields instead of looking them up by id. The factory overloads all lead to
 * inflateInternal or bind with the same layout id; the overloads that take a component are
 * deprecated in favor of the default component.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseDeviceWattsView;
import com.brasarix.androidclient.ui.controls.SensePillView;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutDeviceDetailRealtimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final SenseTextView duration;

  @NonNull
  public final ImageView icon;

  /**
   * learnClick is typed as a plain View, so only base View methods, such as setting a click
   * listener, are available on it.
   */
  @NonNull
  public final View learnClick;

  @NonNull
  public final ImageView learnIcon;

  @NonNull
  public final SenseTextView location;

  @NonNull
  public final SensePillView pill;

  @NonNull
  public final SenseTextView pillSubtext;

  /**
   * SensePillView and SenseDeviceWattsView come from the androidclient ui.controls package, while
   * SenseTextView comes from the core controls package.
   */
  @NonNull
  public final SenseDeviceWattsView senseDeviceWattsView;

  @Bindable
  protected Theme mTheme;

  /**
   * Parameters arrive in field-name alphabetical order, not in the order the views are found in
   * the layout, so the subclass maps each binding slot to its field by position in this list.
   */
  protected LayoutDeviceDetailRealtimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView action, ConstraintLayout container, SenseTextView description,
      View divider, SenseTextView duration, ImageView icon, View learnClick, ImageView learnIcon,
      SenseTextView location, SensePillView pill, SenseTextView pillSubtext,
      SenseDeviceWattsView senseDeviceWattsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.container = container;
    this.description = description;
    this.divider = divider;
    this.duration = duration;
    this.icon = icon;
    this.learnClick = learnClick;
    this.learnIcon = learnIcon;
    this.location = location;
    this.pill = pill;
    this.pillSubtext = pillSubtext;
    this.senseDeviceWattsView = senseDeviceWattsView;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutDeviceDetailRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceDetailRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceDetailRealtimeBinding>inflateInternal(inflater, R.layout.layout_device_detail_realtime, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceDetailRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceDetailRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's XML layout params are dropped, and the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<LayoutDeviceDetailRealtimeBinding>inflateInternal(inflater, R.layout.layout_device_detail_realtime, null, false, component);
  }

  public static LayoutDeviceDetailRealtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceDetailRealtimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_device_detail_realtime, since the
    // binding is created for that layout id.
    return (LayoutDeviceDetailRealtimeBinding)bind(component, view, R.layout.layout_device_detail_realtime);
  }
}
