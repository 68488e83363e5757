/*
 * Stand-in for the Sunmi receipt printer (a device; its SDK, com.sunmi:printerlibrary, is not served).
 * It takes the calls the app makes and keeps what was printed where it can be seen: each printed
 * bitmap as a PNG file in a folder (the system property lifeevents.printerDir, by default
 * <cache dir>/printer), and the number of paper feeds.
 */
package mt.think.lifeevents.utils.printer_related

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class SunmiPrintHelper private constructor() {

    var folder: File? = null
        private set
    var paperFeeds = 0
        private set

    fun initSunmiPrinterService(context: Context) {
        folder = File(System.getProperty("lifeevents.printerDir") ?: File(context.cacheDir, "printer").path)
        folder!!.mkdirs()
    }

    fun printBitmap(bitmap: Bitmap, context: Context) {
        if (folder == null) initSunmiPrinterService(context)
        val file = File(folder, "print-${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun feedPaper() {
        paperFeeds++
    }

    companion object {
        private val instance = SunmiPrintHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
