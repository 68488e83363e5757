/*
 * Robolectric tests that pin down rules of the app below the screen flows: how event dates are
 * grouped for display, how the purchase keypad caps and prices tickets, how sold-out ticket types
 * are shown, how sales totals become rows, and how network and token failures become failed
 * results. Some tests build API models by hand and call Repository or the list helper directly.
 * Others drive the running app against the BoxOfficeServer held in `server`, so a test that swaps
 * that server must also repoint lifeevents.baseUrl before the app signs in.
 */
package mt.think.lifeevents

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import boxoffice.BoxOfficeServer
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import mt.think.lifeevents.repository.Repository
import mt.think.lifeevents.repository.data_models.api_models.ApiGetTotalsSaleEventModel
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelEventWithDateResponse
import mt.think.lifeevents.repository.data_models.api_models.ApiModelLoginReponse
import mt.think.lifeevents.repository.data_models.api_models.ApiResponse
import mt.think.lifeevents.repository.data_models.api_models.UNDEFINED_ERROR
import mt.think.lifeevents.repository.data_models.ui_models.SalesEventType
import mt.think.lifeevents.repository.eventDetailsFormListToDisplay
import mt.think.lifeevents.repository.LocalStorage
import mt.think.lifeevents.utils.INTERNET_CONNECTION_ERROR
import mt.think.lifeevents.utils.performWithErrorHandling
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** The rules, branches and error paths that the jobs rest on. */
class RulesTest : AppTest() {

    /**
     * Builds a date response whose second argument the list reads as data_id, on the given day;
     * every date is at 21:00 and the other fields stay fixed, so only order and grouping vary.
     */
    private fun date(id: String, day: String) =
        ApiModelEventWithDateResponse("1", id, "", "", "", 5, 0, 5, 0, "", "", 0, day, "21:00", "25.00", "0")

