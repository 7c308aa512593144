/*
 * Binds the info template layout, whose root is a LinearLayout. inflate builds the views and
 * passes the root to bind, which looks up nine required children by id, in order, and keeps them
 * in final public fields. If any lookup fails, bind throws with that view's resource name. The
 * private constructor is reached only after every view is found, so no field of an instance is
 * null. containerLayout is the root itself and is the same object getRoot returns.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutInfoTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SenseTextView body;

  /**
   * Filled by bind with the root cast to LinearLayout rather than by a lookup, so it aliases
   * rootView.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SenseTextView footerText;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseButton primaryButton;

  @NonNull
  public final SenseButton secondaryButton;

  @NonNull
  public final SenseButton thirdButton;

  @NonNull
  public final SenseTextView title;

  private LayoutInfoTemplateBinding(@NonNull LinearLayout rootView, @NonNull SenseTextView body,
      @NonNull LinearLayout containerLayout, @NonNull SenseTextView footerText,
      @NonNull ImageView illustration, @NonNull ImageView image,
      @NonNull BubbleAnimation loadingAnimation, @NonNull SenseButton primaryButton,
      @NonNull SenseButton secondaryButton, @NonNull SenseButton thirdButton,
      @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.containerLayout = containerLayout;
    this.footerText = footerText;
    this.illustration = illustration;
    this.image = image;
    this.loadingAnimation = loadingAnimation;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.thirdButton = thirdButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the template root and not the parent. Parent only
    // shapes the layout params, and attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_info_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoTemplateBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so the first missing view can be reported below.
    int id;
    // Every lookup sets id before searching. A null result breaks out of this block, and the code
    // after it reports that id, so the constructor is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.body;
      SenseTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Done after body is found. A root that is not a LinearLayout throws ClassCastException
      // here, and the remaining lookups never run.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.footer_text;
      SenseTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      BubbleAnimation loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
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

      id = R.id.third_button;
      SenseButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed as rootView and containerLayout.
      return new LayoutInfoTemplateBinding((LinearLayout) rootView, body, containerLayout,
          footerText, illustration, image, loadingAnimation, primaryButton, secondaryButton,
          thirdButton, title);
    }
    // Reports the first lookup that failed. For example, if body through primary_button are found
    // but secondary_button is not, the message names secondary_button, and third_button and title
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
