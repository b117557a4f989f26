/*
 * Payment request body: account is written under the JSON key "compte", and cvv defaults to null
 * when omitted.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRequestData(
    val merchant: String,
    @Json(name = "compte") val account: String,
    val customer: String,
    val currency: String,
    val reference: String,
    val amount: String,
    val fcm: String,
    val cvv: String? = null,
)
