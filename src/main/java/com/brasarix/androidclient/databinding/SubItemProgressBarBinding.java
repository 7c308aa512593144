/*
 * Binds a sub-item showing a ContentLoadingProgressBar and a label text inside a LinearLayout
 * root. inflate builds the layout detached, attaches it on request, and hands the root to bind.
 * bind finds both children by id and throws with the missing one's resource name if either is
 * absent.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class SubItemProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under progress_bar. A view of another class with that id throws ClassCastException in
   * bind instead of being reported as missing.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SenseTextView progressLabel;

  private SubItemProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull SenseTextView progressLabel) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; parent only lends layout params.
    View root = inflater.inflate(R.layout.sub_item_progress_bar, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Two checks run in order, progress_bar then progress_label; if both are absent, id is left on
    // progress_bar.
    missingId: {
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_label;
      SenseTextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after both children are found.
      return new SubItemProgressBarBinding((LinearLayout) rootView, progressBar, progressLabel);
    }
    // Reached only after a break, so id holds the absent view's id; its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
