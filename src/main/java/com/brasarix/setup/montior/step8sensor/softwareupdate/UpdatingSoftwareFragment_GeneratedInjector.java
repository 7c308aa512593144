/*
 * Contract with one void method taking an UpdatingSoftwareFragment, for an implementer to inject.
 */
package com.brasarix.setup.montior.step8sensor.softwareupdate;

public interface UpdatingSoftwareFragment_GeneratedInjector
{
  void injectUpdatingSoftwareFragment(UpdatingSoftwareFragment updatingSoftwareFragment);
}
