/*
 * Holds optional user, password and password confirmation strings for JSON exchange.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgottenPINRequestThree(
    val user: String?,
    val password: String?,
    val passwordConfirm: String?
)
