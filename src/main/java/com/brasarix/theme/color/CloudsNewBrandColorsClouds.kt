/*
 * Exposes the Clouds brand color to the Showkase browser as one named swatch within a group.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

                                    /**
                                     * The shared "New Brand Colors" group places this swatch
                                     * beside Blue Hour, Bright Day and Clear Sky.
                                     */
                                    val cloudsNewBrandColorsClouds: ShowkaseBrowserColor =
                                        ShowkaseBrowserColor(
                                                            "New Brand Colors",
                                                            "Clouds",
                                                            "",
                                                            clouds,
                                                        )
