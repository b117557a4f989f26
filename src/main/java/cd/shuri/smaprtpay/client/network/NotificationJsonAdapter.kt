/*
 * Converts Notification values to and from JSON objects with six string-valued keys, using one
 * nullable string adapter from Moshi for every field. Reading maps each key to an index through a
 * prebuilt options table and stores the value in the matching local. Unknown keys are skipped and
 * absent keys stay null. Writing emits all six keys in a fixed order, passing each value, null or
 * not, to the same string adapter.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Notification>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson rely on this
     * exact order: for example "date" yields 3 and fills date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reference",
        "amount",
        "description",
        "date",
        "customerName",
        "merchantName",
    )

    /**
     * The name argument only labels the lookup; this single instance is reused for all six fields
     * when reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reference",
    )

    /**
     * Capacity 34 is the exact length of the result: 21 for the prefix with its parenthesis, plus
     * 12 for "Notification", plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Notification").append(')')
        }

    /**
     * A key that appears twice keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): Notification {
        var reference: String? = null
        var amount: String? = null
        var description: String? = null
        var date: String? = null
        var customerName: String? = null
        var merchantName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reference = nullableStringAdapter.fromJson(reader)
                1 -> amount = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> date = nullableStringAdapter.fromJson(reader)
                4 -> customerName = nullableStringAdapter.fromJson(reader)
                5 -> merchantName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName calls would read out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Notification(
            reference = reference,
            amount = amount,
            description = description,
            date = date,
            customerName = customerName,
            merchantName = merchantName,
        )
    }

    public override fun toJson(writer: JsonWriter, value: Notification?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value.customerName)
        writer.name("merchantName")
        nullableStringAdapter.toJson(writer, value.merchantName)
        writer.endObject()
    }
}
