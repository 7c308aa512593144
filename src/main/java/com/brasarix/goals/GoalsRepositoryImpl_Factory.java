/*
 * Creates GoalsRepositoryImpl objects for Dagger from four providers: the goals service, a monitor
 * manager, a session manager and a coroutine scope. get resolves all four and routes them through
 * newInstance, which is the only place here that calls the constructor. Changing the repository's
 * constructor therefore needs matching edits to the fields, both constructors, create and
 * newInstance.
 */
package com.brasarix.goals;

import com.brasarix.network.SessionManager;
import com.brasarix.utils.MonitorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GoalsRepositoryImpl_Factory implements Factory<GoalsRepositoryImpl> {
  private final Provider<GoalsService> goalsServiceProvider;

  private final Provider<MonitorManager> monitorManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The scope is handed to the repository as is, so its lifetime is set by whatever binding
   * supplies it, not by this factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public GoalsRepositoryImpl_Factory(Provider<GoalsService> goalsServiceProvider,
      Provider<MonitorManager> monitorManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.goalsServiceProvider = goalsServiceProvider;
    this.monitorManagerProvider = monitorManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GoalsRepositoryImpl get() {
    // Nothing is cached here, so each call resolves every provider again and builds a new
    // repository.
    return newInstance(goalsServiceProvider.get(), monitorManagerProvider.get(), sessionManagerProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Only stores the providers, and no dependency is resolved until get is called.
   */
  public static GoalsRepositoryImpl_Factory create(Provider<GoalsService> goalsServiceProvider,
      Provider<MonitorManager> monitorManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new GoalsRepositoryImpl_Factory(goalsServiceProvider, monitorManagerProvider, sessionManagerProvider, coroutineScopeProvider);
  }

  public static GoalsRepositoryImpl newInstance(GoalsService goalsService,
      MonitorManager monitorManager, SessionManager sessionManager,
      CoroutineScope coroutineScope) {
    return new GoalsRepositoryImpl(goalsService, monitorManager, sessionManager, coroutineScope);
  }
}
