/*
 * Declares the single method through which a GeneratorSetupFragment receives its injected
 * dependencies.
 */
package com.brasarix.setup.montior.step8sensor.generator;

public interface GeneratorSetupFragment_GeneratedInjector {
  void injectGeneratorSetupFragment(GeneratorSetupFragment generatorSetupFragment);
}
