/*
 * Converts ValidateCodeRequestData to and from a JSON object with three required string keys:
 * phone, fcm and code. Reading matches each key by its index in a prebuilt options table and
 * stores it in a local variable. Unknown keys are skipped, and the object is built only after the
 * closing brace, once all three values are known. Writing emits the three keys in a fixed order.
 * One string adapter is shared by every field.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateCodeRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateCodeRequestData>() {

    /**
     * The order of these names fixes the indices 0, 1 and 2 that selectName returns, so reordering
     * them without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "fcm", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "phone")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ValidateCodeRequestData" + ')'

    override fun fromJson(reader: JsonReader): ValidateCodeRequestData {
        var phone: String? = null
        var fcm: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key sent with an explicit JSON null throws here through unexpectedNull. For
            // example, {"phone": null} fails at this step, while an absent "phone" fails only at
            // construction.
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                    "phone", reader)
                1 -> fcm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcm", "fcm",
                    reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value wins. Any key never seen throws missingProperty, so
        // {"phone":"1","fcm":"x"} fails on code.
        return ValidateCodeRequestData(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            fcm = fcm ?: throw Util.missingProperty("fcm", "fcm", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateCodeRequestData?) {
        // This adapter never writes null; a caller needing that must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("fcm")
        stringAdapter.toJson(writer, value.fcm)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
