/*
 * Declares the one method a component implements to fill this fragment's injected fields.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

public interface EnrollmentCompleteFragment_GeneratedInjector {
  void injectEnrollmentCompleteFragment(
      EnrollmentCompleteFragment enrollmentCompleteFragment);
}
