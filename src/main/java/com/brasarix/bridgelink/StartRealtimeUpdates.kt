/*
 * A payload-free command object sending start_realtime_updates with empty data.
 */
package com.brasarix.bridgelink

data object StartRealtimeUpdates : BaseBridgeLinkCommand(command = "start_realtime_updates")
