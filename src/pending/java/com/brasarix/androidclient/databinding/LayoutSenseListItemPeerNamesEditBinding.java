/*
 * Declares the binding for a peer names edit item: a radio button, an icon, an info text, a label
 * text and a theme variable. Every inflate and bind factory ends in ViewDataBinding with this
 * layout's resource id, which builds the concrete subclass. That subclass receives the four views
 * through the protected constructor and implements setTheme. getTheme returns the stored theme.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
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

import com.brasarix.core.ui.controls.SenseRadioButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutSenseListItemPeerNamesEditBinding extends ViewDataBinding {
  @NonNull
  public final SenseRadioButton action;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView info;

  @NonNull
  public final SenseTextView label;

  /**
   * Bindable theme shared with the implementation, which writes it in setTheme.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Stores each resolved view once in a final field; _localFieldCount goes to the parent as given.
   */
  protected LayoutSenseListItemPeerNamesEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseRadioButton action, ImageView icon, SenseTextView info,
      SenseTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.icon = icon;
    this.info = info;
    this.label = label;
  }

  /**
   * Implemented per layout. The implementation for this layout schedules a rebind that recolors
   * the root.
   */
  public abstract void setTheme(@Nullable Theme theme);

  /**
   * Null until a theme is set.
   */
  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutSenseListItemPeerNamesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseListItemPeerNamesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the peer names edit layout and casts the binding that inflateInternal creates for
    // it.
    return (LayoutSenseListItemPeerNamesEditBinding)ViewDataBinding.<LayoutSenseListItemPeerNamesEditBinding>inflateInternal(inflater, com.brasarix.androidclient.R.layout.layout_sense_list_item_peer_names_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSenseListItemPeerNamesEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseListItemPeerNamesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller adds the view later.
    return (LayoutSenseListItemPeerNamesEditBinding)ViewDataBinding.<LayoutSenseListItemPeerNamesEditBinding>inflateInternal(inflater, com.brasarix.androidclient.R.layout.layout_sense_list_item_peer_names_edit, null, false, bindingComponent);
  }

  public static LayoutSenseListItemPeerNamesEditBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSenseListItemPeerNamesEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets ViewDataBinding build the implementation that matches this
    // layout.
    return (LayoutSenseListItemPeerNamesEditBinding)bind(bindingComponent, view, com.brasarix.androidclient.R.layout.layout_sense_list_item_peer_names_edit);
  }
}
