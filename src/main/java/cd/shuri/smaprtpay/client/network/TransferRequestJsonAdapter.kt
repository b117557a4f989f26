/*
 * Moshi adapter for TransferRequest, the body of a card to mobile money transfer. All five fields
 * (currency, card, mobile, amount and cvv) are nullable strings, so one string adapter serves
 * every field. fromJson accepts missing or null values and skips unknown names. toJson writes the
 * five names in declaration order and refuses a null request.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransferRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TransferRequest>() {
  /**
   * selectName returns 0 to 4 in this order, matching the when branches below; -1 stands for any
   * name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "card", "mobile",
      "amount", "cvv")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TransferRequest").append(')') }

  override fun fromJson(reader: JsonReader): TransferRequest {
    var currency: String? = null
    var card: String? = null
    var mobile: String? = null
    var amount: String? = null
    var cvv: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = nullableStringAdapter.fromJson(reader)
        1 -> card = nullableStringAdapter.fromJson(reader)
        2 -> mobile = nullableStringAdapter.fromJson(reader)
        3 -> amount = nullableStringAdapter.fromJson(reader)
        4 -> cvv = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field starts as null, so an empty object {} yields a request with all five fields
    // null.
    return TransferRequest(
        currency = currency,
        card = card,
        mobile = mobile,
        amount = amount,
        cvv = cvv
    )
  }

  override fun toJson(writer: JsonWriter, value: TransferRequest?) {
    // A null request throws here; wrapping the adapter with nullSafe() is the way to accept one.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("card")
    nullableStringAdapter.toJson(writer, value.card)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value.mobile)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("cvv")
    nullableStringAdapter.toJson(writer, value.cvv)
    writer.endObject()
  }
}
