/*
 * Declares the single method through which a GeneratorCalibrationFragment receives its injected
 * dependencies.
 */
package com.brasarix.setup.montior.step8sensor.generator;

public interface GeneratorCalibrationFragment_GeneratedInjector {
  void injectGeneratorCalibrationFragment(GeneratorCalibrationFragment generatorCalibrationFragment);
}
