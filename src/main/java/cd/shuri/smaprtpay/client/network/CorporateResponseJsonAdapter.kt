/*
 * Maps JSON objects to CorporateResponse and back, using one nullable string adapter for all four
 * fields. fromJson collects values into local variables chosen by their position in options, and
 * builds the object after endObject. toJson writes message, status, amount and currency in that
 * fixed order. No field is required, so an empty object {} yields a CorporateResponse with every
 * field null.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CorporateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorporateResponse>() {
  /**
   * selectName returns 0 to 3 for these names in this order, or -1 for any other name, and the
   * when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status", "amount",
      "currency")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * 39 = 21 for the prefix + 17 for CorporateResponse + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CorporateResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CorporateResponse {
    var message: String? = null
    var status: String? = null
    var amount: String? = null
    var currency: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> message = this.nullableStringAdapter.fromJson(reader)
        1 -> status = this.nullableStringAdapter.fromJson(reader)
        2 -> amount = this.nullableStringAdapter.fromJson(reader)
        3 -> currency = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is skipped whole, nested content included, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CorporateResponse(
        message = message,
        status = status,
        amount = amount,
        currency = currency
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CorporateResponse?) {
    // Null input is rejected; callers that need null support wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("amount")
    this.nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    this.nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
