/*
 * Builds the navigation directions the payment screen can follow: its own action to home, and the
 * graph-wide home action, which it only forwards to NavGraphDirections.
 */
package cd.shuri.smaprtpay.client.screens.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class PaymentFragmentDirections private constructor() {
    companion object {
        fun actionPaymentFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentFragment_to_homeFragment)

        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
    }
}
