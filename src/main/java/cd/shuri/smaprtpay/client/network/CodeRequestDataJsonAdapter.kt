/*
 * Converts CodeRequestData to and from a JSON object with required phone and fcm strings, using
 * one String adapter for both fields. fromJson rejects null or missing values and skips unknown
 * names, while toJson writes both names in a fixed order.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<CodeRequestData>() {
  /**
   * Order matters: selectName returns 0 for phone and 1 for fcm, which matches the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "fcm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * The capacity of 37 is the exact length of GeneratedJsonAdapter(CodeRequestData): 21 for the
   * prefix, 15 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CodeRequestData").append(')') }

  override fun fromJson(reader: JsonReader): CodeRequestData {
    var phone: String? = null
    var fcm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key only fails later when the
        // object is built.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> fcm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcm", "fcm",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CodeRequestData(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        fcm = fcm ?: throw Util.missingProperty("fcm", "fcm", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CodeRequestData?) {
    // A null value throws here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("fcm")
    stringAdapter.toJson(writer, value.fcm)
    writer.endObject()
  }
}
