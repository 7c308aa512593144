/*
 * Binds a two-text item with an info text and a label text under a ConstraintLayout root. inflate
 * creates the layout unattached, adds it to parent on request, and binds the root. bind throws
 * when either child id is absent, naming the first one missing.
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
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSwipeCardPeerNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseTextView info;

  @NonNull
  public final SenseTextView label;

  private LayoutSwipeCardPeerNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseTextView info, @NonNull SenseTextView label) {
    this.rootView = rootView;
    this.info = info;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeCardPeerNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeCardPeerNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own root. parent, if non-null, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_swipe_card_peer_name_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeCardPeerNameItemBinding bind(@NonNull View rootView) {
    // id is set before each of the two lookups, so after a break it names the view that was not
    // found: info if both are absent.
    int id;
    missingId: {
      id = R.id.info;
      SenseTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      SenseTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only once both children are found; a root of
      // another type throws ClassCastException at this point.
      return new LayoutSwipeCardPeerNameItemBinding((ConstraintLayout) rootView, info, label);
    }
    // getResourceName yields the package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
