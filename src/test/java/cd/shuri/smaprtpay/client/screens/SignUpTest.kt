/*
 * Walks through sign-up from the sign-in screen: the phone number, the SMS code, the identity
 * form, and the first payment account, ending on home. Each to... helper goes one step further
 * than the one it calls, so a test begins at the step it exercises. The SMS codes the backend
 * issues and the operator lists it holds are read directly, which lets the tests enter the right
 * values and check what was stored. Refusals are checked as field errors or dialogs, along with
 * the screen staying put and the backend staying unchanged.
 */
package cd.shuri.smaprtpay.client.screens

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import cd.shuri.smaprtpay.client.AppTest
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.SmartPayApplication
import cd.shuri.smaprtpay.client.network.ProvidersData
import com.google.android.material.textfield.TextInputLayout
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class SignUpTest : AppTest() {

    @Test
    fun signUpFromSignInToHomeThenSignInWithTheNewUserCode() {
        toIdentityForm()
        fillIdentity("plumumba", "4321", "4321")
        waitForScreen(R.id.paymentAccountFragment)
        // The phone typed on the first screen is carried over to the payment account screen.
        assertEquals("812345678", text(R.id.phone_number_tet))
        // The card operators come last, as the loader closes.
        waitUntil("the operators") { view<AutoCompleteTextView>(R.id.card_operator_auto).adapter != null }
        val operator = operator("mobileProviders")
        pick(R.id.mobile_money_auto, operator.name!!)
        click(R.id.validate_button)
        waitForScreen(R.id.homeFragment)
        waitUntil("the name") { text(R.id.user_name) == "plumumba" }

        val customer = synchronized(backend.state) { backend.state.customer("plumumba")!! }
        // The stored phone is 243 followed by the nine typed digits, and Femme is stored as F.
        assertEquals(listOf("4321", "Pauline", "Lumumba", "243812345678", "Limete", "7", "Avenue de la Paix", "F"),
            with(customer) { listOf(pin, firstname, lastname, phone, commune, number, street, sex) })
        assertEquals(customer.code, SmartPayApplication.preferences.getString("user_code", ""))
        val account = synchronized(backend.state) { backend.state.accounts[customer.code]!!.single() }
        // The new account is a type 1 mobile account on the sign-up phone.
        assertEquals(listOf(operator.code, operator.name, "243812345678", 1),
            listOf(account.operator, account.operatorName, account.phone, account.type))

        clickMenu(R.id.logout)
        waitForScreen(R.id.signInFragment)
        type(R.id.user_name_tet, "plumumba")
        type(R.id.password_tet, "4321")
        click(R.id.sign_in_button)
        waitForScreen(R.id.homeFragment)
    }

    @Test
    fun phoneNumberNeedsTheTermsBoxNineDigitsAndAFreeNumber() {
        customer()
        toAccountScreen()
        type(R.id.phone_number_tet, "812345678")
        click(R.id.validate_button)
        val dialog = ShadowDialog.getLatestDialog()
        // Without the terms box ticked, validation opens a dialog instead of going on.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message).text.startsWith("Veuillez accepter les termes"))
        dialog.dismiss()

        click(R.id.checkBox)
        // Eight digits, one short of the nine required.
        type(R.id.phone_number_tet, "81234567")
        click(R.id.validate_button)
        assertEquals("n° de téléphone invalide", view<TextInputLayout>(R.id.text_input_layout).error)

        type(R.id.phone_number_tet, "812345678")
        click(R.id.validate_button)
        // 812345678 belongs to the seeded customer, so the backend refuses it and no SMS code is
        // issued.
        waitUntil("the refusal") { view<TextInputLayout>(R.id.text_input_layout).error == "Ce numéro est utilisé par un autre compte" }
        assertEquals(R.id.accountFragment, navController.currentDestination!!.id)
        assertTrue(synchronized(backend.state) { backend.state.smsCodes.isEmpty() })
    }

    @Test
    fun wrongSmsCodeIsRefusedAndResendSendsANewOneAfterTheCountdown() {
        toValidationScreen()
        assertEquals("243812345678", text(R.id.client_phone_number))
        assertFalse(view<View>(R.id.resend_button).isEnabled)
        val code = smsCode()
        // Adds one to the code modulo a million and pads it back to six digits, so 041236 becomes
        // 041237 and 999999 becomes 000000; the entry always differs but keeps its format.
        type(R.id.code_tet, ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        click(R.id.validate_button)
        waitUntil("the refusal") { view<TextInputLayout>(R.id.code_til).error == "Code invalide" }
        assertEquals(R.id.validationFragment, navController.currentDestination!!.id)

        // Advances the main looper by 61 seconds, past the countdown, without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("00:00", text(R.id.timer))
        assertTrue(view<View>(R.id.resend_button).isEnabled)
        // Cleared so that the wait below sees only the resent code.
        synchronized(backend.state) { backend.state.smsCodes.clear() }
        click(R.id.resend_button)
        waitUntil("the new code") { synchronized(backend.state) { backend.state.smsCodes.isNotEmpty() } && !view<View>(R.id.resend_button).isEnabled }
        type(R.id.code_tet, smsCode())
        click(R.id.validate_button)
        waitForScreen(R.id.singUpFragment)
    }

    @Test
    fun identityFormRefusesMismatchedPinsThenATakenUserCode() {
        // Moving the seeded customer to another phone lets sign-up use 812345678 while jkabila
        // stays taken.
        customer().phone = "243899999999"
        toIdentityForm()
        fillIdentity("jkabila", "4321", "4312")
        // The PIN mismatch is caught on the screen before the user code is checked.
        assertEquals("Les PINs doivent être identique", view<TextInputLayout>(R.id.check_password_til).error)

        type(R.id.check_password_tet, "4321")
        click(R.id.validate_button)
        waitUntil("the refusal") { view<TextInputLayout>(R.id.user_name_til).error == "Le code utilisateur est déjà utilisé" }
        // The corrected confirmation clears its error, leaving only the backend's refusal.
        assertEquals(null, view<TextInputLayout>(R.id.check_password_til).error)
        assertEquals(R.id.singUpFragment, navController.currentDestination!!.id)
        // Still only the seeded customer, so nothing was created.
        assertEquals(1, synchronized(backend.state) { backend.state.customers.size })
    }

    @Test
    fun firstCardAccountNeedsAValidNumberAndExpiry() {
        toIdentityForm()
        fillIdentity("plumumba", "4321", "4321")
        waitForScreen(R.id.paymentAccountFragment)
        // Only the mobile form shows until is_mobile_account is clicked, which swaps the two
        // forms.
        assertEquals(View.GONE, view<View>(R.id.card).visibility)
        click(R.id.is_mobile_account)
        assertEquals(View.GONE, view<View>(R.id.mobile_money).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.card).visibility)
        waitUntil("the operators") { view<AutoCompleteTextView>(R.id.card_operator_auto).adapter != null }
        val operator = operator("cardProviders")
        pick(R.id.card_operator_auto, operator.name!!)
        type(R.id.card_number_tet, "4111111111111112")
        type(R.id.card_name_tet, "PAULINE LUMUMBA")
        click(R.id.validate_button)
        assertEquals("n° de carte invalide", view<TextInputLayout>(R.id.card_number_til).error)
        // With no month picked, the expiry is flagged as Invalide.
        assertEquals("Invalide", view<TextInputLayout>(R.id.month_til).error)

        type(R.id.card_number_tet, "4111111111111111")
        pick(R.id.month_auto, "03")
        pick(R.id.year_auto, "29")
        click(R.id.validate_button)
        waitForScreen(R.id.homeFragment)
        val customer = synchronized(backend.state) { backend.state.customer("plumumba")!! }
        val account = synchronized(backend.state) { backend.state.accounts[customer.code]!!.single() }
        // The expiry is stored as MM/YY, and a card account has type 2.
        assertEquals(listOf(operator.code, "4111111111111111", "PAULINE LUMUMBA", "03/29", 2),
            listOf(account.operator, account.card, account.cardName, account.expiration, account.type))
    }

    /** The first operator of a list of the stand-in's reference data. */
    private fun operator(list: String): ProvidersData =
        backend.data.get<List<ProvidersData>>(list, Types.newParameterizedType(List::class.java, ProvidersData::class.java))!!.first()

    /**
     * Codes are keyed by the full phone number, 243 prefix included.
     */
    private fun smsCode(): String = synchronized(backend.state) { backend.state.smsCodes["243812345678"]!! }

    private fun toAccountScreen() {
        launch()
        waitForScreen(R.id.signInFragment)
        click(R.id.sign_up_button)
        waitForScreen(R.id.accountFragment)
    }

    private fun toValidationScreen() {
        toAccountScreen()
        type(R.id.phone_number_tet, "812345678")
        click(R.id.checkBox)
        // Ticking the terms box lets the nine-digit number pass the screen's checks.
        click(R.id.validate_button)
        waitForScreen(R.id.validationFragment)
    }

    private fun toIdentityForm() {
        toValidationScreen()
        type(R.id.code_tet, smsCode())
        click(R.id.validate_button)
        waitForScreen(R.id.singUpFragment)
        // The commune list is loaded before the form is filled, because fillIdentity picks from
        // it.
        waitUntil("the communes") { view<AutoCompleteTextView>(R.id.commune_auto).adapter != null }
    }

    private fun fillIdentity(userCode: String, pin: String, confirmation: String) {
        type(R.id.last_name_tet, "Lumumba")
        type(R.id.first_name_tet, "Pauline")
        type(R.id.mail_tet, "pauline@exemple.cd")
        type(R.id.user_name_tet, userCode)
        type(R.id.password_tet, pin)
        type(R.id.check_password_tet, confirmation)
        // A prefix is typed to narrow each dropdown before its entry is picked.
        filter(R.id.sex_auto, "Fe")
        pick(R.id.sex_auto, "Femme")
        filter(R.id.commune_auto, "Li")
        pick(R.id.commune_auto, "Limete")
        type(R.id.number_tet, "7")
        type(R.id.street_tet, "Avenue de la Paix")
        // Submits at once, so each caller checks the result that fits its own inputs.
        click(R.id.validate_button)
    }
}
