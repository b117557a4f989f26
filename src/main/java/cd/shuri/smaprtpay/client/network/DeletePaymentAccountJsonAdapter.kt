/*
 * Converts DeletePaymentAccount to and from a JSON object with two optional string keys, code and
 * customer, which share one nullable string adapter. fromJson reads the keys in any order, skips
 * unknown ones, and builds the object after endObject. toJson writes code, then customer.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DeletePaymentAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeletePaymentAccount>() {
  /**
   * In fromJson, index 0 selects code and 1 selects customer; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "customer")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * 42 = 21 for the prefix + 20 for DeletePaymentAccount + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeletePaymentAccount").append(')') }

  public override fun fromJson(reader: JsonReader): DeletePaymentAccount {
    var code: String? = null
    var customer: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> code = this.nullableStringAdapter.fromJson(reader)
        1 -> customer = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that were absent or null leave their field null, so an empty object gives both fields
    // null.
    return DeletePaymentAccount(
        code = code,
        customer = customer
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeletePaymentAccount?) {
    // Null input throws; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("customer")
    this.nullableStringAdapter.toJson(writer, value_.customer)
    writer.endObject()
  }
}
