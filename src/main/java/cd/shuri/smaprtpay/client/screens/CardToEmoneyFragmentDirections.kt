/*
 * Navigation actions for the card to mobile money screen: one goes to the transfers list, and the
 * graph-wide action to home is delegated to NavGraphDirections.
 */
package cd.shuri.smaprtpay.client.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cd.shuri.smaprtpay.client.NavGraphDirections
import cd.shuri.smaprtpay.client.R

class CardToEmoneyFragmentDirections private constructor() {
    companion object {
        fun actionCardToEmoneyFragment2ToTransfertsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardToEmoneyFragment2_to_transfertsFragment)

        fun globalActionToHome(): NavDirections = NavGraphDirections.globalActionToHome()
    }
}
