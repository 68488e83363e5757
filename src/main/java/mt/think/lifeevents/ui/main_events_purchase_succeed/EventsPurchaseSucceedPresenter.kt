/*
 * Shows the ticket that was just bought (event image, title, date, ticket count and total) and
 * prints it. The ticket either comes from the repository by its saved id (loadAndDisplayData) or
 * is passed in directly (loadAndDisplayDataNew). Both paths store the ticket's PDF link in
 * ticketPdfLink, save the ticket and fill the view; if the repository's sent flag is set, they
 * clear it and offer a navigation dialog. Printing needs that link first: printClicked sets the
 * sent flag and briefly disables the button. It then downloads the PDF on an IO coroutine, renders
 * its first page at triple size, scales it to 400 px wide and hands it to the printer helper on
 * the main thread.
 */
package mt.think.lifeevents.ui.main_events_purchase_succeed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.FragmentEventsPurchaseSucceedBinding
import mt.think.lifeevents.databinding.LayoutDialogBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventWithDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiSetTicketResponse
import mt.think.lifeevents.utils.formatMoney
import mt.think.lifeevents.utils.getDateTitle
import mt.think.lifeevents.utils.insertImageWithRoundedCornersToView
import mt.think.lifeevents.utils.printer_related.SunmiPrintHelper
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

