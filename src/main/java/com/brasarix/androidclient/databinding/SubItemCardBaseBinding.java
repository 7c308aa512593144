/*
 * Binds a card sub-item with a title, a subtitle and an action image under a ConstraintLayout
 * root. inflate builds the detached layout, adds it to parent when attachToParent is true, and
 * passes the root to bind. bind finds the children by id and throws if any is absent.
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

public final class SubItemCardBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final SenseTextView subTitle;

  @NonNull
  public final SenseTextView title;

  private SubItemCardBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull SenseTextView subTitle, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root even when parent is given.
    View root = inflater.inflate(R.layout.sub_item_card_base, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemCardBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is action, sub_title, title, and the first null one is the one reported. With
    // only title missing, for example, id ends as R.id.title.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.sub_title;
      SenseTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three children are found.
      return new SubItemCardBaseBinding((ConstraintLayout) rootView, action, subTitle, title);
    }
    // Runs only after a break; getResourceName turns the stored id into package:id/name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
