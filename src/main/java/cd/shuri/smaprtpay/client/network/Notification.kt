/*
 * Holds one notification record: reference, amount, description, date, and customer and merchant
 * names, all as optional strings.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
        val reference: String?,
        val amount: String?,
        val description: String?,
        val date: String?,
        val customerName: String?,
        val merchantName: String?
)
