/*
 * Binds the item_goal_add_new layout, whose ConstraintLayout root holds an ImageView and a
 * SenseTextView, exposing both as final fields. Both inflate overloads inflate the layout and hand
 * the root to bind, which looks up imageButton and then textView and throws, naming the first one
 * absent.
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

public final class ItemGoalAddNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final SenseTextView textView;

  private ItemGoalAddNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageButton,
      @NonNull SenseTextView textView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the value handed to bind is the inflated
    // layout root, not parent; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.item_goal_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalAddNewBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the exception after the block can name whichever child was
    // missing; when both are present the method returns inside the block.
    int id;
    missingId: {
      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.textView;
      SenseTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemGoalAddNewBinding((ConstraintLayout) rootView, imageButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
