package com.brasarix.setup.montior.step8sensor.solar;

/**
 * Component entry point that fills SolarInverterSetupFragment's injected fields in place.
 */
public interface SolarInverterSetupFragment_GeneratedInjector
{
  void injectSolarInverterSetupFragment(SolarInverterSetupFragment solarInverterSetupFragment);
}
