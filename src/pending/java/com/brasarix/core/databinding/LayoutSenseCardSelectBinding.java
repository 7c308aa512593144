/*
 * Gives typed access to the card select layout, a MaterialCardView root with an image and two
 * SenseTextViews. It also carries a Theme value that subclasses set through the abstract setTheme
 * and that callers read back through getTheme. Static factories inflate the layout or wrap an
 * inflated view. The plain overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.layout_sense_card_select to ViewDataBinding.
 */
package com.brasarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brasarix.core.R;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutSenseCardSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SenseTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final SenseTextView title;

  /**
   * Null until setTheme stores a value. It is kept in the base type so getTheme works for any
   * subclass, and it is marked Bindable for use with the theme id that setVariable checks.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The views arrive in alphabetical order rather than layout order, so a subclass must place each
   * view into its parameter explicitly. title and description share a type, so swapping them would
   * still compile.
   */
  protected LayoutSenseCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, SenseTextView description, AppCompatImageView image,
      SenseTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  /**
   * Each concrete binding decides what storing a theme involves; getTheme only returns what was
   * stored.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutSenseCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseCardSelectBinding>inflateInternal(inflater, R.layout.layout_sense_card_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller adds the
    // returned card to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseCardSelectBinding>inflateInternal(inflater, R.layout.layout_sense_card_select, null, false, component);
  }

  @NonNull
  public static LayoutSenseCardSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseCardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the result is cast to this
    // type.
    return (LayoutSenseCardSelectBinding)bind(component, view, R.layout.layout_sense_card_select);
  }
}
