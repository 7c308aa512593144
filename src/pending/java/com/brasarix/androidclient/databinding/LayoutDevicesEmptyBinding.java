/*
 * Gives typed access to the six views of layout_devices_empty (two SenseButtons, three
 * SenseTextViews and one ImageView) plus a bindable Theme, and offers static factories that
 * inflate that layout or wrap an already inflated view. The factories without a component argument
 * pass the default component to the deprecated overloads, which call inflateInternal or bind with
 * this layout id.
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
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutDevicesEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  /**
   * learnMore and speedItUp are the only SenseButton fields; the other text fields are
   * SenseTextView.
   */
  @NonNull
  public final SenseButton learnMore;

  @NonNull
  public final SenseTextView senseTextView;

  @NonNull
  public final SenseButton speedItUp;

  @NonNull
  public final SenseTextView speedItUpText;

  @NonNull
  public final SenseTextView speedItUpText2;

  @Bindable
  protected Theme mTheme;

  /**
   * Parameters follow field-name alphabetical order, so speedItUpText comes before speedItUpText2;
   * both are SenseTextView, so if a subclass swapped them it would still compile but bind the
   * wrong views.
   */
  protected LayoutDevicesEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, SenseButton learnMore, SenseTextView senseTextView,
      SenseButton speedItUp, SenseTextView speedItUpText, SenseTextView speedItUpText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.learnMore = learnMore;
    this.senseTextView = senseTextView;
    this.speedItUp = speedItUp;
    this.speedItUpText = speedItUpText;
    this.speedItUpText2 = speedItUpText2;
  }

  public abstract void setTheme(@Nullable Theme theme);

  /**
   * Returns whatever the subclass's setTheme last stored, or null if none was stored.
   */
  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutDevicesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevicesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevicesEmptyBinding>inflateInternal(inflater, R.layout.layout_devices_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevicesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevicesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root's XML layout params are dropped and
    // the caller must add it to a container.
    return ViewDataBinding.<LayoutDevicesEmptyBinding>inflateInternal(inflater, R.layout.layout_devices_empty, null, false, component);
  }

  public static LayoutDevicesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevicesEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_devices_empty, because the binding is
    // created for that layout id.
    return (LayoutDevicesEmptyBinding)bind(component, view, R.layout.layout_devices_empty);
  }
}
