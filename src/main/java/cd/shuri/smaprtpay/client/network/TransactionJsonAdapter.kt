/*
 * Converts Transaction to and from JSON objects with Moshi. fromJson matches each key to an index
 * in options. It hands string fields to one shared nullable String adapter and paid to a Boolean
 * adapter, then builds the object only after the closing brace. toJson always writes all nine keys
 * in a fixed order. Only paid is required; every other field may be missing or null.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Transaction>() {
    /**
     * Each name's position here is the case number used in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "date", "reference", "merchant", "amount", "paid", "operatorCode",
            "operatorName", "account")

    /**
     * One instance is reused for all eight string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Backed by the primitive boolean type and used only for paid.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "paid")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Transaction").append(')')
    }

    override fun fromJson(reader: JsonReader): Transaction {
        var code: String? = null
        var date: String? = null
        var reference: String? = null
        var merchant: String? = null
        var amount: String? = null
        // Nullable Boolean records whether paid appeared at all, because the Transaction
        // constructor needs a real value.
        var paid: Boolean? = null
        var operatorCode: String? = null
        var operatorName: String? = null
        var account: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> reference = nullableStringAdapter.fromJson(reader)
                3 -> merchant = nullableStringAdapter.fromJson(reader)
                4 -> amount = nullableStringAdapter.fromJson(reader)
                // An explicit null for paid is rejected at once instead of being stored.
                5 -> paid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paid",
                        "paid", reader)
                6 -> operatorCode = nullableStringAdapter.fromJson(reader)
                7 -> operatorName = nullableStringAdapter.fromJson(reader)
                8 -> account = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped together with its whole value, so extra fields do
                    // not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Transaction(
                code = code,
                date = date,
                reference = reference,
                merchant = merchant,
                amount = amount,
                paid = paid ?: throw Util.missingProperty("paid", "paid", reader),
                operatorCode = operatorCode,
                operatorName = operatorName,
                account = account
        )
    }

    override fun toJson(writer: JsonWriter, value: Transaction?) {
        if (value == null) {
            // Null cannot be written directly; callers that need null output wrap this adapter
            // with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.name("merchant")
        nullableStringAdapter.toJson(writer, value.merchant)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("paid")
        booleanAdapter.toJson(writer, value.paid)
        writer.name("operatorCode")
        nullableStringAdapter.toJson(writer, value.operatorCode)
        writer.name("operatorName")
        nullableStringAdapter.toJson(writer, value.operatorName)
        writer.name("account")
        nullableStringAdapter.toJson(writer, value.account)
        writer.endObject()
    }
}
