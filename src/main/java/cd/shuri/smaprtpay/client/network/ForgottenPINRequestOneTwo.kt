/*
 * Wraps a single optional code string for JSON exchange.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgottenPINRequestOneTwo(
    val code: String?
)
