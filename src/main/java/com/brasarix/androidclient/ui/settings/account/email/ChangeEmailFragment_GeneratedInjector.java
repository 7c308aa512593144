package com.brasarix.androidclient.ui.settings.account.email;

/**
 * Implemented by a component to inject fields into a ChangeEmailFragment.
 */
public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}
