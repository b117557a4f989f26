/*
 * Response data of four optional strings, converted by CorporateResponseJsonAdapter.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateResponse(
    val message : String?,
    val status : String?,
    val amount : String?,
    val currency : String?,
)
