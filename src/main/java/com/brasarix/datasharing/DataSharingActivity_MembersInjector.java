/*
 * Fills a DataSharingActivity's injected fields from three providers. The format utility goes
 * through the base-activity injector, while the view-model factory and URL utility are written
 * directly. Providers are held instead of values, so injectMembers calls get() on each provider
 * every time it runs. Whether that yields a new object depends on the provider's binding.
 */
package com.brasarix.datasharing;

import com.brasarix.activity.BaseActivity_MembersInjector;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataSharingActivity_MembersInjector implements MembersInjector<DataSharingActivity> {
  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<DataSharingViewModel.Factory> viewModelFactoryProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public DataSharingActivity_MembersInjector(Provider<FormatUtil> formatUtilProvider,
      Provider<DataSharingViewModel.Factory> viewModelFactoryProvider,
      Provider<URLUtil> urlUtilProvider) {
    this.formatUtilProvider = formatUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  public static MembersInjector<DataSharingActivity> create(
      Provider<FormatUtil> formatUtilProvider,
      Provider<DataSharingViewModel.Factory> viewModelFactoryProvider,
      Provider<URLUtil> urlUtilProvider) {
    return new DataSharingActivity_MembersInjector(formatUtilProvider, viewModelFactoryProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(DataSharingActivity instance) {
    // The field declared in BaseActivity is set through that class's own injector, because this
    // injector only writes DataSharingActivity's fields.
    BaseActivity_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  // These setters are static, so a single field can be set without an injector instance. They
  // assign viewModelFactory and urlUtil directly, which requires those fields to be visible from
  // this package.
  public static void injectViewModelFactory(DataSharingActivity instance,
      DataSharingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUrlUtil(DataSharingActivity instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
