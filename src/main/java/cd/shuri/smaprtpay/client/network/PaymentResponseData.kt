/*
 * Holds a message and a status, either possibly null, read from JSON by Moshi.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentResponseData(
    val message: String?,
    val status: String?
)
