/*
 * Binds the help-and-support dialog layout, whose root is a LinearLayout, to four text views
 * exposed as final fields. inflate creates the view tree and delegates to bind. bind checks each
 * view in order and either returns a complete binding or throws, naming the first absent ID.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_help_support_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpSupportDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run alertTitle, cancel, contactSupport, troubleshoot in that order. If cancel and
    // troubleshoot are both missing, id is R.id.cancel when the block is left, so only that one is
    // named.
    missingId: {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout. It runs only
      // after all four child views have been found, so a missing child is reported first.
      return new FragmentHelpSupportDialogBinding((LinearLayout) rootView, alertTitle, cancel,
          contactSupport, troubleshoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
