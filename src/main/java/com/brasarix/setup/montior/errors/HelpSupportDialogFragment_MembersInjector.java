/*
 * Fills the two injected fields of HelpSupportDialogFragment, the analytics dispatcher and the URL
 * opener, from providers captured at construction. Unlike the setup-screen injectors, it calls no
 * superclass helpers and assigns both fields through its own static setters.
 */
package com.brasarix.setup.montior.errors;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HelpSupportDialogFragment_MembersInjector implements MembersInjector<HelpSupportDialogFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<URLUtil> mUrlUtilProvider;

  public HelpSupportDialogFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<URLUtil> mUrlUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.mUrlUtilProvider = mUrlUtilProvider;
  }

  public static MembersInjector<HelpSupportDialogFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<URLUtil> mUrlUtilProvider) {
    return new HelpSupportDialogFragment_MembersInjector(senseAnalyticsDispatcherProvider, mUrlUtilProvider);
  }

  @Override
  public void injectMembers(HelpSupportDialogFragment instance) {
    // A fresh value is requested from each provider on every injection, and the dispatcher is set
    // before the URL helper.
    injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    injectMUrlUtil(instance, mUrlUtilProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The field must stay visible to this package
   * for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.brasarix.setup.montior.errors.HelpSupportDialogFragment.senseAnalyticsDispatcher")
  public static void injectSenseAnalyticsDispatcher(HelpSupportDialogFragment instance,
      SenseAnalyticsDispatcher senseAnalyticsDispatcher) {
    instance.senseAnalyticsDispatcher = senseAnalyticsDispatcher;
  }

  @InjectedFieldSignature("com.brasarix.setup.montior.errors.HelpSupportDialogFragment.mUrlUtil")
  public static void injectMUrlUtil(HelpSupportDialogFragment instance, URLUtil mUrlUtil) {
    instance.mUrlUtil = mUrlUtil;
  }
}
