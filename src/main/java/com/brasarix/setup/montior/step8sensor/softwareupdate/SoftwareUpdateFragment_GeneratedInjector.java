/*
 * Contract with one void method taking a SoftwareUpdateFragment, for an implementer to inject.
 */
package com.brasarix.setup.montior.step8sensor.softwareupdate;

public interface SoftwareUpdateFragment_GeneratedInjector
{
  void injectSoftwareUpdateFragment(SoftwareUpdateFragment softwareUpdateFragment);
}
