/*
 * Converts RegisterCodeRequestData to and from a JSON object through Moshi, using one String
 * adapter for all twelve fields. Reading matches each key against a fixed options table, stores
 * values in nullable locals, skips unknown keys, and builds the data object only after every field
 * has been found. Writing emits the same twelve keys in the same order, with nom and prenom for
 * the two name fields.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RegisterCodeRequestDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RegisterCodeRequestData>() {
  /**
   * The position in this list is what selectName returns, so the order must match the when
   * branches in fromJson; for example, key fcm at position 7 fills fcm.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nom", "prenom", "email",
      "phone", "username", "password", "confirmedPassword", "fcm", "commune", "number", "street",
      "sex")

  /**
   * A single String adapter serves every field, since all twelve properties are String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lastName")

  /**
   * The capacity of 45 is only a size hint for the fixed label.
   */
  public override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(")
    append("RegisterCodeRequestData")
    append(')')
  }

  /**
   * Duplicate keys overwrite earlier values. A JSON null for any known key throws at once, and a
   * missing key throws after the object is closed, so a partly filled RegisterCodeRequestData is
   * never returned.
   */
  public override fun fromJson(reader: JsonReader): RegisterCodeRequestData? {
    var lastName: String? = null
    var firstName: String? = null
    var email: String? = null
    var phone: String? = null
    var username: String? = null
    var password: String? = null
    var confirmedPassword: String? = null
    var fcm: String? = null
    var commune: String? = null
    var number: String? = null
    var street: String? = null
    var sex: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched key in options, or -1 when the key is not
      // listed.
      when (reader.selectName(options)) {
        0 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "nom", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "prenom", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        4 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        5 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        6 -> confirmedPassword = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("confirmedPassword", "confirmedPassword", reader)
        7 -> fcm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcm", "fcm", reader)
        8 -> commune = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commune",
            "commune", reader)
        9 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        10 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
            "street", reader)
        11 -> sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the reader stops at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so when several keys are absent the error names the
    // first one, for example nom before email.
    if (lastName == null) {
      throw Util.missingProperty("lastName", "nom", reader)
    }
    if (firstName == null) {
      throw Util.missingProperty("firstName", "prenom", reader)
    }
    if (email == null) {
      throw Util.missingProperty("email", "email", reader)
    }
    if (phone == null) {
      throw Util.missingProperty("phone", "phone", reader)
    }
    if (username == null) {
      throw Util.missingProperty("username", "username", reader)
    }
    if (password == null) {
      throw Util.missingProperty("password", "password", reader)
    }
    if (confirmedPassword == null) {
      throw Util.missingProperty("confirmedPassword", "confirmedPassword", reader)
    }
    if (fcm == null) {
      throw Util.missingProperty("fcm", "fcm", reader)
    }
    if (commune == null) {
      throw Util.missingProperty("commune", "commune", reader)
    }
    if (number == null) {
      throw Util.missingProperty("number", "number", reader)
    }
    if (street == null) {
      throw Util.missingProperty("street", "street", reader)
    }
    if (sex == null) {
      throw Util.missingProperty("sex", "sex", reader)
    }
    // The null checks above smart-cast every local to a non-null String here.
    return RegisterCodeRequestData(
        lastName = lastName,
        firstName = firstName,
        email = email,
        phone = phone,
        username = username,
        password = password,
        confirmedPassword = confirmedPassword,
        fcm = fcm,
        commune = commune,
        number = number,
        street = street,
        sex = sex
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegisterCodeRequestData?) {
    // A null value throws instead of writing JSON null, matching fromJson, which never returns
    // null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the options order, with nom and prenom for the name fields, so reading
    // the output back through fromJson gives an equal object.
    writer.beginObject()
    writer.name("nom")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("prenom")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("confirmedPassword")
    stringAdapter.toJson(writer, value.confirmedPassword)
    writer.name("fcm")
    stringAdapter.toJson(writer, value.fcm)
    writer.name("commune")
    stringAdapter.toJson(writer, value.commune)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("sex")
    stringAdapter.toJson(writer, value.sex)
    writer.endObject()
  }
}
