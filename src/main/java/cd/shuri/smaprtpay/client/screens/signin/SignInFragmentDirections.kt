/*
 * Lists the navigation actions available from the sign-in screen: three argument-free actions to
 * sign-up, PIN recovery and help, and the graph-wide home action forwarded to NavGraphDirections.
 */
package cd.shuri.smaprtpay.client.screens.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class SignInFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries an action id with an empty argument Bundle.
         */
        fun actionSignInFragmentToAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInFragment_to_accountFragment)

        fun actionSignInFragmentToUserCodeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInFragment_to_userCodeFragment)

        fun actionSignInFragmentToHelpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInFragment_to_helpFragment)

        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
    }
}
