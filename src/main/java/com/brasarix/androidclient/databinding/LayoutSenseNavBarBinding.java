/*
 * Binds the views of the layout_sense_nav_bar layout to typed fields, so callers can reach them
 * without their own id lookups. Either inflate overload builds the hierarchy and hands its root to
 * bind. bind looks up each required child by id in a fixed order, then passes the results to the
 * private constructor; bind can also be called directly on a view inflated elsewhere. All fields
 * are final and set once, so an instance reflects the views present when bind ran. If any required
 * child is absent, bind throws instead of returning a partly filled binding.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Use the inflate method to inflate and get an instance of this view.
 */
public final class LayoutSenseNavBarBinding implements ViewBinding {
    /**
     * The AppBarLayout at the top of the inflated hierarchy; getRoot returns it, and it is the
     * same object that bind stores in container.
     */
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final ImageView alertNotificationIcon;

    @NonNull
    public final SenseTextView backText;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so container and
     * rootView refer to one view in every instance.
     */
    @NonNull
    public final AppBarLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final SenseTextView menuOption;

    @NonNull
    public final View notificationClickView;

    @NonNull
    public final View notificationContainer;

    @NonNull
    public final ImageView settings;

    @NonNull
    public final ImageView timelineNotificationIcon;

    @NonNull
    public final SenseTextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout viewsContainer;

    /**
     * Private, so bind is the only way to build an instance, and only after it has checked every
     * child for null; the arguments are stored exactly as given.
     */
    private LayoutSenseNavBarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView alertNotificationIcon,
            @NonNull SenseTextView backText, @NonNull AppBarLayout container, @NonNull View divider,
            @NonNull SenseTextView menuOption, @NonNull View notificationClickView,
            @NonNull View notificationContainer, @NonNull ImageView settings,
            @NonNull ImageView timelineNotificationIcon, @NonNull SenseTextView title, @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout viewsContainer) {
        this.rootView = rootView;
        this.alertNotificationIcon = alertNotificationIcon;
        this.backText = backText;
        this.container = container;
        this.divider = divider;
        this.menuOption = menuOption;
        this.notificationClickView = notificationClickView;
        this.notificationContainer = notificationContainer;
        this.settings = settings;
        this.timelineNotificationIcon = timelineNotificationIcon;
        this.title = title;
        this.toolbar = toolbar;
        this.viewsContainer = viewsContainer;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    /**
     * @param layoutInflater The {@link LayoutInflater} object that can be used to
     *     inflate
     *     any views in the layout.
     * @return The new instance.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static LayoutSenseNavBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attaching, so the root gets no parent-specific LayoutParams and
        // the caller must add getRoot() to a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * @param layoutInflater The {@link LayoutInflater} object that can be used to
     *     inflate
     *     any views in the layout.
     * @param parent The optional parent {@link ViewGroup} to attach the inflated
     *     hierarchy to. If {@code false}, {@code parent} is only used to create the
     *     correct subclass of LayoutParams for the root view in the XML.
     * @return The new instance.
     */
    @NonNull
    public static LayoutSenseNavBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told never to attach, so the returned view is the layout's own root
        // rather than parent, which is what bind needs; parent, when given, only supplies
        // LayoutParams for that root.
        @NonNull View root = layoutInflater.inflate(R.layout.layout_sense_nav_bar, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach and works on the same root either way.
        return bind(root);
    }

    /**
     * @param rootView The view passed to inflate
     * @return A new instance of the binding class.
     */
    @NonNull
    public static LayoutSenseNavBarBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup returns null it is left at the
        // failing id, which the error message then names.
        int id;
        ImageView alertNotificationIcon;
        // Every lookup is nested inside the previous one's null check, so the first missing view
        // ends the chain and later ids are never searched. A full chain returns from inside the
        // block; reaching its end means some view was missing.
        missingId: {
            id = R.id.alert_notification_icon;
            alertNotificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertNotificationIcon != null) {
                id = R.id.back_text;
                SenseTextView backText = ViewBindings.findChildViewById(rootView, id);
                if (backText != null) {
                    // findChildViewById searches only the root's children, so the root itself is
                    // taken by cast; this cast runs only after alertNotificationIcon and backText
                    // were found, so a non-AppBarLayout root fails with ClassCastException only in
                    // that case.
                    AppBarLayout container = (AppBarLayout) rootView;
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.menu_option;
                        SenseTextView menuOption = ViewBindings.findChildViewById(rootView, id);
                        if (menuOption != null) {
                            id = R.id.notification_click_view;
                            View notificationClickView = ViewBindings.findChildViewById(rootView, id);
                            if (notificationClickView != null) {
                                id = R.id.notification_container;
                                View notificationContainer = ViewBindings.findChildViewById(rootView, id);
                                if (notificationContainer != null) {
                                    id = R.id.settings;
                                    ImageView settings = ViewBindings.findChildViewById(rootView, id);
                                    if (settings != null) {
                                        id = R.id.timeline_notification_icon;
                                        ImageView timelineNotificationIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (timelineNotificationIcon != null) {
                                            id = R.id.title;
                                            SenseTextView title = ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    id = R.id.views_container;
                                                    ConstraintLayout viewsContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewsContainer != null) {
                                                        // All eleven lookups succeeded; the same root is
                                                        // passed both as rootView and, through the earlier
                                                        // cast, as container.
                                                        return new LayoutSenseNavBarBinding((AppBarLayout) rootView,
                                                                alertNotificationIcon, backText, container, divider,
                                                                menuOption, notificationClickView, notificationContainer,
                                                                settings, timelineNotificationIcon, title, toolbar,
                                                                viewsContainer);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if the layout has no divider, the chain stops with id equal to R.id.divider,
        // getResourceName returns a name of the form package:id/divider, and the exception message
        // ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
