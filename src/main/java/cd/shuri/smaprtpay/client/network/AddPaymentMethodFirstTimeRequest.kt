package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonClass

/**
 * The first payment account of a new customer (register step 4): operator1 with type1 for mobile
 * money, operator2 with type2 for a card.
 */
@JsonClass(generateAdapter = true)
data class AddPaymentMethodFirstTimeRequest(
    val operator1: String? = null,
    val operator2: String? = null,
    val type1: Int = 1,
    val type2: Int = 2,
    val phone: String? = null,
    val card: String? = null,
    val expiration: String? = null,
    val customer: String,
    val cardName: String? = null
)
