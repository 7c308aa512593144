/*
 * Contract with one void method taking a SolarSetupSuccessFragment, for an implementer to inject.
 */
package com.brasarix.setup.montior.step8sensor.solar;

public interface SolarSetupSuccessFragment_GeneratedInjector
{
  void injectSolarSetupSuccessFragment(SolarSetupSuccessFragment solarSetupSuccessFragment);
}
