/*
 * Moshi adapter for AddPaymentMethodResponseData that reads the "message" and "status" keys into
 * nullable strings and writes both back under the same names.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddPaymentMethodResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPaymentMethodResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * With no required fields, a missing key, a JSON null or an empty object all yield null
     * fields, so absent data never throws; unknown keys are skipped and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): AddPaymentMethodResponseData {
        var message: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No defaults exist, so the primary constructor is called directly, without the mask and
        // reflection the request adapter needs.
        return AddPaymentMethodResponseData(
                message = message,
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: AddPaymentMethodResponseData?) {
        // Null is rejected; wrap with nullSafe() to allow it.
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

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("AddPaymentMethodResponseData")
            append(')')
        }
    }
}
