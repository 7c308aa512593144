/*
 * Gives typed references to the views of the fragment_sense_dialog layout, so callers need no
 * per-view lookups. Both inflate methods end in bind, and callers can also pass an already
 * inflated root to bind directly. bind looks up each required child by id and builds the immutable
 * holder through the private constructor. The root must be a LinearLayout, and it also serves as
 * the container field. A missing required child makes bind throw rather than return a partial
 * binding.
 */
package com.brasarix.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.dialog.R;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SensePasswordView;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSenseDialogBinding implements ViewBinding {
  /**
   * This is the same object as container, because bind passes the root view for both, so getRoot
   * and container always point to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SenseTextView body;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseTextView negativeButton;

  @NonNull
  public final SensePasswordView password;

  @NonNull
  public final SenseTextView positiveButton;

  @NonNull
  public final SenseTextView title;

  private FragmentSenseDialogBinding(@NonNull LinearLayout rootView, @NonNull SenseTextView body,
      @NonNull LinearLayout container, @NonNull View dividerHorizontal,
      @NonNull View dividerVertical, @NonNull BubbleAnimation loadingAnimation,
      @NonNull SenseTextView negativeButton, @NonNull SensePasswordView password,
      @NonNull SenseTextView positiveButton, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.container = container;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.loadingAnimation = loadingAnimation;
    this.negativeButton = negativeButton;
    this.password = password;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the parent only supplies
    // layout params. When attachToParent is true, the parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_sense_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenseDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, so the code after the block names that view. Lookups run in a fixed order, so when
    // several views are missing only the earliest is reported.
    missingId: {
      id = R.id.body;
      SenseTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The root itself is the container, so there is no lookup or null check here. A root that is
      // not a LinearLayout fails this cast with ClassCastException before the later lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      BubbleAnimation loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.negative_button;
      SenseTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.password;
      SensePasswordView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.positive_button;
      SenseTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSenseDialogBinding((LinearLayout) rootView, body, container,
          dividerHorizontal, dividerVertical, loadingAnimation, negativeButton, password,
          positiveButton, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
