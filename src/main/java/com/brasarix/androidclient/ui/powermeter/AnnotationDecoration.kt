package com.brasarix.androidclient.ui.powermeter

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.repositories.AnnotationRepository
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.strings.SenseStrings

/**
 * Marks device events (annotations) on the whole-home power meter, above its [bottomOffset] strip.
 * It follows the zoom through [setSecondsPerPoint]. [annotationRepository] offers no annotations
 * in this build, so there is nothing to draw yet.
 */
class AnnotationDecoration(
    private val bottomOffset: Int,
    private val annotationRepository: AnnotationRepository,
    private val senseStrings: SenseStrings,
    private val deviceRepository: DeviceRepository
) : RecyclerView.ItemDecoration() {

    var secondsPerPoint: Double = 1.0
        private set

    fun setSecondsPerPoint(secondsPerPoint: Double) {
        this.secondsPerPoint = secondsPerPoint
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // No annotation source: nothing is drawn.
    }
}
