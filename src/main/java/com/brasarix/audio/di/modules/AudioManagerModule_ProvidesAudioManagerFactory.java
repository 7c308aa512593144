/*
 * Supplies an AudioManager for dependency injection: on each get call it reads a Context from the
 * given provider and passes it to the AudioManagerModule singleton.
 */
package com.brasarix.audio.di.modules;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioManagerModule_ProvidesAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public AudioManagerModule_ProvidesAudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return providesAudioManager(contextProvider.get());
  }

  public static AudioManagerModule_ProvidesAudioManagerFactory create(
      Provider<Context> contextProvider) {
    return new AudioManagerModule_ProvidesAudioManagerFactory(contextProvider);
  }

  public static AudioManager providesAudioManager(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get or this
    // method never receive a null AudioManager.
    return Preconditions.checkNotNullFromProvides(AudioManagerModule.INSTANCE.providesAudioManager(context));
  }
}
