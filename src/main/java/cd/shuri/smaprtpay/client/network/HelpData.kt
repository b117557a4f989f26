/*
 * Holds optional help contact details and help text as three nullable strings.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpData(
        val helpPhoneNumber: String?,
        val helpEmail: String?,
        val helpText: String?
)
