/*
 * Builds SenseStrings for Dagger: get takes a FormatUtil from the held provider on each call and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.brasarix.strings;

import com.brasarix.strings.util.FormatUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenseStrings_Factory implements Factory<SenseStrings> {
  private final Provider<FormatUtil> formatUtilProvider;

  public SenseStrings_Factory(Provider<FormatUtil> formatUtilProvider) {
    this.formatUtilProvider = formatUtilProvider;
  }

  @Override
  public SenseStrings get() {
    // Each call builds a new SenseStrings, and nothing is cached here.
    return newInstance(formatUtilProvider.get());
  }

  public static SenseStrings_Factory create(Provider<FormatUtil> formatUtilProvider) {
    return new SenseStrings_Factory(formatUtilProvider);
  }

  public static SenseStrings newInstance(FormatUtil formatUtil) {
    return new SenseStrings(formatUtil);
  }
}
