package cd.shuri.smaprtpay.client

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import cd.shuri.smaprtpay.client.utilities.ACTION_SHOW_HOME_FRAGMENT

/**
 * Hosts every screen in the navigation graph; the splash screen, its start, picks sign-in or home.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        showScreenOf(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showScreenOf(intent)
    }

    /**
     * The app's notification opens home.
     */
    private fun showScreenOf(intent: Intent?) {
        if (intent?.action == ACTION_SHOW_HOME_FRAGMENT) {
            val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navHost.navController.navigate(NavGraphDirections.globalActionToHome())
        }
    }
}
