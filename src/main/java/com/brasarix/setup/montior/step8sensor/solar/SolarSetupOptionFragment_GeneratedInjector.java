/*
 * Contract with one void method taking a SolarSetupOptionFragment, for an implementer to inject.
 */
package com.brasarix.setup.montior.step8sensor.solar;

public interface SolarSetupOptionFragment_GeneratedInjector
{
  void injectSolarSetupOptionFragment(SolarSetupOptionFragment solarSetupOptionFragment);
}
