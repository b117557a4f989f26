/*
 * Converts EditPasswordResponseData to and from a JSON object with the keys message and status.
 * Reading matches each key to an option index, keeps the values in locals and builds the data
 * class once the object closes. Writing emits both keys in a fixed order. One nullable string
 * adapter serves both fields.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class EditPasswordResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditPasswordResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EditPasswordResponseData").append(')') }

  override fun fromJson(reader: JsonReader): EditPasswordResponseData {
    var message: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit JSON null both end as null, so callers cannot tell them
        // apart.
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EditPasswordResponseData(
        message = message,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: EditPasswordResponseData?) {
    // Only the top-level value must be non-null, and its fields may still be null.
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
