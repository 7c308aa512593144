/*
 * Holds typed references to the views of the fragment_energy_sources layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up the card, the inner container and the nav bar by id, and creates an instance only when
 * all three exist. Callers then reach those views through the public final fields and the root
 * through getRoot.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.sources.EnergySourcesCard;
import com.brasarix.theme.legacy.controls.SenseNavBar;

public final class FragmentEnergySourcesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EnergySourcesCard energySourcesCard;

    @NonNull
    public final ConstraintLayout energySourcesContainer;

    @NonNull
    public final SenseNavBar navBar;

    private FragmentEnergySourcesBinding(@NonNull ConstraintLayout rootView,
            @NonNull EnergySourcesCard energySourcesCard,
            @NonNull ConstraintLayout energySourcesContainer, @NonNull SenseNavBar navBar) {
        this.rootView = rootView;
        this.energySourcesCard = energySourcesCard;
        this.energySourcesContainer = energySourcesContainer;
        this.navBar = navBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnergySourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnergySourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets the root get layout
        // parameters suited to that parent, and attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_energy_sources, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The one-argument inflate
            // passes null and false, so it never reaches this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnergySourcesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            id = R.id.energy_sources_card;
            EnergySourcesCard energySourcesCard = ViewBindings.findChildViewById(rootView, id);
            if (energySourcesCard == null) {
                break missingId;
            }

            id = R.id.energy_sources_container;
            ConstraintLayout energySourcesContainer = ViewBindings.findChildViewById(rootView, id);
            if (energySourcesContainer == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
            // ClassCastException here.
            return new FragmentEnergySourcesBinding((ConstraintLayout) rootView, energySourcesCard,
                    energySourcesContainer, navBar);
        }
        // This line is reached only through a break, so id names the first view in lookup order
        // that was absent. For example, a missing nav_bar with the other two present reports the
        // nav_bar resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
