package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Use the inflate method to inflate and get an instance of this view.
 */
public final class LayoutSenseDropdownViewBinding implements ViewBinding {
    /**
     * Holds the same object as container, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final View clickView;

    /**
     * The root view itself, not a child; bind casts rootView rather than looking it up.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SenseTextView label;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final ImageView underline;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
     * null.
     */
    private LayoutSenseDropdownViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
            @NonNull View clickView, @NonNull ConstraintLayout container, @NonNull SenseTextView label,
            @NonNull Spinner spinner, @NonNull ImageView underline) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.clickView = clickView;
        this.container = container;
        this.label = label;
        this.spinner = spinner;
        this.underline = underline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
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
    public static LayoutSenseDropdownViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static LayoutSenseDropdownViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so the returned view is the layout's root and not parent.
        // When given, parent only supplies LayoutParams; attaching is done separately below.
        @NonNull View root = layoutInflater.inflate(R.layout.layout_sense_dropdown_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view passed to inflate
     * @return A new instance of the binding class.
     */
    @NonNull
    public static LayoutSenseDropdownViewBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so when a lookup returns null the message below
        // names the first missing view in this order.
        int id;
        ImageView chevron;
        missingId: {
            id = R.id.chevron;
            chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron != null) {
                id = R.id.click_view;
                View clickView = ViewBindings.findChildViewById(rootView, id);
                if (clickView != null) {
                    // The root doubles as container. A root that is not a ConstraintLayout throws
                    // ClassCastException here, before the remaining lookups run.
                    ConstraintLayout container = (ConstraintLayout) rootView;
                    id = R.id.label;
                    SenseTextView label = ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        id = R.id.spinner;
                        Spinner spinner = ViewBindings.findChildViewById(rootView, id);
                        if (spinner != null) {
                            id = R.id.underline;
                            ImageView underline = ViewBindings.findChildViewById(rootView, id);
                            if (underline != null) {
                                return new LayoutSenseDropdownViewBinding((ConstraintLayout) rootView, chevron,
                                        clickView, container, label, spinner, underline);
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above came back null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
