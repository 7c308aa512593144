/*
 * Creates PanelViewViewModel, which takes no dependencies, through one shared factory. create
 * always returns the same factory, while each get() still builds a new view model through
 * newInstance.
 */
package com.brasarix.androidclient.ui.dashboard.panel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PanelViewViewModel_Factory implements Factory<PanelViewViewModel> {
  @Override
  public PanelViewViewModel get() {
    return newInstance();
  }

  public static PanelViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PanelViewViewModel newInstance() {
    return new PanelViewViewModel();
  }

  private static final class InstanceHolder {
    private static final PanelViewViewModel_Factory INSTANCE = new PanelViewViewModel_Factory();
  }
}
