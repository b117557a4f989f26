/*
 * Holds an optional code and name pair that its adapter reads from JSON.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Commune(
    val code: String?,
    val name: String?
)
