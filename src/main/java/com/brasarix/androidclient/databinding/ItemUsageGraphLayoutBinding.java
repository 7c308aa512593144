/*
 * Binds the views of the usage graph item layout so callers reach each view through a field
 * instead of looking it up by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required child by id and stores them in final public fields. The
 * constructor is private, so bind is the only way to get an instance, and bind either fills every
 * field with a non-null view or throws. The root is a ConstraintLayout, and both getRoot and the
 * container field return it.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.dashboard.graph.canvas.SenseGraphView;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemUsageGraphLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseGraphView chart;

  /**
   * Not a child view: bind sets this to the root itself cast to ConstraintLayout, so it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView dateLabelBottom;

  @NonNull
  public final SenseTextView dateLabelTop;

  @NonNull
  public final SenseTextView empty;

  @NonNull
  public final BubbleAnimation loading;

  @NonNull
  public final View middleBar;

  @NonNull
  public final SenseTextView middleBarLabel;

  @NonNull
  public final RelativeLayout pending;

  @NonNull
  public final BubbleAnimation pendingLoading;

  @NonNull
  public final View topBar;

  @NonNull
  public final SenseTextView yAxisLabelLeft;

  @NonNull
  public final SenseTextView yAxisLabelRight;

  private ItemUsageGraphLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseGraphView chart, @NonNull ConstraintLayout container,
      @NonNull SenseTextView dateLabelBottom, @NonNull SenseTextView dateLabelTop,
      @NonNull SenseTextView empty, @NonNull BubbleAnimation loading, @NonNull View middleBar,
      @NonNull SenseTextView middleBarLabel, @NonNull RelativeLayout pending,
      @NonNull BubbleAnimation pendingLoading, @NonNull View topBar,
      @NonNull SenseTextView yAxisLabelLeft, @NonNull SenseTextView yAxisLabelRight) {
    this.rootView = rootView;
    this.chart = chart;
    this.container = container;
    this.dateLabelBottom = dateLabelBottom;
    this.dateLabelTop = dateLabelTop;
    this.empty = empty;
    this.loading = loading;
    this.middleBar = middleBar;
    this.middleBarLabel = middleBarLabel;
    this.pending = pending;
    this.pendingLoading = pendingLoading;
    this.topBar = topBar;
    this.yAxisLabelLeft = yAxisLabelLeft;
    this.yAxisLabelRight = yAxisLabelRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container;
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params that suit that parent. When LayoutInflater attaches, it returns the parent, so
    // attaching by hand below keeps bind receiving the layout's own root.
    View root = inflater.inflate(R.layout.item_usage_graph_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageGraphLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so the first missing view can be reported below.
    int id;
    // The labelled block holds the success path; any failed lookup breaks out to the error code
    // after it, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.chart;
      SenseGraphView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // No lookup is made here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, and that only happens after chart has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.date_label_bottom;
      SenseTextView dateLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelBottom == null) {
        break missingId;
      }

      id = R.id.date_label_top;
      SenseTextView dateLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelTop == null) {
        break missingId;
      }

      id = R.id.empty;
      SenseTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading;
      BubbleAnimation loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.middle_bar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.middle_bar_label;
      SenseTextView middleBarLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleBarLabel == null) {
        break missingId;
      }

      id = R.id.pending;
      RelativeLayout pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.pending_loading;
      BubbleAnimation pendingLoading = ViewBindings.findChildViewById(rootView, id);
      if (pendingLoading == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.y_axis_label_left;
      SenseTextView yAxisLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (yAxisLabelLeft == null) {
        break missingId;
      }

      id = R.id.y_axis_label_right;
      SenseTextView yAxisLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (yAxisLabelRight == null) {
        break missingId;
      }

      return new ItemUsageGraphLayoutBinding((ConstraintLayout) rootView, chart, container,
          dateLabelBottom, dateLabelTop, empty, loading, middleBar, middleBarLabel, pending,
          pendingLoading, topBar, yAxisLabelLeft, yAxisLabelRight);
    }
    // Resolves the id left by the last lookup tried. For example, if chart and date_label_bottom
    // are found but date_label_top is not, the message names date_label_top, and the lookups after
    // it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
