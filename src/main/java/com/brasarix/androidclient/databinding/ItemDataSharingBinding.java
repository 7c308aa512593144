/*
 * Holds the views of the item_data_sharing layout: the root container, a SenseListItem2 for the
 * data-sharing entry, and a partner name text. inflate builds the layout and passes it to bind.
 * bind resolves the two children and raises a NullPointerException naming whichever required id is
 * missing first.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseListItem2;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemDataSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself; bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseListItem2 dataSharing;

  @NonNull
  public final SenseTextView partnerName;

  private ItemDataSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SenseListItem2 dataSharing,
      @NonNull SenseTextView partnerName) {
    this.rootView = rootView;
    this.container = container;
    this.dataSharing = dataSharing;
    this.partnerName = partnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional attach follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with a ClassCastException even if every child is present.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // data_sharing is checked before partner_name, so if both are missing only data_sharing
      // appears in the exception.
      SenseListItem2 dataSharing = ViewBindings.findChildViewById(rootView, R.id.data_sharing);
      if (dataSharing == null) {
        id = R.id.data_sharing;
        break missingId;
      }
      SenseTextView partnerName = ViewBindings.findChildViewById(rootView, R.id.partner_name);
      if (partnerName == null) {
        id = R.id.partner_name;
        break missingId;
      }
      return new ItemDataSharingBinding((ConstraintLayout) rootView, container, dataSharing,
          partnerName);
    }
    // Reached only after a break; turns the stored id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
