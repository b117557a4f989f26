/*
 * Maps JSON to and from TaxiData using Moshi. Status, price and currencyCode may be absent or
 * null. currencyName must be present and non-null, or fromJson throws. Writing always emits all
 * four keys.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxiDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaxiData>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TaxiData").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
      "status",
      "price",
      "currencyCode",
      "currencyName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * This is a separate non-null adapter, used only for currencyName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyName")

  public override fun fromJson(reader: JsonReader): TaxiData {
    var status: String? = null
    var price: String? = null
    var currencyCode: String? = null
    // This local is nullable even though the property is not, so that fromJson can tell when the
    // key never appeared.
    var currencyName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> status = this.nullableStringAdapter.fromJson(reader)
        1 -> price = this.nullableStringAdapter.fromJson(reader)
        2 -> currencyCode = this.nullableStringAdapter.fromJson(reader)
        // An explicit null, as in {"currencyName": null}, fails here with unexpectedNull.
        3 -> currencyName = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencyName", "currencyName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key is missing entirely, as in {"price":"500"}, the local is still null at this
    // point and missingProperty is thrown.
    return TaxiData(
        status = status,
        price = price,
        currencyCode = currencyCode,
        currencyName = currencyName ?: throw Util.missingProperty("currencyName", "currencyName",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TaxiData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value.status)
    writer.name("price")
    this.nullableStringAdapter.toJson(writer, value.price)
    writer.name("currencyCode")
    this.nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.name("currencyName")
    // Since currencyName cannot be null in the data class, this always writes a string.
    this.stringAdapter.toJson(writer, value.currencyName)
    writer.endObject()
  }
}
