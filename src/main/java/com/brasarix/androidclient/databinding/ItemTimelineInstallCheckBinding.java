/*
 * Exposes the views of item_timeline_install_check as final fields, which a subclass fills once
 * through the protected constructor. Callers either inflate the layout, optionally under a parent,
 * or bind a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default, and every path ends in ViewDataBinding. Progress display is held in a
 * nested binding rather than as plain views.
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

public abstract class ItemTimelineInstallCheckBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView body;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This is a binding for a nested layout, so the views inside the progress layout are reached
   * through this object.
   */
  @NonNull
  public final SubItemProgressBarBinding progressBar;

  @NonNull
  public final ImageView timelineInfoIcon;

  /**
   * Arguments are matched positionally, so the seven views must be supplied in exactly this order;
   * _localFieldCount passes straight to the base class.
   */
  protected ItemTimelineInstallCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseTextView body, View bottomLine, CardView infoCardView,
      LinearLayout linearLayout1, LinearLayout linearLayout2, SubItemProgressBarBinding progressBar,
      ImageView timelineInfoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.bottomLine = bottomLine;
    this.infoCardView = infoCardView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.timelineInfoIcon = timelineInfoIcon;
  }

  @NonNull
  public static ItemTimelineInstallCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineInstallCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, a non-null parent only contributes layout parameters, and the
    // caller adds the root itself.
    return ViewDataBinding.<ItemTimelineInstallCheckBinding>inflateInternal(inflater, R.layout.item_timeline_install_check, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTimelineInstallCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineInstallCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root comes back detached.
    return ViewDataBinding.<ItemTimelineInstallCheckBinding>inflateInternal(inflater, R.layout.item_timeline_install_check, null, false, component);
  }

  public static ItemTimelineInstallCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineInstallCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type; the cast holds only for a view inflated from
    // item_timeline_install_check.
    return (ItemTimelineInstallCheckBinding)bind(component, view, R.layout.item_timeline_install_check);
  }
}
