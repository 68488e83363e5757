package mt.think.lifeevents

import java.util.logging.Level
import java.util.logging.Logger
import org.junit.Test

/**
 * The start: runs the app under Robolectric (its host here) against the server stand-in, from the
 * manifest's launcher intent, lets the splash screen finish and prints the texts the screen shows.
 */
class AppStart : AppTest() {
    private val httpLog = Logger.getLogger("okhttp3.OkHttpClient").apply { level = Level.WARNING }

    @Test
    fun start() {
        launch()
        waitUntil("the splash screen to finish") { screen() != R.id.splashFragment }
        println(texts().joinToString("\n"))
    }
}
