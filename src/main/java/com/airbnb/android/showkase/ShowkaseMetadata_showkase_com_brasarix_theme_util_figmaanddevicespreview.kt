/*
 * Declares four empty methods whose only content is their ShowkaseMultiPreviewCodegenMetadata
 * annotations, one for each named preview: Figma, Phone, Foldable and Tablet. All four share the
 * same empty previewGroup, width and height of -1, packageName and supportTypeQualifiedName. They
 * differ only in previewName and in the numeric suffix of the method name, which counts up from 0
 * in declaration order.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseMultiPreviewCodegenMetadata

public class ShowkaseMetadata_showkase_com_brasarix_theme_util_figmaanddevicespreview {
  /**
   * Each argument is a compile-time constant, as Kotlin requires for annotation arguments.
   */
  @ShowkaseMultiPreviewCodegenMetadata(
      previewName = "Figma",
      previewGroup = "",
      showkaseWidth = -1,
      showkaseHeight = -1,
      packageName = "com.brasarix.theme.util",
      supportTypeQualifiedName = "com.brasarix.theme.util.FigmaAndDevicesPreview",
  )
  fun Preview_0() {
    
  }

  @ShowkaseMultiPreviewCodegenMetadata(
      previewName = "Phone",
      previewGroup = "",
      showkaseWidth = -1,
      showkaseHeight = -1,
      packageName = "com.brasarix.theme.util",
      supportTypeQualifiedName = "com.brasarix.theme.util.FigmaAndDevicesPreview",
  )
  fun Preview_1() {
    
  }

  @ShowkaseMultiPreviewCodegenMetadata(
      previewName = "Foldable",
      previewGroup = "",
      showkaseWidth = -1,
      showkaseHeight = -1,
      packageName = "com.brasarix.theme.util",
      supportTypeQualifiedName = "com.brasarix.theme.util.FigmaAndDevicesPreview",
  )
  fun Preview_2() {
    
  }

  @ShowkaseMultiPreviewCodegenMetadata(
      previewName = "Tablet",
      previewGroup = "",
      showkaseWidth = -1,
      showkaseHeight = -1,
      packageName = "com.brasarix.theme.util",
      supportTypeQualifiedName = "com.brasarix.theme.util.FigmaAndDevicesPreview",
  )
  fun Preview_3() {
    
  }
}
