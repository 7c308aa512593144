package com.brasarix.barcode

import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber
import javax.inject.Inject

class MLKitBarcodeAnalyser @Inject constructor(
    private val barcodeScanner: BarcodeScanner
) : BarcodeAnalyzer {
    /**
     * Unbounded replay keeps every value, so late collectors still get earlier scans and tryEmit
     * never drops one.
     */
    private val _barcodeData = MutableSharedFlow<String>(replay = Int.MAX_VALUE)
    override val barcodeData: Flow<String> = _barcodeData

    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { mediaImage ->
            val inputImage = InputImage.fromMediaImage(
                mediaImage,
                imageProxy.imageInfo.rotationDegrees
            )

            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    barcodes.mapNotNull { it.rawValue }.forEach {
                        _barcodeData.tryEmit(it)
                    }
                }
                .addOnFailureListener {
                    Timber.w(it, "Unable to scan barcodes")
                }
                .addOnCompleteListener {
                    // Runs after success or failure. The frame must stay open until the scanner
                    // finishes, and CameraX delivers no further frame until it is closed.
                    imageProxy.close()
                }
        }
    }
}
