/*
 * Passes each camera frame that has a media image to the ML Kit scanner, using the frame's
 * rotation. The scan completes asynchronously, and every non-null raw value is pushed into a
 * shared flow. Frames without an image are skipped.
 */
package com.brasarix.barcode

import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber
import javax.inject.Inject

class MLKitBarcodeAnalyser @Inject constructor(
    private val barcodeScanner: BarcodeScanner
) : BarcodeAnalyzer {
    /**
     * No replay, so late collectors do not get earlier scans; a one-slot buffer that drops the
     * oldest value lets tryEmit always succeed without growing.
     */
    private val _barcodeData = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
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
                        // Values from one frame are emitted in order. With a one-slot buffer, a
                        // slow collector may see only the last one.
                        _barcodeData.tryEmit(it)
                    }
                }
                .addOnFailureListener {
                    Timber.w(it, "Unable to scan barcodes")
                }
                .addOnCompleteListener {
                    // Closing the frame after either success or failure hands it back to CameraX
                    // so the next frame can be delivered.
                    imageProxy.close()
                }
        }
    }
}
