/*
 * Carries an old and a new password with a customer value, all non-null strings.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditPasswordRequestData(
    val oldPassword: String,
    val newPassword: String,
    val customer: String
)
