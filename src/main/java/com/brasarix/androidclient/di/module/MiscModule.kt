/*
 * Binds two library interfaces to this app's implementations: URLUtil to URLUtilImpl and
 * DataChangeManager to DataChangeManagerImpl. Callers inject only the interfaces.
 */
package com.brasarix.androidclient.di.module

import com.brasarix.androidclient.repositories.DataChangeManagerImpl
import com.brasarix.androidclient.util.URLUtilImpl
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.utils.URLUtil
import dagger.Binds
import dagger.Module

@Module
abstract class MiscModule {
    @Binds
    abstract fun bindsURLUtil(urlUtilImpl: URLUtilImpl): URLUtil

    @Binds
    abstract fun bindsDataChangeManager(dataChangeManagerImpl: DataChangeManagerImpl): DataChangeManager
}
