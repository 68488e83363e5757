/*
 * Drives the app's tasks end to end against the in-process server: login, the events list and
 * search, event dates, selling, sending and printing a ticket, sales, sold tickets, receipts,
 * profile and offline handling. Each test builds its own start state with the AppTest helpers,
 * mostly loggedIn or sell. It then checks screen texts, the navigation destination and, where the
 * app changes server data, the server's recorded tickets, mails or collections. Some tests call
 * the server directly with post to change state behind the app's back, such as ending the session
 * or taking seats, and check how the app reacts.
 */
package mt.think.lifeevents

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import javax.imageio.ImageIO
import mt.think.lifeevents.repository.LocalStorage
import mt.think.lifeevents.repository.Repository
import mt.think.lifeevents.ui.offline_activity.OfflineActivity
import mt.think.lifeevents.utils.printer_related.SunmiPrintHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** One test for each job the app does, driving it from MainActivity as a user does. */
class JobsTest : AppTest() {

    /** Sells [count] regular tickets of the Summer Concert's first date and waits for the ticket screen. */
    private fun sell(count: String) {
        loggedIn()
        openDate("Summer Concert", "Saturday, 12 Jun 2027", R.id.eventsPurchaseFragment)
        // Each character is tapped as a keypad key, so "12" presses 1 and then 2.
        count.forEach { key(it.toString()) }
        type(R.id.fragment_purchase_phone, "+35699123456")
        click(R.id.fragment_purchase_order)
        // The order needs two confirmations. The test confirms the first dialog, waits for the
        // second one by its title, and confirms again.
        clickInDialog(R.id.layout_alert_confirm)
        waitUntil("second confirmation") { dialogText(R.id.layout_alert_title) == "Do you confirm?" }
        clickInDialog(R.id.layout_alert_confirm)
        // Reaching the ticket screen shows the sale went through.
        waitForScreen(R.id.eventsPurchaseSucceedFragment)
    }

    /**
     * The after-sent dialog is recognised by its back-home button, not by its title.
     */
    private fun waitForAfterSentDialog() = waitUntil("after-sent dialog") { dialog()?.findViewById<View>(R.id.layout_alert_back_home) != null }

    private fun openTicketsSold(event: String) {
        click(R.id.salesFragment)
        waitUntil("sales rows") { rows(R.id.fragment_sales_rv).any { event in texts(it) } }
        // Taps the sold-tickets control inside the event's row, not the row itself.
        rows(R.id.fragment_sales_rv).first { event in texts(it) }.findViewById<View>(R.id.item_sales_sold_tickets).performClick()
        waitForScreen(R.id.ticketsSoldFragment)
        waitUntil("sold tickets") { rows(R.id.fragment_tickets_sold_rv).isNotEmpty() }
    }

    @Test
    fun startChecksTheStoredSession() {
        launch()
        // Right after launch, the splash screen is current, and with no stored session it then
        // moves on to login.
        assertEquals(R.id.splashFragment, screen())
        waitForScreen(R.id.loginFragment)
        loggedIn()
        // The second launch finds the session that loggedIn saved and skips the login screen.
        launch()
        waitForScreen(R.id.eventsFragment)
    }

