/*
 * Binds the layout_sense_card_select layout, a MaterialCardView holding a description text, an
 * image and a title text. inflate creates the view tree, optionally attaches it, then defers to
 * bind. bind resolves each child by id and wraps them in one binding whose fields are final; a
 * missing child aborts with an exception naming its id.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brasarix.theme.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSenseCardSelectBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root view, exposed as a public field.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SenseTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final SenseTextView title;

  private LayoutSenseCardSelectBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull SenseTextView description,
      @NonNull AppCompatImageView image, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can make layout params; attachment is done separately
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sense_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseCardSelectBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // ahead of any missing-id report.
    MaterialCardView card = (MaterialCardView) rootView;

    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      SenseTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSenseCardSelectBinding((MaterialCardView) rootView, card, description,
          image, title);
    }
    // Lookups run in field order, so only the first absent view is named: with image and title
    // both absent, id holds R.id.image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
