/*
 * Gives typed access to the views of the fragment_help_support_dialog layout: a title and three
 * other text views. inflate creates the layout and calls bind, which finds each of the four by ID.
 * It then builds the instance through the private constructor, or throws naming the first ID it
 * could not find. The root is a LinearLayout and is returned by getRoot.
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

/**
 * A Views under a View with a ID, for easy programmatic access.
 */
@SuppressWarnings("ALL")
public final class FragmentHelpSupportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SenseTextView alertTitle;

  @NonNull
  public final SenseTextView cancel;

  @NonNull
  public final SenseTextView contactSupport;

  @NonNull
  public final SenseTextView troubleshoot;

  private FragmentHelpSupportDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SenseTextView alertTitle, @NonNull SenseTextView cancel,
      @NonNull SenseTextView contactSupport, @NonNull SenseTextView troubleshoot) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.cancel = cancel;
    this.contactSupport = contactSupport;
    this.troubleshoot = troubleshoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the view stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the dialog layout itself; attaching is
    // done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_help_support_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpSupportDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If alert_title exists but cancel does not, the break leaves id equal to R.id.cancel, and
      // that name goes into the exception.
      id = R.id.alert_title;
      SenseTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      SenseTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contact_support;
      SenseTextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.troubleshoot;
      SenseTextView troubleshoot = ViewBindings.findChildViewById(rootView, id);
      if (troubleshoot == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; any other root type
      // throws ClassCastException.
      return new FragmentHelpSupportDialogBinding((LinearLayout) rootView, alertTitle, cancel,
          contactSupport, troubleshoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
