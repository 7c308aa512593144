/*
 * Declares one member-injection entry point for a MonitorStandbyFragment instance.
 */
package com.brasarix.setup.montior.step8sensor;

public interface MonitorStandbyFragment_GeneratedInjector {
  void injectMonitorStandbyFragment(MonitorStandbyFragment monitorStandbyFragment);
}
