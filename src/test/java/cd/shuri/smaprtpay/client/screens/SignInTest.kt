/*
 * Tests sign-in, sign-out, the stored session across launches, and the number formatting used on
 * home. Tests that need the app running seed a customer and sometimes payments in the backend
 * state, then go through launch or signIn and wait for the screen they expect. The last test
 * builds a bare TextView on the launched activity and calls the binding function directly, without
 * going through a screen.
 */
package cd.shuri.smaprtpay.client.screens

import cd.shuri.smaprtpay.client.AppTest
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SignInTest : AppTest() {

    @Test
    fun signInShowsHomeWithNameAndCounts() {
        val customer = customer()
        synchronized(backend.state) {
            // Three seeded payments should make the dashboard show 3, while transfers stay at 0.
            backend.state.payments[customer.code] = MutableList(3) { paymentOf(it) }
        }
        signIn()
        waitUntil("the dashboard") { text(R.id.number_of_payment) == "3" }
        assertEquals("jkabila", text(R.id.user_name))
        assertEquals("0", text(R.id.number_of_transfer))
        // The signed-in customer's code is saved in preferences.
        assertEquals(customer.code, SmartPayApplication.preferences.getString("user_code", ""))
    }

    @Test
    fun wrongPinStaysOnSignInWithItsError() {
        customer()
        launch()
        waitForScreen(R.id.signInFragment)
        type(R.id.user_name_tet, "jkabila")
        type(R.id.password_tet, "9999")
        click(R.id.sign_in_button)
        waitUntil("the refusal") { view<TextInputLayout>(R.id.password_til).error != null }
        assertEquals("Code utilisateur ou code PIN incorrect", view<TextInputLayout>(R.id.password_til).error)
        assertEquals(R.id.signInFragment, navController.currentDestination!!.id)
    }

    @Test
    fun emptyUserCodeIsFlagged() {
        launch()
        waitForScreen(R.id.signInFragment)
        type(R.id.password_tet, "1234")
        click(R.id.sign_in_button)
        assertEquals("Veuillez renseigner votre code utilisateur", view<TextInputLayout>(R.id.user_name_til).error)
        // Only the empty user code is flagged; the PIN field is not.
        assertNull(view<TextInputLayout>(R.id.password_til).error)
    }

    @Test
    fun logOutReturnsToSignInAndTheNextStartToo() {
        customer()
        signIn()
        clickMenu(R.id.logout)
        waitForScreen(R.id.signInFragment)
        // After logging out, a fresh launch opens on sign-in again.
        launch()
        waitForScreen(R.id.signInFragment)
    }

    @Test
    fun storedSessionOpensHome() {
        customer()
        signIn()
        // A second launch that still has the stored session skips sign-in.
        launch()
        waitForScreen(R.id.homeFragment)
    }

    @Test
    fun countsAreShownInThousandsAndMillions() {
        val view = android.widget.TextView(launch())
        // 1050 shows as 1K, so a fractional part under a tenth is dropped; 1500 shows as 1.5K and
        // 2300000 as 2.3M.
        mapOf(999 to "999", 1050 to "1K", 1500 to "1.5K", 10000 to "10K", 250000 to "250K", 2300000 to "2.3M", 12000000 to "12M")
            .forEach { (number, shown) ->
                cd.shuri.smaprtpay.client.utilities.bindNumberOfTransaction(view, number)
                assertEquals(shown, view.text.toString())
            }
    }

    /**
     * The index makes the id, date and reference differ; only the number of payments matters here.
     */
    private fun paymentOf(index: Int) = cd.shuri.smaprtpay.client.network.Transaction(
        "P$index", "2026-12-0$index", "REF$index", "M001", "10 USD", true, "OP1", "Orange", "A1")
}
