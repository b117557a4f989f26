/*
 * Holds a status, a message and a list of Transfers declared non-null, unlike
 * TransactionsResponse.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferListResponse(
    val status: String?,
    val message: String?,
    val transactions: List<Transfers>
)
