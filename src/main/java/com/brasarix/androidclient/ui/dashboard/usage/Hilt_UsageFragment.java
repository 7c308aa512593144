/*
 * UsageFragment's Hilt base, generic over its view binding type VB. The constructor passes the
 * binding inflater up to ViewBindingFragment. inject() takes the generated component from this
 * fragment, casts it to UsageFragment's injector and injects this instance.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.brasarix.fragment.ViewBindingFragment;
import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ViewBindingFragment attaches the fragment component; this class only widens inject() to
 * UsageFragment's members.
 */
public abstract class Hilt_UsageFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
  /**
   * Set before the injector call, so repeated calls to inject() inject only once.
   */
  private boolean injected = false;

  /**
   * inflate takes a LayoutInflater, a parent ViewGroup and a Boolean and returns the binding; it
   * is passed on unchanged.
   */
  Hilt_UsageFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UsageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUsageFragment(UnsafeCasts.<UsageFragment>unsafeCast(this));
    }
  }
}
