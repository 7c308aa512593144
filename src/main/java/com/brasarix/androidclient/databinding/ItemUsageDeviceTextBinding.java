/*
 * Binds item_usage_device_text, a ConstraintLayout root with an ImageView and a SenseTextView
 * child, exposed as icon and text. bind looks up icon and then text and throws a
 * NullPointerException naming the first one missing, so every returned binding holds both views.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemUsageDeviceTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView text;

  private ItemUsageDeviceTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull SenseTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageDeviceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller receives a root that must still be added
    // to a container to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageDeviceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_usage_device_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageDeviceTextBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup under way so the message after the block names the missing child;
    // on success the method returns from inside the block and this value is not used.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      SenseTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemUsageDeviceTextBinding((ConstraintLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
