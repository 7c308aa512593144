/*
 * Lets a component inject a NavHostPresenterActivity. Hilt_NavHostPresenterActivity.inject calls
 * it.
 */
package com.brasarix.androidclient.util;

public interface NavHostPresenterActivity_GeneratedInjector {
  void injectNavHostPresenterActivity(NavHostPresenterActivity navHostPresenterActivity);
}
