/*
 * Reply to an add-payment-method request; both fields may be null.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPaymentMethodResponseData(
        val message: String?,
        val status: String?
)
