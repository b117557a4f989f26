/*
 * Data holder for a nullable message and status, mapped to JSON by Moshi.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateCodeResponseData(
    val message: String?,
    val status: String?
)
