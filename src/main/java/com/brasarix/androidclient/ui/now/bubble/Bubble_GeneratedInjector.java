/*
 * Declares the one method through which a Bubble is handed over for injection.
 */
package com.brasarix.androidclient.ui.now.bubble;

public interface Bubble_GeneratedInjector {
  void injectBubble(Bubble arg0);
}
