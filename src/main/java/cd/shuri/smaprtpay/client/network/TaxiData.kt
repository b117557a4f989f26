/*
 * Holds a taxi price reply, in which only currencyName is non-null.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiData (
    val status: String?,
    val price: String?,
    val currencyCode: String?,
    val currencyName: String)
