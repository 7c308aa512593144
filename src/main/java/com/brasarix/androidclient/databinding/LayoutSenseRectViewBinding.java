/*
 * Binds the rect layout, whose views are inflated directly into a parent the caller supplies
 * rather than under a root of their own. inflate adds them to that parent and then binds the
 * parent itself. As a result, the binding's root is the caller's view group, and container is a
 * child found by id.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSenseRectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView label;

  private LayoutSenseRectViewBinding(@NonNull View rootView, @NonNull RelativeLayout container,
      @NonNull ImageView icon, @NonNull SenseTextView label) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseRectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null from being passed. This check fails fast with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind has to search parent
    // rather than a separate root.
    inflater.inflate(R.layout.layout_sense_rect_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSenseRectViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, icon, label. The first one that returns null breaks out
    // with id still set to it, and later ids are not checked.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      SenseTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root stays a plain View, so no cast of the root can fail here.
      return new LayoutSenseRectViewBinding((View) rootView, container, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
