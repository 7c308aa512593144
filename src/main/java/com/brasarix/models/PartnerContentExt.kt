/*
 * Copies PartnerContent fields into a PartnerContentState one by one, renaming logo to logoUrl and
 * cardLink to cardButtonLink.
 */
@file:JvmName("PartnerContentKt")

package com.brasarix.models

fun PartnerContent.toPartnerContentState(): PartnerContentState {
    return PartnerContentState(
        name = name,
        logoUrl = logo,
        cardTitle = cardTitle,
        cardBody = cardBody,
        cardButtonTitle = cardButtonTitle,
        cardButtonLink = cardLink,
    )
}
