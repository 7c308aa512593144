/*
 * Wraps the fragment_pmcell layout, whose root view is itself the PMCellView, so bind has no
 * children to look up and the binding holds only that root.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.powermeter.PMCellView;

public final class FragmentPmcellBinding implements ViewBinding {
  @NonNull
  private final PMCellView rootView;

  private FragmentPmcellBinding(@NonNull PMCellView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PMCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPmcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPmcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_pmcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPmcellBinding bind(@NonNull View rootView) {
    // This check fails fast with a NullPointerException naming rootView. A non-null view that is
    // not a PMCellView fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPmcellBinding((PMCellView) rootView);
  }
}