    @Test
    fun logIn() {
        val httpLog = StringBuilder()
        // Captures whatever OkHttp writes through the java.util.logging logger of this name, so
        // its output can be searched later.
        val okHttpLogger = Logger.getLogger("okhttp3.OkHttpClient")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { httpLog.append(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLogger.addHandler(handler)
        launch()
        waitForScreen(R.id.loginFragment)
        type(R.id.fragment_login_username, "staff@lifeevents.example")
        type(R.id.fragment_login_pass, "wrong")
        click(R.id.fragment_login_sign_in)
        waitUntil("error") { dialogText(R.id.layout_alert_subtitle) == "Wrong email or password" }
        val firstError = dialog()!!
        // An empty password gives a different error from a wrong one, so the two dialogs can be
        // told apart.
        type(R.id.fragment_login_pass, "")
        click(R.id.fragment_login_sign_in)
        waitUntil("error") { dialogText(R.id.layout_alert_subtitle) == "Email and password are required" }
        val secondError = dialog()!!
        check(firstError.findViewById<View>(R.id.layout_alert_ok).performClick())
        // Dismissing the first dialog must leave the second one showing, so each error has its own
        // dialog.
        assertEquals(false to true, firstError.isShowing to secondError.isShowing)
        loggedIn()
        okHttpLogger.removeHandler(handler)
        assertEquals(View.VISIBLE, view<View>(R.id.activity_main_bottom_navigation).visibility)
        // Neither the password nor the Authorization value reaches the log.
        val logs = httpLog.toString() + ShadowLog.getLogsForTag("Ok2Curl").joinToString { it.msg }
        // "secret" is the password that loggedIn types, and the check covers both the captured
        // HTTP log and the curl lines.
        assertFalse(logs, "secret" in logs || "Bearer" in logs)
    }

    @Test
    fun eventsListAndExpiredSession() {
        loggedIn()
        waitUntil("events") { rows(R.id.fragment_events_rv).size == 3 }
        // Events are shown in a two-column grid.
        assertEquals(2, (view<RecyclerView>(R.id.fragment_events_rv).layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Summer Concert", "Jazz Night", "Comedy Show"), rows(R.id.fragment_events_rv).flatMap { texts(it) })
        // Ends the session on the server directly, so the app's stored token is no longer valid.
        // Leaving the tab and coming back reloads the events, and the app must then return to
        // login.
        post("apiV2/login/logout", """{"token":"${userToken()}"}""")
        click(R.id.profileFragment)
        click(R.id.eventsFragment)
        waitForScreen(R.id.loginFragment)
    }

    @Test
    fun searchEvents() {
        loggedIn()
        waitUntil("events") { rows(R.id.fragment_events_rv).size == 3 }
        // A mixed-case partial query shows that matching ignores case and works on substrings.
        view<SearchView>(R.id.fragmentOutletsMapSearch).setQuery("jAZ", false)
        waitUntil("filtered") { rows(R.id.fragment_events_rv).flatMap { texts(it) } == listOf("Jazz Night") }
        // An empty query must bring back all three events.
        view<SearchView>(R.id.fragmentOutletsMapSearch).setQuery("", false)
        waitUntil("restored") { rows(R.id.fragment_events_rv).size == 3 }
    }

    @Test
    fun eventDates() {
        loggedIn()
        openEvent("Summer Concert")
        assertEquals("Summer Concert", view<TextView>(R.id.fragment_event_details_name).text.toString())
        // The first date stands alone under UPCOMING, the others follow under month headers in
        // date order, and a date with no seats left shows Sold out.
        assertEquals(
            listOf("UPCOMING", "Saturday, 12 Jun 2027, 21:00", "June, 2027", "Saturday, 19 Jun 2027, 21:00", "Sold out",
                "July, 2027", "Saturday, 03 Jul 2027, 21:00"),
            rows(R.id.fragment_event_details_rv).flatMap { texts(it) })
    }

    @Test
    fun dateRecheckedBeforeSale() {
        loggedIn()
        // That date opens the sold-out screen straight away.
        openDate("Summer Concert", "Saturday, 19 Jun 2027", R.id.eventsSoldOutFragment)
        click(R.id.fragment_sold_back)
        waitForScreen(R.id.eventDetailsFragment)
        // Buys 50 regular and 10 VIP seats of the first date directly on the server, while the app
        // still shows that date as available.
        post("apiV2/ticket/setTicket", """{"token":"${userToken()}","qta":"50","dt_id":"11","ev_id":"1","tipo_tk":"S"}""")
        post("apiV2/ticket/setTicket", """{"token":"${userToken()}","qta":"10","dt_id":"11","ev_id":"1","tipo_tk":"V"}""")
        // The list still offers this date, so tapping it must recheck availability with the server
        // and open the sold-out screen instead of the purchase screen.
        tapDate("Saturday, 12 Jun 2027", R.id.eventsSoldOutFragment)
    }

    @Test
    fun sellTickets() {
        sell("3")
        assertEquals("3", view<TextView>(R.id.fragment_purchase_succeed_tickets).text.toString())
        // Three tickets total €75.00, so one regular ticket costs €25.00 in the server's data.
        assertEquals("€75.00", view<TextView>(R.id.fragment_purchase_succeed_total).text.toString())
        val ticket = server.tickets.last()
        // The server recorded date id 11, ticket type S and the phone number typed in sell.
        assertEquals(listOf("11", "S", "+35699123456"), listOf(ticket.data_id, ticket.tipo, ticket.phone))
        // A new Repository has an empty cache and reads the ticket id back from storage.
        assertEquals(ticket.cod_tk, Repository(activity).getSavedCreatedTicketId())
        // Free seats drop by the three sold, to 47, which means the date started with 50.
        assertTrue(post("apiV2/events/getDisponibileEV", """{"token":"${userToken()}","ev_id":"1","dt_id":"11"}""")
            .contains("\"posti_disponibili\":47"))
    }

    @Test
    fun ticketScreen() {
        sell("2")
        assertEquals(listOf("Summer Concert", "Saturday, 12 Jun 2027"),
            listOf(R.id.fragment_purchase_succeed_title, R.id.fragment_purchase_succeed_date).map { view<TextView>(it).text.toString() })
        openTicketsSold("Summer Concert")
        // Opening a sold ticket from the list must load its data into the same ticket screen. Two
        // tickets at €25.00 give the €50.00 waited for below.
        rows(R.id.fragment_tickets_sold_rv)[0].performClick()
        waitForScreen(R.id.eventsPurchaseSucceedFragment)
        // The ticket's data arrives after the screen change, so the test polls for it.
        waitUntil("ticket loaded") { view<TextView>(R.id.fragment_purchase_succeed_total).text.toString() == "€50.00" }
        assertEquals("2", view<TextView>(R.id.fragment_purchase_succeed_tickets).text.toString())
        assertEquals("Summer Concert", view<TextView>(R.id.fragment_purchase_succeed_title).text.toString())
    }

    @Test
    fun sendByEmail() {
        sell("1")
        click(R.id.fragment_purchase_succeed_email)
        waitForScreen(R.id.sendToEmailFragment)
        type(R.id.fragment_email_field, "buyer@example.com")
        click(R.id.fragment_email_send)
        waitForScreen(R.id.eventsPurchaseSucceedFragment)
        // The after-sent dialog appears once the app is back on the ticket screen.
        waitForAfterSentDialog()
        // single fails unless exactly one mail was recorded.
        val mail = server.mails.single()
        assertEquals(listOf("buyer@example.com", server.tickets.last().cod_tk), listOf(mail.email, mail.cod_tk))
    }

    @Test
    fun sendByWhatsapp() {
        sell("1")
        click(R.id.fragment_purchase_succeed_whatsapp)
        waitForScreen(R.id.sendToWhatsappFragment)
        type(R.id.fragment_mobile_field, "35699123456")
        click(R.id.fragment_mobile_send)
        waitForScreen(R.id.eventsPurchaseSucceedFragment)
        waitForAfterSentDialog()
        // Robolectric records the started intent instead of opening an app, so its link can be
        // read back.
        val sent = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("35699123456", sent.getQueryParameter("phone"))
        // The text parameter is the ticket's PDF link, built from the server's base URL and the
        // ticket code.
        assertEquals("${server.baseUrl}tickets/${server.tickets.last().cod_tk}.pdf", sent.getQueryParameter("text"))
    }

    @Test
    fun printTicket() {
        sell("1")
        val printer = SunmiPrintHelper.getInstance()
        // The feed count is taken before printing, so exactly one new feed can be checked.
        val feeds = printer.paperFeeds
        click(R.id.fragment_purchase_succeed_print)
        waitForAfterSentDialog()
        assertEquals(feeds + 1, printer.paperFeeds)
        // The most recently modified file in the printer's folder is the printed image.
        val printed = printer.folder!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        assertEquals(400, ImageIO.read(printed).width)
        // With the server stopped, a second print must fail and show the error toast.
        server.stop()
        click(R.id.fragment_purchase_succeed_print)
        waitUntil("print error") { ShadowToast.getTextOfLatestToast() == "Printing error" }
    }

    @Test
    fun sales() {
        loggedIn()
        click(R.id.salesFragment)
        // Four rows: two date headers, each followed by its sale row.
        waitUntil("sales rows") { rows(R.id.fragment_sales_rv).size == 4 }
        // The €66.00 total is the €30.00 paid plus the €36.00 pending.
        assertEquals(listOf("€66.00", "€30.00", "€36.00"),
            listOf(R.id.fragment_sales_total, R.id.fragment_sales_paid, R.id.fragment_sales_pending).map { view<TextView>(it).text.toString() })
        val rows = rows(R.id.fragment_sales_rv)
        // The sale row sits right after its date header, hence the + 1.
        val comedy = rows[rows.indexOfFirst { texts(it) == listOf("Saturday, 24 Apr 2027") } + 1]
        val jazz = rows[rows.indexOfFirst { texts(it) == listOf("Saturday, 08 May 2027") } + 1]
        assertEquals(listOf("Comedy Show", "19:30", "Standard", "3", "VIP", "0", "People", "3", "Total", "€36.00", "Tickets sold"), texts(comedy))
        val color = { row: View -> row.findViewById<TextView>(R.id.item_sales_total).currentTextColor }
        // The total's colour separates the settled Jazz sale from the unsettled Comedy sale.
        assertEquals(ContextCompat.getColor(activity, R.color.saldato_true_total_sale), color(jazz))
        assertEquals(ContextCompat.getColor(activity, R.color.saldato_false_total_sale), color(comedy))
    }

    @Test
    fun ticketsSoldForADate() {
        loggedIn()
        openTicketsSold("Jazz Night")
        assertEquals("Jazz Night", view<TextView>(R.id.fragment_tickets_sold_name).text.toString())
        // single fails unless exactly one sold ticket is listed for that date.
        assertEquals(listOf("TK1001", "2026-12-01", "2", "S", "Total", "€30.00"), texts(rows(R.id.fragment_tickets_sold_rv).single()))
    }

    @Test
    fun receipts() {
        loggedIn()
        click(R.id.receiptsFragment)
        waitUntil("receipts") { rows(R.id.fragment_receipts_rv).size == 2 }
        assertEquals(listOf("€2,000.00", "3 days"),
            listOf(R.id.fragment_receipts_plafond, R.id.fragment_receipts_day_limit).map { view<TextView>(it).text.toString() })
        val (confirmed, open) = rows(R.id.fragment_receipts_rv)
        assertEquals(listOf("Confirmed", "Amount", "€30.00", "2026-12-01 18:00:00", "Confirmed on", "2026-12-02"), texts(confirmed))
        assertEquals(listOf("Not Confirmed", "Amount", "€36.00", "2026-12-02 18:00:00", "Confirm"), texts(open))
        // A row first bound to the open receipt, then recycled for the confirmed one.
        val receipts = view<RecyclerView>(R.id.fragment_receipts_rv)
        val holder = receipts.adapter!!.createViewHolder(receipts, 0)
        receipts.adapter!!.bindViewHolder(holder, 1)
        // The same holder is bound to the open receipt and then to the confirmed one. The
        // confirmed-on views must become visible again and the confirm button hidden, so a
        // recycled row keeps nothing from its earlier binding.
        receipts.adapter!!.bindViewHolder(holder, 0)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.item_receipt_confirmed_on_text,
            R.id.item_receipt_confirmed_on_date, R.id.item_receipt_confirm_button).map { holder.itemView.findViewById<View>(it).visibility })
        open.findViewById<View>(R.id.item_receipt_confirm_button).performClick()
        clickInDialog(R.id.layout_alert_confirm)
        // After confirming, the list reloads and the second row must now read Confirmed.
        waitUntil("reloaded") { rows(R.id.fragment_receipts_rv).size == 2 && "Confirmed" == texts(rows(R.id.fragment_receipts_rv)[1])[0] }
        assertTrue(server.collections.all { it.confirmed != null })
    }

    @Test
    fun profile() {
        loggedIn()
        val token = userToken()
        click(R.id.profileFragment)
        waitUntil("profile") { texts().containsAll(listOf("Box Office Staff", "staff@lifeevents.example")) }
        // Registers an app that handles mailto with ACTION_SENDTO, so contact-us has something to
        // start.
        val mailApp = ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "Mail" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        click(R.id.fragment_profile_contact_us)
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        click(R.id.fragment_profile_logout)
        clickInDialog(R.id.layout_alert_confirm)
        waitForScreen(R.id.loginFragment)
        // Logout must also end the session on the server. The test polls because that may happen
        // after the screen has already changed.
        waitUntil("server told") { post("apiV2/login/validToken", """{"token":"$token"}""").contains("\"status\":false") }
        // Logout also clears the stored login data.
        assertNull(LocalStorage(activity).getLoginData())
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing back on the login screen after logout closes the app instead of returning to a
        // logged-in screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offline() {
        loggedIn()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the connection can be restored later in the test.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        // With no active network, this broadcast must make MainActivity start OfflineActivity.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OfflineActivity::class.java.name, started.component!!.className)
        // Robolectric only records started activities, so the recorded intent is launched by hand.
        val offline = Robolectric.buildActivity(OfflineActivity::class.java, started).setup().get()
        connectivity.setActiveNetworkInfo(network)
        offline.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // Restoring the network and broadcasting again must close the offline screen.
        assertTrue(offline.isFinishing)
    }
}
