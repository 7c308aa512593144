/*
 * Exposes one palette color to the Showkase browser, so the color shows up in its catalogue of
 * swatches.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

                                    /**
                                     * Arguments are the group, the display name, an empty
                                     * description and the color shown; the color is blackGray100
                                     * from this package.
                                     */
                                    val blackGray100GrayToneScaleBlackGray100: ShowkaseBrowserColor =
                                        ShowkaseBrowserColor(
                                                            "Gray Tone Scale",
                                                            "Black Gray 100",
                                                            "",
                                                            blackGray100,
                                                        )
