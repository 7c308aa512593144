/*
 * Fills the fields of a SetupActivity for Dagger. The format helper is assigned through
 * BaseActivity_MembersInjector's setter, and the version holder is assigned through this class's
 * own setter, in that order.
 */
package com.brasarix.setup.montior;

import com.brasarix.activity.BaseActivity_MembersInjector;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.utils.SenseVersion;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupActivity_MembersInjector implements MembersInjector<SetupActivity> {
  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseVersion> senseVersionProvider;

  public SetupActivity_MembersInjector(Provider<FormatUtil> formatUtilProvider,
      Provider<SenseVersion> senseVersionProvider) {
    this.formatUtilProvider = formatUtilProvider;
    this.senseVersionProvider = senseVersionProvider;
  }

  public static MembersInjector<SetupActivity> create(Provider<FormatUtil> formatUtilProvider,
      Provider<SenseVersion> senseVersionProvider) {
    return new SetupActivity_MembersInjector(formatUtilProvider, senseVersionProvider);
  }

  @Override
  public void injectMembers(SetupActivity instance) {
    // The format helper is set first; if its provider throws, the version holder is never set.
    BaseActivity_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    injectSenseVersion(instance, senseVersionProvider.get());
  }

  // Public so other wiring code can assign the field; there is no null check.
  public static void injectSenseVersion(SetupActivity instance, SenseVersion senseVersion) {
    instance.senseVersion = senseVersion;
  }
}
