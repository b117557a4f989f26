/*
 * Drives the card-to-mobile-money transfer flow through the app's screens and checks each result
 * both on screen and in the backend's in-memory state. The first two tests give a customer one
 * card (type 2) and one mobile money account (type 1), then fill the form through views found by
 * id and wait for the asynchronous answers before asserting. Every read or write of backend.state
 * sits inside synchronized(backend.state), the lock the backend's routes take around that state.
 * rows and texts turn the transfer list into one list of strings per shown row, which the list
 * assertions compare.
 */
package cd.shuri.smaprtpay.client.screens

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Customer
import cd.shuri.smaprtpay.client.AppTest
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.network.Transfers
import cd.shuri.smaprtpay.client.screens.transferts.TransfertsFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class TransferTest : AppTest() {

    @Test
    fun transferFromHomeShowsInTheListAndInHomeCount() {
        val customer = customer()
        val card = account(customer, 2)
        val mobile = account(customer, 1)
        openTransfer()
        pick(R.id.card_auto, "Carte - 4111111111111111")
        pick(R.id.mobile_auto, "Mobile Money - 0812345678")
        pick(R.id.currency_auto, "USD")
        type(R.id.amount_tet, "25.50")
        type(R.id.cvv_tet, "123")
        click(R.id.validate_button)
        waitForScreen(R.id.transfertsFragment)
        val today = LocalDate.now().toString()
        waitUntil("the transfer in the list") { rows().size == 1 }
        // Each row reads as label/value pairs; the mobile number picked as 0812345678 is expected
        // back as 243812345678, its leading 0 replaced by 243.
        assertEquals(listOf("Date", today, "Carte", "4111111111111111", "Mobile", "243812345678", "Montant", "25.50", "Devise", "USD"), rows()[0])
        assertEquals(View.GONE, view<View>(R.id.no_transfer_tv).visibility)
        // single() fails on zero or several saved transfers, so a doubled submission is caught
        // here too.
        val saved = synchronized(backend.state) { backend.state.transfers[customer.code]!!.single() }
        // The code is taken from saved itself because the backend assigns it; every other field
        // must match what the form sent.
        assertEquals(Transfers(saved.code, today, card.card, mobile.phone, "25.50", "USD", 2, "Transfert effectué"), saved)
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen(R.id.homeFragment)
        waitUntil("home's count") { text(R.id.number_of_transfer) == "1" }
    }

    @Test
    fun emptyFieldsAndACdfDecimalAreFlaggedAndABadCvvIsRefused() {
        val customer = customer()
        account(customer, 2)
        account(customer, 1)
        openTransfer()
        click(R.id.validate_button)
        // Submitting the empty form flags all five fields at once, in the order errors() reads
        // them.
        assertEquals(listOf("Sélèctioner une carte", "Sélèctioner un compte Mobile Money", "Sélèctioner une devise", "Montant invalide", "CVV invalide"), errors())
        pick(R.id.card_auto, "Carte - 4111111111111111")
        pick(R.id.mobile_auto, "Mobile Money - 0812345678")
        pick(R.id.currency_auto, "CDF")
        type(R.id.amount_tet, "1000.5")
        type(R.id.cvv_tet, "123")
        click(R.id.validate_button)
        // Once filled, only the amount stays flagged: in CDF a decimal such as 1000.5 is refused,
        // while the first test's 25.50 in USD passes.
        assertEquals(listOf(null, null, null, "Montant invalide", null), errors())
        type(R.id.amount_tet, "1000")
        type(R.id.cvv_tet, "12")
        click(R.id.validate_button)
        // A two-digit CVV gets past the form's own checks but is refused by the answer, which
        // arrives asynchronously in the message view.
        waitUntil("the refusal") { text(R.id.transfer_message_tv) == "CVV invalide" }
        assertEquals(R.id.cardToEmoneyFragment2, navController.currentDestination!!.id)
        // isNullOrEmpty also covers a customer who never got a transfer list at all.
        assertTrue(synchronized(backend.state) { backend.state.transfers[customer.code].isNullOrEmpty() })
    }

    @Test
    fun emptyListShowsItsTextAndRefreshShowsTransfersMadeMeanwhile() {
        val customer = customer()
        signIn()
        // The list's loader is closed once the answer is in.
        val closed = mutableListOf<Fragment>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) { closed += f }
        }, false)
        // The server holds its answer until the loader shows, so the loader is not shown and closed
        // in one step.
        synchronized(backend.state) {
            click(R.id.my_transfers_button)
            waitForScreen(R.id.transfertsFragment)
            waitUntil("the loader") { (screen as TransfertsFragment).dialog.isAdded }
        }
        // Destroyed counts as closed, so this waits until the loader shown for the first load is
        // gone.
        waitUntil("the empty answer") { (screen as TransfertsFragment).dialog in closed }
        assertEquals(View.VISIBLE, view<View>(R.id.no_transfer_tv).visibility)
        assertEquals("Aucun transfert", text(R.id.no_transfer_tv))
        // Written straight into the backend's state without the app, so only a refresh can bring
        // it on screen.
        seed(customer, "T1", "40")
        clickMenu(R.id.refresh)
        waitUntil("the refreshed list") { rows().size == 1 }
        // Index 7 is the amount: the pairs run Date, date, Carte, card, Mobile, phone, Montant,
        // amount.
        assertEquals("40", rows()[0][7])
        assertEquals(View.GONE, view<View>(R.id.no_transfer_tv).visibility)
        seed(customer, "T2", "75")
        clickMenu(R.id.refresh)
        waitUntil("the second transfer") { rows().size == 2 }
        assertEquals(listOf("40", "75"), rows().map { it[7] })
        // Rebuilding the activity must reload the list rather than lose it.
        controller.recreate()
        waitForScreen(R.id.transfertsFragment)
        waitUntil("the list after the screen is rebuilt") { rows().size == 2 }
    }

    private fun openTransfer() {
        signIn()
        click(R.id.new_transfer_button)
        waitForScreen(R.id.cardToEmoneyFragment2)
        // The adapter is null until the accounts arrive; waiting for its one entry keeps pick from
        // racing the load.
        waitUntil("the accounts") { view<AutoCompleteTextView>(R.id.mobile_auto).adapter?.count == 1 }
    }

    private fun errors() = listOf(R.id.card_til, R.id.mobile_til, R.id.currency_til, R.id.amount_til, R.id.cvv_til)
        .map { view<TextInputLayout>(it).error?.toString() }

    /** The texts of each row the list shows. */
    private fun rows(): List<List<String>> {
        val list = view<RecyclerView>(R.id.transfer_recycler_view)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * Walks the tree depth first, so a row's strings come out in layout order; views that are
     * neither text nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * getOrPut starts a list for a customer without one; each seeded transfer uses a fixed date,
     * the same card and phone, and CDF.
     */
    private fun seed(customer: Customer, code: String, amount: String) = synchronized(backend.state) {
        backend.state.transfers.getOrPut(customer.code) { mutableListOf() }
            .add(Transfers(code, "2026-12-02", "4111111111111111", "243812345678", amount, "CDF", 2, "Transfert effectué"))
    }
}
