/*
 * Fills the injected fields of a GoalPopOver from two Providers. The DataChangeManager is written
 * through the static setter of SenseSwipeAwayDialogFragment_MembersInjector, and the DrawableUtil
 * through this class's own setter.
 */
package com.brasarix.androidclient.ui.now.popover;

import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.drawables.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalPopOver_MembersInjector implements MembersInjector<GoalPopOver> {
  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  public GoalPopOver_MembersInjector(Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<DrawableUtil> drawableUtilProvider) {
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<GoalPopOver> create(
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<DrawableUtil> drawableUtilProvider) {
    return new GoalPopOver_MembersInjector(dataChangeManagerProvider, drawableUtilProvider);
  }

  @Override
  public void injectMembers(GoalPopOver instance) {
    // This setter accepts a GoalPopOver, so the DataChangeManager field belongs to
    // SenseSwipeAwayDialogFragment and is set by that type's injector rather than here. Each
    // injectMembers call asks both Providers for a value again.
    SenseSwipeAwayDialogFragment_MembersInjector.injectDataChangeManager(instance, dataChangeManagerProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
  }

  /**
   * Static, so a caller can set the field directly with a ready instance and no Provider. It
   * assigns the field without a null check.
   */
  public static void injectDrawableUtil(GoalPopOver instance, DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }
}
