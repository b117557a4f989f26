/*
 * Converts ForgottenPINResponse to and from a JSON object by walking the tokens directly. Reading
 * keeps a local for each known key, fills it whenever that key appears and builds the instance
 * only after the object is closed. Writing emits all three keys in a fixed order. Both directions
 * share one nullable string adapter, so a JSON null and a missing key both end as a null field.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ForgottenPINResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForgottenPINResponse>() {
  /**
   * selectName returns the index of a name in this list, which is why the when branches are
   * numbered 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status", "user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ForgottenPINResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ForgottenPINResponse {
    var message: String? = null
    var status: String? = null
    var user: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> user = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, or the next read would land on the
          // leftover value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ForgottenPINResponse(
        message = message,
        status = status,
        user = user
    )
  }

  public override fun toJson(writer: JsonWriter, value: ForgottenPINResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("user")
    nullableStringAdapter.toJson(writer, value.user)
    writer.endObject()
  }
}
