/*
 * Converts between Scarlet socket messages and BridgeLink msgpack data. The Factory maps each
 * requested class to the message type key it expects and builds an adapter for it. On receipt, the
 * adapter decodes binary frames through BridgeLinkMessageDeserializationStrategy and returns only
 * the payload. It copies the envelope's epoch into RealTimeUpdate payloads. Outgoing values must
 * be BridgeLinkCommands, which are packed as a command name, the current epoch in seconds and a
 * key/value map. Text frames are rejected.
 */
package com.brasarix.androidclient.network.ws

import com.ensarsarajcic.kotlinx.serialization.msgpack.MsgPack
import com.brasarix.bridgelink.SendRecentHistory
import com.brasarix.bridgelink.StartRealtimeUpdates
import com.brasarix.bridgelink.wattcheck.WattCheckCommand
import com.brasarix.models.RelayHistoryChangeEvent
import com.brasarix.models.bridgelink.BridgeLinkError
import com.brasarix.models.bridgelink.DataChange
import com.brasarix.models.bridgelink.DeviceStateResult
import com.brasarix.models.bridgelink.Hello
import com.brasarix.models.bridgelink.MonitorConnection
import com.brasarix.models.bridgelink.MonitorInfo
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.models.bridgelink.RecentHistory
import com.brasarix.models.bridgelink.SolarStatus
import com.brasarix.models.bridgelink.TimelineChangeEvent
import com.brasarix.models.bridgelink.WattCheckErrorResponse
import com.brasarix.models.bridgelink.WattCheckResults
import com.brasarix.models.bridgelink.WattCheckStartResponse
import com.brasarix.network.BridgeLinkCommand
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.utils.getRawType
import kotlinx.serialization.decodeFromHexString
import okio.ByteString.Companion.toByteString
import org.msgpack.core.MessagePack
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Scarlet message adapter that decodes msgpack BridgeLink messages and encodes [BridgeLinkCommand]s.
 */
internal class BridgeLinkMessageAdapter<T : Any> private constructor(
    private val msgPack: MsgPack,
    klass: KClass<T>,
    expectedKey: String
) : MessageAdapter<T> {

    /**
     * Built once per adapter from the target class and its expected key, so decoding is tied to
     * this adapter's payload type.
     */
    private val bridgelinkMessageStrategy = BridgeLinkMessageDeserializationStrategy(klass, expectedKey)

    override fun fromMessage(message: Message): T = when (message) {
        is Message.Text -> throw IllegalArgumentException("Text message type is not accepted")
        is Message.Bytes -> {
            // The incoming bytes lack the msgpack array header, so prepend a fixarray header
            // of 3 elements (type, epoch, payload) before decoding.
            val hexEncodedPayload = message.value
                .let { "93${it.toByteString().hex()}" }
            // decode the payload into our intermediate class
            val parsedMsg = msgPack.decodeFromHexString(bridgelinkMessageStrategy, hexEncodedPayload)
            // Only the payload is returned. The envelope's type and epoch are dropped, except in
            // the realtime case below.
            val payload = parsedMsg.payload
            // Populate epoch if it is a realtime update
            if (payload is RealTimeUpdate) {
                // The cast is unchecked because the compiler cannot link the RealTimeUpdate branch
                // to T.
                @Suppress("UNCHECKED_CAST")
                payload.copy(epoch = parsedMsg.epoch) as T
            } else {
                payload
            }
        }
    }

    override fun toMessage(data: T): Message {
        // Instead of encoding the object we're encoding the command
        require(data is BridgeLinkCommand) { "Only BridgeLinkCommands are supported" }
        // Packs three top-level values with no array header, which matches the headerless layout
        // that fromMessage reads.
        val packer = MessagePack.newDefaultBufferPacker()
        packer.packString(data.command)
        // Integer division truncates to whole seconds, for example 12345 ms becomes 12.
        packer.packLong(System.currentTimeMillis() / 1000)
        // A null data map is still written, as an empty map header, so the frame always has three
        // elements.
        packer.packMapHeader(data.data?.size ?: 0)
        data.data?.let {
            it.forEach { (key, value) ->
                packer.packString(key)
                // Only these four value types are packed. Anything else, including null or an Int,
                // throws and fails the whole send.
                when (value) {
                    is String -> packer.packString(value)
                    is Long -> packer.packLong(value)
                    is Double -> packer.packDouble(value)
                    is Boolean -> packer.packBoolean(value)
                    else -> throw IllegalArgumentException("$value data type needs to be packed into msgpack message")
                }
            }
        }
        return Message.Bytes(packer.toByteArray())
    }

    /**
     * Scarlet asks this factory for an adapter for each message type the service uses.
     */
    class Factory constructor(private val msgPack: MsgPack) : MessageAdapter.Factory {
        // Maps the adapter's target type to the message type key it expects.
        private fun toExpectedKey(clazz: Class<*>): String = when (clazz.canonicalName) {
            // Classes are matched by exact canonical name, so a subclass of a listed type falls
            // through to the exception.
            DataChange::class.qualifiedName -> "data_change"
            DeviceStateResult::class.qualifiedName -> "device_states"
            BridgeLinkError::class.qualifiedName -> "error"
            RealTimeUpdate::class.qualifiedName -> "realtime_update"
            RecentHistory::class.qualifiedName -> "recent_history"
            TimelineChangeEvent::class.qualifiedName -> "new_timeline_event"
            Hello::class.qualifiedName -> "hello"
            SolarStatus::class.qualifiedName -> "solar_setup_status"
            MonitorInfo::class.qualifiedName -> "monitor_info"
            MonitorConnection::class.qualifiedName -> "monitor_connection"
            RelayHistoryChangeEvent::class.qualifiedName -> "new_relay_event"
            WattCheckStartResponse::class.qualifiedName -> "watt_check_started"
            WattCheckResults::class.qualifiedName -> "watt_check_stopped"
            WattCheckErrorResponse::class.qualifiedName -> "watt_check_error"
            // Outgoing commands have no expected key
            SendRecentHistory::class.qualifiedName,
            StartRealtimeUpdates::class.qualifiedName,
            WattCheckCommand::class.qualifiedName -> ""
            else -> throw IllegalArgumentException("Unsupported type: ${clazz.simpleName}")
        }

        /**
         * getRawType drops generic arguments, so the adapter is chosen by raw class alone. An
         * unsupported class throws here, when the adapter is created rather than when a message
         * arrives.
         */
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            val clazz = type.getRawType()
            return BridgeLinkMessageAdapter(msgPack, clazz.kotlin, toExpectedKey(clazz))
        }
    }
}
