/*
 * Gives typed, final references to the views of the item_timeline_action layout, so callers use
 * fields instead of looking views up by id. The four inflate overloads build a new view tree from
 * that layout, and the two bind overloads wrap a tree that already exists. Every path ends in the
 * ViewDataBinding base class, and the shorter forms only add DataBindingUtil's default component.
 * A concrete subclass passes the views it found to the protected constructor, which stores each
 * one in its field a single time.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public abstract class ItemTimelineActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CardView helpAction;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * This is a binding of its own for a nested layout, so the views inside that layout are reached
   * through this object rather than as direct fields here.
   */
  @NonNull
  public final SubItemTimelineBodyBinding subItem;

  @NonNull
  public final ImageView timelineInfoIcon;

  @NonNull
  public final View topLine;

  /**
   * Arguments are matched by position, so a subclass must pass the nine views in exactly this
   * order; _localFieldCount goes unchanged to the base class.
   */
  protected ItemTimelineActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, View bottomLine, CardView helpAction, CardView infoCardView,
      SenseTextView label, LinearLayout linearLayout1, SubItemTimelineBodyBinding subItem,
      ImageView timelineInfoIcon, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.bottomLine = bottomLine;
    this.helpAction = helpAction;
    this.infoCardView = infoCardView;
    this.label = label;
    this.linearLayout1 = linearLayout1;
    this.subItem = subItem;
    this.timelineInfoIcon = timelineInfoIcon;
    this.topLine = topLine;
  }

  @NonNull
  public static ItemTimelineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, a non-null parent only supplies layout parameters to the new
    // root, and the caller must add the root to a container itself.
    return ViewDataBinding.<ItemTimelineActionBinding>inflateInternal(inflater, R.layout.item_timeline_action, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTimelineActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineActionBinding>inflateInternal(inflater, R.layout.item_timeline_action, null, false, component);
  }

  public static ItemTimelineActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineActionBinding)bind(component, view, R.layout.item_timeline_action);
  }
}
