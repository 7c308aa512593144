/*
 * Sets up barcode scanning for Hilt's ViewModel component. Requests for the analyzer interface are
 * bound to the ML Kit analyser, and the scanner that analyser needs is built here. The scanner
 * only recognises QR codes.
 */
package com.brasarix.barcode

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class BarcodeModule {

    @Binds
    abstract fun bindsBarcodeAnalyzer(mlKitBarcodeAnalyser: MLKitBarcodeAnalyser): BarcodeAnalyzer

    /**
     * Kotlin has no static methods, so the concrete Provides function lives in a companion object
     * beside the abstract binding.
     */
    companion object {

        @Provides
        fun provideBarcodeScanner(): BarcodeScanner {
            return BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                    .build()
            )
        }
    }
}
