/*
 * Binds item_option_dialog, a layout whose root is itself a SenseTextView, so there is no child
 * lookup: the root and the label field refer to the same view object.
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

public final class ItemOptionDialogBinding implements ViewBinding {
  @NonNull
  private final SenseTextView rootView;

  @NonNull
  public final SenseTextView label;

  private ItemOptionDialogBinding(@NonNull SenseTextView rootView, @NonNull SenseTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public SenseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionDialogBinding bind(@NonNull View rootView) {
    // Rejects a null argument despite the annotation; without this check, casting null would
    // succeed and null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label is the root cast to SenseTextView; a root of any other type throws ClassCastException
    // here.
    SenseTextView label = (SenseTextView) rootView;

    return new ItemOptionDialogBinding((SenseTextView) rootView, label);
  }
}
