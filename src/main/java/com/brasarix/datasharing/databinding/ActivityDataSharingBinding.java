/*
 * Binds the data-sharing activity layout, whose root view is itself the ComposeView exposed as
 * dataSharing. inflate() creates the view from R.layout.activity_data_sharing, optionally adds it
 * to a parent, and passes it to bind(). bind() casts the root and stores it in both fields.
 */
package com.brasarix.datasharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.brasarix.datasharing.R;

public final class ActivityDataSharingBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView dataSharing;

  private ActivityDataSharingBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView dataSharing) {
    this.rootView = rootView;
    this.dataSharing = dataSharing;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return the layout's own root rather than the
    // parent, so bind() always receives the ComposeView. The parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_data_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSharingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ComposeView.
    ComposeView dataSharing = (ComposeView) rootView;

    return new ActivityDataSharingBinding((ComposeView) rootView, dataSharing);
  }
}
