/*
 * Declares the hook a component calls to inject a BaseFragment's members.
 */
package com.brasarix.fragment;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
