package com.brasarix.theme.legacy.controls

/**
 * Accepts no text; always returns `null`.
 */
internal object NullValidator : (String) -> Number? {

    /**
     * Any input type without its own validator rejects every non-empty edit.
     */
    override fun invoke(text: String): Number? = null
}
