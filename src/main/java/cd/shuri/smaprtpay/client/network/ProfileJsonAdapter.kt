/*
 * Converts between JSON objects and Profile values using Moshi's streaming reader and writer.
 * Reading walks the object once, matches each name against a fixed option list, fills one local
 * per field, and then builds Profile from all twelve locals. Writing emits the same twelve names
 * in the same order. One nullable String adapter, taken from the Moshi instance at construction,
 * handles every value in both directions.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
    /**
     * selectName returns a name's position in this list, so this order must match the branch
     * numbers in fromJson: "status" is 0 and "number" is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "username",
            "tokenPhone", "firstname", "lastname", "email", "phone", "created", "commune", "street",
            "number")
    /**
     * This single adapter handles every field, not just status; because it is nullable, a JSON
     * null reads as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "status")

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(Profile)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Profile")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Profile {
        // Each local starts null, so a field whose name never appears reaches the constructor as
        // null; if a name repeats, the later value wins.
        var status: String? = null
        var message: String? = null
        var username: String? = null
        var tokenPhone: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var phone: String? = null
        var created: String? = null
        var commune: String? = null
        var street: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in the options and has not yet been consumed.
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> username = nullableStringAdapter.fromJson(reader)
                3 -> tokenPhone = nullableStringAdapter.fromJson(reader)
                4 -> firstname = nullableStringAdapter.fromJson(reader)
                5 -> lastname = nullableStringAdapter.fromJson(reader)
                6 -> email = nullableStringAdapter.fromJson(reader)
                7 -> phone = nullableStringAdapter.fromJson(reader)
                8 -> created = nullableStringAdapter.fromJson(reader)
                9 -> commune = nullableStringAdapter.fromJson(reader)
                10 -> street = nullableStringAdapter.fromJson(reader)
                11 -> number = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: the name is still pending after an unmatched
                    // selectName, and the value must be stepped over so that hasNext sees the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        // endObject requires the closing brace to come next; malformed input makes the reader
        // throw rather than return a partial Profile.
        reader.endObject()
        return Profile(status, message, username, tokenPhone, firstname, lastname, email, phone,
                created, commune, street, number)
    }

    override fun toJson(writer: JsonWriter, value: Profile?) {
        // A null Profile is rejected here; wrapping this adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null; whether that name-null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("tokenPhone")
        nullableStringAdapter.toJson(writer, value.tokenPhone)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastname)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("commune")
        nullableStringAdapter.toJson(writer, value.commune)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
