package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

/**
 * card and mobile are the codes of the customer's card and mobile money accounts.
 */
@JsonClass(generateAdapter = true)
data class TransferRequest(
    val currency: String?,
    val card: String?,
    val mobile: String?,
    val amount: String?,
    val cvv: String?
)
