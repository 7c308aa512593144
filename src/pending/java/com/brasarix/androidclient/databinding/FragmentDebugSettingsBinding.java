/*
 * Declares the abstract binding for the debug-settings layout. Final fields hold each view the
 * screen exposes, plus a bindable theme that the subclass applies. The constructor only stores the
 * views a subclass hands it, in the order its parameters list them. The static inflate and bind
 * methods create or attach a binding for R.layout.fragment_debug_settings. The overloads without a
 * component fetch the default one from DataBindingUtil and delegate to the overloads that take it.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.core.ui.controls.SenseEditTextView;
import com.brasarix.core.ui.controls.SenseListItem2;
import com.brasarix.core.ui.controls.SenseTextView;

public abstract class FragmentDebugSettingsBinding extends ViewDataBinding {

    @Bindable
    protected com.brasarix.core.ui.themes.Theme mTheme;
    @NonNull
    public final SenseListItem2 apiProd;
    @NonNull
    public final SenseListItem2 apiTestBlack;
    @NonNull
    public final SenseListItem2 apiTestGreen;
    @NonNull
    public final SenseListItem2 apiTestMaple;
    @NonNull
    public final SenseListItem2 apiTestObsidian;
    @NonNull
    public final SenseEditTextView apiUrl;
    @NonNull
    public final SenseListItem2 appLog;
    @NonNull
    public final SenseEditTextView bridgelinkUrl;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final SenseListItem2 crash;
    @NonNull
    public final SenseListItem2 fakeMonitorSwitch;
    @NonNull
    public final SenseListItem2 fakeWiserMonitor;
    @NonNull
    public final SenseListItem2 labsBeta;
    @NonNull
    public final SenseTextView labsLabel;
    @NonNull
    public final SenseListItem2 labsProd;
    @NonNull
    public final SenseListItem2 labsTest;
    @NonNull
    public final SenseListItem2 labsTest2;
    @NonNull
    public final SenseEditTextView labsUrl;
    @NonNull
    public final SenseTextView loggingLabel;
    @NonNull
    public final SenseTextView loggingSubLabel;
    @NonNull
    public final SenseNavBar navBar;
    @NonNull
    public final SenseListItem2 networkLog;
    @NonNull
    public final SenseTextView optionsLabel;
    @NonNull
    public final SenseTextView serverUrlsLabel;
    @NonNull
    public final SenseTextView supportScreenLabel;
    @NonNull
    public final SenseListItem2 wiserMode;

    /**
     * Parameter order decides which view lands in which field. Many parameters share the type
     * SenseListItem2, so arguments passed in the wrong order would still compile but fill the
     * wrong fields.
     */
    protected FragmentDebugSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SenseListItem2 apiProd, SenseListItem2 apiTestBlack, SenseListItem2 apiTestGreen
        , SenseListItem2 apiTestMaple, SenseListItem2 apiTestObsidian, SenseEditTextView apiUrl
        , SenseListItem2 appLog, SenseEditTextView bridgelinkUrl, CoordinatorLayout coordinatorLayout
        , SenseListItem2 crash, SenseListItem2 fakeMonitorSwitch, SenseListItem2 fakeWiserMonitor
        , SenseListItem2 labsBeta, SenseTextView labsLabel, SenseListItem2 labsProd
        , SenseListItem2 labsTest, SenseListItem2 labsTest2, SenseEditTextView labsUrl
        , SenseTextView loggingLabel, SenseTextView loggingSubLabel, SenseNavBar navBar
        , SenseListItem2 networkLog, SenseTextView optionsLabel, SenseTextView serverUrlsLabel
        , SenseTextView supportScreenLabel, SenseListItem2 wiserMode) {
        // _localFieldCount tells the base class how many observable fields to track; the
        // implementation below passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.apiProd = apiProd;
        this.apiTestBlack = apiTestBlack;
        this.apiTestGreen = apiTestGreen;
        this.apiTestMaple = apiTestMaple;
        this.apiTestObsidian = apiTestObsidian;
        this.apiUrl = apiUrl;
        this.appLog = appLog;
        this.bridgelinkUrl = bridgelinkUrl;
        this.coordinatorLayout = coordinatorLayout;
        this.crash = crash;
        this.fakeMonitorSwitch = fakeMonitorSwitch;
        this.fakeWiserMonitor = fakeWiserMonitor;
        this.labsBeta = labsBeta;
        this.labsLabel = labsLabel;
        this.labsProd = labsProd;
        this.labsTest = labsTest;
        this.labsTest2 = labsTest2;
        this.labsUrl = labsUrl;
        this.loggingLabel = loggingLabel;
        this.loggingSubLabel = loggingSubLabel;
        this.navBar = navBar;
        this.networkLog = networkLog;
        this.optionsLabel = optionsLabel;
        this.serverUrlsLabel = serverUrlsLabel;
        this.supportScreenLabel = supportScreenLabel;
        this.wiserMode = wiserMode;
    }

    /**
     * The implementation below stores the theme, sets its dirty bit, notifies observers and
     * requests a rebind.
     */
    public abstract void setTheme(@Nullable com.brasarix.core.ui.themes.Theme theme);

    @Nullable
    public com.brasarix.core.ui.themes.Theme getTheme() {
        // Returns null when no theme has been set.
        return mTheme;
    }

    @NonNull
    public static FragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_debug_settings and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<FragmentDebugSettingsBinding>inflateInternal(inflater, R.layout.fragment_debug_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDebugSettingsBinding>inflateInternal(inflater, R.layout.fragment_debug_settings, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout, using the default
     * component.
     */
    public static FragmentDebugSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDebugSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the given view.
        return (FragmentDebugSettingsBinding)bind(component, view, R.layout.fragment_debug_settings);
    }
}
