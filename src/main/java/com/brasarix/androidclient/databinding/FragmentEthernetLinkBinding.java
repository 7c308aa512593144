/*
 * Binds the fragment_ethernet_link layout, whose CoordinatorLayout root holds an included info
 * template and a nav bar. inflate builds the tree and passes its root to bind. bind finds both
 * children by id, wraps the info template view in its own LayoutInfoTemplateBinding, and returns
 * an instance only when both are present. A missing child ends in a NullPointerException that
 * names its resource.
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

public final class FragmentEthernetLinkBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This is a nested binding over the included layout, so its inner views are reached through
     * infoTemplate's fields rather than directly on this class.
     */
    @NonNull
    public final LayoutInfoTemplateBinding infoTemplate;

    @NonNull
    public final SenseNavBar navBar;

    private FragmentEthernetLinkBinding(@NonNull CoordinatorLayout rootView,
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
    public static FragmentEthernetLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEthernetLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching; parent, if given, only supplies layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.fragment_ethernet_link, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEthernetLinkBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            id = R.id.info_template;
            View infoTemplate = ViewBindings.findChildViewById(rootView, id);
            if (infoTemplate == null) {
                break missingId;
            }
            // The include is first found as a plain View so that a missing one can be reported by
            // id; only then is it wrapped.
            LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            return new FragmentEthernetLinkBinding((CoordinatorLayout) rootView, binding_infoTemplate,
                    navBar);
        }
        // id still holds the lookup that failed, either info_template or nav_bar. If info_template
        // is missing, nav_bar is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
