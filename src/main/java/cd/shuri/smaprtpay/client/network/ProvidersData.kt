/*
 * Holds four nullable string fields that are read from and written as JSON.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProvidersData(
	val id: String?,
	val code: String?,
	val name: String?,
	val type: String?
)
