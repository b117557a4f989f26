/*
 * Converts JSON objects to and from CorporateR with Moshi. fromJson reads the object once, matches
 * each key against a fixed option table and stores its value in a local variable, then builds
 * CorporateR once the object is closed. toJson writes the same five keys in the same order. The
 * four string fields share one nullable adapter. references has its own list adapter and is the
 * only field that must be present and non-null.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CorporateRJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorporateR>() {
  /**
   * selectName returns the position of a name in this list, so reordering or adding names must be
   * matched by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "type",
      "reference", "references")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val listOfReferenceAdapter: JsonAdapter<List<Reference>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Reference::class.java), emptySet(),
      "references")

  /**
   * The capacity of 32 is the exact length of the result: 21 characters for the prefix, 10 for
   * CorporateR and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CorporateR").append(')') }

  public override fun fromJson(reader: JsonReader): CorporateR {
    var status: String? = null
    var message: String? = null
    var type: String? = null
    var reference: String? = null
    var references: List<Reference>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> status = this.nullableStringAdapter.fromJson(reader)
        1 -> message = this.nullableStringAdapter.fromJson(reader)
        2 -> type = this.nullableStringAdapter.fromJson(reader)
        3 -> reference = this.nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for references fails at once, while the other fields accept null.
        // A repeated key overwrites the earlier value.
        4 -> references = this.listOfReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("references", "references", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // is left at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CorporateR(
        status = status,
        message = message,
        type = type,
        reference = reference,
        references = references ?: throw Util.missingProperty("references", "references", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CorporateR?) {
    // Only non-null values are accepted; nullSafe() wraps the adapter to handle null.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.name("reference")
    this.nullableStringAdapter.toJson(writer, value_.reference)
    writer.name("references")
    this.listOfReferenceAdapter.toJson(writer, value_.references)
    writer.endObject()
  }
}
