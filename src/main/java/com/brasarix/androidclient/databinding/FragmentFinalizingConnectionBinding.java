/*
 * Binds the fragment_finalizing_connection layout: a CoordinatorLayout root with a bubble loading
 * animation, a nav bar, a nested scroll container and a title. inflate builds the tree, and bind
 * collects the four views by id in that order. An instance is built only if every lookup succeeds;
 * the first absent view stops the lookups and is named in a NullPointerException. Callers use the
 * public fields to reach those views and getRoot to obtain the root.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentFinalizingConnectionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BubbleAnimation loadingAnimation;

    @NonNull
    public final SenseNavBar navBar;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final SenseTextView title;

    private FragmentFinalizingConnectionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BubbleAnimation loadingAnimation, @NonNull SenseNavBar navBar,
            @NonNull NestedScrollView scrollContainer, @NonNull SenseTextView title) {
        this.rootView = rootView;
        this.loadingAnimation = loadingAnimation;
        this.navBar = navBar;
        this.scrollContainer = scrollContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinalizingConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // This shorthand has no parent, so the root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinalizingConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the manual addView below does the
        // attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_finalizing_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFinalizingConnectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            id = R.id.loading_animation;
            BubbleAnimation loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            // Each lookup searches the whole tree beneath the root. Whether title sits inside
            // scroll_container or beside it does not affect finding either one.
            id = R.id.scroll_container;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.title;
            SenseTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a CoordinatorLayout; any other root type
            // throws ClassCastException.
            return new FragmentFinalizingConnectionBinding((CoordinatorLayout) rootView, loadingAnimation,
                    navBar, scrollContainer, title);
        }
        // Suppose the animation and nav bar are found but scroll_container is not. Then id is
        // R.id.scroll_container here, title is never searched, and the two views already found are
        // dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