    private fun shown(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun datesListKeepsTheNextDateApartAndGroupsTheRestByMonthInOrder() {
        launch()
        // The server sends the latest date first.
        val rows = eventDetailsFormListToDisplay(arrayListOf(date("4", "2027-08-01"), date("3", "2027-06-20"),
            date("2", "2027-07-05"), date("1", "2027-06-10")))
        // The earliest date (10 Jun, id 1) comes alone under UPCOMING, and the later dates follow
        // under one title per month in date order; 10 Jun is not repeated under June, so June
        // holds only 20 Jun.
        assertEquals(listOf("UPCOMING", "Thursday, 10 Jun 2027, 21:00", "June, 2027", "Sunday, 20 Jun 2027, 21:00",
            "July, 2027", "Monday, 05 Jul 2027, 21:00", "August, 2027", "Sunday, 01 Aug 2027, 21:00"), rows.map { it.title })
        // Title rows and date rows alternate here only because each month has one remaining date.
        assertEquals(listOf(true, false, true, false, true, false, true, false), rows.map { it.typeIsTitle })
        // rows[1] is the date row under UPCOMING; its id shows that the earliest date was chosen,
        // not the first one sent.
        assertEquals("1", rows[1].data_id)
    }

    @Test
    fun keypadIsCappedAtTheSeatsLeftAndPricesTheSelectedType() {
        loggedIn()
        openDate("Summer Concert", "Saturday, 12 Jun 2027", R.id.eventsPurchaseFragment)
        assertFalse(view<View>(R.id.fragment_purchase_order).isEnabled)
        // Typing 9 and 9 would make 99; the expected 50 at 1,250.00 implies 50 regular seats left
        // at 25.00 each, so the count is capped rather than the key ignored.
        key("9"); key("9")
        assertEquals(listOf("50", "1,250.00"), listOf(shown(R.id.fragment_purchase_tickets), shown(R.id.fragment_purchase_euro)))
        // Backspace drops the last digit of the capped count: 50 becomes 5, priced 5 × 25.00 =
        // 125.00.
        key("backspace")
        assertEquals(listOf("5", "125.00"), listOf(shown(R.id.fragment_purchase_tickets), shown(R.id.fragment_purchase_euro)))
        key("backspace")
        // An empty count shows 0 in both fields, and the order button stays disabled, as it was on
        // entry.
        assertEquals(listOf("0", "0"), listOf(shown(R.id.fragment_purchase_tickets), shown(R.id.fragment_purchase_euro)))
        assertFalse(view<View>(R.id.fragment_purchase_order).isEnabled)
        key("2")
        // Switching to VIP reprices the 2 tickets already typed: 120.00 implies 60.00 a VIP
        // ticket, and the selected button takes the alternative text color.
        click(R.id.fragment_purchase_vip)
        assertEquals("120.00", shown(R.id.fragment_purchase_euro))
        assertEquals(activity.getColor(R.color.text_main_alternative), view<TextView>(R.id.fragment_purchase_vip).currentTextColor)
        // Typing 5 makes 25, capped at 10 VIP seats: 10 × 60.00 = 600.00; a nonzero count enables
        // the order button.
        key("5")
        assertEquals(listOf("10", "600.00"), listOf(shown(R.id.fragment_purchase_tickets), shown(R.id.fragment_purchase_euro)))
        assertTrue(view<View>(R.id.fragment_purchase_order).isEnabled)
        click(R.id.fragment_purchase_regular)
        // The count of 10 carries over to regular, so typing 5 makes 105, capped at 50; switching
        // back to VIP must cap it again to 10 and reprice it.
        key("5")
        assertEquals("50", shown(R.id.fragment_purchase_tickets))
        click(R.id.fragment_purchase_vip)
        assertEquals(listOf("10", "600.00"), listOf(shown(R.id.fragment_purchase_tickets), shown(R.id.fragment_purchase_euro)))
    }

    @Test
    fun soldOutTypesFallBackToTheOther() {
        loggedIn()
        // Buys 28 regular tickets straight through the server API with the signed-in user's token
        // before the app opens the date, so that date is expected to show its regular type as sold
        // out.
        post("apiV2/ticket/setTicket", """{"token":"${userToken()}","qta":"28","dt_id":"21","ev_id":"2","tipo_tk":"S"}""")
        openDate("Jazz Night", "Saturday, 08 May 2027", R.id.eventsPurchaseFragment)
        assertEquals(View.VISIBLE, view<View>(R.id.fragment_purchase_regular_sold_out).visibility)
        // With regular sold out, the keypad is expected to price VIP: 9 is capped at 5 seats, and
        // 200.00 implies 40.00 a ticket.
        key("9")
        assertEquals(listOf("5", "200.00"), listOf(shown(R.id.fragment_purchase_tickets), shown(R.id.fragment_purchase_euro)))
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        openDate("Summer Concert", "Saturday, 03 Jul 2027", R.id.eventsPurchaseFragment)
        assertEquals(View.VISIBLE, view<View>(R.id.fragment_purchase_vip_sold_out).visibility)
        // A sold-out VIP type shows its badge, and its button stops taking clicks.
        assertFalse(view<View>(R.id.fragment_purchase_vip).isClickable)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        openDate("Comedy Show", "Saturday, 24 Apr 2027", R.id.eventsPurchaseFragment)
        // Here the VIP button is expected to be hidden, a different case from the sold-out badges
        // checked above.
        assertEquals(View.GONE, view<View>(R.id.fragment_purchase_vip).visibility)
    }

    @Test
    fun noEventsShowsTheNoEventsError() {
        // Swaps in a server seeded with no events; the base URL property is updated before
        // loggedIn() so the app reaches the new server's port.
        server.stop()
        server = BoxOfficeServer.start(seed = "/no-events-seed.json")
        System.setProperty("lifeevents.baseUrl", server.baseUrl)
        loggedIn()
        // Waits for the alert dialog's subtitle, since the error shows up only after the events
        // call completes.
        waitUntil("error") { dialogText(R.id.layout_alert_subtitle) == "No events found" }
    }

    @Test
    fun salesRowsAreATitlePerDateThenOneRowPerEventAndTime() {
        // Each sale model carries its own event name, Show <id>, and its event id; event 1 is in
        // the events map and event 9 is not.
        val sale = { ev: String -> ApiGetTotalsSaleEventModel("Show $ev", "1", "2", "30.00", "2", "0", ev, "d$ev", true) }
        val event = ApiModelEventResponse("1", "", "Show 1", "", "image-1", "")
        // The sales map has the shape date -> event id -> time -> sale.
        val rows = Repository(launch()).getSalesEventsList(hashMapOf("1" to event),
            hashMapOf("2027-05-08" to hashMapOf("1" to hashMapOf("20:00" to sale("1")), "9" to hashMapOf("21:00" to sale("9")))))
        assertEquals(SalesEventType.TITLE, rows[0].type)
        assertEquals("Saturday, 08 May 2027", rows[0].title)
        // A set is compared because the inner hash maps give no fixed order; event 1 takes its
        // image from the events map, while event 9, missing there, keeps its own name and an empty
        // image.
        assertEquals(setOf(Triple("Show 1", "image-1", "20:00"), Triple("Show 9", "", "21:00")),
            rows.drop(1).map { Triple(it.title, it.imageString, it.time) }.toSet())
    }

    @Test
    fun errorHandlingTurnsOfflineHttpErrorsAndStrangeBodiesIntoFailures() = runBlocking {
        // launch() here is the test base's app launch; the launch { } further down is the
        // coroutine builder of runBlocking's scope.
        val context = launch().applicationContext
        // An HTTP 500 with an empty body is expected to come back as the connection error message,
        // not a separate server error.
        val httpError = performWithErrorHandling<Any>(context) { Response.error<Any>(500, "".toResponseBody()) }
        assertEquals(false to INTERNET_CONNECTION_ERROR, httpError.status to httpError.message)
        // A success whose body is not the expected API envelope becomes UNDEFINED_ERROR.
        val strange = performWithErrorHandling<Any>(context) { Response.success("<html>") }
        assertEquals(false to UNDEFINED_ERROR, strange.status to strange.message)
        var resumed = false
        // yield lets the child start and suspend in delay; after cancelAndJoin, resumed staying
        // false shows the code after the call never ran, so cancellation was not swallowed into a
        // returned result.
        val cancelled = launch { performWithErrorHandling<Any>(context) { delay(60_000); Response.success("") }; resumed = true }
        yield()
        cancelled.cancelAndJoin()
        assertFalse(resumed)
        // Removing the active network makes the device look offline.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        var called = false
        // called stays false: the offline check comes before the request block runs.
        val offline = performWithErrorHandling<Any>(context) { called = true; Response.success(ApiResponse(true, "", null)) }
        assertEquals(false to INTERNET_CONNECTION_ERROR, offline.status to offline.message)
        assertFalse(called)
    }

    @Test
    fun repositoryNeedsAUserTokenThenABearerToken() = runBlocking {
        val repository = Repository(launch())
        // With no saved login, the result is expected to be an auth error.
        assertTrue(repository.getEventsList().isAuthError)
        LocalStorage(activity).saveLoginData(ApiModelLoginReponse("user-token", "Staff", "staff@lifeevents.example"))
        // Saving only the user token is not enough: with no bearer token both this call and login
        // fail with UNDEFINED_ERROR instead of an auth error.
        val noBearer = repository.getEventsList()
        assertEquals(false to UNDEFINED_ERROR, noBearer.status to noBearer.message)
        assertEquals(UNDEFINED_ERROR, repository.login("staff@lifeevents.example", "secret").message)
    }
}
