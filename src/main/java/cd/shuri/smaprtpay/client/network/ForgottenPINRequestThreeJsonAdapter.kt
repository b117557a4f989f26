/*
 * Converts ForgottenPINRequestThree to and from a JSON object with the keys user, password and
 * passwordConfirm. fromJson fills three nullable locals as matching keys arrive, skips unknown
 * keys and builds the data class after endObject. toJson writes the three keys in that same order.
 * Nothing here checks password against passwordConfirm, and no field is required.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class ForgottenPINRequestThreeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ForgottenPINRequestThree>() {
  /**
   * Positions 0, 1 and 2 drive the when branches below, so reordering these names without changing
   * the branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "password",
      "passwordConfirm")

  /**
   * The name user only labels this shared adapter, which reads and writes all three fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "user")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ForgottenPINRequestThree").append(')') }

  override fun fromJson(reader: JsonReader): ForgottenPINRequestThree {
    var user: String? = null
    var password: String? = null
    var passwordConfirm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = nullableStringAdapter.fromJson(reader)
        1 -> password = nullableStringAdapter.fromJson(reader)
        2 -> passwordConfirm = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ForgottenPINRequestThree(
        user = user,
        password = password,
        passwordConfirm = passwordConfirm
    )
  }

  override fun toJson(writer: JsonWriter, value: ForgottenPINRequestThree?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableStringAdapter.toJson(writer, value.user)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("passwordConfirm")
    nullableStringAdapter.toJson(writer, value.passwordConfirm)
    writer.endObject()
  }
}
