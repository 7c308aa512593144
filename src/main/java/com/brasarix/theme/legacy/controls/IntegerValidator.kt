package com.brasarix.theme.legacy.controls

/**
 * Valid integers.
 */
internal object IntegerValidator : (String) -> Number? {

    /**
     * Returns null when the text is not a whole number, which rejects the edit.
     */
    override fun invoke(text: String): Number? = text.toIntOrNull()
}
