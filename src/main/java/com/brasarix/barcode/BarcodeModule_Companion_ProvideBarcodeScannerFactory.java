/*
 * Hands out the BarcodeScanner built by BarcodeModule's companion; because this factory needs no
 * inputs, create returns one shared factory object to every caller.
 */
package com.brasarix.barcode;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BarcodeModule_Companion_ProvideBarcodeScannerFactory implements Factory<BarcodeScanner> {
  @Override
  public BarcodeScanner get() {
    return provideBarcodeScanner();
  }

  public static BarcodeModule_Companion_ProvideBarcodeScannerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeScanner provideBarcodeScanner() {
    return Preconditions.checkNotNullFromProvides(BarcodeModule.Companion.provideBarcodeScanner());
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, relying
   * on Java's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final BarcodeModule_Companion_ProvideBarcodeScannerFactory INSTANCE = new BarcodeModule_Companion_ProvideBarcodeScannerFactory();
  }
}
