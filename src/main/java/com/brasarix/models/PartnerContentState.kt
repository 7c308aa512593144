/*
 * Holds partner card display data, with every field nullable and defaulting to null.
 */
package com.brasarix.models

data class PartnerContentState(
    val name: String? = null,
    val logoUrl: String? = null,
    val cardTitle: String? = null,
    val cardBody: String? = null,
    val cardButtonTitle: String? = null,
    val cardButtonLink: String? = null,
)