class EventsPurchaseSucceedPresenter(fragment: EventsPurchaseSucceedFragment) :
    BaseFragmentPresenter<Any, FragmentEventsPurchaseSucceedBinding>(fragment) {

    /**
     * Set only by the two load methods, and on the fetch path only after a successful response
     * with a first item, so printClicked checks isInitialized before reading it.
     */
    lateinit var ticketPdfLink: String

    fun loadAndDisplayData(view: FragmentEventsPurchaseSucceedBinding) {
        //initializing printer service up front
        SunmiPrintHelper.getInstance().initSunmiPrinterService(activityPresenter.activity)

        activityPresenter.showProgress()
        // Launched on the fragment's lifecycleScope, so the fetch is cancelled with the fragment's
        // lifecycle.
        job = fragment.lifecycleScope.launch {
            //Get last created ticket id
            val ticketId = repository.getSavedCreatedTicketId()

            // Without a saved ticket id there is nothing to fetch, so the screen is left.
            if (ticketId == null) {
                backToPrevScreen()
                return@launch
            }

            val response =
                repository.receiveTicket(ticketId)
            // Results are applied on the main thread because they touch views; progress is hidden
            // on both success and failure.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed) {
                    // Only the first ticket in the response is used, and a null data list skips
                    // the display.
                    response.data?.get(0)?.let {
                        val responseData = ApiSetTicketResponse(
                            it.cod_tk,
                            it.linkFile,
                            it.strFile,
                            it.persone,
                            it.totale_prenotazione
                        )
                        // save the ticket PDF link for the print button
                        ticketPdfLink = it.linkFile

                        //Never forget to save the newly created ticket
                        repository.saveCreatedTicket(responseData)
                        displayData(
                            repository.getSelectedEvent(),
                            repository.getSelectedEventDate(),
                            responseData,
                            view
                        )
                    }

                    // The flag is set by printClicked; clearing it here means the dialog is
                    // offered once per print, not on every later load.
                    if (repository.getTicketSentStatus()){
                        repository.clearTicketSentStatus()
                        showDialogToNavigateAfterSent()
                    }

                } else {
                    // An auth error logs the user out instead of showing the server message.
                    if (response.isAuthError)
                        performLogout()
                    else
                        activityPresenter.activity.showError(response.message)
                }
            }
        }

    }

    /**
     * Same steps as loadAndDisplayData for a ticket already in hand, run synchronously with no
     * progress indicator or network call.
     */
    fun loadAndDisplayDataNew(
        view: FragmentEventsPurchaseSucceedBinding,
        json: ApiSetTicketResponse
    ) {
        //initializing printer service up front
        SunmiPrintHelper.getInstance().initSunmiPrinterService(activityPresenter.activity)

        // save the ticket PDF link for the print button
        ticketPdfLink = json.linkFile

        //Never forget to save the newly created ticket
        repository.saveCreatedTicket(json)
        displayData(
            repository.getSelectedEvent(),
            repository.getSelectedEventDate(),
            json,
            view
        )

        if (repository.getTicketSentStatus()){
            repository.clearTicketSentStatus()
            showDialogToNavigateAfterSent()
        }
    }

    /**
     * Yes returns to the previous screen, the home option pops back to eventsFragment, and cancel
     * only closes the dialog; each handler dismisses first so no dialog outlives the navigation.
     */
    fun showDialogToNavigateAfterSent(){
        val builder =  AlertDialog.Builder(activityPresenter.activity)
        val view = LayoutDialogBinding.inflate(activityPresenter.activity.layoutInflater)
        builder.setView(view.root)
        val dialog = builder.create()
        view.layoutAlertYes.setOnClickListener{
            dialog.dismiss()
            backToPrevScreen()
        }
        view.layoutAlertBackHome.setOnClickListener{
            dialog.dismiss()
            // false keeps eventsFragment itself on the stack, so it becomes the visible screen.
            navigator.popBackStack(R.id.eventsFragment, false)
        }

        view.layoutAlertCancel.setOnClickListener{
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Event data from the repository fills the view first, then any non-empty fragment argument
     * overwrites it.
     */
    private fun displayData(
        selectedEvent: ApiModelEventResponse?,
        selectedEventDate: ApiModelEventWithDateResponse?,
        ticketResponse: ApiSetTicketResponse,
        view: FragmentEventsPurchaseSucceedBinding
    ) {
        val imageUrl = selectedEvent?.image
        insertImageWithRoundedCornersToView(imageUrl, view.fragmentPurchaseSucceedImg)
        view.fragmentPurchaseSucceedTitle.text = selectedEvent?.name

        view.fragmentPurchaseSucceedDate.text = selectedEventDate?.data_ev?.getDateTitle()


        // For example, a "ticketsDate" argument of "12 May" replaces the date formatted from
        // data_ev; a null or empty argument leaves it.
        if (!fragment.arguments?.getString("ticketsDate").isNullOrEmpty()) {
            view.fragmentPurchaseSucceedDate.text = fragment.arguments?.getString("ticketsDate")
        }

        if (!fragment.arguments?.getString("ticketsTitle").isNullOrEmpty()) {
            view.fragmentPurchaseSucceedTitle.text = fragment.arguments?.getString("ticketsTitle")
        }

        // The image may be loaded twice, first from the selected event and then from this
        // argument, and the later load wins.
        if (!fragment.arguments?.getString("ticketsImage").isNullOrEmpty()) {
            val imageUrl = fragment.arguments?.getString("ticketsImage")
            insertImageWithRoundedCornersToView(imageUrl, view.fragmentPurchaseSucceedImg)
        }

        view.fragmentPurchaseSucceedTickets.text = ticketResponse.persone
        // The total is converted to a Double, formatted with formatMoney, and shown after a euro
        // sign.
        view.fragmentPurchaseSucceedTotal.text = "€" + ticketResponse.totale_prenotazione.toDouble().formatMoney()
    }

    fun sentViaWhatsapp() {
        navigator.navigate(R.id.action_eventsPurchaseSucceedFragment_to_sendToWhatsappFragment)

    }

    fun sentViaEmail() {
        navigator.navigate(R.id.action_eventsPurchaseSucceedFragment_to_sendToEmailFragment)
    }

    fun printClicked() {
        // Nothing to print until the ticket's PDF link has loaded.
        if (!::ticketPdfLink.isInitialized) return
        // Recording the send before printing lets the next load show the navigation dialog and
        // clear the flag.
        repository.setTicketStatusSent()
        disablePrintButtonForAWhile()
        handlePrintAndShowNextActionButton()
    }

    /**
     * Runs on its own Default-dispatcher scope rather than the fragment's, re-enabling the button
     * on the main thread after 1.5 s so repeated taps cannot start overlapping prints.
     */
    private fun disablePrintButtonForAWhile(){
        fragment.binding.fragmentPurchaseSucceedPrint.isEnabled = false
        CoroutineScope(Dispatchers.Default).launch {
            delay(1500L)
            withContext(Dispatchers.Main){
                fragment.binding.fragmentPurchaseSucceedPrint.isEnabled = true
            }
        }
    }

    private fun handlePrintAndShowNextActionButton() {

        // The file name is the current time in milliseconds, so each print writes a new file in
        // the cache dir.
        job = CoroutineScope(Dispatchers.IO).launch {
            // download the ticket PDF into the cache dir
            val file = File(activityPresenter.activity.cacheDir, Date().time.toString() + ".pdf")
            // ticketPdfLink is set by loadAndDisplayData or loadAndDisplayDataNew; printClicked
            // checks it first. A failed download ends the print with a toast.
            try {
                URL(ticketPdfLink).openStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(4 * 1024)
                        var byteCount: Int
                        // read returns -1 at end of stream; the also captures the count, so a
                        // partial last chunk writes only the bytes actually read.
                        while (input.read(buffer).also { byteCount = it } != -1) {
                            output.write(buffer, 0, byteCount)
                        }
                        output.flush()
                    }
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(activityPresenter.activity, "Printing error", Toast.LENGTH_SHORT).show()
                }
                return@launch
            }

            // bitmap
            val fileDescriptor =
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            // Only page 0 is opened, so only the first page of the ticket is printed.
            val pdfRenderer = PdfRenderer(fileDescriptor)
            val page = pdfRenderer.openPage(0)

            // 300%
            val bitmap = Bitmap.createBitmap(
                page.width * 3,
                page.height * 3,
                Bitmap.Config.ARGB_8888
            )

            // A new ARGB bitmap starts transparent; filling it white first gives areas the page
            // does not paint a white background.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
            page.close()
            pdfRenderer.close()

            // The 600x900 example becomes 400x600 here.
            val printBitmap = bitmap.scaleImage()

            withContext(Dispatchers.Main) {
                //print

                try{
                    SunmiPrintHelper.getInstance().printBitmap(printBitmap, activityPresenter.activity)
                }catch (e: Exception){
                    Toast.makeText(activityPresenter.activity, "Printing error", Toast.LENGTH_SHORT).show()
                }

                // Feeding is in its own try, so paper still advances when printing throws; the
                // dialog is shown either way.
                try{
                    SunmiPrintHelper.getInstance().feedPaper()
                }catch (e:Exception){
                    Toast.makeText(activityPresenter.activity, "Error", Toast.LENGTH_SHORT).show()
                }

                showDialogToNavigateAfterSent()
            }

        }
    }

    // crops the bitmap to the sampled non-white area, with a margin
    private fun Bitmap.cutBitmap(): Bitmap {
        // Bounds start at opposite extremes, so the first non-white sample sets all four.
        var smallX = this.width - 1
        var smallY = this.height - 1
        var largeX = 0
        var largeY = 0

        // Samples about 100 points per axis; a 1200-pixel-wide bitmap gives a step of 12.
        val stepX = this.width / 100
        val stepY = this.height / 100

        for (x in 0 until this.width step stepX) {
            for (y in 0 until this.height step stepY) {
                val pixel = this.getPixel(x, y)
                if (pixel != Color.WHITE) {
                    if (x < smallX) smallX = x
                    if (y < smallY) smallY = y
                    if (x > largeX) largeX = x
                    if (y > largeY) largeY = y
                }
            }
        }
        // Adds one step of margin on each side and three extra steps at the bottom; with smallX
        // 120, largeX 960 and step 12, the crop starts at x 108 and is 864 wide.
        return Bitmap.createBitmap(
            this,
            smallX - stepX,
            smallY - stepY,
            largeX + stepX - (smallX - stepX),
            largeY + stepY - (smallY - stepY) + stepY * 3
        )
    }

    private fun Bitmap.scaleImage() : Bitmap{
        // scale image to fit
        val resizeWidth = 400

        // Multiplying before dividing keeps the integer height accurate; a 1800x2700 bitmap scales
        // to 400x600, preserving the aspect ratio.
        val scaledHeight = this.height * resizeWidth / this.width
        return Bitmap.createScaledBitmap(this, resizeWidth, scaledHeight, false)
    }
}
