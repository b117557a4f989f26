/*
 * Offers the two routes out of the splash screen: an argument-free action to sign-in and the
 * graph-wide home action reused from NavGraphDirections.
 */
package cd.shuri.smaprtpay.client.screens.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class SplashScreenFragmentDirections private constructor() {
    companion object {
        fun actionSplashScreenFragmentToSignInFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_signInFragment)

        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
    }
}
