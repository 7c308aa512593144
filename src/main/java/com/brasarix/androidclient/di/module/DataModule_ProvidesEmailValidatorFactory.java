/*
 * Supplies the EmailValidator from DataModule to the dependency graph. get() calls the static
 * provider, which throws if the module returns null, and create() always returns the one shared
 * factory.
 */
package com.brasarix.androidclient.di.module;

import org.apache.commons.validator.routines.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesEmailValidatorFactory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return providesEmailValidator();
  }

  public static DataModule_ProvidesEmailValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator providesEmailValidator() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesEmailValidator());
  }

  /**
   * Holder idiom: the shared factory is built the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvidesEmailValidatorFactory INSTANCE = new DataModule_ProvidesEmailValidatorFactory();
  }
}
