package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The activity_start_login_chooser data-binding layout, written from the screen that binds it,
 * which reads only its root.
 */
public abstract class ActivityStartLoginChooserBinding extends ViewDataBinding {

  protected ActivityStartLoginChooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
