/*
 * Lets stream interfaces declare Flow return types. The factory accepts only types whose raw class
 * is Flow. The adapter it returns casts the stream to a reactive-streams Publisher and converts it
 * with asFlow.
 */
package com.brasarix.androidclient.network.ws

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import org.reactivestreams.Publisher

/**
 * Stream Adapter that transforms org.reactivestreams.Publisher to Flow instance
 */
class FlowStreamAdapter<T : Any> private constructor() :
  StreamAdapter<T, Flow<T>> {

  override fun adapt(stream: Stream<T>): Flow<T> {
    // The cast assumes the Stream also implements Publisher; if it does not, a ClassCastException
    // is thrown.
    return (stream as Publisher<T>)
      .asFlow()
  }

  /**
   * Factory used to instantiate new [FlowStreamAdapter] instances.
   */
  class Factory : StreamAdapter.Factory {
    override fun create(type: Type): StreamAdapter<Any, Any> {
      // Any return type whose raw class is not Flow is rejected with an IllegalArgumentException.
      if (type.getRawType() != Flow::class.java) {
        throw IllegalArgumentException()
      }

      // The element type is erased, so one untyped adapter serves every Flow<T>.
      @Suppress("UNCHECKED_CAST")
      return FlowStreamAdapter<Any>() as StreamAdapter<Any, Any>
    }
  }
}
