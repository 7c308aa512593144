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
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Binding for fragment_device_notifications_edit: the nav bar, the sentence of the alert (device
 * name, state and duration) and the delete button.
 */
public final class FragmentDeviceNotificationsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SenseButton deleteButton;

  @NonNull
  public final SenseTextView deviceName;

  @NonNull
  public final SenseTextView duration;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView state;

  private FragmentDeviceNotificationsEditBinding(@NonNull LinearLayout rootView,
      @NonNull SenseButton deleteButton, @NonNull SenseTextView deviceName,
      @NonNull SenseTextView duration, @NonNull SenseNavBar navBar, @NonNull SenseTextView state) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deviceName = deviceName;
    this.duration = duration;
    this.navBar = navBar;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceNotificationsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceNotificationsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_notifications_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceNotificationsEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_button;
      SenseButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = R.id.device_name;
      SenseTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }
      id = R.id.duration;
      SenseTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }
      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      id = R.id.state;
      SenseTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      return new FragmentDeviceNotificationsEditBinding((LinearLayout) rootView, deleteButton,
          deviceName, duration, navBar, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
