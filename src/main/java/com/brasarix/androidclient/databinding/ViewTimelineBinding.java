/*
 * Binds the view_timeline layout, whose single required child is the timeline_items RecyclerView.
 * The inflate overloads inflate the layout, attach it only on request, and then pass the root to
 * bind. bind returns a binding only when that child is found, and otherwise throws a
 * NullPointerException that names it.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;

public final class ViewTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView timelineItems;

  private ViewTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView timelineItems) {
    this.rootView = rootView;
    this.timelineItems = timelineItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches and gives the inflater no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done separately below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.view_timeline, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break out of this block can only mean timeline_items is absent.
    missingId: {
      id = R.id.timeline_items;
      RecyclerView timelineItems = ViewBindings.findChildViewById(rootView, id);
      if (timelineItems == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewTimelineBinding((LinearLayout) rootView, timelineItems);
    }
    // The id here is always R.id.timeline_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
