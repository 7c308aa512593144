package com.brasarix.androidclient.di.module

import android.content.Context
import com.brasarix.drawables.DrawableUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object DrawableModule {
    /**
     * DrawableUtil is a stateless object; every lookup takes its Context as an argument.
     */
    @Suppress("UNUSED_PARAMETER")
    @Provides
    fun drawableUtil(@ApplicationContext context: Context): DrawableUtil = DrawableUtil
}
