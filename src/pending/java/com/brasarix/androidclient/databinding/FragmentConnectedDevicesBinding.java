/*
 * Declares the typed handle for the fragment_connected_devices layout: twenty-one view references
 * and one bindable Theme variable. The constructor stores the list items, section titles, labels,
 * loading animation and nav bar exactly as passed. FragmentConnectedDevicesBindingImpl implements
 * setTheme and the binding logic, reading each constructor argument from a fixed slot of its
 * mapped view array. The static inflate and bind overloads create or wrap the layout, and the
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SenseListItem2;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

/**
 * Abstract base: the view fields are public and final, while the theme is kept in a protected
 * bindable field that the subclass writes.
 */
@SuppressWarnings("unused")
public abstract class FragmentConnectedDevicesBinding extends ViewDataBinding {
    // These views are bound and accessible
    @NonNull
    public final SenseListItem2 alexa;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView dataSourcesTitle;
    @NonNull
    public final SenseListItem2 dedicatedCircuits;
    @NonNull
    public final SenseListItem2 ecobeeThermostat;
    @NonNull
    public final SenseListItem2 generator;
    @NonNull
    public final SenseListItem2 google;
    @NonNull
    public final SenseListItem2 hue;
    @NonNull
    public final SenseListItem2 ifttt;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView integrationsTitle;
    /**
     * One of the group labels whose background the implementation sets from the theme's container
     * color.
     */
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView lightsLabel;
    /**
     * Present in the layout but given no bound value by the implementation.
     */
    @NonNull
    public final BubbleAnimation loadingAnimation;
    @NonNull
    public final SenseNavBar navBar;
    @NonNull
    public final SenseListItem2 networkListening;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView otherLabel;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView sensorSourcesTitle;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView smartPlugLabel;
    @NonNull
    public final SenseListItem2 solar;
    /**
     * Field name kept as in the layout id split_400A, which the implementation maps to slot 13.
     */
    @NonNull
    public final SenseListItem2 split400A;
    @NonNull
    public final SenseListItem2 tpLink;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView voiceAssistants;
    @NonNull
    public final SenseListItem2 wemo;

    // These variables are bound and accessible
    @Nullable
    @Bindable
    protected Theme mTheme;

    /**
     * Parameters follow the field order, and the implementation passes its mapped views in that
     * same order; swapping two views of the same type would compile but wire the wrong view to a
     * field. The implementation passes 0 for localFieldCount.
     */
    protected FragmentConnectedDevicesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull SenseListItem2 alexa, @NonNull SenseTextView dataSourcesTitle, @NonNull SenseListItem2 dedicatedCircuits, @NonNull SenseListItem2 ecobeeThermostat, @NonNull SenseListItem2 generator, @NonNull SenseListItem2 google, @NonNull SenseListItem2 hue, @NonNull SenseListItem2 ifttt, @NonNull SenseTextView integrationsTitle, @NonNull SenseTextView lightsLabel, @NonNull BubbleAnimation loadingAnimation, @NonNull SenseNavBar navBar, @NonNull SenseListItem2 networkListening, @NonNull SenseTextView otherLabel, @NonNull SenseTextView sensorSourcesTitle, @NonNull SenseTextView smartPlugLabel, @NonNull SenseListItem2 solar, @NonNull SenseListItem2 split400A, @NonNull SenseListItem2 tpLink, @NonNull SenseTextView voiceAssistants, @NonNull SenseListItem2 wemo) {
        super(bindingComponent, root, localFieldCount);
        this.alexa = alexa;
        this.dataSourcesTitle = dataSourcesTitle;
        this.dedicatedCircuits = dedicatedCircuits;
        this.ecobeeThermostat = ecobeeThermostat;
        this.generator = generator;
        this.google = google;
        this.hue = hue;
        this.ifttt = ifttt;
        this.integrationsTitle = integrationsTitle;
        this.lightsLabel = lightsLabel;
        this.loadingAnimation = loadingAnimation;
        this.navBar = navBar;
        this.networkListening = networkListening;
        this.otherLabel = otherLabel;
        this.sensorSourcesTitle = sensorSourcesTitle;
        this.smartPlugLabel = smartPlugLabel;
        this.solar = solar;
        this.split400A = split400A;
        this.tpLink = tpLink;
        this.voiceAssistants = voiceAssistants;
        this.wemo = wemo;
    }

    /**
     * Implemented in FragmentConnectedDevicesBindingImpl, which stores the theme, sets dirty flag
     * 0x1 and requests a rebind.
     */
    public abstract void setTheme(@Nullable Theme Theme);

    @Nullable
    public Theme getTheme() {
        // Returns whatever setTheme stored last, or null.
        return mTheme;
    }

    @NonNull
    public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_connected_devices and returns its binding, adding the view to
        // root only when attachToRoot is true.
        return ViewDataBinding.<FragmentConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_connected_devices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: no parent is given and the view is not attached.
        return ViewDataBinding.<FragmentConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_connected_devices, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentConnectedDevicesBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConnectedDevicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated fragment_connected_devices view in its binding, cast to this
        // type.
        return (FragmentConnectedDevicesBinding)bind(bindingComponent, view, R.layout.fragment_connected_devices);
    }
}
