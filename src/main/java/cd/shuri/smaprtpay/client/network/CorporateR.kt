/*
 * Carries a nullable status, message, type and reference, plus a list of Reference values, and
 * that list itself cannot be null.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateR(
    val status: String?,
    val message: String?,
    val type: String?,
    val reference: String?,
    val references: List<Reference>
)
