/*
 * Declares the Dagger injection entry point that fills a BaseActivity's fields.
 */
package com.brasarix.activity;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
