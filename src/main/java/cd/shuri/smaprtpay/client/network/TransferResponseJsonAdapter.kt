/*
 * Moshi adapter for TransferResponse, a JSON object with two nullable strings, status and message.
 * fromJson keeps the last value seen for each name, skips unknown names and leaves absent ones
 * null. toJson writes both names in order and throws on a null response.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransferResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TransferResponse").append(')') }

  override fun fromJson(reader: JsonReader): TransferResponse {
    var status: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"status":"0","extra":1} gives status "0" and message null, and the -1 branch
        // skips the extra pair.
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransferResponse(
        status = status,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value: TransferResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
