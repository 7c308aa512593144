/*
 * Fills the formatUtil field of a BaseActivity that already exists. injectMembers asks the held
 * provider for a FormatUtil and hands it to injectFormatUtil, which assigns the field.
 */
package com.brasarix.activity;

import com.brasarix.strings.util.FormatUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<FormatUtil> formatUtilProvider;

  public BaseActivity_MembersInjector(Provider<FormatUtil> formatUtilProvider) {
    this.formatUtilProvider = formatUtilProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<FormatUtil> formatUtilProvider) {
    return new BaseActivity_MembersInjector(formatUtilProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectFormatUtil(instance, formatUtilProvider.get());
  }

  /**
   * Assigns the field directly from this package, so formatUtil must not be private.
   */
  public static void injectFormatUtil(BaseActivity instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }
}
