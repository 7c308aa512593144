/*
 * Binds the layout_info_template layout: a LinearLayout holding text views, two images, a loading
 * animation and three buttons. It also serves as a nested binding for screens that include this
 * layout under an id. bind checks eight child ids in a fixed order and builds the binding only
 * when all are present. containerLayout is the root itself rather than a looked-up child. A
 * missing child aborts with a NullPointerException naming its resource, so the layout and this
 * class must agree on the required ids.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutInfoTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SenseTextView body;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either field affect one
   * view.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root. If the root were attached during inflation, the inflater
    // would return the parent, and the LinearLayout cast in bind would then apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_info_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose subtree matches this layout. An enclosing binding uses
   * this to wrap the included template view it found by id.
   */
  @NonNull
  public static LayoutInfoTemplateBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.body;
      SenseTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // No id is assigned for containerLayout, so id still holds body's id here. The footer_text
      // step overwrites it before any break can use it.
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

      // Reached only after all eight lookups succeed. For example, with every view present except
      // third_button, the block breaks with id set to third_button, and title is never searched.
      return new LayoutInfoTemplateBinding((LinearLayout) rootView, body, containerLayout,
          footerText, illustration, image, loadingAnimation, primaryButton, secondaryButton,
          thirdButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
