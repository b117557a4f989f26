/*
 * Covers the PIN flows: recovering a forgotten PIN with a code the backend issues, changing the
 * PIN from home, and the refusals along both paths. Tests read the issued code and the customer's
 * stored PIN straight from the backend state under its lock, so the UI path and the stored result
 * are checked together. After a PIN change the stored token is gone and the app is back on
 * sign-in, and only the new PIN signs in. signInWith only fills in and submits the sign-in form;
 * each caller then waits for the outcome it expects.
 */
package cd.shuri.smaprtpay.client.screens

import android.view.View
import cd.shuri.smaprtpay.client.AppTest
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PinTest : AppTest() {

    @Test
    fun forgottenPinFromSignInToASignInWithTheNewPin() {
        val customer = customer()
        launch()
        waitForScreen(R.id.signInFragment)
        click(R.id.forget_passe_word_button)
        waitForScreen(R.id.userCodeFragment)
        type(R.id.user_code_tet, "jkabila")
        click(R.id.next_button)
        waitForScreen(R.id.codeFragment)
        // The received-code screen reuses the user_code_tet id for its code field.
        type(R.id.user_code_tet, sentCode("jkabila"))
        click(R.id.next_button)
        waitForScreen(R.id.renewPasswordFragment)
        // During recovery the old PIN field is hidden; it is shown only for a change made from
        // home.
        assertEquals(View.GONE, view<View>(R.id.old_password_til).visibility)
        type(R.id.new_password_tet, "5678")
        type(R.id.confirm_password_tet, "5678")
        click(R.id.validate_button)
        waitForScreen(R.id.signInFragment)
        // Read under the lock, because the backend updates the very customer object the test
        // holds.
        assertEquals("5678", synchronized(backend.state) { customer.pin })
        signInWith("jkabila", "5678")
        waitForScreen(R.id.homeFragment)
    }

    @Test
    fun changePinFromHomeThenOnlyTheNewPinSignsIn() {
        val customer = customer()
        signIn()
        click(R.id.reinit_pin)
        waitForScreen(R.id.renewPasswordFragment)
        assertEquals("Ancien code PIN", view<TextInputLayout>(R.id.old_password_til).hint.toString())
        type(R.id.old_password_tet, "1234")
        type(R.id.new_password_tet, "5678")
        type(R.id.confirm_password_tet, "5678")
        click(R.id.validate_button)
        waitForScreen(R.id.signInFragment)
        assertEquals("5678", synchronized(backend.state) { customer.pin })
        // The change clears the stored token, which is why the app returns to sign-in.
        assertNull(SmartPayApplication.preferences.getString("token", null))
        signInWith("jkabila", "1234")
        waitUntil("the refusal") { view<TextInputLayout>(R.id.password_til).error != null }
        assertEquals("Code utilisateur ou code PIN incorrect", view<TextInputLayout>(R.id.password_til).error)
        signInWith("jkabila", "5678")
        waitForScreen(R.id.homeFragment)
    }

    @Test
    fun unknownUserCodeAndWrongReceivedCodeAreRefused() {
        customer()
        launch()
        waitForScreen(R.id.signInFragment)
        click(R.id.forget_passe_word_button)
        waitForScreen(R.id.userCodeFragment)
        // Next with the field left empty is refused on the screen.
        click(R.id.next_button)
        assertEquals("Veuillez renseigner votre code utilisateur", view<TextInputLayout>(R.id.user_code_til).error)
        type(R.id.user_code_tet, "inconnu")
        click(R.id.next_button)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Code utilisateur inconnu" }
        assertEquals(R.id.userCodeFragment, navController.currentDestination!!.id)

        type(R.id.user_code_tet, "jkabila")
        click(R.id.next_button)
        waitForScreen(R.id.codeFragment)
        val sent = sentCode("jkabila")
        // Chooses a code sure to differ from the one sent: 111111, or 222222 when 111111 was the
        // code sent.
        type(R.id.user_code_tet, if (sent == "111111") "222222" else "111111")
        click(R.id.next_button)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Code incorrect" }
        assertEquals(R.id.codeFragment, navController.currentDestination!!.id)
        // A wrong entry leaves the issued code unchanged.
        assertEquals(sent, sentCode("jkabila"))
    }

    @Test
    fun emptyFieldsWrongOldPinAndDifferentNewPinsAreRefused() {
        val customer = customer()
        signIn()
        click(R.id.reinit_pin)
        waitForScreen(R.id.renewPasswordFragment)
        // All three fields are empty, so each one gets its own error.
        click(R.id.validate_button)
        assertEquals("Veuillez renseigner votre code PIN actuel", view<TextInputLayout>(R.id.old_password_til).error)
        assertEquals("Veuillez renseigner le nouveau code PIN", view<TextInputLayout>(R.id.new_password_til).error)
        assertEquals("Veuillez confirmer le nouveau code PIN", view<TextInputLayout>(R.id.confirm_password_til).error)

        type(R.id.old_password_tet, "1234")
        type(R.id.new_password_tet, "5678")
        // 5679 differs from 5678, so only the confirmation field is flagged, and the old PIN's
        // earlier error clears.
        type(R.id.confirm_password_tet, "5679")
        click(R.id.validate_button)
        assertEquals("Les codes PIN ne correspondent pas", view<TextInputLayout>(R.id.confirm_password_til).error)
        assertNull(view<TextInputLayout>(R.id.old_password_til).error)

        // The new PINs now match but the old one is wrong, which only the backend can tell; its
        // refusal comes back as a toast.
        type(R.id.old_password_tet, "9999")
        type(R.id.confirm_password_tet, "5678")
        click(R.id.validate_button)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Ancien code PIN incorrect" }
        assertNull(view<TextInputLayout>(R.id.confirm_password_til).error)
        assertEquals(R.id.renewPasswordFragment, navController.currentDestination!!.id)
        assertEquals("1234", synchronized(backend.state) { customer.pin })
        // The refused change leaves the session token in place.
        assertNotNull(SmartPayApplication.preferences.getString("token", null))
    }

    /**
     * Throws on the !! if no code was issued for that user.
     */
    private fun sentCode(user: String): String = synchronized(backend.state) { backend.state.pinCodes[user]!! }

    private fun signInWith(username: String, pin: String) {
        type(R.id.user_name_tet, username)
        type(R.id.password_tet, pin)
        click(R.id.sign_in_button)
    }
}
