/*
 * Checks the profile screens: that the signed-in customer's details are shown, that an edit
 * reaches the backend and the screen, and that deleting the account ends the session. Fields are
 * checked on screen and then against the customer object, which is read under the backend state's
 * lock. openProfile waits for the first name to load, and openEdit waits for the commune list, so
 * each test acts only on a filled form. confirm presses a button on the most recent dialog and
 * then idles, so callers must open the dialog just before they call it.
 */
package cd.shuri.smaprtpay.client.screens

import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import cd.shuri.smaprtpay.client.AppTest
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog

class ProfileTest : AppTest() {

    @Test
    fun profileIsEditedAndShowsTheChange() {
        val customer = customer()
        openProfile()
        assertEquals("jkabila", text(R.id.user_code))
        assertEquals("Kabila", text(R.id.last_name))
        assertEquals("joseph@exemple.cd", text(R.id.email_tv))
        // The address is put together from number, street and commune with the N°/, Av/ and C/
        // markers.
        assertEquals("N°/12 Av/Avenue du Port C/Gombe", text(R.id.address))
        assertEquals("2026-12-01", text(R.id.creation_date))

        openEdit()
        // The form shows the stored phone 243812345678 without its 243 prefix.
        assertEquals("812345678", text(R.id.phone_number_tet))
        type(R.id.first_name_tet, "Jean")
        type(R.id.mail_tet, "jean@exemple.cd")
        pick(R.id.commune_auto, "Limete")
        click(R.id.validate_button)
        waitForScreen(R.id.profileFragment)
        waitUntil("the new profile") { text(R.id.first_name) == "Jean" }
        assertEquals("jean@exemple.cd", text(R.id.email_tv))
        // Changing the commune changes only the C/ part of the address.
        assertEquals("N°/12 Av/Avenue du Port C/Limete", text(R.id.address))
        synchronized(backend.state) {
            assertEquals("Jean", customer.firstname)
            assertEquals("jean@exemple.cd", customer.email)
            assertEquals("Limete", customer.commune)
            // The phone is left untouched in the form and still stored with its 243 prefix.
            assertEquals("243812345678", customer.phone)
        }
    }

    @Test
    fun emptyFieldIsFlaggedAndInvalidEmailRefused() {
        val customer = customer()
        openProfile()
        openEdit()
        // An empty required field is flagged on the screen and nothing is sent.
        type(R.id.street_tet, "")
        click(R.id.validate_button)
        assertEquals("Ce champ est obligatoire", view<TextInputLayout>(R.id.street_til).error)
        // Only the emptied field is flagged.
        assertNull(view<TextInputLayout>(R.id.first_name_til).error)
        // No confirmation dialog was added, which shows the form was never submitted.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ConfirmDialog"))
        // An e-mail that is not one is refused by the server with its message: the screen stays, the
        // profile is unchanged.
        type(R.id.street_tet, "Avenue du Port")
        type(R.id.first_name_tet, "Jean")
        type(R.id.mail_tet, "jean.exemple.cd")
        click(R.id.validate_button)
        // The street error clears on the next validation.
        assertNull(view<TextInputLayout>(R.id.street_til).error)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Adresse e-mail invalide" }
        // The editing screen stays open after the refusal.
        assertEquals(R.id.editeFragment, navController.currentDestination!!.id)
        synchronized(backend.state) {
            assertEquals("Joseph", customer.firstname)
            assertEquals("joseph@exemple.cd", customer.email)
        }
        // Once corrected, the same form is taken.
        type(R.id.mail_tet, "jean@exemple.cd")
        click(R.id.validate_button)
        waitForScreen(R.id.profileFragment)
        // The same form goes through once the e-mail is corrected.
        synchronized(backend.state) { assertEquals("Jean", customer.firstname) }
    }

    @Test
    fun deletedAccountEndsTheSessionAndCannotSignIn() {
        val customer = customer()
        account(customer, 1)
        openProfile()
        // Cancelling keeps the account.
        clickMenu(R.id.delete_account)
        confirm(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.id.profileFragment, navController.currentDestination!!.id)
        // After the cancel, the customer is still in the backend's list.
        synchronized(backend.state) { assertTrue(customer in backend.state.customers) }

        clickMenu(R.id.delete_account)
        confirm(DialogInterface.BUTTON_POSITIVE)
        waitForScreen(R.id.signInFragment)
        // Deletion clears both the stored token and the stored user code.
        assertNull(SmartPayApplication.preferences.getString("token", null))
        assertNull(SmartPayApplication.preferences.getString("user_code", null))
        synchronized(backend.state) {
            assertFalse(customer in backend.state.customers)
            // No session may still point at the deleted customer, and the customer's accounts are
            // removed as well.
            assertFalse(customer in backend.state.sessions.values)
            assertNull(backend.state.accounts[customer.code])
        }

        type(R.id.user_name_tet, "jkabila")
        type(R.id.password_tet, "1234")
        click(R.id.sign_in_button)
        waitUntil("the refusal") { view<TextInputLayout>(R.id.password_til).error != null }
        // Signing in with the deleted user's old PIN gets the same error as a wrong PIN.
        assertEquals("Code utilisateur ou code PIN incorrect", view<TextInputLayout>(R.id.password_til).error)
        assertEquals(R.id.signInFragment, navController.currentDestination!!.id)
    }

    private fun openProfile() {
        signIn()
        click(R.id.profile_button)
        waitForScreen(R.id.profileFragment)
        waitUntil("the profile") { text(R.id.first_name) == "Joseph" }
    }

    private fun openEdit() {
        clickMenu(R.id.edit_profile)
        waitForScreen(R.id.editeFragment)
        waitUntil("the communes") { view<AutoCompleteTextView>(R.id.commune_auto).adapter != null }
    }

    private fun confirm(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }
}
