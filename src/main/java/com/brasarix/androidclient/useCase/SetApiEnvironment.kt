/*
 * Switches the API environment in three steps. The choice is persisted in settings, then passed to
 * the remote-config analytics destination, and then a feature flag update is triggered.
 */
package com.brasarix.androidclient.useCase

import com.brasarix.androidclient.util.analytics.RemoteConfigSenseAnalyticsDestination
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.network.ENVIRONMENT
import com.brasarix.network.Environment
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import javax.inject.Inject
import kotlinx.serialization.encodeToString

class SetApiEnvironment @Inject constructor(
  private val senseSettings: SenseSettings,
  private val remoteConfigDestination: RemoteConfigSenseAnalyticsDestination,
  private val featureFlags: FeatureFlags
) : suspend (Environment?) -> Unit {
  override suspend operator fun invoke(environment: Environment?) {
    // The environment is stored as its serialized string under the ENVIRONMENT key
    senseSettings.update(stringSetting(ENVIRONMENT.key, null), environment?.let { senseSettings.stringSerializer.encodeToString(it) })
    remoteConfigDestination.setApiEnvironment(environment)
    // Called last, so the update runs after the new environment has already been saved and handed
    // to analytics.
    featureFlags.asyncUpdate()
  }
}
