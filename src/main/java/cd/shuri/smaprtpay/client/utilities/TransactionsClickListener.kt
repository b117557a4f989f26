/*
 * Wraps a lambda so layouts can forward a clicked Transaction to the caller.
 */
package cd.shuri.smaprtpay.client.utilities

import cd.shuri.smaprtpay.client.network.Transaction

class TransactionsClickListener (val clickListener: (transaction : Transaction)-> Unit) {
    fun onClick(transaction: Transaction) { clickListener(transaction)}
}
