/*
 * Converts AddPaymentMethodRequestData to and from JSON with Moshi. Reading matches each key
 * against a fixed name table, decodes it with a String, Int or nullable String adapter, and
 * records in a bitmask which optional fields appeared. The object is then built through the
 * class's Kotlin default-argument constructor, found by reflection once and cached, so omitted
 * fields take their declared defaults. Writing emits all ten keys in a fixed order, using "adress"
 * for address so written and read key names match.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddPaymentMethodRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPaymentMethodRequestData>() {
    /**
     * Positions here are the indices selectName returns and the when branches in fromJson use, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operator", "type", "phone",
            "card", "expiration", "name", "cardName", "adress", "customer", "code")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "operator")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phone")

    /**
     * Filled on the first fromJson call; volatile so other threads see it, and concurrent first
     * calls only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddPaymentMethodRequestData>? = null

    override fun fromJson(reader: JsonReader): AddPaymentMethodRequestData {
        var operator: String? = null
        var type: Int? = null
        var phone: String? = null
        var card: String? = null
        var expiration: String? = null
        var name: String? = null
        var cardName: String? = null
        var address: String? = null
        var customer: String? = null
        var code: String? = null
        // Starts with every bit set; each optional field found clears bit n, where n is its
        // parameter index, e.g. phone (index 2) clears bit 2 via 0xFFFFFFFB.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here, while an absent one fails
                // later when the constructor arguments are built.
                0 -> operator = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operator", "operator", reader)
                1 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    // Even an explicit null clears the bit, so phone is passed as read rather than
                    // defaulted.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    card = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    expiration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    cardName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> customer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customer", "customer", reader)
                9 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Code is parameter 9, so bit 9 is cleared; customer at index 8 has no default
                    // and its bit stays set unused.
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
            }
        }
        reader.endObject()
        // Signature is the ten fields followed by the Int mask and the marker type that Kotlin
        // adds to default-argument constructors.
        val localConstructor: Constructor<AddPaymentMethodRequestData> = constructorRef ?:
                AddPaymentMethodRequestData::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Example: input holding only operator, type, customer and card leaves mask0 as
        // 0xFFFFFFF7, so card keeps its value and the other optional fields fall back to null.
        return localConstructor.newInstance(
                operator ?: throw Util.missingProperty("operator", "operator", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                phone,
                card,
                expiration,
                name,
                cardName,
                address,
                customer ?: throw Util.missingProperty("customer", "customer", reader),
                code,
                // set bits mark parameters left to their defaults
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddPaymentMethodRequestData?) {
        // Null is rejected rather than written; callers needing null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is passed to the writer whatever its value, in declaration order.
        writer.beginObject()
        writer.name("operator")
        stringAdapter.toJson(writer, value.operator)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("card")
        nullableStringAdapter.toJson(writer, value.card)
        writer.name("expiration")
        nullableStringAdapter.toJson(writer, value.expiration)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("cardName")
        nullableStringAdapter.toJson(writer, value.cardName)
        writer.name("adress")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("customer")
        stringAdapter.toJson(writer, value.customer)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the builder's starting capacity, the exact length of the result.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("AddPaymentMethodRequestData")
            append(')')
        }
    }
}
