/*
 * Declares one method that fills the injected fields of a ComposeFragmentM3.
 */
package com.brasarix.theme.fragments;

public interface ComposeFragmentM3_GeneratedInjector {
  void injectComposeFragmentM3(ComposeFragmentM3 composeFragmentM3);
}
