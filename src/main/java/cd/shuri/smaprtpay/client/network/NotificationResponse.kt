/*
 * Response wrapper holding a message, a status and a notification list, all nullable.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationResponse(val message: String?, val status: String?, val notifications: List<Notification>?)
