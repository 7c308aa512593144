/*
 * Binds the fragment_usage layout, exposing its container, device list, nav bar and usage graph
 * children, plus the root itself under a second name. inflate hands the inflated root to bind,
 * which looks up four child ids in order and throws on the first missing one. The root must be a
 * CoordinatorLayout; it is both returned by getRoot and stored as coordinatorLayout.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraph;
import com.brasarix.theme.legacy.controls.SenseNavBar;

public final class FragmentUsageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout container;

    /**
     * This is the same object as rootView. bind assigns it from the root cast, not from a child
     * lookup, so no missing-id check covers it.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final SenseNavBar navBar;

    @NonNull
    public final UsageGraph usageGraph;

    private FragmentUsageBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout container,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView deviceList,
            @NonNull SenseNavBar navBar, @NonNull UsageGraph usageGraph) {
        this.rootView = rootView;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.deviceList = deviceList;
        this.navBar = navBar;
        this.usageGraph = usageGraph;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without making the
        // inflater return parent instead of the layout root. A null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.fragment_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUsageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Taken directly from the root. A root of any other class throws ClassCastException
            // here, before device_list is searched.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.device_list;
            RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
            if (deviceList == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.usage_graph;
            // A view under usage_graph that is not a UsageGraph fails the assignment cast with
            // ClassCastException rather than breaking out.
            UsageGraph usageGraph = ViewBindings.findChildViewById(rootView, id);
            if (usageGraph == null) {
                break missingId;
            }

            return new FragmentUsageBinding((CoordinatorLayout) rootView, container, coordinatorLayout,
                    deviceList, navBar, usageGraph);
        }
        // Reports the last id tried, for example package:id/device_list when container was found
        // but device_list was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
