package com.brasarix.bridgelink

import com.brasarix.network.BridgeLinkCommand

/**
 * Open so each fixed command can subclass it; data stays empty when a command carries no payload.
 */
open class BaseBridgeLinkCommand(override val command: String, override val data: Map<String, Any?> = emptyMap()) :
    BridgeLinkCommand
