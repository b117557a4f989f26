/*
 * Holds a nullable message and status that its adapter reads from JSON.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeResponseData(
    val message: String?,
    val status: String?
)
