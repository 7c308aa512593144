/*
 * Declares the single method through which a GeneratorSetupSuccessFragment receives its injected
 * dependencies.
 */
package com.brasarix.setup.montior.step8sensor.generator;

public interface GeneratorSetupSuccessFragment_GeneratedInjector {
  void injectGeneratorSetupSuccessFragment(
      GeneratorSetupSuccessFragment generatorSetupSuccessFragment);
}
