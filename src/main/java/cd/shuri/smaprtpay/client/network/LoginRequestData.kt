/*
 * Holds username, password, code and fcm as four required non-null strings.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestData(
        val username: String,
        val password: String,
        val code: String,
        val fcm: String
)
