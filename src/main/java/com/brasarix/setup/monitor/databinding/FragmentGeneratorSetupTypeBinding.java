/*
 * Gives typed access to the views of the fragment_generator_setup_type layout. Both inflate
 * overloads create the layout and pass its root to bind. bind finds the nav bar, the next button,
 * two card selectors and two text views by ID, and hands them with the root to the private
 * constructor. bind throws on the first view it cannot find, so each public field of a returned
 * instance is non-null.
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
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseCardSelect;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * A Views under a View with a ID, for easy programmatic access.
 */
@SuppressWarnings("ALL")
public final class FragmentGeneratorSetupTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final com.brasarix.theme.legacy.controls.SenseNavBar navBar;

  @NonNull
  public final com.brasarix.theme.legacy.view.SenseButton next;

  @NonNull
  public final com.brasarix.theme.legacy.view.SenseCardSelect selectCard1;

  @NonNull
  public final com.brasarix.theme.legacy.view.SenseCardSelect selectCard2;

  @NonNull
  public final com.brasarix.theme.legacy.view.SenseTextView subText;

  @NonNull
  public final com.brasarix.theme.legacy.view.SenseTextView title;

  private FragmentGeneratorSetupTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseNavBar navBar, @NonNull SenseButton next,
      @NonNull SenseCardSelect selectCard1, @NonNull SenseCardSelect selectCard2,
      @NonNull SenseTextView subText, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.next = next;
    this.selectCard1 = selectCard1;
    this.selectCard2 = selectCard2;
    this.subText = subText;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratorSetupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratorSetupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root, not the parent; a
    // given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_generator_setup_type, parent, false);
    // Callers passing true must also pass a non-null parent, because the root is added to it here
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratorSetupTypeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss: if next and title were both absent,
      // only next would be reported.
      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.next;
      SenseButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.select_card_1;
      SenseCardSelect selectCard1 = ViewBindings.findChildViewById(rootView, id);
      if (selectCard1 == null) {
        break missingId;
      }

      id = R.id.select_card_2;
      SenseCardSelect selectCard2 = ViewBindings.findChildViewById(rootView, id);
      if (selectCard2 == null) {
        break missingId;
      }

      id = R.id.sub_text;
      SenseTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new FragmentGeneratorSetupTypeBinding((CoordinatorLayout) rootView, navBar, next,
          selectCard1, selectCard2, subText, title);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
