/*
 * Exposes the Clear Sky brand color to the Showkase browser as one named swatch within a group.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

                                    /**
                                     * Group, display name, an empty description and the package's
                                     * clearSky value are passed to ShowkaseBrowserColor in that
                                     * order.
                                     */
                                    val clearSkyNewBrandColorsClearSky: ShowkaseBrowserColor =
                                        ShowkaseBrowserColor(
                                                            "New Brand Colors",
                                                            "Clear Sky",
                                                            "",
                                                            clearSky,
                                                        )
