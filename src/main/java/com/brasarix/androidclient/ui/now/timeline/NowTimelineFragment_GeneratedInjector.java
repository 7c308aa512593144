/*
 * Declares the method through which a NowTimelineFragment instance receives its injected fields.
 */
package com.brasarix.androidclient.ui.now.timeline;

public interface NowTimelineFragment_GeneratedInjector {
  void injectNowTimelineFragment(NowTimelineFragment nowTimelineFragment);
}
