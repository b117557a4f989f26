/*
 * Converts TransactionsResponse to and from JSON with Moshi. fromJson reads status and message as
 * nullable strings. It passes the transactions array to a List<Transaction> adapter obtained from
 * the same Moshi instance, and skips any other key. No field is required, so an empty object {}
 * yields an instance whose fields are all null. toJson always writes all three keys in the same
 * order.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransactionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionsResponse>() {
    /**
     * Positions match the when branches in fromJson: 0 is status, 1 is message and 2 is
     * transactions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "message", "transactions")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Types.newParameterizedType builds List<Transaction> as a runtime type, because a plain class
     * literal would lose the element type.
     */
    private val nullableListOfTransactionAdapter: JsonAdapter<List<Transaction>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Transaction::class.java),
                    emptySet(), "transactions")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TransactionsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionsResponse {
        var status: String? = null
        var message: String? = null
        var transactions: List<Transaction>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                // Each element is parsed by the Transaction adapter Moshi supplies, so a failure
                // in any one element aborts the whole response.
                2 -> transactions = nullableListOfTransactionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fields are assembled only after the object closes, so key order in the input does not
        // matter.
        reader.endObject()
        return TransactionsResponse(
                status = status,
                message = message,
                transactions = transactions
        )
    }

    override fun toJson(writer: JsonWriter, value: TransactionsResponse?) {
        if (value == null) {
            // Null cannot be written directly; wrap with nullSafe() to allow it.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("transactions")
        nullableListOfTransactionAdapter.toJson(writer, value.transactions)
        writer.endObject()
    }
}
