/*
 * Converts ValidateCodeResponseData to and from a JSON object with optional message and status
 * keys. Reading fills locals by key index and skips unknown keys. Absent or null keys stay null,
 * so even {} yields a result. Writing hands both fields to the writer with nulls included.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidateCodeResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateCodeResponseData>() {

    /**
     * Index 0 is message and 1 is status; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "status")

    /**
     * A nullable adapter returns null for a JSON null instead of throwing, which is why no null
     * checks follow. It is shared by both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ValidateCodeResponseData" + ')'

    override fun fromJson(reader: JsonReader): ValidateCodeResponseData {
        var message: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidateCodeResponseData(
            message = message,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateCodeResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
