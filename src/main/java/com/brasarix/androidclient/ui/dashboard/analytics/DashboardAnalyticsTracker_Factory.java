/*
 * Supplies DashboardAnalyticsTracker instances to Dagger. get asks the Ampli provider for a value
 * and hands it to newInstance, which calls the tracker constructor. create wraps a provider in a
 * new factory, and newInstance can be called directly with an Ampli already in hand.
 */
package com.brasarix.androidclient.ui.dashboard.analytics;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardAnalyticsTracker_Factory implements Factory<DashboardAnalyticsTracker> {
    private final Provider<Ampli> ampliProvider;

    public DashboardAnalyticsTracker_Factory(Provider<Ampli> ampliProvider) {
        this.ampliProvider = ampliProvider;
    }

    @Override
    public DashboardAnalyticsTracker get() {
        return newInstance(ampliProvider.get());
    }

    public static DashboardAnalyticsTracker_Factory create(Provider<Ampli> ampliProvider) {
        return new DashboardAnalyticsTracker_Factory(ampliProvider);
    }

    public static DashboardAnalyticsTracker newInstance(Ampli ampli) {
        return new DashboardAnalyticsTracker(ampli);
    }
}
