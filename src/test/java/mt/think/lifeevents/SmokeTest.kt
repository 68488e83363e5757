package mt.think.lifeevents

import org.junit.Assert.assertEquals
import org.junit.Test

class SmokeTest : AppTest() {
    @Test
    fun starts() {
        launch()
        assertEquals(R.id.splashFragment, screen())
        loggedIn()
    }
}
