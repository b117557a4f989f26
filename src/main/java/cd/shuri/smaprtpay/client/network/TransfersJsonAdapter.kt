/*
 * Converts Transfers objects to and from JSON objects with eight keys, using one of two nullable
 * adapters obtained from the Moshi instance at construction for each value. fromJson reads the
 * object in a single pass and matches each name by its position in the options table. It skips
 * unknown keys and leaves absent keys null. toJson writes all eight keys in a fixed order and
 * leaves null handling to those adapters and the writer.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapteur JSON pour la serialisation et la deserialisation de l'objet
 * [Transfers]. Genere automatiquement par Moshi lors de la compilation.
 */
class TransfersJsonAdapter(moshi: Moshi) : JsonAdapter<Transfers>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson; for example, "step" is index 6 and is routed to the Int
     * adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "date", "card", "mobile", "amount", "currency", "step", "message"
    )
    /**
     * One adapter serves all seven String properties, so no separate lookup is needed per key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Int::class.javaObjectType requests the boxed type, so step can come back as null instead of
     * a primitive default.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "step")

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("Transfers")
            append(')')
        }
    }

    /**
     * A key missing from the input leaves its local at null. A key repeated in the input
     * overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Transfers {
        var code: String? = null
        var date: String? = null
        var card: String? = null
        var mobile: String? = null
        var amount: String? = null
        var currency: String? = null
        var step: Int? = null
        var message: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // On a match, selectName consumes the name. On -1 the name is still unread, which is
            // why that branch must skip both the name and the value to stay aligned.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> card = nullableStringAdapter.fromJson(reader)
                3 -> mobile = nullableStringAdapter.fromJson(reader)
                4 -> amount = nullableStringAdapter.fromJson(reader)
                5 -> currency = nullableStringAdapter.fromJson(reader)
                6 -> step = nullableIntAdapter.fromJson(reader)
                7 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Named arguments bind each local to its property by name rather than by position.
        return Transfers(
            code = code,
            date = date,
            card = card,
            mobile = mobile,
            amount = amount,
            currency = currency,
            step = step,
            message = message
        )
    }

    /**
     * Keys are written in the same order as the options table, so the output layout stays stable
     * between calls.
     */
    override fun toJson(writer: JsonWriter, value: Transfers?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            nullableStringAdapter.toJson(writer, value.code)
            writer.name("date")
            nullableStringAdapter.toJson(writer, value.date)
            writer.name("card")
            nullableStringAdapter.toJson(writer, value.card)
            writer.name("mobile")
            nullableStringAdapter.toJson(writer, value.mobile)
            writer.name("amount")
            nullableStringAdapter.toJson(writer, value.amount)
            writer.name("currency")
            nullableStringAdapter.toJson(writer, value.currency)
            writer.name("step")
            nullableIntAdapter.toJson(writer, value.step)
            writer.name("message")
            nullableStringAdapter.toJson(writer, value.message)
            writer.endObject()
        }
    }
}
