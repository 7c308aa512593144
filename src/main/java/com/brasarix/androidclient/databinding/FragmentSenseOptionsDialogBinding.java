/*
 * Gives typed access to the fragment_sense_options_dialog layout: a body, a title, a list and a
 * divider inside a LinearLayout root. Both inflate paths end in bind, which finds the children by
 * id and passes them to the private constructor. The container field is the root itself rather
 * than a separate child, so getRoot() and container return the same view.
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
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSenseOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SenseTextView body;

  @NonNull
  public final LinearLayout container;

  /**
   * A plain View looked up by id like the others, so it must be present even though it has no text
   * or list role.
   */
  @NonNull
  public final View dividerVertical;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SenseTextView title;

  private FragmentSenseOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SenseTextView body, @NonNull LinearLayout container, @NonNull View dividerVertical,
      @NonNull RecyclerView list, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.container = container;
    this.dividerVertical = dividerVertical;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenseOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenseOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; any attaching happens afterwards via
    // addView.
    View root = inflater.inflate(R.layout.fragment_sense_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenseOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The body lookup runs before the root is cast for container. If body is missing, the
    // missing-view exception wins; if body is present but the root is not a LinearLayout, a
    // ClassCastException is thrown before the later lookups run.
    missingId: {
      id = R.id.body;
      SenseTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // container and the cast rootView are the same object, so the constructor stores it twice.
      return new FragmentSenseOptionsDialogBinding((LinearLayout) rootView, body, container,
          dividerVertical, list, title);
    }
    // id still holds the last lookup attempted, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
