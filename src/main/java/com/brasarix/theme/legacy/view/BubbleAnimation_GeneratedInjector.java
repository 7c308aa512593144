package com.brasarix.theme.legacy.view;

/**
 * Entry point through which a BubbleAnimation receives its injected Theme.
 */
public interface BubbleAnimation_GeneratedInjector {
  void injectBubbleAnimation(BubbleAnimation bubbleAnimation);
}
