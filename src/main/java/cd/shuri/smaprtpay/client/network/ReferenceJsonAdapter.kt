/*
 * Reads and writes Reference as a JSON object with amount, currency and reference string fields.
 * fromJson fills one local per known name, skips any other name along with its value, and then
 * builds the Reference. toJson writes the three names in a fixed order. A single nullable String
 * adapter from Moshi handles every value.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<Reference>() {
    /**
     * selectName yields 0, 1 or 2 by position in this list, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "reference")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "amount")

    /**
     * 31 equals the length of "GeneratedJsonAdapter(Reference)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("Reference")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Reference {
        // Missing fields reach the constructor as null.
        var amount: String? = null
        var currency: String? = null
        var reference: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> reference = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Reference(amount, currency, reference)
    }

    override fun toJson(writer: JsonWriter, value: Reference?) {
        // Null input throws here; writing null requires nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.endObject()
    }
}
