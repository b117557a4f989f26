/*
 * Pairs an optional code with an optional customer, both plain strings.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePaymentAccount(
    val code: String?,
    val customer:String?
)
