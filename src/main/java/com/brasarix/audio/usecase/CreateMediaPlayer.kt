/*
 * Creates a MediaPlayer for a resource id, with its audio marked as notification usage and given a
 * newly generated session id from the injected AudioManager.
 */
package com.brasarix.audio.usecase

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Implementing a function type lets callers invoke an instance directly with a resource id.
 */
class CreateMediaPlayer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val audioManager: AudioManager
) : (Int) -> MediaPlayer {
    override fun invoke(resId: Int): MediaPlayer = MediaPlayer.create(
        context,
        resId,
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build(),
        audioManager.generateAudioSessionId()
    )
}
