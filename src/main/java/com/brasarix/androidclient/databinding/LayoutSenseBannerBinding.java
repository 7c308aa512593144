/*
 * Binds the three SenseTextViews of the layout_sense_banner layout (title, subtitle and dismiss)
 * to final fields. inflate builds the tree and hands it to bind. bind looks each view up by id and
 * throws with the resource name of the first id it cannot find.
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

public final class LayoutSenseBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseTextView bannerSubtitle;

  @NonNull
  public final SenseTextView bannerTitle;

  @NonNull
  public final SenseTextView dismiss;

  /**
   * Called only from bind after all three views were found, so no field is ever null.
   */
  private LayoutSenseBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseTextView bannerSubtitle, @NonNull SenseTextView bannerTitle,
      @NonNull SenseTextView dismiss) {
    this.rootView = rootView;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attach and attachment is done through addView, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sense_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseBannerBinding bind(@NonNull View rootView) {
    int id;
    // Subtitle is checked before title and dismiss, so a layout missing both banner_subtitle and
    // dismiss is reported as missing banner_subtitle.
    missingId: {
      id = R.id.banner_subtitle;
      SenseTextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      SenseTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.dismiss;
      SenseTextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      return new LayoutSenseBannerBinding((ConstraintLayout) rootView, bannerSubtitle, bannerTitle,
          dismiss);
    }
    // id still holds the last id tried, which is exactly the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
