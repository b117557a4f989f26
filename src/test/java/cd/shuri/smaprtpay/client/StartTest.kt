/*
 * Checks that with no stored session the app lands on sign-in, and that sign-in shows the version
 * name.
 */
package cd.shuri.smaprtpay.client

import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun freshInstallOpensSignIn() {
        launch()
        waitForScreen(R.id.signInFragment)
        assertEquals("Version 1.0.1", text(R.id.versionName))
    }
}
