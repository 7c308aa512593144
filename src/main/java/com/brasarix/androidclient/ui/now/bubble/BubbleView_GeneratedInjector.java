/*
 * Declares the one method through which a BubbleView is handed over for injection.
 */
package com.brasarix.androidclient.ui.now.bubble;

public interface BubbleView_GeneratedInjector {
  void injectBubbleView(BubbleView arg0);
}
