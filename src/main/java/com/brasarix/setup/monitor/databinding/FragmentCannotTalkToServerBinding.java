/*
 * Binds the fragment_cannot_talk_to_server layout: a CoordinatorLayout root holding an included
 * info_template layout and a SenseNavBar. bind resolves both children in order, wrapping the
 * included one in its own LayoutInfoTemplateBinding, and throws a NullPointerException naming the
 * first id it cannot find. The inflate overloads only build the tree and hand it to bind.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;

public final class FragmentCannotTalkToServerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutInfoTemplateBinding infoTemplate;

  @NonNull
  public final SenseNavBar navBar;

  private FragmentCannotTalkToServerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutInfoTemplateBinding infoTemplate, @NonNull SenseNavBar navBar) {
    this.rootView = rootView;
    this.infoTemplate = infoTemplate;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCannotTalkToServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCannotTalkToServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cannot_talk_to_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCannotTalkToServerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.info_template;
      View infoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (infoTemplate == null) {
        break missingId;
      }
      // The included view is bound here, before nav_bar is looked up, so an exception from that
      // call leaves this method before the nav bar is ever checked.
      LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      return new FragmentCannotTalkToServerBinding((CoordinatorLayout) rootView,
          binding_infoTemplate, navBar);
    }
    // id holds whichever lookup it was last set for. With info_template missing, the message names
    // it even if nav_bar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
