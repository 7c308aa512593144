/*
 * Declares one method that takes a WebAuthFragment for injection.
 */
package com.brasarix.androidclient.ui.common;

public interface WebAuthFragment_GeneratedInjector {
  void injectWebAuthFragment(WebAuthFragment webAuthFragment);
}
