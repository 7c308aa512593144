/*
 * Injects EthernetLinkFragment's members through the component this object exposes as a
 * GeneratedComponentManagerHolder, and forwards the view-binding inflater to BaseFragmentSetup.
 */
package com.brasarix.setup.montior.step4aethernet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.brasarix.setup.montior.BaseFragmentSetup;
import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragmentSetup attaches the fragment component; this class only widens inject() to
 * EthernetLinkFragment's members.
 */
public abstract class Hilt_EthernetLinkFragment<VB extends ViewBinding> extends BaseFragmentSetup<VB> {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; inflate is passed to the base
   * class as is.
   */
  Hilt_EthernetLinkFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  protected void inject() {
    // Once the flag is set, repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((EthernetLinkFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEthernetLinkFragment(UnsafeCasts.<EthernetLinkFragment>unsafeCast(this));
    }
  }
}
