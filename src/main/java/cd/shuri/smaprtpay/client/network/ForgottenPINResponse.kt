/*
 * Carries three nullable text fields, which are filled from JSON by the companion Moshi adapter.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgottenPINResponse(
        val message: String?,
        val status: String?,
        val user: String?
)
