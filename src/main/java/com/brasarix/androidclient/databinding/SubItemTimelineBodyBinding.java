/*
 * Binds the views of the sub_item_timeline_body layout to typed fields, so callers reach body,
 * remove and time without doing their own lookups. Callers either inflate the layout through one
 * of the inflate overloads, both of which end in bind, or pass an already inflated root straight
 * to bind. bind looks up each required child in a fixed order. It then either returns a binding
 * whose view fields are all non-null or throws, so a half-filled binding is never handed out.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class SubItemTimelineBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SenseTextView body;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final SenseTextView time;

  private SubItemTimelineBodyBinding(@NonNull RelativeLayout rootView, @NonNull SenseTextView body,
      @NonNull RelativeLayout linearLayout2, @NonNull ImageView remove,
      @NonNull SenseTextView time) {
    this.rootView = rootView;
    this.body = body;
    this.linearLayout2 = linearLayout2;
    this.remove = remove;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemTimelineBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemTimelineBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters that suit it, and attaching is
    // always false here. The addView below does any attaching, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.sub_item_timeline_body, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemTimelineBodyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the id
    // of the first view that was not found.
    missingId: {
      id = R.id.body;
      SenseTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The root view itself serves as linearLayout2
      RelativeLayout linearLayout2 = (RelativeLayout) rootView;

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.time;
      SenseTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as linearLayout2, so getRoot() and linearLayout2
      // return the same object.
      return new SubItemTimelineBodyBinding((RelativeLayout) rootView, body, linearLayout2, remove,
          time);
    }
    // This is reached only by a break. For example, if body is found but remove is not, id still
    // equals R.id.remove, and the message names remove by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
