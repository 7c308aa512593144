/*
 * Declares one method that takes a LearnFragment for injection.
 */
package com.brasarix.androidclient.ui.common;

public interface LearnFragment_GeneratedInjector {
  void injectLearnFragment(LearnFragment learnFragment);
}
