/*
 * Wires MeterSetupRestService into dependency injection. The two providers are stored at
 * construction and resolved only when get() runs, after which the static
 * providesMeterSetupRestService hands them to the module and checks the result.
 */
package com.brasarix.meter.di;

import com.brasarix.meter.MeterSetupRestService;
import com.brasarix.network.ServiceGenerator;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MeterSetupRestService through the module's providesMeterSetupRestService method,
 * passing the ServiceGenerator and SenseSettings.
 */
public final class MeterSetupRestServiceModule_ProvidesMeterSetupRestServiceFactory implements Factory<MeterSetupRestService> {
	private final Provider<ServiceGenerator> serviceGeneratorProvider;

	private final Provider<SenseSettings> senseSettingsProvider;

	public MeterSetupRestServiceModule_ProvidesMeterSetupRestServiceFactory(
			Provider<ServiceGenerator> serviceGeneratorProvider,
			Provider<SenseSettings> senseSettingsProvider) {
		this.serviceGeneratorProvider = serviceGeneratorProvider;
		this.senseSettingsProvider = senseSettingsProvider;
	}

	@Override
	public MeterSetupRestService get() {
		// Every get() calls into the module again; whether that creates a new service is up to the
		// module's method.
		return providesMeterSetupRestService(serviceGeneratorProvider.get(), senseSettingsProvider.get());
	}

	public static MeterSetupRestServiceModule_ProvidesMeterSetupRestServiceFactory create(
			Provider<ServiceGenerator> serviceGeneratorProvider,
			Provider<SenseSettings> senseSettingsProvider) {
		return new MeterSetupRestServiceModule_ProvidesMeterSetupRestServiceFactory(serviceGeneratorProvider, senseSettingsProvider);
	}

	public static MeterSetupRestService providesMeterSetupRestService(ServiceGenerator serviceGenerator,
			SenseSettings senseSettings) {
		// The module is reached through its static INSTANCE, so no module object is passed in, and
		// a null service makes checkNotNullFromProvides throw a NullPointerException.
		return Preconditions.checkNotNullFromProvides(MeterSetupRestServiceModule.INSTANCE.providesMeterSetupRestService(serviceGenerator, senseSettings));
	}
}
