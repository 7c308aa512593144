/*
 * Sets the DataChangeManager field of a SenseSwipeAwayDialogFragment. Its static setter also
 * serves the injectors of types passed in as that fragment, such as GoalPopOver and
 * NewDevicePopOver.
 */
package com.brasarix.androidclient.ui.now.popover;

import com.brasarix.bridgelink.DataChangeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseSwipeAwayDialogFragment_MembersInjector implements MembersInjector<SenseSwipeAwayDialogFragment> {
  private final Provider<DataChangeManager> dataChangeManagerProvider;

  public SenseSwipeAwayDialogFragment_MembersInjector(
      Provider<DataChangeManager> dataChangeManagerProvider) {
    this.dataChangeManagerProvider = dataChangeManagerProvider;
  }

  public static MembersInjector<SenseSwipeAwayDialogFragment> create(
      Provider<DataChangeManager> dataChangeManagerProvider) {
    return new SenseSwipeAwayDialogFragment_MembersInjector(dataChangeManagerProvider);
  }

  @Override
  public void injectMembers(SenseSwipeAwayDialogFragment instance) {
    injectDataChangeManager(instance, dataChangeManagerProvider.get());
  }

  /**
   * Takes the base type, so the GoalPopOver and NewDevicePopOver injectors reuse it for the field
   * they share. It assigns the value without checking for null.
   */
  public static void injectDataChangeManager(SenseSwipeAwayDialogFragment instance,
      DataChangeManager dataChangeManager) {
    instance.dataChangeManager = dataChangeManager;
  }
}
