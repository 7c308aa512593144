/*
 * Exposes the views of the item_timeline layout as public final fields, which a subclass fills
 * once through the protected constructor. Callers get an instance either by inflating the layout
 * anew, with or without a parent, or by binding a view tree that was inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default one, and every path ends
 * in ViewDataBinding.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public abstract class ItemTimelineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionShowChildren;

  @NonNull
  public final SenseTextView body;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final SenseTextView countBadge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView time;

  @NonNull
  public final View topLine;

  /**
   * The seven views must arrive in this parameter order because subclasses pass them positionally;
   * ItemTimelineBindingImpl, for instance, sends bindings[7] first as actionShowChildren.
   */
  protected ItemTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionShowChildren, SenseTextView body, View bottomLine, SenseTextView countBadge,
      ImageView icon, SenseTextView time, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionShowChildren = actionShowChildren;
    this.body = body;
    this.bottomLine = bottomLine;
    this.countBadge = countBadge;
    this.icon = icon;
    this.time = time;
    this.topLine = topLine;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineBinding>inflateInternal(inflater, R.layout.item_timeline, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached and without layout
    // parameters taken from a container.
    return ViewDataBinding.<ItemTimelineBinding>inflateInternal(inflater, R.layout.item_timeline, null, false, component);
  }

  public static ItemTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast assumes the
    // view's tree came from item_timeline.
    return (ItemTimelineBinding)bind(component, view, R.layout.item_timeline);
  }
}
