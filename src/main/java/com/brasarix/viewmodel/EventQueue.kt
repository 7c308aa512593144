/*
 * Queues one-off events in a StateFlow so that a UI consumer handles each one once. Producers
 * append events with add. A consumer collects the list, takes its head, removes it and passes it
 * to a callback. Each removal emits a shorter list, so the collector receives the next head and
 * drains the queue one event at a time. Both mutations run on the main dispatcher.
 */
package com.brasarix.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brasarix.utils.removeFirstMatchingOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class EventQueue<T> {
  private val _queue = MutableStateFlow<List<T>>(emptyList())
  val queue: StateFlow<List<T>> = _queue

  suspend fun add(event: T) = withContext(Dispatchers.Main.immediate) {
    _queue.update { old ->
      old.toMutableList()
        .apply { add(event) }
    }
  }

  private suspend fun removeNext(event: T): T? {
    var removed: T? = null
    withContext(Dispatchers.Main.immediate) {
      _queue.update { old ->
        old.toMutableList()
          .apply {
            // update may rerun this lambda if the value changes concurrently, so removed holds the
            // result of the last attempt.
            removed = removeFirstMatchingOrNull {
              it == event
            }
          }
      }
    }
    return removed
  }

  @Composable
  fun CollectAndClear(collector: (T) -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
      coroutineScope.launch {
        // Collection stops below STARTED and restarts later; because StateFlow replays the current
        // list, pending events remain queued.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
          queue.collect { list ->
            list.firstOrNull()?.let {
              // Removing the event before calling collector means the next emission starts from
              // the following event.
              removeNext(it)
              collector(it)
            }
          }
        }
      }
    }
  }

  /**
   * This has no lifecycle gating, so the caller's scope decides when collection stops, because
   * collect never returns on its own.
   */
  suspend fun collectAndClearFragment(collector: (T) -> Unit) {
    queue.collect { list ->
      list.firstOrNull()?.let {
        removeNext(it)
        collector(it)
      }
    }
  }
}
