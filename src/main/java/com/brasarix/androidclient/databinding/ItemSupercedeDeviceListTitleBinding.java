/*
 * Binds item_supercede_device_list_title, whose root is a SenseTextView, exposing that same view
 * both through getRoot and as the description field; bind does no child lookup, only a null check
 * and a cast.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemSupercedeDeviceListTitleBinding implements ViewBinding {
  @NonNull
  private final SenseTextView rootView;

  @NonNull
  public final SenseTextView description;

  private ItemSupercedeDeviceListTitleBinding(@NonNull SenseTextView rootView,
      @NonNull SenseTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public SenseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupercedeDeviceListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupercedeDeviceListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the inflated root; when attachToParent is
    // true, addView makes the root parent's last child.
    View root = inflater.inflate(R.layout.item_supercede_device_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupercedeDeviceListTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // description and the root are one object, so text set through either is what is displayed; a
    // root that is not a SenseTextView throws ClassCastException here.
    SenseTextView description = (SenseTextView) rootView;

    return new ItemSupercedeDeviceListTitleBinding((SenseTextView) rootView, description);
  }
}
