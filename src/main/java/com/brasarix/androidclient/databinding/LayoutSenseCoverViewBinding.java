/*
 * Binds the layout_sense_cover_view layout, whose root ConstraintLayout holds a SenseBanner, a
 * BubbleView, a BubbleAnimation, a PowerFlowLayout and an included offline section, plus a
 * Guideline and a ComposeView that may be absent. bind looks up the required views in order and
 * throws naming the first missing id. It fills the two optional fields with whatever their lookups
 * return, and it binds the included section through LayoutSystemOfflineBinding.bind. The result
 * therefore nests a second binding inside this one.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseBanner;
import com.brasarix.androidclient.ui.now.PowerFlowLayout;
import com.brasarix.androidclient.ui.now.bubble.BubbleView;
import com.brasarix.theme.legacy.view.BubbleAnimation;

public final class LayoutSenseCoverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseBanner banner;

  @NonNull
  public final BubbleView bubbleContainer;

  @NonNull
  public final ConstraintLayout container;

  /**
   * May be null: bind stores whatever the guideline_bottom lookup returns without breaking, so
   * callers must check before use.
   */
  @Nullable
  public final Guideline guidelineBottom;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  /**
   * May be null for the same reason as guidelineBottom; bind never fails because meter_connecting
   * is absent.
   */
  @Nullable
  public final ComposeView meterConnecting;

  @NonNull
  public final PowerFlowLayout powerFlow;

  /**
   * Holds the binding built from the view found under system_offline_container, not that view
   * itself.
   */
  @NonNull
  public final LayoutSystemOfflineBinding systemOfflineContainer;

  private LayoutSenseCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseBanner banner, @NonNull BubbleView bubbleContainer,
      @NonNull ConstraintLayout container, @Nullable Guideline guidelineBottom,
      @NonNull BubbleAnimation loadingAnimation, @Nullable ComposeView meterConnecting,
      @NonNull PowerFlowLayout powerFlow,
      @NonNull LayoutSystemOfflineBinding systemOfflineContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.bubbleContainer = bubbleContainer;
    this.container = container;
    this.guidelineBottom = guidelineBottom;
    this.loadingAnimation = loadingAnimation;
    this.meterConnecting = meterConnecting;
    this.powerFlow = powerFlow;
    this.systemOfflineContainer = systemOfflineContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sense_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseCoverViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      SenseBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bubble_container;
      BubbleView bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Optional: not present in every layout variant.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, R.id.guideline_bottom);

      // The optional lookups above neither break nor touch id, and every required lookup assigns
      // id first, so the error path always names a required view.
      id = R.id.loading_animation;
      BubbleAnimation loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      ComposeView meterConnecting = ViewBindings.findChildViewById(rootView, R.id.meter_connecting);

      id = R.id.power_flow;
      PowerFlowLayout powerFlow = ViewBindings.findChildViewById(rootView, id);
      if (powerFlow == null) {
        break missingId;
      }

      id = R.id.system_offline_container;
      // Looked up as a plain View because it is only handed on to the nested bind below, not
      // stored directly.
      View systemOfflineContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineContainer == null) {
        break missingId;
      }
      // Runs only after every required lookup of this layout has succeeded, so this layout's own
      // missing-id check has already passed before the nested binding is built.
      LayoutSystemOfflineBinding binding_systemOfflineContainer = LayoutSystemOfflineBinding.bind(systemOfflineContainer);

      return new LayoutSenseCoverViewBinding((ConstraintLayout) rootView, banner, bubbleContainer,
          container, guidelineBottom, loadingAnimation, meterConnecting, powerFlow,
          binding_systemOfflineContainer);
    }
    // id here is one of the five required ids; a null guideline_bottom or meter_connecting can
    // never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
