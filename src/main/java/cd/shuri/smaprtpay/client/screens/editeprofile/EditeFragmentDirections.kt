/*
 * Provides NavDirections for leaving the edit screen: a plain action to the profile screen that
 * carries no arguments, and the app-wide home action taken from NavGraphDirections.
 */
package cd.shuri.smaprtpay.client.screens.editeprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class EditeFragmentDirections private constructor() {
    companion object {
        fun actionEditeFragmentToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editeFragment_to_profileFragment)

        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
    }
}
