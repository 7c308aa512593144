package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseRadioButton;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Use the inflate method to inflate and get an instance of this view.
 */
public final class LayoutSenseListItem1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SenseRadioButton action;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SenseTextView info;

    @NonNull
    public final SenseTextView label;

    /**
     * Only bind calls this, after every lookup has succeeded, so all four views are non-null.
     */
    private LayoutSenseListItem1Binding(@NonNull ConstraintLayout rootView, @NonNull SenseRadioButton action,
            @NonNull ImageView icon, @NonNull SenseTextView info, @NonNull SenseTextView label) {
        this.rootView = rootView;
        this.action = action;
        this.icon = icon;
        this.info = info;
        this.label = label;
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
    public static LayoutSenseListItem1Binding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static LayoutSenseListItem1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root; parent, if any, only
        // provides LayoutParams.
        @NonNull View root = layoutInflater.inflate(R.layout.layout_sense_list_item_1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws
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
    public static LayoutSenseListItem1Binding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the exception names the first missing view in the
        // order action, icon, info, label.
        int id;
        SenseRadioButton action;
        missingId: {
            id = R.id.action;
            action = ViewBindings.findChildViewById(rootView, id);
            if (action != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.info;
                    SenseTextView info = ViewBindings.findChildViewById(rootView, id);
                    if (info != null) {
                        id = R.id.label;
                        SenseTextView label = ViewBindings.findChildViewById(rootView, id);
                        if (label != null) {
                            // Casting the root throws ClassCastException if the layout's root is
                            // not a ConstraintLayout.
                            return new LayoutSenseListItem1Binding((ConstraintLayout) rootView, action, icon, info,
                                    label);
                        }
                    }
                }
            }
            // Only reached when a lookup returned null; id still names that view.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
