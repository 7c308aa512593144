/*
 * Declares one method that receives a SensorSetupFragment to inject.
 */
package com.brasarix.setup.montior.step8sensor;

public interface SensorSetupFragment_GeneratedInjector {
  void injectSensorSetupFragment(SensorSetupFragment sensorSetupFragment);
}
