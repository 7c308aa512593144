/*
 * Constructs DateUtil from a monitor time-zone provider and a format utility. create() only stores
 * the two providers. get() resolves them in that order on each call and passes the results to
 * newInstance, which callers holding ready instances can also call directly.
 */
package com.brasarix.date;

import com.brasarix.strings.util.FormatUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DateUtil_Factory implements Factory<DateUtil> {
  // Despite the name, this field is a Provider that supplies a MonitorTimeZoneProvider, not the
  // time-zone provider itself.
  private final Provider<MonitorTimeZoneProvider> monitorTimeZoneProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  public DateUtil_Factory(Provider<MonitorTimeZoneProvider> monitorTimeZoneProvider,
      Provider<FormatUtil> formatUtilProvider) {
    this.monitorTimeZoneProvider = monitorTimeZoneProvider;
    this.formatUtilProvider = formatUtilProvider;
  }

  @Override
  public DateUtil get() {
    return newInstance(monitorTimeZoneProvider.get(), formatUtilProvider.get());
  }

  public static DateUtil_Factory create(
      Provider<MonitorTimeZoneProvider> monitorTimeZoneProvider,
      Provider<FormatUtil> formatUtilProvider) {
    return new DateUtil_Factory(monitorTimeZoneProvider, formatUtilProvider);
  }

  public static DateUtil newInstance(MonitorTimeZoneProvider monitorTimeZoneProvider,
      FormatUtil formatUtil) {
    return new DateUtil(monitorTimeZoneProvider, formatUtil);
  }
}
