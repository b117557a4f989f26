/*
 * Decodes and encodes Commune as a JSON object with an optional code and name string. Absent, null
 * or unknown entries never throw, and both fields share the one nullable String adapter.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommuneJsonAdapter(moshi: Moshi) : JsonAdapter<Commune>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  /**
   * The "code" argument only serves as the field name in error messages, and this same instance
   * also reads name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * 29 is 21 + 7 + 1, the number of characters in the returned text.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Commune").append(')') }

  override fun fromJson(reader: JsonReader): Commune {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the caller's reader continues after this object.
    reader.endObject()
    return Commune(
        code = code,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: Commune?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
