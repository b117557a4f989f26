/*
 * Gives the graph-wide action to the home screen, which MainActivity follows when an intent asks
 * for home.
 */
package cd.shuri.smaprtpay.client

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
    companion object {
        fun globalActionToHome(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_home)
    }
}
