/*
 * Reads and writes HelpData as a flat JSON object with three string keys. fromJson starts each
 * field as a null local and overwrites it whenever that key appears, so a repeated key keeps its
 * last value; unknown keys are skipped. toJson always writes all three keys and emits null for
 * absent fields. One nullable string adapter, obtained once from Moshi, serves every field.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HelpDataJsonAdapter(moshi: Moshi) : JsonAdapter<HelpData>() {
  /**
   * selectName returns a name's position in this list, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("helpPhoneNumber", "helpEmail",
      "helpText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "helpPhoneNumber")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("HelpData").append(')') }

  public override fun fromJson(reader: JsonReader): HelpData {
    var helpPhoneNumber: String? = null
    var helpEmail: String? = null
    var helpText: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> helpPhoneNumber = nullableStringAdapter.fromJson(reader)
        1 -> helpEmail = nullableStringAdapter.fromJson(reader)
        2 -> helpText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HelpData(
        helpPhoneNumber = helpPhoneNumber,
        helpEmail = helpEmail,
        helpText = helpText
    )
  }

  public override fun toJson(writer: JsonWriter, value: HelpData?) {
    // A null HelpData is rejected here; callers that need null output must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("helpPhoneNumber")
    nullableStringAdapter.toJson(writer, value.helpPhoneNumber)
    writer.name("helpEmail")
    nullableStringAdapter.toJson(writer, value.helpEmail)
    writer.name("helpText")
    nullableStringAdapter.toJson(writer, value.helpText)
    writer.endObject()
  }
}
