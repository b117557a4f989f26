/*
 * Request body pairing a phone value with an fcm value, both required.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeRequestData(
        val phone: String,
        val fcm: String
)
