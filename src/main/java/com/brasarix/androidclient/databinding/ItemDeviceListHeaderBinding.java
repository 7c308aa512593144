/*
 * Binds the item_device_list_header layout, whose root is a single SenseTextView. inflate creates
 * it, optionally attaches it, and passes it to bind. bind needs no child lookups because the
 * header is the root.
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

public final class ItemDeviceListHeaderBinding implements ViewBinding {
  @NonNull
  private final SenseTextView rootView;

  /**
   * The same object as the root; both fields point at one SenseTextView.
   */
  @NonNull
  public final SenseTextView header;

  private ItemDeviceListHeaderBinding(@NonNull SenseTextView rootView,
      @NonNull SenseTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public SenseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.item_device_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because there is no lookup that would otherwise fail
    // on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a SenseTextView.
    SenseTextView header = (SenseTextView) rootView;

    return new ItemDeviceListHeaderBinding((SenseTextView) rootView, header);
  }
}
