/*
 * Reads and writes CodeResponseData as a JSON object with optional message and status strings,
 * using one nullable String adapter for both. Missing keys and JSON nulls both give null fields,
 * and unknown keys are skipped.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CodeResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<CodeResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * 38 is 21 for the prefix, 16 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CodeResponseData").append(')') }

  override fun fromJson(reader: JsonReader): CodeResponseData {
    var message: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        // If a key appears twice, the later value overwrites the earlier one, so the last one
        // wins.
        1 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CodeResponseData(
        message = message,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: CodeResponseData?) {
    // The fields may be null when written, but the object itself must not be.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
