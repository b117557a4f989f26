/*
 * Maps a JSON object to a RegisterCodeResponseData and writes it back, using Moshi. Reading loops
 * over the object's keys, matches each against a fixed option list and fills one of four local
 * variables. Writing always emits all four keys in a fixed order.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterCodeResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterCodeResponseData>() {
  /**
   * The capacity 46 is only a buffer size hint and does not limit the string's length.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RegisterCodeResponseData").append(')')
  }

  /**
   * selectName returns each key's position in this list, so the order here must match the 0 to 3
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "customer",
      "token",
      "status")

  /**
   * This one adapter serves all four fields because each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  public override fun fromJson(reader: JsonReader): RegisterCodeResponseData {
    var message: String? = null
    var customer: String? = null
    var token: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> message = this.nullableStringAdapter.fromJson(reader)
        1 -> customer = this.nullableStringAdapter.fromJson(reader)
        2 -> token = this.nullableStringAdapter.fromJson(reader)
        3 -> status = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the unknown key's value in the stream, and the next
          // selectName would then misread it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is nullable, so a key that is absent or explicitly null ends up as null, and no
    // field is ever required.
    return RegisterCodeResponseData(
        message = message,
        customer = customer,
        token = token,
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegisterCodeResponseData?) {
    // A null top-level value is rejected here, whereas null fields inside a value are still
    // written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are written as JSON null rather than left out.
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value.message)
    writer.name("customer")
    this.nullableStringAdapter.toJson(writer, value.customer)
    writer.name("token")
    this.nullableStringAdapter.toJson(writer, value.token)
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
