/*
 * Converts EditPasswordRequestData to and from a JSON object with the keys oldPassword,
 * newPassword and customer. Reading matches each key to an option index and keeps each value in a
 * local until the object closes, then builds the data class. Writing emits the three keys in a
 * fixed order through one shared string adapter. Both directions reject nulls.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class EditPasswordRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<EditPasswordRequestData>() {
  /**
   * The index order must match the when branches in fromJson: 0 is oldPassword, 1 is newPassword
   * and 2 is customer.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("oldPassword", "newPassword",
      "customer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oldPassword")

  /**
   * Capacity 45 is the exact result length: 21 prefix characters, 23 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EditPasswordRequestData").append(')') }

  override fun fromJson(reader: JsonReader): EditPasswordRequestData {
    var oldPassword: String? = null
    var newPassword: String? = null
    var customer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, and a repeated key overwrites the earlier value.
        0 -> oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassword",
            "oldPassword", reader)
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "newPassword", reader)
        2 -> customer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
            "customer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws only after the whole
    // object has been read.
    return EditPasswordRequestData(
        oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword",
            reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
            reader),
        customer = customer ?: throw Util.missingProperty("customer", "customer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EditPasswordRequestData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oldPassword")
    stringAdapter.toJson(writer, value.oldPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value.newPassword)
    writer.name("customer")
    stringAdapter.toJson(writer, value.customer)
    writer.endObject()
  }
}
