/*
 * Binds the carbon intensity card layout: inflate builds its views and passes the root to bind,
 * which finds each required child by id and stores it in a final field. One child is an included
 * layout, so bind wraps it in its own LayoutSenseListItemLabelValBinding and exposes that binding
 * rather than the raw view. The constructor is private, so an instance exists only after bind has
 * found every view. The ConstraintLayout root is also available as container.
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
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraph;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutCarbonIntensityCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseTextView actualLabel;

  @NonNull
  public final ImageView actualLegend;

  /**
   * Not a looked-up child: bind assigns the root itself cast to ConstraintLayout, the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView forecastLabel;

  @NonNull
  public final ImageView forecastLegend;

  @NonNull
  public final SenseTextView title;

  @NonNull
  public final UsageGraph usageGraph;

  /**
   * Holds a nested binding, so callers reach the included layout's views through it rather than
   * through a plain View.
   */
  @NonNull
  public final LayoutSenseListItemLabelValBinding userAvgCarbonIntensity;

  private LayoutCarbonIntensityCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseTextView actualLabel, @NonNull ImageView actualLegend,
      @NonNull ConstraintLayout container, @NonNull SenseTextView forecastLabel,
      @NonNull ImageView forecastLegend, @NonNull SenseTextView title,
      @NonNull UsageGraph usageGraph,
      @NonNull LayoutSenseListItemLabelValBinding userAvgCarbonIntensity) {
    this.rootView = rootView;
    this.actualLabel = actualLabel;
    this.actualLegend = actualLegend;
    this.container = container;
    this.forecastLabel = forecastLabel;
    this.forecastLegend = forecastLegend;
    this.title = title;
    this.usageGraph = usageGraph;
    this.userAvgCarbonIntensity = userAvgCarbonIntensity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarbonIntensityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarbonIntensityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the returned view the card root for bind; parent is used
    // only for layout params. Attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_carbon_intensity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarbonIntensityCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so the first missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this block to the error code after it, so the constructor
    // runs only when every view is present.
    missingId: {
      id = R.id.actual_label;
      SenseTextView actualLabel = ViewBindings.findChildViewById(rootView, id);
      if (actualLabel == null) {
        break missingId;
      }

      id = R.id.actual_legend;
      ImageView actualLegend = ViewBindings.findChildViewById(rootView, id);
      if (actualLegend == null) {
        break missingId;
      }

      // Runs after actual_label and actual_legend are found. If the root is not a
      // ConstraintLayout, ClassCastException is thrown here before forecast_label is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.forecast_label;
      SenseTextView forecastLabel = ViewBindings.findChildViewById(rootView, id);
      if (forecastLabel == null) {
        break missingId;
      }

      id = R.id.forecast_legend;
      ImageView forecastLegend = ViewBindings.findChildViewById(rootView, id);
      if (forecastLegend == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usage_graph;
      UsageGraph usageGraph = ViewBindings.findChildViewById(rootView, id);
      if (usageGraph == null) {
        break missingId;
      }

      // Only the presence of the included view is checked here; any exception thrown by the nested
      // bind call propagates out of this method unchanged.
      id = R.id.user_avg_carbon_intensity;
      View userAvgCarbonIntensity = ViewBindings.findChildViewById(rootView, id);
      if (userAvgCarbonIntensity == null) {
        break missingId;
      }
      LayoutSenseListItemLabelValBinding binding_userAvgCarbonIntensity = LayoutSenseListItemLabelValBinding.bind(userAvgCarbonIntensity);

      return new LayoutCarbonIntensityCardBinding((ConstraintLayout) rootView, actualLabel,
          actualLegend, container, forecastLabel, forecastLegend, title, usageGraph,
          binding_userAvgCarbonIntensity);
    }
    // Names the id of the failed lookup. For example, with title present but usage_graph missing,
    // the message names usage_graph, and user_avg_carbon_intensity is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
