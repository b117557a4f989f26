/*
 * Exposes this screen's NavDirections for the graph's global action to home, delegating to
 * NavGraphDirections.
 */
package cd.shuri.smaprtpay.client.screens.transferts

import androidx.navigation.NavDirections

import cd.shuri.smaprtpay.client.NavGraphDirections

class TransfertsFragmentDirections private constructor() {
    companion object {
        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
    }
}
