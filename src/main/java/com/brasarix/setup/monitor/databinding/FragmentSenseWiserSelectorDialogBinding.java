/*
 * Binds the fragment_sense_wiser_selector_dialog layout, whose root is a LinearLayout holding two
 * SenseTextView options, two separator views and a title. Both inflate overloads feed the inflated
 * root into bind. bind checks the five children in order and throws a NullPointerException naming
 * the first absent id. Unlike the other fields, container is not looked up: bind takes it from the
 * root itself.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSenseWiserSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, so a change made through either field
   * affects one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SenseTextView optionSense;

  @NonNull
  public final SenseTextView optionWiser;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final SenseTextView title;

  private FragmentSenseWiserSelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SenseTextView optionSense,
      @NonNull SenseTextView optionWiser, @NonNull View separator1, @NonNull View separator2,
      @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.optionSense = optionSense;
    this.optionWiser = optionWiser;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenseWiserSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenseWiserSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sense_wiser_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenseWiserSelectorDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists; id is still unassigned here, which holds
      // because no break can occur before the first assignment.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.option_sense;
      SenseTextView optionSense = ViewBindings.findChildViewById(rootView, id);
      if (optionSense == null) {
        break missingId;
      }

      id = R.id.option_wiser;
      SenseTextView optionWiser = ViewBindings.findChildViewById(rootView, id);
      if (optionWiser == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSenseWiserSelectorDialogBinding((LinearLayout) rootView, container,
          optionSense, optionWiser, separator1, separator2, title);
    }
    // Every path reaching this line comes from a break, so id holds the last lookup that was
    // tried; e.g. R.id.separator2 if both options and separator1 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
