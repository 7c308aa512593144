/*
 * Binds the view_graph_usage layout to two typed fields: a RecyclerView and a
 * SenseOptionSelectLayout used as the scale selector. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then call bind. bind checks that both children exist before
 * building the binding. If either is missing, it throws a NullPointerException that names the
 * first missing id.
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
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout;

public final class ViewGraphUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SenseOptionSelectLayout scaleSelector;

  private ViewGraphUsageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SenseOptionSelectLayout scaleSelector) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.scaleSelector = scaleSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGraphUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches, and the root it returns has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the addView below, so
    // the value given to bind is always the layout root.
    View root = inflater.inflate(R.layout.view_graph_usage, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphUsageBinding bind(@NonNull View rootView) {
    int id;
    // recycler is looked up before scale_selector. If both are missing, the message names
    // recycler, because id still holds R.id.recycler at the break.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scale_selector;
      SenseOptionSelectLayout scaleSelector = ViewBindings.findChildViewById(rootView, id);
      if (scaleSelector == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewGraphUsageBinding((LinearLayout) rootView, recycler, scaleSelector);
    }
    // getResourceName resolves the id left over from the failed lookup into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
