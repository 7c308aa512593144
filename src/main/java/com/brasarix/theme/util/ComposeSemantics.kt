/*
 * Defines two custom semantics keys, one for an ImageVector and one for an integer resource id,
 * and Modifier extensions that write a value under each key. Anything that reads the semantics
 * tree can then find that value by its key.
 */
package com.brasarix.theme.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

val ImageVectorKey = SemanticsPropertyKey<ImageVector>("ImageVectorKey")

/**
 * Delegating to the key means that assigning this property stores the value in the receiver's
 * semantics configuration.
 */
public var SemanticsPropertyReceiver.imageVectorKey by ImageVectorKey

/**
 * The semantics block runs without mergeDescendants, so the value stays on this node and is not
 * merged with its children.
 */
fun Modifier.semanticsImageVector(imageVector: ImageVector) = composed {
  semantics {
    imageVectorKey = imageVector
  }
}

val ResIdKey = SemanticsPropertyKey<Int>("ResIdKey")

public var SemanticsPropertyReceiver.resIdKey by ResIdKey

fun Modifier.semanticsResId(resId: Int) = composed {
  semantics {
    resIdKey = resId
  }
}
