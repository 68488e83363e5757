/*
 * Drives a ticket purchase screen: it reads the selected event and date from the repository, shows
 * prices and sold-out states, lets the user type a ticket count on a keypad, and submits the sale.
 * initViews must run before loadAndDisplayData, because loading reads buttonVip, which
 * initPriceSwitcher assigns. The keypad, the type buttons and the loaded date share ticketType,
 * ticketsLimit and currentCost: each typed digit and each type switch caps the count at
 * ticketsLimit and recomputes currentCost. The order button leads through two confirmation dialogs
 * to performSale, which sends the request in the fragment's lifecycle scope and, on success,
 * navigates on with the created ticket as JSON.
 */
package mt.think.lifeevents.ui.main_events_purchase

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.lifeevents.R
import mt.think.lifeevents.databinding.FragmentEventsPurchaseBinding
import mt.think.lifeevents.databinding.LayoutDialogConfirmBinding
import mt.think.lifeevents.repository.data_models.api_models.ApiCreateTicketRequest
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventWithDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiSetTicketResponse
import mt.think.lifeevents.repository.data_models.api_models.TicketType
import mt.think.lifeevents.utils.formatMoney
import mt.think.lifeevents.utils.getDateTitle
import mt.think.lifeevents.utils.ui_parents.BaseFragmentPresenter

/**
 * Holds the purchase state between calls; the lateinit views and buttons are readable only after
 * initViews, and event and date only after loadAndDisplayData.
 */
