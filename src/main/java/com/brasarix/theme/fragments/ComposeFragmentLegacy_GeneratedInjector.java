/*
 * Declares one method that fills the injected fields of a ComposeFragmentLegacy.
 */
package com.brasarix.theme.fragments;

public interface ComposeFragmentLegacy_GeneratedInjector {
  void injectComposeFragmentLegacy(ComposeFragmentLegacy composeFragmentLegacy);
}
