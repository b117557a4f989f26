/*
 * Reads and writes ProvidersData as a flat JSON object of four string fields using Moshi
 * streaming. fromJson collects id, code, name and type into locals as their names appear, skips
 * unknown names, and then constructs the value. toJson writes the four names back in a fixed
 * order. One nullable String adapter from the Moshi instance handles all four values.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProvidersDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProvidersData>() {
    /**
     * Positions 0 to 3 in this list must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * 35 is the length of "GeneratedJsonAdapter(ProvidersData)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("ProvidersData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProvidersData {
        // Absent fields stay null, and a repeated name overwrites the earlier value.
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the name that selectName left unmatched before the value
                    // is skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProvidersData(id, code, name, type)
    }

    override fun toJson(writer: JsonWriter, value: ProvidersData?) {
        // Null input throws here; nullSafe() is the way to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
