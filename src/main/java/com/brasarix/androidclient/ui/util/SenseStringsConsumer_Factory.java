/*
 * Builds SenseStringsConsumer instances for Dagger. Each call to get resolves a DateUtil and a
 * SenseStrings from the stored providers and passes them to newInstance. create builds the
 * factory, and newInstance builds an instance from values already in hand.
 */
package com.brasarix.androidclient.ui.util;

import com.brasarix.date.DateUtil;
import com.brasarix.strings.SenseStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenseStringsConsumer_Factory implements Factory<SenseStringsConsumer> {
  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  public SenseStringsConsumer_Factory(Provider<DateUtil> dateUtilProvider,
      Provider<SenseStrings> senseStringsProvider) {
    this.dateUtilProvider = dateUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
  }

  @Override
  public SenseStringsConsumer get() {
    return newInstance(dateUtilProvider.get(), senseStringsProvider.get());
  }

  public static SenseStringsConsumer_Factory create(Provider<DateUtil> dateUtilProvider,
      Provider<SenseStrings> senseStringsProvider) {
    return new SenseStringsConsumer_Factory(dateUtilProvider, senseStringsProvider);
  }

  /**
   * Arguments go to the constructor in this order: the date utility first, the strings second.
   */
  public static SenseStringsConsumer newInstance(DateUtil dateUtil, SenseStrings senseStrings) {
    return new SenseStringsConsumer(dateUtil, senseStrings);
  }
}
