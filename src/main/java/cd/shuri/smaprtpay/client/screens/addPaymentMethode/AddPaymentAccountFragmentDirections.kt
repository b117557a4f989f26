/*
 * Builds navigation targets for the add-account screen: its own action to the home screen, and the
 * graph-wide home action passed through from NavGraphDirections so callers can reach it here.
 */
package cd.shuri.smaprtpay.client.screens.addPaymentMethode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class AddPaymentAccountFragmentDirections private constructor() {
    companion object {
        fun actionAddPaymentAccountFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_addPaymentAccountFragment_to_homeFragment)

        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
    }
}
