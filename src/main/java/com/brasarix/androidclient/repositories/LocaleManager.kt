/*
 * Builds the app's locale from bundled language and region strings and announces when it changes.
 * init must run before onConfigurationChanged, because the lateinit cached locale is read there
 * and throws if unset. A changed locale replaces the cached one and is emitted on the injected
 * scope.
 */
package com.brasarix.androidclient.repositories

import android.content.Context

import com.ibm.icu.util.ULocale
import com.brasarix.strings.R

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class LocaleManager @Inject constructor(private var ioScope: CoroutineScope) {

    private lateinit var cachedLocale: ULocale
    private val _localeChangedFlow = MutableSharedFlow<ULocale>()
    val localeChangedFlow: Flow<ULocale> = _localeChangedFlow

    fun appLocale(context: Context) : ULocale {
        val locale = context.getString(R.string.bundle_language)
        val region = context.getString(R.string.bundle_region)
        return ULocale(locale,region)
    }

    /**
     * Reads its own string resource rather than taking anything from appLocale.
     */
    fun appLanguage(context: Context) : String {
        return context.getString(R.string.bundle_locale)
    }

    fun init(context: Context)
    {
        cachedLocale = appLocale(context)
    }

    fun onConfigurationChanged(context: Context) {
        val locale = appLocale(context)
        if (cachedLocale != locale) {
            cachedLocale = locale
            // The flow has no replay, so collectors that subscribe after this emission never see
            // it.
            ioScope.launch { _localeChangedFlow.emit(locale) }
        }
    }

}
