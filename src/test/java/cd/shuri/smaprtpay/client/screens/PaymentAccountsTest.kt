/*
 * Drives the payment-account screens end to end: adding mobile money and card accounts from home,
 * listing them, editing a card, deleting rows, and rejecting bad card input. Each test seeds
 * customers and accounts in the shared backend state, signs in, steps the UI with click, type and
 * pick, and waits for a screen or a condition before asserting. The backend state is read or
 * changed only inside blocks synchronized on it, so each check sees one consistent snapshot. The
 * private helpers open the type dialog, give the recycler a size so its rows can be reached, and
 * read rows by adapter position.
 */
package cd.shuri.smaprtpay.client.screens

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cd.shuri.smaprtpay.client.AppTest
import cd.shuri.smaprtpay.client.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PaymentAccountsTest : AppTest() {

    @Test
    fun addTwoAccountsThenEditOneAndDeleteTheOther() {
        val customer = customer()
        signIn()

        // In the type dialog the positive button leads to the mobile money form, whose operator
        // list is mobile_money_auto; the card form is reached through the negative button.
        openAdd(DialogInterface.BUTTON_POSITIVE, R.id.mobile_money_auto)
        pick(R.id.mobile_money_auto, "Orange Money")
        // Nine digits are typed; the list later shows the number as 0898765432.
        type(R.id.phone_number_tet, "898765432")
        click(R.id.validate_button)
        waitForScreen(R.id.homeFragment)

        openAdd(DialogInterface.BUTTON_NEGATIVE, R.id.card_operator_auto)
        pick(R.id.card_operator_auto, "Visa")
        type(R.id.card_number_tet, "4111111111111111")
        type(R.id.card_name_tet, "JOSEPH KABILA")
        pick(R.id.month_auto, "03")
        pick(R.id.year_auto, "29")
        click(R.id.validate_button)
        waitForScreen(R.id.homeFragment)

        click(R.id.method)
        waitForScreen(R.id.paymentMethodFragment)
        // Each row reads as its type followed by its number, and the two accounts are expected in
        // the order they were added.
        waitUntil("both accounts") { rows() == listOf("Mobile Money 0898765432", "Carte 4111111111111111") }

        // Edit the card's name, leaving its expiry as shown; coming back to the screen keeps 12 months.
        row(1, R.id.edit_button).performClick()
        waitForScreen(R.id.editPaymentAccountFragment)
        // Pausing and stopping, then starting and resuming, takes the screen away and back; idle
        // lets the resulting work finish before the month adapter is read.
        controller.pause().stop().start().resume()
        idle()
        assertEquals(12, view<AutoCompleteTextView>(R.id.month_auto).adapter.count)
        type(R.id.card_name_tet, "J KABILA")
        click(R.id.validate_button)
        waitForScreen(R.id.paymentMethodFragment)
        // Row 1 is still the card, and its provider field shows the card name.
        waitUntil("the edited card") { rows().size == 2 && (row(1, R.id.provider_value_tv) as TextView).text == "J KABILA" }

        // Row 0 is the mobile money account, so after it is deleted only the card is left.
        row(0, R.id.delete_button).performClick()
        waitUntil("the row removed") { rows() == listOf("Carte 4111111111111111") }

        // toList copies the accounts while the lock is held, so the assertions below read a list
        // the app cannot change under them.
        val accounts = synchronized(backend.state) { backend.state.accounts[customer.code]!!.toList() }
        assertEquals(1, accounts.size)
        assertEquals("J KABILA", accounts[0].cardName)
        // The picked 03 and 29 are stored together as MM/YY, and the picked Visa is stored as
        // VISA.
        assertEquals("03/29", accounts[0].expiration)
        assertEquals("VISA", accounts[0].operator)
    }

    @Test
    fun cardFailingLuhnAndMissingOperatorAreFlagged() {
        val customer = customer()
        signIn()
        // No operator is picked before validating, so the missing operator is flagged alongside
        // the bad number.
        openAdd(DialogInterface.BUTTON_NEGATIVE, R.id.card_operator_auto, recreated = true)
        // This number differs from the valid 4111111111111111 only in its last digit, which breaks
        // the Luhn checksum.
        type(R.id.card_number_tet, "4111111111111112")
        type(R.id.card_name_tet, "JOSEPH KABILA")
        pick(R.id.month_auto, "03")
        pick(R.id.year_auto, "29")
        click(R.id.validate_button)
        assertEquals("Opérateur invalide", view<TextInputLayout>(R.id.card_operator_til).error)
        assertEquals("n° de carte invalide", view<TextInputLayout>(R.id.card_number_til).error)
        // Month and year are both picked, so the expiry field carries no error.
        assertNull(view<TextInputLayout>(R.id.month_til).error)
        // The check fails on the screen, so navigation does not move on and the backend never gets
        // an account list for the customer.
        assertEquals(R.id.addPaymentAccountFragment, navController.currentDestination!!.id)
        assertNull(synchronized(backend.state) { backend.state.accounts[customer.code] })
    }

    @Test
    fun defaultCardHasNoButtonsAndARefusedDeleteKeepsTheRow() {
        val customer = customer()
        // A type 2 account is made the default and a type 1 account is added; the default one is
        // expected at row 0.
        account(customer, 2, default = true)
        val mobile = account(customer, 1)
        signIn()
        click(R.id.method)
        waitForScreen(R.id.paymentMethodFragment)
        waitUntil("both accounts") { rows().size == 2 }
        assertEquals(View.GONE, row(0, R.id.edit_button).visibility)
        assertEquals(View.GONE, row(0, R.id.delete_button).visibility)
        // The non-default row keeps its delete button.
        assertEquals(View.VISIBLE, row(1, R.id.delete_button).visibility)

        // The account is gone on the server's side already: the server refuses and the row stays.
        synchronized(backend.state) { backend.state.accounts[customer.code]!!.remove(mobile) }
        row(1, R.id.delete_button).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Compte introuvable" }
        // The refusal leaves both rows in the list.
        assertEquals(2, rows().size)
    }

    /**
     * From home's add card, chooses the account type in the dialog and waits for its operators;
     * recreated: the activity is recreated, as on a rotation, while the dialog shows.
     */
    private fun openAdd(typeButton: Int, operatorField: Int, recreated: Boolean = false) {
        click(R.id.add_method)
        waitForScreen(R.id.addPaymentAccountFragment)
        // This is a lambda rather than a value because recreation replaces the dialog fragment, so
        // each call looks it up again by its tag.
        val dialog = { screen!!.childFragmentManager.findFragmentByTag("ConfirmDialog") as DialogFragment? }
        waitUntil("the type dialog") { dialog()?.dialog?.isShowing == true }
        if (recreated) {
            controller.recreate()
            waitUntil("the type dialog again") { dialog()?.dialog?.isShowing == true }
            // Only the restored dialog fragment may sit in the child manager, which shows that
            // recreation did not stack a second one.
            assertEquals(1, screen!!.childFragmentManager.fragments.size)
        }
        (dialog()!!.dialog as AlertDialog).getButton(typeButton).performClick()
        // Elvis binds tighter than >, so a null adapter counts as 0 and the wait goes on until the
        // chosen type's operators have loaded.
        waitUntil("the operators") { view<AutoCompleteTextView>(operatorField).adapter?.count ?: 0 > 0 }
    }

    /**
     * Each read measures and lays out the recycler at a fixed 1080x1920, so that view holders
     * exist for the positions looked up through it.
     */
    private fun recycler(): RecyclerView = view<RecyclerView>(R.id.payment_method_recycler_view).also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
    }

    /**
     * Throws on the !! when no view holder is bound at that position.
     */
    private fun row(position: Int, id: Int): View =
        recycler().findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    /** Each shown row as its type and number. */
    private fun rows(): List<String> = (0 until recycler().adapter!!.itemCount).map {
        "${(row(it, R.id.type_value_tv) as TextView).text} ${(row(it, R.id.phone_value_tv) as TextView).text}"
    }
}
