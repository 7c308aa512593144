/*
 * Wraps the inflated fragment_updating_software layout so callers reach its six required child
 * views as typed final fields instead of looking them up again. The single-argument inflate
 * delegates to the three-argument one, which passes the new root to bind. bind looks each child up
 * by id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The root must be a CoordinatorLayout, because bind casts to it.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseStatusItem;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentUpdatingSoftwareBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final SenseTextView desc;

    @NonNull
    public final SenseStatusItem initiatingUpdate;

    @NonNull
    public final BubbleAnimation loadingAnimation;

    @NonNull
    public final SenseNavBar navBar;

    @NonNull
    public final SenseTextView title;

    @NonNull
    public final SenseStatusItem updatingMonitor;

    private FragmentUpdatingSoftwareBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SenseTextView desc, @NonNull SenseStatusItem initiatingUpdate,
            @NonNull BubbleAnimation loadingAnimation, @NonNull SenseNavBar navBar,
            @NonNull SenseTextView title, @NonNull SenseStatusItem updatingMonitor) {
        this.rootView = rootView;
        this.desc = desc;
        this.initiatingUpdate = initiatingUpdate;
        this.loadingAnimation = loadingAnimation;
        this.navBar = navBar;
        this.title = title;
        this.updatingMonitor = updatingMonitor;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdatingSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout's own root and, when
     * parent is non-null, gives it layout params from parent. The view is then added by hand only
     * if attachToParent is set. Passing attachToParent true with a null parent fails at
     * parent.addView with a NullPointerException.
     */
    @NonNull
    public static FragmentUpdatingSoftwareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_updating_software, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdatingSoftwareBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after any break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.desc;
            // findChildViewById searches below rootView, not rootView itself. A view with this id
            // but a different class fails the implicit cast with a ClassCastException instead of
            // reaching the null check.
            SenseTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.initiating_update;
            SenseStatusItem initiatingUpdate = ViewBindings.findChildViewById(rootView, id);
            if (initiatingUpdate == null) {
                break missingId;
            }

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

            id = R.id.title;
            SenseTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.updating_monitor;
            SenseStatusItem updatingMonitor = ViewBindings.findChildViewById(rootView, id);
            if (updatingMonitor == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
            return new FragmentUpdatingSoftwareBinding((CoordinatorLayout) rootView, desc,
                    initiatingUpdate, loadingAnimation, navBar, title, updatingMonitor);
        }
        // Example: if desc, initiating_update and loading_animation are found but nav_bar is not,
        // id is R.id.nav_bar here and the message ends with a resource name of the form
        // package:id/nav_bar. title and updating_monitor are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
