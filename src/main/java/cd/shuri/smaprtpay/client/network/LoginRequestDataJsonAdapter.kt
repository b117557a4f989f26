/*
 * Serializes LoginRequestData to JSON and parses it back, requiring all four fields to be non-null
 * strings. Parsing tracks each field in a nullable local and throws as soon as a key carries an
 * explicit null. Unknown keys are skipped, and after the object closes it throws if any key never
 * appeared. Writing always emits the four keys in declaration order.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "code",
      "fcm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginRequestData").append(')') }

  public override fun fromJson(reader: JsonReader): LoginRequestData {
    var username: String? = null
    var password: String? = null
    var code: String? = null
    var fcm: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once and names the field, rather than waiting for
        // the final check.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        3 -> fcm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcm", "fcm", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key was absent; for example,
    // {"username":"a","password":"b","code":"c"} fails on fcm.
    return LoginRequestData(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        fcm = fcm ?: throw Util.missingProperty("fcm", "fcm", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginRequestData?) {
    // A null input throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("fcm")
    stringAdapter.toJson(writer, value.fcm)
    writer.endObject()
  }
}
