/*
 * Binds item_sense_list_item_2_checkbox, whose root is a SenseListItem2; getRoot and the item
 * field both return that one view, since bind performs no child lookup.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseListItem2;

public final class ItemSenseListItem2CheckboxBinding implements ViewBinding {
  @NonNull
  private final SenseListItem2 rootView;

  @NonNull
  public final SenseListItem2 item;

  private ItemSenseListItem2CheckboxBinding(@NonNull SenseListItem2 rootView,
      @NonNull SenseListItem2 item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public SenseListItem2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenseListItem2CheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenseListItem2CheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply layout parameters, while the
    // returned view stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_sense_list_item_2_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenseListItem2CheckboxBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException carrying the message rootView,
    // before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SenseListItem2 item = (SenseListItem2) rootView;

    return new ItemSenseListItem2CheckboxBinding((SenseListItem2) rootView, item);
  }
}
