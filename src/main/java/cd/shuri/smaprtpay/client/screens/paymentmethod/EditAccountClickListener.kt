package cd.shuri.smaprtpay.client.screens.paymentmethod

import cd.shuri.smaprtpay.client.network.AccountResponseData

/**
 * Wraps a lambda so the row layout can call onClick(account) on its edit button.
 */
class EditAccountClickListener(val clickListener: (account: AccountResponseData) -> Unit) {
    fun onClick(account: AccountResponseData) { clickListener(account) }
}
