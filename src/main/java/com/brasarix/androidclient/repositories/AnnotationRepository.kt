package com.brasarix.androidclient.repositories

import com.brasarix.account.AccountManager
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.date.DateUtil
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The source of the power meter's annotations. Its readers (the power meter's annotation
 * decoration) are not part of this build, so it offers no members yet; the app creates it at
 * start-up with its dependencies.
 */
@Singleton
class AnnotationRepository @Inject constructor(
    private val bridgeLinkManager: BridgeLinkManager,
    private val accountManager: AccountManager,
    private val combinedData: CombinedData,
    private val dateUtil: DateUtil,
)
