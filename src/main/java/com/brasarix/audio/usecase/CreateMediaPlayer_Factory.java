/*
 * Builds a CreateMediaPlayer from a Context and an AudioManager, each taken from its own provider
 * at the moment get is called. create wraps the two providers for the injection graph, while
 * newInstance lets a caller pass both values directly.
 */
package com.brasarix.audio.usecase;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMediaPlayer_Factory implements Factory<CreateMediaPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioManager> audioManagerProvider;

  public CreateMediaPlayer_Factory(Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.contextProvider = contextProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public CreateMediaPlayer get() {
    // Both providers are queried on every call and newInstance always constructs a new object, so
    // each get returns a separate CreateMediaPlayer.
    return newInstance(contextProvider.get(), audioManagerProvider.get());
  }

  public static CreateMediaPlayer_Factory create(Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new CreateMediaPlayer_Factory(contextProvider, audioManagerProvider);
  }

  public static CreateMediaPlayer newInstance(Context context,
      AudioManager audioManager) {
    return new CreateMediaPlayer(context, audioManager);
  }
}
