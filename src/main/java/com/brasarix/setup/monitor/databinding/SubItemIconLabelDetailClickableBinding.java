/*
 * Binds the sub_item_icon_label_detail_clickable layout, a LinearLayout row with chevron and icon
 * images and label and detail text views. inflate creates the row detached, or attached to a given
 * parent, and passes its root to bind. bind resolves the four children in alphabetical id order
 * and throws on the first one it does not find.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class SubItemIconLabelDetailClickableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final SenseTextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView label;

  private SubItemIconLabelDetailClickableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chevron, @NonNull SenseTextView detail, @NonNull ImageView icon,
      @NonNull SenseTextView label) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.detail = detail;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemIconLabelDetailClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemIconLabelDetailClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_item_icon_label_detail_clickable, parent, false);
    // attachToParent controls only this addView call. Inflation itself always passes false
    // regardless of this flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemIconLabelDetailClickableBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    // With chevron and icon both absent, the block breaks on chevron first. The exception names
    // chevron, and icon goes unreported until chevron is added.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.detail;
      SenseTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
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

      // The LinearLayout cast happens last, after every child is found. A root of another type
      // would pass all the lookups and then fail here with a ClassCastException.
      return new SubItemIconLabelDetailClickableBinding((LinearLayout) rootView, chevron, detail,
          icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
