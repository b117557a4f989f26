/*
 * Converts NotificationResponse values to and from JSON objects with the keys message, status and
 * notifications. The two strings share one nullable string adapter. The notifications array goes
 * through a list adapter that Moshi builds for List<Notification>, so each element is handled by
 * whatever adapter Moshi resolves for Notification. Reading follows the same index-and-skip loop
 * as the Notification adapter and leaves missing keys null; writing always emits the three keys in
 * order.
 */
package cd.shuri.smaprtpay.client.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NotificationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationResponse>() {
    /**
     * Indices 0, 1 and 2 from selectName map to message, status and notifications in fromJson, so
     * this order must match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "status",
        "notifications",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    /**
     * The parameterized List type lets Moshi pick the element adapter for Notification rather than
     * treating items as untyped values.
     */
    private val nullableListOfNotificationAdapter: JsonAdapter<List<Notification>?> =
        moshi.adapter(
        Types.newParameterizedType(List::class.java, Notification::class.java), emptySet(),
        "notifications")

    /**
     * Capacity 42 is 21 for the prefix, 20 for "NotificationResponse" and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NotificationResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): NotificationResponse {
        var message: String? = null
        var status: String? = null
        var notifications: List<Notification>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> notifications = nullableListOfNotificationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationResponse(
            message = message,
            status = status,
            notifications = notifications,
        )
    }

    public override fun toJson(writer: JsonWriter, value: NotificationResponse?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("notifications")
        nullableListOfNotificationAdapter.toJson(writer, value.notifications)
        writer.endObject()
    }
}
