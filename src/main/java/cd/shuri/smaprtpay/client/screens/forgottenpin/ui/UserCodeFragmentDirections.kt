/*
 * Navigation actions that leave the user code screen.
 */
package cd.shuri.smaprtpay.client.screens.forgottenpin.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class UserCodeFragmentDirections private constructor() {
    companion object {
        /**
         * Carries only the action id, with no arguments.
         */
        fun actionUserCodeFragmentToCodeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_userCodeFragment_to_codeFragment)

        /**
         * Reuses the graph-wide home action.
         */
        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
    }
}
