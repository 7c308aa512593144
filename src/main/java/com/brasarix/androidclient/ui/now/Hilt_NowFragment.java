/*
 * Adds once-only field injection for NowFragment on top of ViewBindingFragment, resolving the
 * component from the fragment itself as a GeneratedComponentManagerHolder and leaving inflation to
 * the base class.
 */
package com.brasarix.androidclient.ui.now;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.brasarix.fragment.ViewBindingFragment;
import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ViewBindingFragment attaches the fragment component; this class only widens inject() to
 * NowFragment's members.
 */
public abstract class Hilt_NowFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
  private boolean injected = false;

  /**
   * Forwards the inflate function, which turns an inflater, an optional parent and an attach flag
   * into the binding, to ViewBindingFragment unchanged.
   */
  Hilt_NowFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NowFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNowFragment(UnsafeCasts.<NowFragment>unsafeCast(this));
    }
  }
}
