/*
 * Holds a response's status, message and optional list of Transaction records.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionsResponse(
    val status: String?,
    val message: String?,
    val transactions: List<Transaction>?
)
