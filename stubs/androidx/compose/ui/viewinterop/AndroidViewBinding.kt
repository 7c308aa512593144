// Stand-in for androidx.compose.ui:ui-viewbinding, which the Maven repository here does not serve.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding once with [factory] and hosts its root view; [update] runs on the binding
 * after inflation and on every recomposition.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val bindingRef = remember { Ref<T>() }
    AndroidView(
        factory = { context ->
            // The parent only supplies layout params; the root is not attached to it.
            factory(LayoutInflater.from(context), FrameLayout(context), false)
                .also { bindingRef.value = it }
                .root
        },
        modifier = modifier,
        update = { bindingRef.value?.update() },
    )
}
