/*
 * Contract with one void method taking a SolarSetupFailedFragment, for an implementer to inject.
 */
package com.brasarix.setup.montior.step8sensor.solar;

public interface SolarSetupFailedFragment_GeneratedInjector
{
  void injectSolarSetupFailedFragment(SolarSetupFailedFragment solarSetupFailedFragment);
}
