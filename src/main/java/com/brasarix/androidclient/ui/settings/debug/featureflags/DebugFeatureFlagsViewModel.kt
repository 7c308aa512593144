/*
 * Lists debug feature flags in a uniflow state and writes user changes back. At creation, one
 * action reads every boolean remote flag's override from AppSettings and every HiddenFeature's
 * shown value, then publishes both maps. Each selection handler stores the new value, updates its
 * private map and republishes a copy of the state. Actions run on the injected dispatcher.
 */
package com.brasarix.androidclient.ui.settings.debug.featureflags

import android.content.Context
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.HiddenFeature
import com.brasarix.featureflags.HiddenFeatureSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.AndroidDataFlowConfig
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DebugFeatureFlagsViewModel @Inject constructor(
    val appSettings: AppSettings,
    private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val appContext: Context,
) : AndroidDataFlow(config = AndroidDataFlowConfig(defaultDispatcher = ioDispatcher)) {

    private val _remoteFeatureFlags: MutableMap<FeatureFlags.Flag<Boolean>, Boolean?> = mutableMapOf()
    private val _localFeatureFlags: MutableMap<HiddenFeature, Boolean> = mutableMapOf()

    init {
        action {
            // Remote flags are the object instances of the sealed Flag hierarchy; only boolean ones are listed
            val flags: List<FeatureFlags.Flag<*>?> = FeatureFlags.Flag::class
                .sealedSubclasses
                .map { it.objectInstance as FeatureFlags.Flag<*>? }

            // Sealed subclasses that are not objects map to null, and `it?.clazz` then yields
            // null, so they are dropped along with non-boolean flags.
            val booleanTypeFeatureFlags = flags.filter { it?.clazz == Boolean::class.java }
            booleanTypeFeatureFlags.forEach {
                val flag = it as FeatureFlags.Flag<Boolean>
                // The value is kept exactly as returned, null included, because the state map
                // allows null values.
                _remoteFeatureFlags[flag] = appSettings.getOverriddenFeatureFlagValue(flag)
            }

            HiddenFeature.entries.forEach {
                _localFeatureFlags[it] = HiddenFeatureSettings.isFeatureShown(appContext, it)
            }

            // `toMap()` copies the map, so the published state does not change when later actions
            // mutate the private maps.
            setState(DebugFeatureFlagsState(_remoteFeatureFlags.toMap(), _localFeatureFlags.toMap()))
        }
    }

    fun onRemoteFeatureFlagOptionSelected(featureFlag: FeatureFlags.Flag<Boolean>, newState: Boolean?) {
        // `actionOn` runs only while the current state is a DebugFeatureFlagsState, so it depends
        // on the init action having set that state.
        actionOn<DebugFeatureFlagsState> { state ->
            appSettings.setOverriddenFeatureFlagValue(featureFlag, newState)
            _remoteFeatureFlags[featureFlag] = newState
            setState(state.copy(remoteFeatureFlags = _remoteFeatureFlags.toMap()))
        }
    }

    fun onLocalFeatureFlagOptionSelected(featureFlag: HiddenFeature, newState: Boolean) {
        // The value is persisted through HiddenFeatureSettings before the state is published, so
        // the UI never shows a value that was not stored.
        actionOn<DebugFeatureFlagsState> { state ->
            HiddenFeatureSettings.setIsFeatureShown(appContext, featureFlag, newState)
            _localFeatureFlags[featureFlag] = newState
            setState(state.copy(localFeatureFlags = _localFeatureFlags.toMap()))
        }
    }

    fun onNavBackClick() {
        action {
            sendEvent(SenseNavigateBackEvent)
        }
    }

    data class DebugFeatureFlagsState(
        val remoteFeatureFlags: Map<FeatureFlags.Flag<Boolean>, Boolean?>,
        val localFeatureFlags: Map<HiddenFeature, Boolean>,
    ) : UIState()

    object SenseNavigateBackEvent : UIEvent()

    object RecreateActivity : UIEvent()
}
