/*
 * Converts ForgottenPINRequestOneTwo to and from a JSON object with the one key code. Reading
 * loops over every key, keeps code and skips all the others, then builds the data class. Writing
 * emits the single key.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class ForgottenPINRequestOneTwoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ForgottenPINRequestOneTwo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Capacity 47 matches the result: 21 prefix characters, 25 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ForgottenPINRequestOneTwo").append(')') }

  override fun fromJson(reader: JsonReader): ForgottenPINRequestOneTwo {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If code appears twice the last value wins, and if it is absent it stays null.
        0 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ForgottenPINRequestOneTwo(
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, value: ForgottenPINRequestOneTwo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
