/*
 * Moshi adapter that reads and writes TransferListResponse as a JSON object with status, message
 * and transactions. fromJson walks the object once, matches each name against the prepared options
 * and hands the value to a string or list adapter built in the constructor. toJson writes the
 * three names in a fixed order. status and message may be null or absent, but transactions must be
 * present and non-null.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransferListResponse>() {
  /**
   * Indices 0, 1 and 2 follow this order; they are what selectName returns in fromJson, and -1
   * means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
      "transactions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val listOfTransfersAdapter: JsonAdapter<List<Transfers>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Transfers::class.java), emptySet(),
      "transactions")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TransferListResponse").append(')') }

  override fun fromJson(reader: JsonReader): TransferListResponse {
    var status: String? = null
    var message: String? = null
    var transactions: List<Transfers>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for transactions fails here at once; a missing key is caught only
        // after the loop.
        2 -> transactions = listOfTransfersAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactions", "transactions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"status":"0"} with no transactions throws missingProperty instead of returning an
    // empty list.
    return TransferListResponse(
        status = status,
        message = message,
        transactions = transactions ?: throw Util.missingProperty("transactions", "transactions",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransferListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("transactions")
    listOfTransfersAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }
}
