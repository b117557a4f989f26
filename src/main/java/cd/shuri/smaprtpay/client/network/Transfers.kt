package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

/**
 * One card to mobile money transfer; step 0 failed, 2 done, any other value pending.
 */
@JsonClass(generateAdapter = true)
data class Transfers(
    val code: String?,
    val date: String?,
    val card: String?,
    val mobile: String?,
    val amount: String?,
    val currency: String?,
    val step: Int?,
    val message: String?
)
