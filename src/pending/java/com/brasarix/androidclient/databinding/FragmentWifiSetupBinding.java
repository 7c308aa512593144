/*
 * Gives typed access to the ten views of the fragment_wifi_setup layout and holds one bindable
 * Theme. The views are two ImageViews, two SenseTextViews, an edit field, a password view, a list
 * item, a button, a ScrollView and a nav bar. The static inflate and bind methods resolve
 * R.layout.fragment_wifi_setup through ViewDataBinding and cast the result to this type. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. A concrete subclass supplies the views through the protected constructor and implements
 * setTheme. getTheme only returns mTheme, which this class never writes itself.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public abstract class FragmentWifiSetupBinding extends ViewDataBinding {
    @NonNull
    public final com.brasarix.core.ui.controls.SenseButton connect;
    @NonNull
    public final android.widget.ImageView lockIcon;
    @NonNull
    public final com.brasarix.androidclient.ui.controls.SenseNavBar navBar;
    @NonNull
    public final com.brasarix.core.ui.controls.SensePasswordView password;
    @NonNull
    public final android.widget.ScrollView scrollContainer;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseListItem2 security;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView ssid;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseEditTextView ssidNameEntry;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView title;
    @NonNull
    public final android.widget.ImageView wifiIcon;
    @Bindable
    protected com.brasarix.core.ui.themes.Theme mTheme;

    /**
     * The views arrive in the same order as the fields are declared, and each is assigned once, so
     * the references never change after construction.
     */
    protected FragmentWifiSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brasarix.core.ui.controls.SenseButton connect
        , android.widget.ImageView lockIcon
        , com.brasarix.androidclient.ui.controls.SenseNavBar navBar
        , com.brasarix.core.ui.controls.SensePasswordView password
        , android.widget.ScrollView scrollContainer
        , com.brasarix.core.ui.controls.SenseListItem2 security
        , com.brasarix.core.ui.controls.SenseTextView ssid
        , com.brasarix.core.ui.controls.SenseEditTextView ssidNameEntry
        , com.brasarix.core.ui.controls.SenseTextView title
        , android.widget.ImageView wifiIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connect = connect;
        this.lockIcon = lockIcon;
        this.navBar = navBar;
        this.password = password;
        this.scrollContainer = scrollContainer;
        this.security = security;
        this.ssid = ssid;
        this.ssidNameEntry = ssidNameEntry;
        this.title = title;
        this.wifiIcon = wifiIcon;
    }
    /**
     * Left abstract, so how the theme reaches the views is decided entirely by the subclass.
     */
    public abstract void setTheme(@Nullable com.brasarix.core.ui.themes.Theme Theme);
    @Nullable
    public com.brasarix.core.ui.themes.Theme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FragmentWifiSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWifiSetupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_setup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWifiSetupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the inflated tree is neither attached nor given parent layout
        // parameters.
        return (FragmentWifiSetupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_setup, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWifiSetupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWifiSetupBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentWifiSetupBinding)bind(bindingComponent, view, R.layout.fragment_wifi_setup);
    }
	
}
