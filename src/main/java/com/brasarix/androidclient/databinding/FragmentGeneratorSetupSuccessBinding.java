/*
 * Binds the fragment_generator_setup_success layout, whose CoordinatorLayout root holds an
 * included info template and a nav bar. The inflate overloads create the view tree and call bind.
 * bind checks the two children in order, wraps the include in a LayoutInfoTemplateBinding, and
 * returns a fully populated instance. A missing child instead leads to a NullPointerException
 * carrying that child's resource name.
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

public final class FragmentGeneratorSetupSuccessBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LayoutInfoTemplateBinding infoTemplate;

    @NonNull
    public final SenseNavBar navBar;

    /**
     * The constructor is private, so bind is the only path to an instance, and it supplies both
     * references non-null.
     */
    private FragmentGeneratorSetupSuccessBinding(@NonNull CoordinatorLayout rootView,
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
    public static FragmentGeneratorSetupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form uses no parent, so the root is returned unattached and without
        // parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeneratorSetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here; attaching, when asked for, is done by the explicit addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_generator_setup_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGeneratorSetupSuccessBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            id = R.id.info_template;
            View infoTemplate = ViewBindings.findChildViewById(rootView, id);
            if (infoTemplate == null) {
                break missingId;
            }
            // The template is wrapped only after the null check above, so the nested binding
            // always gets the found include view.
            LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            // The cast expects a CoordinatorLayout root; a different root type throws
            // ClassCastException rather than the missing-view error.
            return new FragmentGeneratorSetupSuccessBinding((CoordinatorLayout) rootView,
                    binding_infoTemplate, navBar);
        }
        // id identifies whichever of info_template or nav_bar failed first. getResourceName turns
        // it into a full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
