/*
 * Registration response in which every field is nullable, so any absent key becomes null.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterCodeResponseData(
    val message:String?,
    val customer:String?,
    val token:String?,
    val status:String?
)
