/*
 * Converts PaymentRequestData to and from JSON objects with Moshi. fromJson reads keys in any
 * order into local variables, matched through a prebuilt options table, and skips unknown keys. It
 * then builds the object through a reflected constructor that is cached after first use. Seven
 * string fields must be present and non-null; cvv alone may be absent or null, and a bit mask
 * passed to the constructor records whether it was read. toJson writes the same eight keys in a
 * fixed order, with the account property under the JSON key "compte".
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentRequestData>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson: 0 is merchant, 1 is compte, and so on up to 7 for cvv.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchant", "compte",
        "customer", "currency", "reference", "amount", "fcm", "cvv")

    /**
     * Used for the seven required fields; fromJson turns a null it returns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "merchant")

    /**
     * Used only for cvv, the one field that may hold JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cvv")

    @Volatile
    private var constructorRef: Constructor<PaymentRequestData>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PaymentRequestData").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): PaymentRequestData {
        var merchant: String? = null
        var account: String? = null
        var customer: String? = null
        var currency: String? = null
        var reference: String? = null
        var amount: String? = null
        var fcm: String? = null
        var cvv: String? = null
        // Bit mask handed to the constructor, where a set bit asks it to use the declared default
        // for that argument position; it starts with every bit set (-1).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice is read twice, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    merchant = stringAdapter.fromJson(reader)
                    // A key present with value null fails here with unexpectedNull, naming both
                    // the property and the JSON key; an absent key is caught later by
                    // missingProperty.
                    if (merchant == null) {
                        throw Util.unexpectedNull("merchant", "merchant", reader)
                    }
                }
                1 -> {
                    // The JSON key "compte" fills the account property, which is why the error
                    // carries two different names.
                    account = stringAdapter.fromJson(reader)
                    if (account == null) {
                        throw Util.unexpectedNull("account", "compte", reader)
                    }
                }
                2 -> {
                    customer = stringAdapter.fromJson(reader)
                    if (customer == null) {
                        throw Util.unexpectedNull("customer", "customer", reader)
                    }
                }
                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                4 -> {
                    reference = stringAdapter.fromJson(reader)
                    if (reference == null) {
                        throw Util.unexpectedNull("reference", "reference", reader)
                    }
                }
                5 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                6 -> {
                    fcm = stringAdapter.fromJson(reader)
                    if (fcm == null) {
                        throw Util.unexpectedNull("fcm", "fcm", reader)
                    }
                }
                7 -> {
                    cvv = nullableStringAdapter.fromJson(reader)
                    // Clears bit 7, the eighth argument (cvv), so the constructor takes the value
                    // read, even null: -1 becomes -129 (0xffffff7f). Without a cvv key the bit
                    // stays set.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the synthetic constructor that takes the eight strings plus the mask and a
        // marker argument once per adapter instance, then reuses it.
        val localConstructor: Constructor<PaymentRequestData> = this.constructorRef ?:
                    PaymentRequestData::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Any required field still null at this point never appeared in the JSON, so
        // missingProperty throws; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
            account ?: throw Util.missingProperty("account", "compte", reader),
            customer ?: throw Util.missingProperty("customer", "customer", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader),
            reference ?: throw Util.missingProperty("reference", "reference", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            fcm ?: throw Util.missingProperty("fcm", "fcm", reader),
            cvv,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentRequestData?
    ) {
        // To write a null value, wrap the adapter with nullSafe(), which handles null before this
        // method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant")
        stringAdapter.toJson(writer, value.merchant)
        // account is written under "compte" so that fromJson reads it back.
        writer.name("compte")
        stringAdapter.toJson(writer, value.account)
        writer.name("customer")
        stringAdapter.toJson(writer, value.customer)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("fcm")
        stringAdapter.toJson(writer, value.fcm)
        writer.name("cvv")
        // cvv may be null here, so it goes through the nullable adapter.
        nullableStringAdapter.toJson(writer, value.cvv)
        writer.endObject()
    }
}
