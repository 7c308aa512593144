/*
 * Declares the single method through which a GeneratorSetupTypeFragment receives its injected
 * dependencies.
 */
package com.brasarix.setup.montior.step8sensor.generator;

public interface GeneratorSetupTypeFragment_GeneratedInjector {
  void injectGeneratorSetupTypeFragment(GeneratorSetupTypeFragment generatorSetupTypeFragment);
}
