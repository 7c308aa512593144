/*
 * Holds final references to the views of item_timeline_info, which a subclass passes in through
 * the protected constructor. New instances come from the inflate overloads, which build the layout
 * with or without a parent, or from the bind overloads, which wrap a view already inflated from
 * it. The variants without a component supply DataBindingUtil's default, and all of them go
 * through ViewDataBinding. Part of the content sits in a nested binding.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public abstract class ItemTimelineInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final ImageView newDeviceBadge;

  /**
   * This is a binding for a nested layout, so its views are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final SubItemTimelineBodyBinding subItem;

  @NonNull
  public final View topLine;

  /**
   * Views are matched to parameters by position, so a subclass must keep exactly this order.
   */
  protected ItemTimelineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView icon, CardView infoCardView, ImageView newDeviceBadge,
      SubItemTimelineBodyBinding subItem, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.icon = icon;
    this.infoCardView = infoCardView;
    this.newDeviceBadge = newDeviceBadge;
    this.subItem = subItem;
    this.topLine = topLine;
  }

  @NonNull
  public static ItemTimelineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, a non-null parent only lends layout parameters to the root.
    return ViewDataBinding.<ItemTimelineInfoBinding>inflateInternal(inflater, R.layout.item_timeline_info, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTimelineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineInfoBinding>inflateInternal(inflater, R.layout.item_timeline_info, null, false, component);
  }

  public static ItemTimelineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_timeline_info, the layout id passed
    // here.
    return (ItemTimelineInfoBinding)bind(component, view, R.layout.item_timeline_info);
  }
}
