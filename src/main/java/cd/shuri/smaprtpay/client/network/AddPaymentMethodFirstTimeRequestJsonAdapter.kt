/*
 * Reads and writes AddPaymentMethodFirstTimeRequest as JSON through Moshi, and "customer" is the
 * one key that must be present. fromJson records in a bitmask which keys it actually read. It then
 * calls the class's default-arguments constructor, found by reflection and cached, so any absent
 * key gets the property's declared default rather than the local placeholder. toJson writes all
 * nine keys in a fixed order.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddPaymentMethodFirstTimeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddPaymentMethodFirstTimeRequest>() {
  /**
   * Caches the reflective constructor lookup. Volatile makes a lookup done on one thread visible
   * to others, while concurrent first calls may each repeat the lookup, with the last write
   * winning.
   */
  @Volatile
  private var constructorRef: Constructor<AddPaymentMethodFirstTimeRequest>? = null

  /**
   * The position of each name is the index matched in fromJson, and the key at index n clears bit
   * n of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operator1", "operator2",
      "type1", "type2", "phone", "card", "expiration", "customer", "cardName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "operator1")

  /**
   * This is the non-null Int adapter, so a JSON null comes back as null and the caller turns that
   * into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type1")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customer")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AddPaymentMethodFirstTimeRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): AddPaymentMethodFirstTimeRequest {
    var operator1: String? = null
    var operator2: String? = null
    // The 0 only fills the non-null constructor slot. When "type1" is absent its mask bit stays
    // set and the constructor substitutes the declared default instead.
    var type1: Int? = 0
    var type2: Int? = 0
    var phone: String? = null
    var card: String? = null
    var expiration: String? = null
    var customer: String? = null
    var cardName: String? = null
    // A cleared bit marks a parameter read from JSON; set bits fall back to the default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          operator1 = nullableStringAdapter.fromJson(reader)
          // Clears bit 0. Each branch below clears its own index bit the same way, for example
          // 0xfffffffb clears bit 2 for "type1".
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          operator2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for "type1" is rejected with an error naming the key rather than being
          // stored.
          type1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type1", "type1",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type2", "type2",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          card = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          expiration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // No mask bit is cleared for "customer" because it is required. Its presence is checked
        // when the constructor is called, instead of falling back to a default.
        7 -> customer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
            "customer", reader)
        8 -> {
          cardName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter list mirrors the nine properties, followed by one Int for the mask and the
    // marker type that a Kotlin default-arguments constructor takes. If the class's properties
    // change, these types must change with them or getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<AddPaymentMethodFirstTimeRequest> = this.constructorRef ?:
        AddPaymentMethodFirstTimeRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: input holding only "type1" and "customer" leaves mask0 at 0xfffffffb, so those two
    // come from the JSON and every other parameter takes its default. A missing "customer" throws
    // here, after the whole object has already been consumed.
    return localConstructor.newInstance(
      operator1,
      operator2,
      type1,
      type2,
      phone,
      card,
      expiration,
      customer ?: throw Util.missingProperty("customer", "customer", reader),
      cardName,
      mask0,
      null,
    )
  }

  /**
   * Rejects null input in the same way as AccountResponseDataJsonAdapter. type1, type2 and
   * customer go through the non-null adapters, matching their non-null properties.
   */
  override fun toJson(writer: JsonWriter, value_: AddPaymentMethodFirstTimeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operator1")
    nullableStringAdapter.toJson(writer, value_.operator1)
    writer.name("operator2")
    nullableStringAdapter.toJson(writer, value_.operator2)
    writer.name("type1")
    intAdapter.toJson(writer, value_.type1)
    writer.name("type2")
    intAdapter.toJson(writer, value_.type2)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("card")
    nullableStringAdapter.toJson(writer, value_.card)
    writer.name("expiration")
    nullableStringAdapter.toJson(writer, value_.expiration)
    writer.name("customer")
    stringAdapter.toJson(writer, value_.customer)
    writer.name("cardName")
    nullableStringAdapter.toJson(writer, value_.cardName)
    writer.endObject()
  }
}
