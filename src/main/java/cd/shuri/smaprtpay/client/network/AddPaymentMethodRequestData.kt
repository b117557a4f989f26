/*
 * Request body for adding a payment method: operator, type and customer are required, other fields
 * default to null, and address travels under the JSON key "adress".
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPaymentMethodRequestData(
        val operator: String,
        val type: Int,
        val phone: String? = null,
        val card: String? = null,
        val expiration: String? = null,
        val name: String? = null,
        val cardName: String? = null,
        @Json(name = "adress") val address: String? = null,
        val customer: String,
        val code: String? = null
)
