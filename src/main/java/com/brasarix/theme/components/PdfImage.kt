/*
 * Renders page one of a PDF asset as an image for Compose. PdfImage remembers the result per
 * filename, so pdfToBitmap runs during composition on first use and again only when the name
 * changes. pdfToBitmap copies the asset into a temp file in the cache directory and opens it as a
 * read-only descriptor for PdfRenderer.
 */
package com.brasarix.theme.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.brasarix.utils.randomAlphanumericString
import java.io.File
import java.io.FileOutputStream

@Composable
fun PdfImage(
    pdfFilename: String,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
    contentDescription: String = ""
) {
    val context = LocalContext.current
    val bitmap = remember(pdfFilename) {
        pdfToBitmap(context, pdfFilename)
    }

    Image(
        bitmap = bitmap,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    )
}

private fun pdfToBitmap(
    context: Context,
    pdfFileName: String,
): ImageBitmap {

    val assetManager = context.assets
    // This throws if no asset has this name; the use block below closes the stream.
    val pdfStream = assetManager.open(pdfFileName)
    // The prefix is the name before ".pdf", then "_" and randomAlphanumericString(5).
    val tempFile =
        File.createTempFile(
            pdfFileName.substringBefore(".pdf") + "_" + randomAlphanumericString(5),
            ".pdf",
            context.cacheDir
        )
    tempFile.deleteOnExit()
    FileOutputStream(tempFile).use { output ->
        pdfStream.use { input -> input.copyTo(output) }
    }

    val parcelFileDescriptor = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY)
    // The descriptor is already open, so the renderer can still read it after the file is deleted.
    tempFile.delete()
    PdfRenderer(parcelFileDescriptor).use { pdfRenderer ->
        val pageCount = pdfRenderer.pageCount
        // A document with no pages throws instead of returning a blank image.
        if (pageCount <= 0) {
            throw Exception("PDF File is empty")
        }
        pdfRenderer.openPage(0).use { page ->
            val bitmap =
                Bitmap.createBitmap(
                    page.width,
                    page.height,
                    Bitmap.Config.ARGB_8888
                )
            page.render(
                bitmap,
                null,
                null,
                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
            )
            // Returning inside use closes the page and renderer first.
            return bitmap.asImageBitmap()
        }
    }
}
