/*
 * Tests the notification list, the help screen and system notifications by driving the app through
 * AppTest against the test backend. Test data is written into backend.state under its lock, the
 * same one the AppTest helpers take. Screens that load from the server are awaited with waitUntil,
 * and loaded() takes the absence of the LoaderDialog fragment as the sign that an answer has
 * arrived.
 */
package cd.shuri.smaprtpay.client.screens

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import cd.shuri.smaprtpay.client.AppTest
import cd.shuri.smaprtpay.client.MainActivity
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.network.HelpData
import cd.shuri.smaprtpay.client.network.Transaction
import cd.shuri.smaprtpay.client.network.Transfers
import cd.shuri.smaprtpay.client.utilities.ACTION_SHOW_HOME_FRAGMENT
import cd.shuri.smaprtpay.client.utilities.sendNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class NotificationsAndHelpTest : AppTest() {

    @Test
    fun paymentAndTransferAreListedAsNotifications() {
        val customer = customer()
        synchronized(backend.state) {
            backend.state.payments[customer.code] = mutableListOf(
                Transaction("P1", "2026-12-02 10:15", "REF001", "M001", "25 USD", true, "MPESA", "M-Pesa", "A1"))
            backend.state.transfers[customer.code] = mutableListOf(
                Transfers("T1", "2026-12-03 09:00", "4111111111111111", "243812345678", "50", "USD", 2, null))
        }
        openNotifications()
        // Waits for exactly two rows, since the list fills only after the server answers.
        waitUntil("the notifications") { rows().size == 2 }
        // The transfer row is expected above the payment row. Each description is built from the
        // amount and currency and from the destination number or the merchant code.
        assertEquals(listOf(
            "2026-12-03 09:00" to "Transfert de 50 USD vers le 243812345678 effectué",
            "2026-12-02 10:15" to "Paiement de 25 USD au marchand M001 effectué"), rows())
        assertEquals(View.GONE, view<TextView>(R.id.no_notification).visibility)
    }

    @Test
    fun newCustomerSeesNoNotificationAndARefusedSessionTheErrorToast() {
        customer()
        openNotifications()
        // loaded() is checked first, so the empty-state text is not read while the request is
        // still pending.
        waitUntil("the empty list") { loaded() && view<TextView>(R.id.no_notification).visibility == View.VISIBLE }
        assertEquals("Aucune notification", text(R.id.no_notification))
        assertEquals(0, rows().size)

        // After going back home, clearing the sessions makes the next request for the same
        // customer be refused, which must show up as the generic error toast.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen(R.id.homeFragment)
        synchronized(backend.state) { backend.state.sessions.clear() }
        click(R.id.notifications)
        waitForScreen(R.id.notificationFragment)
        waitUntil("the error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Impossible de contacter le serveur, verifier votre connection ou essayer plus tard",
            ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun helpFromSignInAndFromHomeShowsTheServiceDetails() {
        // The expected help details come from the backend's own data, so the assertions do not
        // restate them.
        val help = backend.data.get<HelpData>("help", HelpData::class.java)!!
        customer()
        launch()
        waitForScreen(R.id.signInFragment)
        click(R.id.help_button)
        assertHelpShows(help)

        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen(R.id.signInFragment)
        type(R.id.user_name_tet, "jkabila")
        type(R.id.password_tet, "1234")
        click(R.id.sign_in_button)
        waitForScreen(R.id.homeFragment)
        waitUntil("the dashboard") { loaded() }
        click(R.id.help_button)
        assertHelpShows(help)
    }

    @Test
    fun systemNotificationOnTheAppChannelOpensHome() {
        customer()
        signIn()
        val context = activity.applicationContext
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.sendNotification("Paiement reçu", "Votre paiement de 25 USD est effectué", context)

        val channel = context.getString(R.string.notification_chanel_id)
        assertNotNull(manager.getNotificationChannel(channel))
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(channel, notification.channelId)
        assertEquals("Paiement reçu", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Votre paiement de 25 USD est effectué", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // Tapping the notification must start MainActivity with ACTION_SHOW_HOME_FRAGMENT through
        // an immutable PendingIntent.
        val pending = shadowOf(notification.contentIntent)
        assertTrue(pending.isActivityIntent)
        assertTrue(pending.flags and PendingIntent.FLAG_IMMUTABLE != 0)
        val intent = pending.savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(ACTION_SHOW_HOME_FRAGMENT, intent.action)

        // A second activity is built from the saved intent, as a tap on the notification would
        // start it, and it must open home.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitForScreen(R.id.homeFragment)
    }

    /**
     * Waits for the dashboard to load, so the home loader is gone before loaded() is checked on
     * the list.
     */
    private fun openNotifications() {
        signIn()
        waitUntil("the dashboard") { loaded() }
        click(R.id.notifications)
        waitForScreen(R.id.notificationFragment)
    }

    private fun assertHelpShows(help: HelpData) {
        waitForScreen(R.id.helpFragment)
        // Polls on the phone text because the details arrive from the server after the screen
        // opens.
        waitUntil("the help details") { text(R.id.help_phone) == help.helpPhoneNumber }
        assertEquals(help.helpEmail, text(R.id.help_mail))
        assertEquals(help.helpText, text(R.id.help_text))
    }

    /** No loader is showing any more: the screen has the server's answer. */
    private fun loaded() = activity.supportFragmentManager.findFragmentByTag("LoaderDialog") == null

    /** Date and description of each row shown. */
    private fun rows(): List<Pair<String, String>> {
        // Reads only the rows currently laid out as RecyclerView children, so rows off screen are
        // not counted.
        val list = view<RecyclerView>(R.id.notification_recycler_view)
        return (0 until list.childCount).map { i ->
            val texts = mutableListOf<String>()
            // Collects TextView texts depth first in layout order. The first two are taken as date
            // and description, and a row with fewer throws IndexOutOfBoundsException.
            fun collect(v: View) {
                if (v is TextView) texts.add(v.text.toString())
                if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
            }
            collect(list.getChildAt(i))
            texts[0] to texts[1]
        }
    }
}
