/*
 * Binds the item_sense_dropdown_text_view layout, whose root is itself a SenseTextView. The
 * binding therefore holds no child references, and getRoot() returns the whole text view; inflate
 * builds that view and bind wraps it.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasarix.theme.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenseDropdownTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses parent to make layout params; attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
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

    // A root that is not a SenseTextView fails here with ClassCastException.
    return new ItemSenseDropdownTextViewBinding((SenseTextView) rootView);
  }
}
