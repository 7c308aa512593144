package com.brasarix.theme.components

import kotlin.jvm.internal.Lambda

internal object SenseDropdownFieldM3Kt_SenseDropdownFieldM3_6_3_5_1_1_InlinedItemsDefault1 : Lambda<Void?>(1), Function1<Any?, Void?> {
    /**
     * Every row gets a null content type, so all rows share one type.
     */
    override operator fun invoke(it: Any?): Void? = null
}
