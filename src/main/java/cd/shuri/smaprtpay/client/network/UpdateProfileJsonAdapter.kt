/*
 * Converts UpdateProfile objects to and from JSON objects with nine string keys, each required and
 * non-null. fromJson reads the object once through a single String adapter, matches names by
 * position against the options table and skips unknown keys. After the loop it checks that every
 * key was seen, and builds the result only when all nine values are present. Reading can fail in
 * two ways: an explicit JSON null fails at once inside the loop, while an absent key fails only
 * after endObject. toJson writes the nine keys in the same fixed order.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapteur JSON pour la serialisation et la deserialisation de l'objet
 * [UpdateProfile]. Genere automatiquement par Moshi lors de la compilation.
 */
class UpdateProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfile>() {
    /**
     * The index of each name must match the when branches below. For example, "number" is index 6,
     * so inserting a key before it would route later values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customer", "tokenPhone", "firstname", "lastname",
        "email", "phone", "number", "commune", "street"
    )
    /**
     * All nine properties share this adapter. A JSON null value comes back from it as null, which
     * the checks in fromJson then reject.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customer")

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("UpdateProfile")
            append(')')
        }
    }

    /**
     * Each property is held in a nullable local so that a key not yet seen can be detected after
     * the loop. For example, {"customer":"a"} alone ends with tokenPhone still null and fails with
     * missingProperty for tokenPhone.
     */
    override fun fromJson(reader: JsonReader): UpdateProfile {
        var customer: String? = null
        var tokenPhone: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var phone: String? = null
        var number: String? = null
        var commune: String? = null
        var street: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a null value fails here rather than at the post-loop checks,
                // so the error reports an unexpected null, not a missing property. A duplicated
                // key passes, and its later value replaces the earlier one.
                0 -> {
                    customer = stringAdapter.fromJson(reader)
                    if (customer == null) {
                        throw Util.unexpectedNull("customer", "customer", reader)
                    }
                }
                1 -> {
                    tokenPhone = stringAdapter.fromJson(reader)
                    if (tokenPhone == null) {
                        throw Util.unexpectedNull("tokenPhone", "tokenPhone", reader)
                    }
                }
                2 -> {
                    firstname = stringAdapter.fromJson(reader)
                    if (firstname == null) {
                        throw Util.unexpectedNull("firstname", "firstname", reader)
                    }
                }
                3 -> {
                    lastname = stringAdapter.fromJson(reader)
                    if (lastname == null) {
                        throw Util.unexpectedNull("lastname", "lastname", reader)
                    }
                }
                4 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                5 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                }
                6 -> {
                    number = stringAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }
                7 -> {
                    commune = stringAdapter.fromJson(reader)
                    if (commune == null) {
                        throw Util.unexpectedNull("commune", "commune", reader)
                    }
                }
                8 -> {
                    street = stringAdapter.fromJson(reader)
                    if (street == null) {
                        throw Util.unexpectedNull("street", "street", reader)
                    }
                }
                -1 -> {
                    // An unknown key is consumed together with its value so the reader lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed before validation, so a missing key is reported only after the
        // whole object has been read.
        reader.endObject()
        // The checks run in options order, so when several keys are absent the exception names the
        // first of them. For example, if both email and street are missing, email is reported.
        if (customer == null) {
            throw Util.missingProperty("customer", "customer", reader)
        }
        if (tokenPhone == null) {
            throw Util.missingProperty("tokenPhone", "tokenPhone", reader)
        }
        if (firstname == null) {
            throw Util.missingProperty("firstname", "firstname", reader)
        }
        if (lastname == null) {
            throw Util.missingProperty("lastname", "lastname", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader)
        }
        if (number == null) {
            throw Util.missingProperty("number", "number", reader)
        }
        if (commune == null) {
            throw Util.missingProperty("commune", "commune", reader)
        }
        if (street == null) {
            throw Util.missingProperty("street", "street", reader)
        }

        // The arguments are positional, so they must follow the constructor's declaration order,
        // in which number sits between phone and commune.
        return UpdateProfile(customer, tokenPhone, firstname, lastname, email, phone, number, commune, street)
    }

    /**
     * A null value is refused with an exception instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UpdateProfile?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Once past the null check, every one of the nine keys is written, in options order,
            // because no property can be null.
            writer.beginObject()
            writer.name("customer")
            stringAdapter.toJson(writer, value.customer)
            writer.name("tokenPhone")
            stringAdapter.toJson(writer, value.tokenPhone)
            writer.name("firstname")
            stringAdapter.toJson(writer, value.firstname)
            writer.name("lastname")
            stringAdapter.toJson(writer, value.lastname)
            writer.name("email")
            stringAdapter.toJson(writer, value.email)
            writer.name("phone")
            stringAdapter.toJson(writer, value.phone)
            writer.name("number")
            stringAdapter.toJson(writer, value.number)
            writer.name("commune")
            stringAdapter.toJson(writer, value.commune)
            writer.name("street")
            stringAdapter.toJson(writer, value.street)
            writer.endObject()
        }
    }
}
