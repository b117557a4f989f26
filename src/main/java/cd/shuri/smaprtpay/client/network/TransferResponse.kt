/*
 * Reply to a transfer request: a status code and the server's message.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferResponse(
    val status: String?,
    val message: String?
)
