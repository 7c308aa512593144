/*
 * Contract with one void method taking a MonitorUpgradeFailedFragment, for an implementer to
 * inject.
 */
package com.brasarix.setup.montior.step8sensor.softwareupdate;

public interface MonitorUpgradeFailedFragment_GeneratedInjector
{
  void injectMonitorUpgradeFailedFragment(MonitorUpgradeFailedFragment monitorUpgradeFailedFragment);
}
