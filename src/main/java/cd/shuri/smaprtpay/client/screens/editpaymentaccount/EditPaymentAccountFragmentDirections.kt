/*
 * Provides the two navigation actions out of the edit-account screen: one to the payment method
 * screen with no arguments, and the shared global action to home.
 */
package cd.shuri.smaprtpay.client.screens.editpaymentaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class EditPaymentAccountFragmentDirections private constructor() {
    companion object {
        fun actionEditPaymentAccountFragmentToPaymentMethodFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editPaymentAccountFragment_to_paymentMethodFragment)

        /**
         * Delegates to the action shared across the whole graph.
         */
        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
    }
}
