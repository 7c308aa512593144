/*
 * Exposes the Blue Hour brand color to the Showkase browser as one named swatch within a group.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

                                    /**
                                     * Showkase lists this swatch under the group "New Brand
                                     * Colors" as "Blue Hour", with the description argument empty.
                                     */
                                    val blueHourNewBrandColorsBlueHour: ShowkaseBrowserColor =
                                        ShowkaseBrowserColor(
                                                            "New Brand Colors",
                                                            "Blue Hour",
                                                            "",
                                                            blueHour,
                                                        )
