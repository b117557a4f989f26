/*
 * Holds an optional message and status string from a password change.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditPasswordResponseData(
    val message: String?,
    val status: String?
)
