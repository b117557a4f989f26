/*
 * Exercises the payment screen: merchant codes typed or scanned, invoice references fetched per
 * merchant, paying again from history, card CVV checks and refusals from the server. Tests seed
 * accounts and past payments in the shared backend state, fill the fields, then validate and go
 * through the result dialog, which closeResult waits for, checks and dismisses. The payments the
 * backend records are read back under a lock on its state and compared with what was typed or
 * prefilled. openPayment grants the camera beforehand, so only the scan test goes through the
 * permission request.
 */
package cd.shuri.smaprtpay.client.screens

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cd.shuri.smaprtpay.client.AppTest
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.network.Transaction
import com.budiyev.android.codescanner.CodeScanner
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PaymentTest : AppTest() {

    @Test
    fun typedPaymentIsRecordedAndShownInHistoryAndOnHome() {
        val customer = customer()
        val account = account(customer, 1, default = true)
        openPayment()
        // The default account is preselected and shown as its type, a dash, and its number with a
        // leading zero.
        assertEquals("Mobile Money - 0812345678", text(R.id.account_auto_complete_tv))
        type(R.id.merchant_phone_number_tet, "M1002")
        // Focus is moved into the merchant field and then out of it, and that change of focus is
        // expected to start loading the merchant's invoice reference.
        view<View>(R.id.merchant_phone_number_tet).requestFocus()
        view<View>(R.id.amount_tet).requestFocus()
        waitUntil("the invoice reference") { text(R.id.ref_tv) == "ORD-2024-0117" }
        type(R.id.amount_tet, "5000")
        pick(R.id.currency_auto_complete_tv, "CDF")
        click(R.id.validate_button)
        // The message names the merchant by the name the backend holds for M1002.
        closeResult("Paiement de 5000 CDF à Pharmacie de la Paix effectué")
        waitForScreen(R.id.homeFragment)
        // Home's payment counter must reach 1 once the new payment exists.
        waitUntil("the dashboard") { text(R.id.number_of_payment) == "1" }
        val paid = synchronized(backend.state) { backend.state.payments[customer.code]!!.single() }
        // The fields are compared as one list so that a failure shows all five at once; the amount
        // is stored as a single string with its currency, and the account must be the default one.
        assertEquals(listOf("M1002", "ORD-2024-0117", "5000 CDF", "MPESA", account.code), listOf(paid.merchant, paid.reference, paid.amount, paid.operatorCode, paid.account))
        click(R.id.my_payments_button)
        waitForScreen(R.id.paymentStoryFragment)
        waitUntil("the history") { rows().size == 1 }
        // The history row must show the date the backend recorded, the amount, the reference and
        // the merchant; texts collects every TextView in that row.
        assertTrue(texts(rows()[0]).containsAll(listOf(paid.date, "5000 CDF", "ORD-2024-0117", "M1002")))
    }

    @Test
    fun scannedTaxiCodePrefillsAmountAndCurrencyOnceTheCameraIsAllowed() {
        account(customer(), 1, default = true)
        signIn()
        click(R.id.new_payments_button)
        waitForScreen(R.id.paymentFragment)
        // The screen asks for the camera; a refusal reaches it and it explains, then asks again.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The rationale flag is set to true before the denial is delivered, which is the case that
        // leads to the explanation dialog.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // A different request object shows that the dialog's positive button asked again.
        assertNotSame(asked, shadowOf(activity).lastRequestedPermission)
        // The camera is granted only now, so the scan button can start it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.scan_button)
        // The camera is let go while the screen is paused, and taken again when it resumes.
        controller.pause()
        assertFalse(CodeScanner.present("TX2040"))
        controller.resume()
        assertTrue(CodeScanner.present("TX2040"))
        // The taxi code fills its own price of 2000, its currency, and hides the scanner.
        waitUntil("the taxi price") { text(R.id.amount_tet) == "2000" }
        assertEquals(listOf("TX2040", "CDF", View.GONE), listOf(text(R.id.merchant_phone_number_tet), text(R.id.currency_auto_complete_tv), view<View>(R.id.scanner).visibility))
        type(R.id.ref_tv, "Course")
        click(R.id.validate_button)
        closeResult("Paiement de 2000 CDF à Taxi Gombe - Matete effectué")
        waitForScreen(R.id.homeFragment)
        // values.single().single() checks that exactly one customer holds exactly one payment.
        assertEquals("2000 CDF", synchronized(backend.state) { backend.state.payments.values.single().single().amount })
    }

    @Test
    fun invoiceReferencePickedInTheFilteredListFillsItsOwnAmount() {
        account(customer(), 1, default = true)
        openPayment()
        type(R.id.merchant_phone_number_tet, "M1003")
        view<View>(R.id.merchant_phone_number_tet).requestFocus()
        view<View>(R.id.amount_tet).requestFocus()
        // M1003 has two invoice references, and the wait is for both of them to reach the
        // dropdown.
        waitUntil("the invoice references") { view<AutoCompleteTextView>(R.id.reference_tv).adapter?.count == 2 }
        // The prefix is typed to narrow the dropdown before the entry is picked, as a user would.
        filter(R.id.reference_tv, "SCO-T2")
        pick(R.id.reference_tv, "SCO-T2-0042")
        // The picked reference brings its own amount and currency, 120 USD.
        assertEquals(listOf("SCO-T2-0042", "120", "USD"),
            listOf(R.id.ref_tv, R.id.amount_tet, R.id.currency_auto_complete_tv).map { text(it) })
    }

    @Test
    fun payingAgainFromAHistoryRowUsesItsAccount() {
        val customer = customer()
        // The first account is not the default; the history payment uses it, so paying again must
        // set aside the default selection.
        val used = account(customer, 1)
        account(customer, 1, default = true)
        synchronized(backend.state) {
            // The seeded payment's last field is the code of the account it used.
            backend.state.payments[customer.code] = mutableListOf(
                Transaction("P1", "01/12/2026 10:00", "ORD-7", "M1001", "3500 CDF", true, "MPESA", "M-Pesa", used.code))
        }
        signIn()
        click(R.id.my_payments_button)
        waitForScreen(R.id.paymentStoryFragment)
        waitUntil("the history") { rows().size == 1 }
        // Tapping the history row opens the payment screen, prefilled from that payment.
        rows()[0].performClick()
        waitForScreen(R.id.paymentFragment)
        waitUntil("the accounts") { view<AutoCompleteTextView>(R.id.account_auto_complete_tv).adapter != null }
        // The stored 3500 CDF is split across the amount and currency fields.
        assertEquals(listOf("M1001", "ORD-7", "3500", "CDF"),
            listOf(R.id.merchant_phone_number_tet, R.id.ref_tv, R.id.amount_tet, R.id.currency_auto_complete_tv).map { text(it) })
        click(R.id.validate_button)
        closeResult("Paiement de 3500 CDF à Boulangerie du Centre effectué")
        assertEquals(used.code, synchronized(backend.state) { backend.state.payments[customer.code]!!.last().account })
    }

    @Test
    fun cardNeedsItsCvvARefusalShowsItsMessageAndMobileMoneyNeedsNone() {
        val customer = customer()
        // A type 2 card account is added, along with a default type 1 account.
        account(customer, 2)
        val mobile = account(customer, 1, default = true)
        openPayment()
        type(R.id.merchant_phone_number_tet, "M1001")
        type(R.id.ref_tv, "Pain")
        type(R.id.amount_tet, "12.5")
        pick(R.id.currency_auto_complete_tv, "USD")
        pick(R.id.account_auto_complete_tv, "Carte - 4111111111111111")
        // Picking the card shows the CVV field.
        assertEquals(View.VISIBLE, view<View>(R.id.cvv_til).visibility)
        type(R.id.cvv_tet, "12")
        click(R.id.validate_button)
        // The backend refuses CVV 12, the result dialog carries the refusal, and the screen stays
        // put.
        closeResult("CVV incorrect, paiement refusé")
        assertEquals(R.id.paymentFragment, navController.currentDestination!!.id)
        type(R.id.cvv_tet, "")
        click(R.id.validate_button)
        // An empty CVV is caught on the screen, before anything is sent.
        assertEquals("CVV invalide", view<TextInputLayout>(R.id.cvv_til).error)
        pick(R.id.account_auto_complete_tv, "Mobile Money - 0812345678")
        // On mobile money the CVV field is hidden again and no longer blocks validation.
        assertEquals(View.GONE, view<View>(R.id.cvv_til).visibility)
        click(R.id.validate_button)
        closeResult("Paiement de 12.5 USD à Boulangerie du Centre effectué")
        waitForScreen(R.id.homeFragment)
        // single() also shows that the refused card attempt recorded nothing.
        assertEquals(mobile.code, synchronized(backend.state) { backend.state.payments[customer.code]!!.single().account })
    }

    /** Signs in with the camera allowed and opens the payment screen from home, its accounts loaded. */
    private fun openPayment() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        signIn()
        click(R.id.new_payments_button)
        waitForScreen(R.id.paymentFragment)
        waitUntil("the accounts") { view<AutoCompleteTextView>(R.id.account_auto_complete_tv).adapter != null }
    }

    /** Waits for the payment's result dialog, checks its message and taps OK. */
    private fun closeResult(message: String) {
        // The wait lambda assigns dialog, so it holds the last match found when the wait ends.
        var dialog: AlertDialog? = null
        waitUntil("the result dialog") {
            // filterIsInstance keeps only androidx AlertDialogs, and lastOrNull takes the newest
            // one that is showing a non-empty message.
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.isNotEmpty() == true }
            dialog != null
        }
        assertEquals(message, dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // idle lets the button's handling, such as navigation, run before the caller goes on.
        idle()
    }

    /**
     * Reads the recycler's attached child views in order, so only rows that have been laid out are
     * counted.
     */
    private fun rows(): List<View> = view<RecyclerView>(R.id.transaction_recycler_view).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Collects the texts of every TextView depth-first, EditTexts included; any other leaf view
     * adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
