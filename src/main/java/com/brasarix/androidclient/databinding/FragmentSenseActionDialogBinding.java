/*
 * Gives typed access to the fragment_sense_action_dialog layout, whose root is a LinearLayout
 * holding a title, a body, three option text views and a divider view. inflate builds the view
 * tree and hands its root to bind. bind finds the six children by id and throws a
 * NullPointerException naming the first one it cannot find, so every instance holds all six.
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

public final class FragmentSenseActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SenseTextView body;

  @NonNull
  public final SenseTextView option1;

  @NonNull
  public final SenseTextView option2;

  /**
   * Declared as a plain View, so only generic View operations apply to it, unlike the text-view
   * fields around it.
   */
  @NonNull
  public final View option2Divider;

  @NonNull
  public final SenseTextView option3;

  @NonNull
  public final SenseTextView title;

  private FragmentSenseActionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SenseTextView body, @NonNull SenseTextView option1, @NonNull SenseTextView option2,
      @NonNull View option2Divider, @NonNull SenseTextView option3, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.option1 = option1;
    this.option2 = option2;
    this.option2Divider = option2Divider;
    this.option3 = option3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenseActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; a caller that needs it inside a parent must add it or use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenseActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false even when attaching is wanted, so the returned view is the layout root
    // that bind expects; addView below then performs the attach with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sense_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenseActionDialogBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, id still holds the value set just before it, and the message is built
    // from that. Only the first missing view is reported.
    missingId: {
      id = R.id.body;
      SenseTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.option1;
      SenseTextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      SenseTextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option2_divider;
      View option2Divider = ViewBindings.findChildViewById(rootView, id);
      if (option2Divider == null) {
        break missingId;
      }

      id = R.id.option3;
      SenseTextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found.
      return new FragmentSenseActionDialogBinding((LinearLayout) rootView, body, option1, option2,
          option2Divider, option3, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
