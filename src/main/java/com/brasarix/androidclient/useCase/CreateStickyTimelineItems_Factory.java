/*
 * Dagger factory for CreateStickyTimelineItems that holds one provider for each constructor
 * dependency: the account manager, the sticky timeline item DAO and the settings. get resolves all
 * three and passes them to newInstance, which can also be called directly with ready objects.
 */
package com.brasarix.androidclient.useCase;

import com.brasarix.account.AccountManager;
import com.brasarix.database.dao.StickyTimelineItemDao;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStickyTimelineItems_Factory implements Factory<CreateStickyTimelineItems> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<StickyTimelineItemDao> stickyTimelineItemDaoProvider;

  private final Provider<SenseSettings> settingsProvider;

  public CreateStickyTimelineItems_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<StickyTimelineItemDao> stickyTimelineItemDaoProvider,
      Provider<SenseSettings> settingsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.stickyTimelineItemDaoProvider = stickyTimelineItemDaoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CreateStickyTimelineItems get() {
    // Each call resolves the three providers anew; the argument order must match the
    // CreateStickyTimelineItems constructor, and since the three types differ, a swapped order
    // does not compile.
    return newInstance(accountManagerProvider.get(), stickyTimelineItemDaoProvider.get(), settingsProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same three providers.
   */
  public static CreateStickyTimelineItems_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<StickyTimelineItemDao> stickyTimelineItemDaoProvider,
      Provider<SenseSettings> settingsProvider) {
    return new CreateStickyTimelineItems_Factory(accountManagerProvider, stickyTimelineItemDaoProvider, settingsProvider);
  }

  public static CreateStickyTimelineItems newInstance(AccountManager accountManager,
      StickyTimelineItemDao stickyTimelineItemDao, SenseSettings settings) {
    return new CreateStickyTimelineItems(accountManager, stickyTimelineItemDao, settings);
  }
}
