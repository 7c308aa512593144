/*
 * Camera frame analyzer that also publishes decoded barcode text.
 */
package com.brasarix.barcode

import androidx.camera.core.ImageAnalysis
import kotlinx.coroutines.flow.Flow

interface BarcodeAnalyzer : ImageAnalysis.Analyzer {

    val barcodeData: Flow<String>
}
