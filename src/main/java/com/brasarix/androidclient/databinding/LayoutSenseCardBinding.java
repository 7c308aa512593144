/*
 * Binds the layout_sense_card layout: an action ImageView, a title SenseTextView, two nested
 * ConstraintLayouts, and the root itself exposed a second time as container. inflate creates the
 * tree and calls bind. bind resolves the four child ids in order and either returns a binding with
 * every field set or throws naming the first missing id.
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

public final class LayoutSenseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ConstraintLayout basicContent;

  /**
   * Same object as rootView, so the root is reachable under this name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SenseTextView title;

  private LayoutSenseCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull ConstraintLayout basicContent, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.basicContent = basicContent;
    this.container = container;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sense_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The result is assigned to a ConstraintLayout variable, so a view of another class under
      // basic_content fails with ClassCastException rather than with the missing-id message.
      id = R.id.basic_content;
      ConstraintLayout basicContent = ViewBindings.findChildViewById(rootView, id);
      if (basicContent == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Container takes no id and no lookup, so a failing root cast happens before content_layout
      // is searched and surfaces as ClassCastException, not as a missing-id error.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new LayoutSenseCardBinding((ConstraintLayout) rootView, action, basicContent,
          container, contentLayout, title);
    }
    // Only required lookups set id, so this always names one of the four child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
