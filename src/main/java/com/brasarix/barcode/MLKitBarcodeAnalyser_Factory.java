/*
 * Creates an MLKitBarcodeAnalyser around a BarcodeScanner taken from the injected provider; get
 * asks the provider each time, so whether analysers share a scanner depends on how that provider
 * is bound.
 */
package com.brasarix.barcode;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MLKitBarcodeAnalyser_Factory implements Factory<MLKitBarcodeAnalyser> {
  private final Provider<BarcodeScanner> barcodeScannerProvider;

  public MLKitBarcodeAnalyser_Factory(Provider<BarcodeScanner> barcodeScannerProvider) {
    this.barcodeScannerProvider = barcodeScannerProvider;
  }

  @Override
  public MLKitBarcodeAnalyser get() {
    return newInstance(barcodeScannerProvider.get());
  }

  public static MLKitBarcodeAnalyser_Factory create(
      Provider<BarcodeScanner> barcodeScannerProvider) {
    return new MLKitBarcodeAnalyser_Factory(barcodeScannerProvider);
  }

  /**
   * Lets a caller that already holds a scanner build an analyser without going through the
   * provider.
   */
  public static MLKitBarcodeAnalyser newInstance(BarcodeScanner barcodeScanner) {
    return new MLKitBarcodeAnalyser(barcodeScanner);
  }
}
