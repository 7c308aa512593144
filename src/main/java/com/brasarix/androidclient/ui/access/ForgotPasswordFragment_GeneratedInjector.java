package com.brasarix.androidclient.ui.access;

/**
 * Implemented by a component to inject fields into a ForgotPasswordFragment.
 */
public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
