/*
 * Gives typed access to the fragment_sense_wiser_selector_dialog layout: a title, two option text
 * views and two separator views inside a LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind first takes the root as the container, then finds the five children by
 * id and passes everything to the private constructor. Any missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSenseWiserSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, as bind sets it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SenseTextView optionSense;

  @NonNull
  public final SenseTextView optionWiser;

  /**
   * Both separators are plain Views but still required, so each must exist in the layout for bind
   * to succeed.
   */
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
    // Returns a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenseWiserSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching is done manually below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sense_wiser_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenseWiserSelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException. The missing-view path is then never reached, and id is never read
      // unset.
      LinearLayout container = (LinearLayout) rootView;

      // From here each lookup stores its id first, so a break reports the one that failed; only
      // the first missing view is named.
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

      // rootView is passed twice, once as the root and once as container.
      return new FragmentSenseWiserSelectorDialogBinding((LinearLayout) rootView, container,
          optionSense, optionWiser, separator1, separator2, title);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
