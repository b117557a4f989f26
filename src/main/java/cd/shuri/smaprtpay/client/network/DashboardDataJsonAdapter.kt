/*
 * Reads and writes DashboardData as a JSON object. The two count fields go to a nullable Int
 * adapter and the two text fields to a nullable String adapter. fromJson keeps one local variable
 * per field, fills them as matching keys arrive in any order, and builds the result only after the
 * closing brace. toJson writes the four keys in declaration order. A missing or null key leaves
 * its field null.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DashboardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DashboardData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transferts", "transactions",
      "status", "message")

  /**
   * javaObjectType requests the adapter for the boxed Integer, whose values may be null, instead
   * of the primitive int type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "transferts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * 35 = 21 for the prefix + 13 for DashboardData + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DashboardData").append(')') }

  public override fun fromJson(reader: JsonReader): DashboardData {
    var transferts: Int? = null
    var transactions: Int? = null
    var status: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Keys are matched by index, so "transactions" yields 1 and "message" yields 3. If a key
        // occurs twice, the last value wins.
        0 -> transferts = this.nullableIntAdapter.fromJson(reader)
        1 -> transactions = this.nullableIntAdapter.fromJson(reader)
        2 -> status = this.nullableStringAdapter.fromJson(reader)
        3 -> message = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names outside options, such as an extra field sent by the server, are dropped together
          // with their value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DashboardData(
        transferts = transferts,
        transactions = transactions,
        status = status,
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DashboardData?) {
    // Throws for null input; use nullSafe() to serialize a nullable DashboardData.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transferts")
    this.nullableIntAdapter.toJson(writer, value_.transferts)
    writer.name("transactions")
    this.nullableIntAdapter.toJson(writer, value_.transactions)
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
