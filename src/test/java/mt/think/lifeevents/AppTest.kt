/*
 * Base for end-to-end tests. Each test starts an in-process BoxOfficeServer, publishes its base
 * URL as the lifeevents.baseUrl system property, and drives MainActivity under Robolectric. The
 * helpers work by polling: waitUntil advances the main looper in steps and rechecks a condition
 * built from screen, view, rows or texts. Higher helpers chain these into journeys. loggedIn, for
 * example, launches the app, fills the login form and waits for the events screen, while openDate
 * opens an event and then taps one of its dates.
 */
package mt.think.lifeevents

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import boxoffice.BoxOfficeServer
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import mt.think.lifeevents.ui.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the server stand-in in-process, points the app at it and drives MainActivity as a user. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BoxOfficeServer
    lateinit var activity: MainActivity

    @Before
    fun startServer() {
        server = BoxOfficeServer.start()
        System.setProperty("lifeevents.baseUrl", server.baseUrl)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServer() = server.stop()

    /** Launches the app from the manifest's launcher intent. */
    fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return activity
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        // Gives up to 300 rounds of 100 ms of main-looper time, so a condition has about 30
        // seconds of simulated time. The short real sleep lets background threads such as network
        // calls make progress between checks.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Null while the nav controller has no current destination.
     */
    fun screen() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    fun waitForScreen(id: Int) = waitUntil(activity.resources.getResourceEntryName(id)) { screen() == id }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    fun click(id: Int) {
        // check fails the test when the view has no click listener, since performClick then
        // returns false. Idling afterwards runs the work the click posted.
        check(view<View>(id).performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a key of the purchase keypad: a digit or "backspace". */
    fun key(k: String) = click(activity.resources.getIdentifier("fragment_purchase_$k", "id", activity.packageName))

    /**
     * Only the latest dialog counts, and only while it is showing, so a dismissed one reads as
     * null.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun clickInDialog(id: Int) = check(dialog()!!.findViewById<View>(id).performClick())

    fun dialogText(id: Int) = dialog()?.findViewById<TextView>(id)?.text?.toString()

    /** The visible texts (or the hints of empty fields) under a view, in layout order. */
    fun texts(v: View = activity.window.decorView): List<String> = when {
        // A hidden view contributes nothing, and neither do its children.
        !v.isShown -> emptyList()
        // Blank text falls back to the hint, and a blank result is dropped. An empty field with a
        // hint yields the hint, and one without a hint yields nothing.
        v is TextView -> listOfNotNull((v.text.ifBlank { v.hint ?: "" }).toString().takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the rows currently laid out as children, not every item in the adapter.
     */
    fun rows(id: Int): List<View> = view<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** Calls the server stand-in directly, as another client would. */
    fun post(path: String, json: String): String = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    /**
     * Reads the token from the activity's repository cache and throws if no login data is cached.
     */
    fun userToken() = activity.presenter.repository.dataCash.loginData!!.token

    fun openEvent(name: String) {
        waitUntil("events") { rows(R.id.fragment_events_rv).isNotEmpty() }
        // first throws if no row contains the name.
        rows(R.id.fragment_events_rv).first { name in texts(it) }.performClick()
        waitUntil("dates") { rows(R.id.fragment_event_details_rv).isNotEmpty() }
    }

    /** Waits for the date's row, as the list reloads when the screen comes back, and taps it. */
    fun tapDate(date: String, screen: Int) {
        // A lambda rather than a value, so each check looks the row up again after a reload.
        val row = { rows(R.id.fragment_event_details_rv).firstOrNull { texts(it).any { t -> t.startsWith(date) } } }
        waitUntil(date) { row() != null }
        row()!!.performClick()
        waitForScreen(screen)
    }

    fun openDate(event: String, date: String, screen: Int) {
        openEvent(event)
        tapDate(date, screen)
    }

    /** Logs in through the login screen and waits for the events list. */
    fun loggedIn(): MainActivity {
        launch()
        waitForScreen(R.id.loginFragment)
        type(R.id.fragment_login_username, "staff@lifeevents.example")
        type(R.id.fragment_login_pass, "secret")
        click(R.id.fragment_login_sign_in)
        waitForScreen(R.id.eventsFragment)
        return activity
    }
}
