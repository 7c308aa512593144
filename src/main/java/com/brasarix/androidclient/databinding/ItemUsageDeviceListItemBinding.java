/*
 * Binds item_usage_device_list_item, a ConstraintLayout root with an ImageView and five
 * SenseTextView children, and exposes each as a final field. The inflate overloads create the
 * layout and pass its root to bind, which looks up the six children by id in the order the fields
 * are declared. A binding exists only when all six are found; the first absent child stops the
 * lookups and is reported by name in a NullPointerException.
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

public final class ItemUsageDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView info;

  @NonNull
  public final SenseTextView infoSubtextNumber;

  @NonNull
  public final SenseTextView infoSubtextString;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final SenseTextView location;

  private ItemUsageDeviceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull SenseTextView info,
      @NonNull SenseTextView infoSubtextNumber, @NonNull SenseTextView infoSubtextString,
      @NonNull SenseTextView label, @NonNull SenseTextView location) {
    this.rootView = rootView;
    this.icon = icon;
    this.info = info;
    this.infoSubtextNumber = infoSubtextNumber;
    this.infoSubtextString = infoSubtextString;
    this.label = label;
    this.location = location;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root, but attachment is left
    // to addView below so the returned view is the inflated root.
    View root = inflater.inflate(R.layout.item_usage_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageDeviceListItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id. Example: if icon and info are found but info_subtext_number is
    // absent, the break leaves id at that value, and the message names info_subtext_number without
    // the remaining children being tried.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      // The result is assigned as a SenseTextView, so a view with this id of another class throws
      // ClassCastException rather than returning null.
      SenseTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_subtext_number;
      SenseTextView infoSubtextNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtextNumber == null) {
        break missingId;
      }

      id = R.id.info_subtext_string;
      SenseTextView infoSubtextString = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtextString == null) {
        break missingId;
      }

      id = R.id.label;
      SenseTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.location;
      SenseTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // Reached only once all six lookups return non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemUsageDeviceListItemBinding((ConstraintLayout) rootView, icon, info,
          infoSubtextNumber, infoSubtextString, label, location);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
