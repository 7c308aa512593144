package com.brasarix.androidclient

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's PDF engine (pdfium, behind android.graphics.pdf.PdfProcessor), which Robolectric, the host,
 * lacks (the framework's processor failed before it: its ParcelFileDescriptor.detachFd needs FileDescriptor members
 * that the host's JVM has not). PdfRenderer stays the framework's own; this processor reads the file itself, from
 * its start. Pages are the file's page objects in the order it holds them, each sized by its /MediaBox (or the file's
 * first one, where it inherits it), in points. A page renders its filled rectangles (the content operators rg, re and
 * f, all that the app's placeholder art uses; other operators and compressed content draw nothing) scaled to fill the
 * bitmap, or through the given transform.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", minSdk = 35, isInAndroidSdk = false)
class PdfProcessorStandIn {
    private class Page(val box: List<Float>, val content: String)
    private var pages = emptyList<Page>()

    @Implementation
    protected fun __constructor__() = Unit

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val text = String(FileInputStream(input.fileDescriptor).apply { channel.position(0) }.readBytes(), Charsets.ISO_8859_1)
        val objects = Regex("""(\d+)\s+\d+\s+obj\b(.*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(text)
            .associate { it.groupValues[1] to it.groupValues[2] }
        fun box(s: String) = Regex("""/MediaBox\s*\[([^\]]*)]""").find(s)?.groupValues?.get(1)?.trim()?.split(Regex("\\s+"))?.map { it.toFloat() }
        pages = objects.values.filter { Regex("""/Type\s*/Page\b""").containsMatchIn(it) }.map { page ->
            val contents = Regex("""/Contents\s+(\d+)\s+\d+\s+R""").find(page)?.let { objects[it.groupValues[1]] }.orEmpty()
            Page(box(page) ?: box(text)!!, contents.substringAfter("stream", "").substringBeforeLast("endstream"))
        }
    }

    @Implementation
    protected fun getNumPages() = pages.size

    @Implementation
    protected fun getPageWidth(page: Int) = pages[page].box.let { it[2] - it[0] }.toInt()

    @Implementation
    protected fun getPageHeight(page: Int) = pages[page].box.let { it[3] - it[1] }.toInt()

    @Implementation
    protected fun renderPage(page: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams, accessibility: Boolean) {
        val box = pages[page].box
        val canvas = Canvas(bitmap)
        clip?.let { canvas.clipRect(it) }
        canvas.concat(transform ?: Matrix().apply {
            setScale(bitmap.width / (box[2] - box[0]), bitmap.height / (box[3] - box[1]))
        })
        // PDF space runs up from the box's lower left corner, the page's pixels down from its upper left
        canvas.translate(-box[0], box[3])
        canvas.scale(1f, -1f)
        val paint = Paint()
        val rects = mutableListOf<RectF>()
        val operands = mutableListOf<Float>()
        for (token in pages[page].content.split(Regex("\\s+")).filter { it.isNotEmpty() }) {
            val number = token.toFloatOrNull()
            if (number != null) {
                operands += number
                continue
            }
            when (token) {
                "rg" -> paint.color = operands.takeLast(3).map { (it * 255).toInt() }.let { Color.rgb(it[0], it[1], it[2]) }
                "re" -> operands.takeLast(4).let { rects += RectF(it[0], it[1], it[0] + it[2], it[1] + it[3]) }
                "f", "F" -> rects.onEach { canvas.drawRect(it, paint) }.clear()
            }
            operands.clear()
        }
    }

    @Implementation
    protected fun retainPage(page: Int) = Unit

    @Implementation
    protected fun releasePage(page: Int) = Unit

    @Implementation
    protected fun ensurePdfDestroyed() {
        pages = emptyList()
    }
}
