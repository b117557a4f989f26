// Part of the backend stand-in (see Backend.kt): the fixed reference data of data.json.
package backend

import com.squareup.moshi.Moshi

class Data(private val moshi: Moshi, private val values: Map<String, Any?>) {

    /** The entry under key, read as the given type of the app's network classes. */
    fun <T> get(key: String, type: java.lang.reflect.Type): T? =
        moshi.adapter<T>(type).fromJsonValue(values[key])

    companion object {
        fun load(moshi: Moshi): Data {
            val text = Data::class.java.getResourceAsStream("data.json")!!.use { String(it.readBytes()) }
            @Suppress("UNCHECKED_CAST")
            val values = moshi.adapter(Map::class.java).fromJson(text) as Map<String, Any?>
            return Data(moshi, values)
        }
    }
}
