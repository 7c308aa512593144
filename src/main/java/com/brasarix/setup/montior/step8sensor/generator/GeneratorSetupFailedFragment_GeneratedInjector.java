/*
 * Declares the single method through which a GeneratorSetupFailedFragment receives its injected
 * dependencies.
 */
package com.brasarix.setup.montior.step8sensor.generator;

public interface GeneratorSetupFailedFragment_GeneratedInjector {
  void injectGeneratorSetupFailedFragment(GeneratorSetupFailedFragment generatorSetupFailedFragment);
}
