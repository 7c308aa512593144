/*
 * Lists the two branding variants that BrandingManager chooses between.
 */
package com.brasarix.branding

enum class SenseBranding {
    Sense,
    Wiser
}
