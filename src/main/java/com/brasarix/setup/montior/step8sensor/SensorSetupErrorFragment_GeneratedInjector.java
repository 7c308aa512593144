/*
 * Declares one member-injection entry point for a SensorSetupErrorFragment instance.
 */
package com.brasarix.setup.montior.step8sensor;

public interface SensorSetupErrorFragment_GeneratedInjector {
  void injectSensorSetupErrorFragment(SensorSetupErrorFragment sensorSetupErrorFragment);
}
