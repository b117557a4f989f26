/*
 * Reads and writes PaymentResponseData as a JSON object with two optional string keys, message and
 * status. fromJson assigns each key as it appears and skips any other key. It then builds the
 * object directly with the primary constructor, since no field is required or defaulted.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentResponseData>() {
    /**
     * Index 0 selects message and 1 selects status in the when inside fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaymentResponseData").append(')')
    }

    /**
     * A missing key or a JSON null leaves its field null, and neither case raises an error; a
     * repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): PaymentResponseData {
        var message: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentResponseData(
            message = message,
            status = status,
        )
    }

    /**
     * Refuses null input; a nullSafe() wrapper handles null before this method is called.
     */
    override fun toJson(writer: JsonWriter, value: PaymentResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order, message then status, and either value may be null.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
