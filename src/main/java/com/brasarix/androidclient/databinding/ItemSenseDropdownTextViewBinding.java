/*
 * Binds item_sense_dropdown_text_view, whose root is a SenseTextView with no children to look up;
 * the binding holds only that root, reached through getRoot.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemSenseDropdownTextViewBinding implements ViewBinding {
  @NonNull
  private final SenseTextView rootView;

  private ItemSenseDropdownTextViewBinding(@NonNull SenseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SenseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenseDropdownTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; a caller that needs the view in a container must
    // add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenseDropdownTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sense_dropdown_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenseDropdownTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout's shape: a root of another type throws
    // ClassCastException, and the null test above keeps a null root from being stored.
    return new ItemSenseDropdownTextViewBinding((SenseTextView) rootView);
  }
}
