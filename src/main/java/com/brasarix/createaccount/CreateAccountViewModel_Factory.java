/*
 * Builds CreateAccountViewModel objects from a repository, an analytics tracker and feature flags.
 * get takes one value from each provider in that order and passes them to newInstance, which calls
 * the constructor. create only wraps the providers and resolves nothing.
 */
package com.brasarix.createaccount;

import com.brasarix.createaccount.analytics.CreateAccountAnalyticsTracker;
import com.brasarix.featureflags.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<CreateAccountRepository> createAccountRepositoryProvider;

  private final Provider<CreateAccountAnalyticsTracker> trackerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public CreateAccountViewModel_Factory(
      Provider<CreateAccountRepository> createAccountRepositoryProvider,
      Provider<CreateAccountAnalyticsTracker> trackerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.createAccountRepositoryProvider = createAccountRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // The three providers are asked each time get runs, so every call yields a separate view
    // model. That view model is wired to whatever instances the providers return at that moment.
    return newInstance(createAccountRepositoryProvider.get(), trackerProvider.get(), featureFlagsProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<CreateAccountRepository> createAccountRepositoryProvider,
      Provider<CreateAccountAnalyticsTracker> trackerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new CreateAccountViewModel_Factory(createAccountRepositoryProvider, trackerProvider, featureFlagsProvider);
  }

  /**
   * The argument order must match the CreateAccountViewModel constructor: repository, tracker,
   * then feature flags.
   */
  public static CreateAccountViewModel newInstance(
      CreateAccountRepository createAccountRepository, CreateAccountAnalyticsTracker tracker,
      FeatureFlags featureFlags) {
    return new CreateAccountViewModel(createAccountRepository, tracker, featureFlags);
  }
}
