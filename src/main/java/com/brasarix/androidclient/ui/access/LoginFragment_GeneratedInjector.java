package com.brasarix.androidclient.ui.access;

/**
 * Implemented by a component to inject fields into a LoginFragment.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
