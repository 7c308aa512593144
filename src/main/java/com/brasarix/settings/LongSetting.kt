/*
 * Long Setting; ACCOUNT_ID and TOS_ACCEPTANCE_DATE are declared with it.
 */
package com.brasarix.settings

data class LongSetting(
    override val key: String,
    override val defaultValue: Long?,
    override val initFunction: (() -> Long)?
): Setting<Long>
