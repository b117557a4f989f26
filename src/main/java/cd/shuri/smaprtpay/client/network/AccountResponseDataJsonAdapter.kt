/*
 * Converts between JSON objects and AccountResponseData in both directions using Moshi. fromJson
 * reads the object once and maps each recognised key, through the options table, to a position. It
 * then decodes the value with one of three nullable adapters that are built once when the adapter
 * is created. toJson writes the same ten keys back in a fixed order, so the key list and both
 * methods must change together.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountResponseData>() {
  /**
   * The position of each name here is the index selectName returns, so "code" is 0 and "default"
   * is 9. The when branches in fromJson depend on this order, and inserting a key shifts every
   * index after it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "card", "cardName", "expiration", "phone", "shortCode",
      "operator", "operatorName", "type", "default")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null
   * instead of failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AccountResponseData").append(')')
    }

  /**
   * Every property is nullable, so no key is required and an absent key stays null. If a key
   * appears twice, the later value wins because each branch simply overwrites its local.
   */
  override fun fromJson(reader: JsonReader): AccountResponseData {
    var code: String? = null
    var card: String? = null
    var cardName: String? = null
    var expiration: String? = null
    var phone: String? = null
    var shortCode: String? = null
    var operator: String? = null
    var operatorName: String? = null
    var type: Int? = null
    var default: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "phone" matches index 4 and its value is read as a nullable string.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value have to be consumed, otherwise the next selectName call
          // would land on the leftover value.
          reader.skipValue()
        }
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> card = nullableStringAdapter.fromJson(reader)
        2 -> cardName = nullableStringAdapter.fromJson(reader)
        3 -> expiration = nullableStringAdapter.fromJson(reader)
        4 -> phone = nullableStringAdapter.fromJson(reader)
        5 -> shortCode = nullableStringAdapter.fromJson(reader)
        6 -> operator = nullableStringAdapter.fromJson(reader)
        7 -> operatorName = nullableStringAdapter.fromJson(reader)
        8 -> type = nullableIntAdapter.fromJson(reader)
        9 -> default = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AccountResponseData(
      code = code,
      card = card,
      cardName = cardName,
      expiration = expiration,
      phone = phone,
      shortCode = shortCode,
      operator = operator,
      operatorName = operatorName,
      type = type,
      default = default,
    )
  }

  /**
   * Null input is rejected; a caller that needs to write a JSON null has to wrap this adapter with
   * nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: AccountResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written by name first and then its value, in the same order as the options list.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("card")
    nullableStringAdapter.toJson(writer, value_.card)
    writer.name("cardName")
    nullableStringAdapter.toJson(writer, value_.cardName)
    writer.name("expiration")
    nullableStringAdapter.toJson(writer, value_.expiration)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("shortCode")
    nullableStringAdapter.toJson(writer, value_.shortCode)
    writer.name("operator")
    nullableStringAdapter.toJson(writer, value_.operator)
    writer.name("operatorName")
    nullableStringAdapter.toJson(writer, value_.operatorName)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value_.default)
    writer.endObject()
  }
}
