/*
 * Stand-in for android.graphics.pdf.PdfRenderer, which does not run under Robolectric 4.18.1 / SDK 35:
 * Robolectric shadows, registered in robolectric.properties, that read the document with PDFBox and
 * draw a page into the app's bitmap (stretched to fit it, as PdfRenderer does with no transform).
 */
package boxoffice

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.robolectric.util.ReflectionHelpers.callConstructor

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    lateinit var real: PdfRenderer
    lateinit var document: PDDocument

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    fun getPageCount() = document.numberOfPages

    /**
     * PdfRenderer throws IllegalStateException while a page is still open; this stub opens any
     * number of pages, and Page.close below does nothing.
     */
    @Implementation
    fun openPage(index: Int): PdfRenderer.Page =
        callConstructor(PdfRenderer.Page::class.java, from(PdfRenderer::class.java, real), from(Int::class.javaPrimitiveType, index))

    @Implementation
    fun close() = document.close()
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    private lateinit var document: PDDocument
    private var index = 0

    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
        document = Shadow.extract<ShadowPdfRenderer>(renderer).document
        this.index = index
    }

    @Implementation
    fun getIndex() = index

    @Implementation
    fun getWidth() = document.getPage(index).mediaBox.width.toInt()

    @Implementation
    fun getHeight() = document.getPage(index).mediaBox.height.toInt()

    @Implementation
    fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        // Transform, clip and render mode are ignored, and scaling follows width only, where
        // PdfRenderer stretches the page over the whole bitmap.
        val image = PDFRenderer(document).renderImage(index, destination.width.toFloat() / getWidth())
        val width = minOf(image.width, destination.width)
        val height = minOf(image.height, destination.height)
        val pixels = image.getRGB(0, 0, width, height, null, 0, width)
        destination.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    @Implementation
    fun close() {
    }
}
