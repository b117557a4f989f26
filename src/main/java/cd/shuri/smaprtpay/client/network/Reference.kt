/*
 * Holds three nullable strings; its text form is the reference alone, or "null".
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reference(
    val amount: String?,
    val currency: String?,
    val reference: String?
) {
	override fun toString(): String = reference.toString()
}