class EventPurchasePresenter(fragment: EventPurchaseFragment) :
    BaseFragmentPresenter<Any, FragmentEventsPurchaseBinding>(fragment) {
    private lateinit var priceField: TextView
    private lateinit var ticketsField: TextView
    private lateinit var phoneField: EditText

    private var ticketPriceRegular = 0.0
    private var ticketPriceVip = 0.0
    /**
     * Cap used by addNumber and clampTicketsToLimit; it holds the seat count of whichever ticket
     * type is selected.
     */
    private var ticketsLimit = 0
    private var regularTicketsLimit = 0
    private var vipTicketsLimit = 0

    /**
     * Last computed total, shown in the first confirmation dialog and sent as tot_tk.
     */
    private var currentCost = 0.0

    /**
     * Selected ticket type; it decides which price calculateAndShowNewPrice uses and which textVal
     * performSale sends as tipo_tk.
     */
    private var ticketType = TicketType.STANDART
    private var ticketTypeString = "Regular"

    private lateinit var buttonVip: TextView
    private lateinit var buttonRegular: TextView

    private lateinit var event: ApiModelEventResponse
    private lateinit var date: ApiModelEventWithDateResponse

    /**
     * Fills the screen from the repository's selected event and date, and sets the starting limit
     * and ticket type.
     */
    fun loadAndDisplayData(view: FragmentEventsPurchaseBinding) {
        activityPresenter.hideBottomNavigation()

        try {
            // The !! turns a missing selection into a NullPointerException, which the catch below
            // handles by going back.
            event = repository.getSelectedEvent()!!
            date = repository.getSelectedEventDate()!!

            ticketPriceRegular = date.prezzo.toDouble()
            ticketPriceVip = date.prezzo_vip.toDouble()

            Log.d("piing", "server: ${date.prezzo_vip}")
            Log.d("piing", "ui: ${ticketPriceVip}")

            // A VIP price of zero hides the VIP button, which also skips the VIP sold-out handling
            // below because that handling checks isVisible.
            if (ticketPriceVip == 0.0) {
                buttonVip.visibility = View.GONE
            } else {
                buttonVip.visibility = View.VISIBLE
            }

            ticketsLimit = date.posti_disponibili
            vipTicketsLimit = date.posti_disp_vip
            regularTicketsLimit = date.posti_disponibili

            view.fragmentPurchaseRegular.text =
                "€${formatMoney(ticketPriceRegular)} " + getResString(R.string.regular)
            view.fragmentPurchaseVip.text =
                "€${formatMoney(ticketPriceVip)} " + getResString(R.string.vip)

            view.fragmentEventPurchaseTitle.text = event.name
            view.fragmentEventPurchaseDate.text =
                getDateTitle(date.data_ev) + ", ${date.ora}"

            Log.e(
                "MWPKAMPWDAPWKMD",
                "${date.disponibile}\n${date.posti_disponibili}\n${date.posti_disp_vip}"
            )

            // With no VIP seats left and VIP offered, the VIP option is marked sold out and made
            // unclickable, and Regular is selected.
            if (date.posti_disp_vip == 0) {
                if (buttonVip.isVisible) {
                    view.fragmentPurchaseVipSoldOut.visibility = View.VISIBLE
                    buttonVip.isClickable = false
                    ticketsLimit = date.posti_disponibili
                    selectRegular()
                }
            }

            // With no regular seats left, VIP is selected instead; if both counts are zero, both
            // blocks run and VIP ends up selected with a limit of zero.
            if (date.posti_disponibili == 0) {
                view.fragmentPurchaseRegularSoldOut.visibility = View.VISIBLE
                buttonRegular.isClickable = false
                ticketsLimit = date.posti_disp_vip
                selectVip()
            }
        } catch (e: NullPointerException) {
            // selected event or date is missing, go back
            backToPrevScreen()
        }
    }

    /**
     * Binds the fields and listeners; it must run before loadAndDisplayData and before any keypad
     * press, since those read the lateinit views.
     */
    fun initViews(view:FragmentEventsPurchaseBinding){
        priceField = view.fragmentPurchaseEuro
        ticketsField = view.fragmentPurchaseTickets
        phoneField = view.fragmentPurchasePhone

        initCalculator(view)
        initPriceSwitcher(view)
        view.fragmentPurchaseOrder.setOnClickListener {
            orderClicked()
        }
    }

    /**
     * First of two confirmation steps; the title shows the typed count and currentCost, for
     * example a count of 3 and a cost of 75.0.
     */
    private fun orderClicked() {
        val confirmDialog = androidx.appcompat.app.AlertDialog.Builder(
            activityPresenter.activity
        )
        val rootBinding =
            LayoutDialogConfirmBinding.inflate(activityPresenter.activity.layoutInflater)
        confirmDialog.setView(rootBinding.root)
        val confirm = confirmDialog.create()

        rootBinding.layoutAlertTitle.text =
            "Are you sure you want to buy ${ticketsField.text} tickets for €${formatMoney(currentCost)}?"

        // Confirming dismisses this dialog and opens the second confirmation; only that second
        // dialog starts the sale.
        rootBinding.layoutAlertConfirm.setOnClickListener {
            confirm.dismiss()
            orderConfirmation()
        }
        rootBinding.layoutAlertCancel.setOnClickListener {
            confirm.dismiss()
        }
        confirm.show()
    }

    private fun orderConfirmation() {
        val confirmDialog = androidx.appcompat.app.AlertDialog.Builder(
            activityPresenter.activity
        )
        val rootBinding =
            LayoutDialogConfirmBinding.inflate(activityPresenter.activity.layoutInflater)
        confirmDialog.setView(rootBinding.root)
        val confirm = confirmDialog.create()

        rootBinding.layoutAlertTitle.text = "Do you confirm?"

        rootBinding.layoutAlertConfirm.setOnClickListener {
            confirm.dismiss()
            performSale()
        }
        rootBinding.layoutAlertCancel.setOnClickListener {
            confirm.dismiss()
        }
        confirm.show()
    }

    /**
     * Sends the sale with the current count, type, total and phone; the progress indicator stays
     * up until the response arrives.
     */
    private fun performSale() {
        activityPresenter.showProgress()

        setJob(fragment.lifecycleScope.launch {
            // qta is the keypad text as typed, and tot_tk is currentCost through Double.toString,
            // so 75.0 is sent as "75.0".
            val request = ApiCreateTicketRequest(
                qta = ticketsField.text.toString(),
                dt_id = date.data_id,
                ev_id = event.id,
                tipo_tk = if(ticketType == TicketType.STANDART) TicketType.STANDART.textVal else TicketType.VIP.textVal,
                tot_tk = currentCost.toString(),
                phone = phoneField.text.toString()
            )

            val response = repository.performSale(request)

            // The UI updates and the navigation below run on the main thread.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                // On success the first item of data is used: its cod_tk is stored as the created
                // ticket id, and the whole item goes to the next screen as JSON under "jsonData".
                // Auth failures log out; any other failure shows the server message.
                if (response.isSucceed) {
                    // set order id, which is given here
                    repository.saveCreatedTicketId(response.data!![0].cod_tk)

                    // clear the ticket sent status left from a previous purchase
                    repository.clearTicketSentStatus()

                    val json =
                        Gson().toJson(response.data!![0], ApiSetTicketResponse::class.java)

                    Log.e("LATWAFASV", json.toString())

                    navigator.navigate(
                        R.id.action_eventsPurchaseFragment_to_eventsPurchaseSucceedFragment,
                        bundleOf("jsonData" to json)
                    )
                } else if (response.isAuthError) {
                    performLogout()
                } else {
                    activityPresenter.activity.showError(response.message)
                }
            }
        })
    }

    /**
     * Digit keys append to the count, and backspace removes its last digit.
     */
    private fun initCalculator(view: FragmentEventsPurchaseBinding) {
        view.fragmentPurchase1.setOnClickListener { addNumber(1) }
        view.fragmentPurchase2.setOnClickListener { addNumber(2) }
        view.fragmentPurchase3.setOnClickListener { addNumber(3) }
        view.fragmentPurchase4.setOnClickListener { addNumber(4) }
        view.fragmentPurchase5.setOnClickListener { addNumber(5) }
        view.fragmentPurchase6.setOnClickListener { addNumber(6) }
        view.fragmentPurchase7.setOnClickListener { addNumber(7) }
        view.fragmentPurchase8.setOnClickListener { addNumber(8) }
        view.fragmentPurchase9.setOnClickListener { addNumber(9) }
        view.fragmentPurchase0.setOnClickListener { addNumber(0) }
        view.fragmentPurchaseBackspace.setOnClickListener { removeLastNumber() }
    }

    /**
     * Removing the only digit resets the count and price text to "0" and disables ordering.
     * Otherwise the last digit is dropped, so "12" becomes "1"; because addNumber never stores
     * leading zeros, the shorter number is nonzero and ordering stays enabled.
     */
    private fun removeLastNumber() {
        val curr = ticketsField.text.toString()
        if (curr.length == 1) {
            ticketsField.text = "0"
            priceField.text = "0"
            updateOrderButtonState(false)
            return
        }
        updateOrderButtonState(true)
        ticketsField.text = curr.substring(0, curr.length - 1)

        calculateAndShowNewPrice()
    }

    private fun updateOrderButtonState(isEnable: Boolean) {
        // The binding getter throws once the fragment's view is gone.
        with(fragment.binding) {
            fragmentPurchaseOrder.isEnabled = isEnable
        }
    }

    /**
     * Appends the digit and caps the result at ticketsLimit. toInt drops the leading zero, so "0"
     * followed by 5 gives 5; with a limit of 10, "1" followed by 2 gives 12, which is stored as
     * 10. Ordering is enabled only for a nonzero count.
     */
    private fun addNumber(newNumber: Int) {
        var futureNewNumberString = ticketsField.text.toString() +
            newNumber.toString()
        var futureNewNumber = futureNewNumberString.toInt()
        if (futureNewNumber > ticketsLimit) {
            futureNewNumber = ticketsLimit
        }
        ticketsField.text = futureNewNumber.toString()

        updateOrderButtonState(futureNewNumber != 0)

        calculateAndShowNewPrice()
    }

    /**
     * Multiplies the count by the price of the selected type and keeps the product in currentCost,
     * so 3 tickets at a VIP price of 25.0 give 75.0. The field must hold a whole number or toInt
     * throws.
     */
    private fun calculateAndShowNewPrice() {
        val ticketsCount = ticketsField.text.toString().toInt()
        val ticketPrice = if (ticketType == TicketType.STANDART) {
            ticketPriceRegular
        } else {
            ticketPriceVip
        }
        currentCost = ticketPrice * ticketsCount.toDouble()
        priceField.text = formatMoney(currentCost)
    }

    /**
     * Assigns the type buttons that loadAndDisplayData reads, and wires them to switch the ticket
     * type.
     */
    private fun initPriceSwitcher(view: FragmentEventsPurchaseBinding) {
        buttonVip = view.fragmentPurchaseVip
        buttonRegular = view.fragmentPurchaseRegular

        buttonVip.setOnClickListener { selectVip() }
        buttonRegular.setOnClickListener { selectRegular() }
    }

    /**
     * Switching type resets the limit and lowers a typed count above it to the new limit.
     */
    private fun selectRegular() {
        ticketType = TicketType.STANDART
        // The regular limit comes from posti_disponibili.
        ticketsLimit = date.posti_disponibili
        ticketTypeString = "Regular"
        setRegularSelected()
        clampTicketsToLimit()
    calculateAndShowNewPrice()
    }

    /**
     * Mirrors selectRegular for VIP, with posti_disp_vip as the limit.
     */
    private fun selectVip() {
        ticketType = TicketType.VIP
        ticketsLimit = date.posti_disp_vip
        ticketTypeString = "VIP"
        setVipSelected()
        clampTicketsToLimit()
        calculateAndShowNewPrice()
    }

    /**
     * Lowers a count above the new limit to the limit, so 8 becomes 5 when the limit is 5. A limit
     * of 0 sets "0" and disables ordering. A count within the limit leaves the button state as it
     * is.
     */
    private fun clampTicketsToLimit() {
        if (ticketsField.text.toString().toInt() > ticketsLimit) {
            ticketsField.text = ticketsLimit.toString()
            updateOrderButtonState(ticketsLimit != 0)
        }
    }

    private fun setRegularSelected() {
        setViewActive(buttonRegular)
        setViewUnActive(buttonVip)
    }

    private fun setVipSelected() {
        setViewActive(buttonVip)
        setViewUnActive(buttonRegular)
    }

    /**
     * The selected look uses the alternate text color on the filled accent shape; setViewUnActive
     * restores the plain look.
     */
    private fun setViewActive(view: TextView) {
        view.setTextColor(
            fragment.requireContext().resources.getColor(R.color.text_main_alternative)
        )
        view.setBackgroundResource(R.drawable.shape_rounded_rectangle_stroke_filled_accent)
    }

    private fun setViewUnActive(view: TextView) {
        view.setTextColor(
            fragment.requireContext().resources.getColor(R.color.text_main)
        )
        view.setBackgroundResource(R.drawable.shape_rounded_rectangle_stroke)
    }

}
