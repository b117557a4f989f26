package cd.shuri.smaprtpay.client

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.Customer
import cd.shuri.smaprtpay.client.network.AccountResponseData
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app from MainActivity against the backend stand-in, started afresh for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startBackend() {
        backend = Backend.start(RuntimeEnvironment.getApplication().getString(R.string.host))
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main thread run until the condition holds, as the app waits for the server. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        idle()
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
            idle()
        }
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The fragment of the screen shown. */
    val screen: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment

    fun waitForScreen(destinationId: Int) {
        waitUntil(activity.resources.getResourceEntryName(destinationId)) {
            navController.currentDestination?.id == destinationId && screen?.view != null
        }
    }

    fun <T : View> view(id: Int): T {
        return screen!!.requireView().findViewById(id) ?: throw AssertionError("no view " + activity.resources.getResourceEntryName(id))
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
    }

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun text(id: Int): String = view<TextView>(id).text.toString()

    /** Picks an entry of a dropdown as a tap on it in the open list would. */
    fun pick(autoCompleteId: Int, item: String) {
        val field = view<AutoCompleteTextView>(autoCompleteId)
        val adapter = field.adapter
        val position = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == item }
            ?: throw AssertionError("no entry $item in " + (0 until adapter.count).map { adapter.getItem(it) })
        field.setText(item, false)
        field.onItemClickListener?.onItemClick(ListView(activity).also { it.adapter = adapter }, null, position, adapter.getItemId(position))
        idle()
    }

    /** Types the start of an entry into a dropdown and waits for its list to be filtered by it. */
    fun filter(autoCompleteId: Int, start: String) {
        val field = view<AutoCompleteTextView>(autoCompleteId)
        field.setText(start)
        waitUntil("the entries starting with $start") {
            (0 until field.adapter.count).all { field.adapter.getItem(it).toString().startsWith(start) }
        }
    }

    fun clickMenu(id: Int) {
        shadowOf(activity).clickMenuItem(id)
        idle()
    }

    /** A customer the stand-in knows, as sign-up would leave it. */
    fun customer(username: String = "jkabila", pin: String = "1234"): Customer = synchronized(backend.state) {
        Customer(backend.state.newCode("C"), username, pin, "Joseph", "Kabila", "joseph@exemple.cd",
            "243812345678", "243812345678", "Gombe", "12", "Avenue du Port", "M", "2026-12-01")
            .also { backend.state.customers.add(it) }
    }

    /** A payment account of the customer: type 1 mobile money, 2 a card. */
    fun account(customer: Customer, type: Int, default: Boolean = false): AccountResponseData = synchronized(backend.state) {
        val code = backend.state.newCode("A")
        val account = if (type == 1) {
            AccountResponseData(code, null, null, null, "243812345678", null, "MPESA", "M-Pesa", 1, default)
        } else {
            AccountResponseData(code, "4111111111111111", "JOSEPH KABILA", "12/28", null, null, "VISA", "Visa", 2, default)
        }
        backend.state.accounts.getOrPut(customer.code) { mutableListOf() }.add(account)
        account
    }

    /** Starts the app and signs in from the sign-in screen; ends on home. */
    fun signIn(username: String = "jkabila", pin: String = "1234") {
        launch()
        waitForScreen(R.id.signInFragment)
        type(R.id.user_name_tet, username)
        type(R.id.password_tet, pin)
        click(R.id.sign_in_button)
        waitForScreen(R.id.homeFragment)
    }
}
