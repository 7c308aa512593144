/*
 * Contract with one void method taking a SolarSetupSensorsInstalledFragment, for an implementer to
 * inject.
 */
package com.brasarix.setup.montior.step8sensor.solar;

public interface SolarSetupSensorsInstalledFragment_GeneratedInjector
{
  void injectSolarSetupSensorsInstalledFragment(SolarSetupSensorsInstalledFragment solarSetupSensorsInstalledFragment);
}
