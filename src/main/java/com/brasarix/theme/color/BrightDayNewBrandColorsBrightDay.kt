/*
 * Exposes the Bright Day brand color to the Showkase browser as one named swatch within a group.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

                                    /**
                                     * The group string must match the other brand entries exactly
                                     * so that Showkase lists these swatches together.
                                     */
                                    val brightDayNewBrandColorsBrightDay: ShowkaseBrowserColor =
                                        ShowkaseBrowserColor(
                                                            "New Brand Colors",
                                                            "Bright Day",
                                                            "",
                                                            brightDay,
                                                        )
