/*
 * Supplies navigation targets out of the payment account screen, either a screen-specific action
 * to home or the graph-wide home action taken from NavGraphDirections, exposed only through the
 * companion.
 */
package cd.shuri.smaprtpay.client.screens.addPaymentAccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class PaymentAccountFragmentDirections private constructor() {
    companion object {
        fun actionPaymentAccountFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentAccountFragment_to_homeFragment)
        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
    }
}
