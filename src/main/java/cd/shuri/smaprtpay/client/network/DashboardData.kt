/*
 * Dashboard counts with a status and message, each optional, converted by
 * DashboardDataJsonAdapter.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardData(
    val transferts: Int?,
    val transactions: Int?,
    val status: String?,
    val message: String?,
)
