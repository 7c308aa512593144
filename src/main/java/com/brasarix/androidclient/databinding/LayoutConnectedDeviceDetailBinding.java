/*
 * Binds the connected device detail layout: inflate builds the views and passes the root to bind,
 * which finds seven required children by id and stores them in final public fields. Lookups run in
 * a fixed order, and the first missing one stops bind with an exception naming its id. The
 * constructor is private, so every instance has all fields set. The root is a ConstraintLayout
 * exposed only through getRoot, with no container field.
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
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutConnectedDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseTextView body;

  @NonNull
  public final SenseTextView examples;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SenseButton primaryButton;

  @NonNull
  public final SenseButton secondaryButton;

  @NonNull
  public final SenseTextView title;

  @NonNull
  public final SenseButton troubleshootButton;

  private LayoutConnectedDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseTextView body, @NonNull SenseTextView examples, @NonNull ImageView image,
      @NonNull SenseButton primaryButton, @NonNull SenseButton secondaryButton,
      @NonNull SenseTextView title, @NonNull SenseButton troubleshootButton) {
    this.rootView = rootView;
    this.body = body;
    this.examples = examples;
    this.image = image;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.troubleshootButton = troubleshootButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectedDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params; the caller
    // must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectedDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind gets the layout root and not the parent; a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_connected_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectedDeviceDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so the first missing view can be reported below.
    int id;
    // The labelled block is the success path; breaking out of it jumps to the error reporting
    // after it, with id holding the failed lookup.
    missingId: {
      id = R.id.body;
      SenseTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.examples;
      SenseTextView examples = ViewBindings.findChildViewById(rootView, id);
      if (examples == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primary_button;
      SenseButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      SenseButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.troubleshoot_button;
      SenseButton troubleshootButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups succeed, so a root
      // of the wrong type fails with ClassCastException rather than a missing-view error.
      return new LayoutConnectedDeviceDetailBinding((ConstraintLayout) rootView, body, examples,
          image, primaryButton, secondaryButton, title, troubleshootButton);
    }
    // Turns the failed id into its resource name. For example, if body and examples are found but
    // image is not, the message names image, and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
