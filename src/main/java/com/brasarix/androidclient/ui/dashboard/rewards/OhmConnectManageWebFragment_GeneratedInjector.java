/*
 * Declares the one method a component implements to fill this fragment's injected fields.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

public interface OhmConnectManageWebFragment_GeneratedInjector {
  void injectOhmConnectManageWebFragment(
      OhmConnectManageWebFragment ohmConnectManageWebFragment);
}
