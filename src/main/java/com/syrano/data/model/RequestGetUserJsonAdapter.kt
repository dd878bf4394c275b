/*
 * Maps the user request to and from a JSON object with keys userId and appUserId, using one String
 * adapter for both. Only userId has a default, so fromJson tracks it in a one-bit mask and calls
 * Kotlin's default-arguments constructor. That constructor is fetched by reflection on first use
 * and cached, while appUserId must be present in the JSON.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [RequestGetUser], which is annotated with
 * `@JsonClass(generateAdapter = true)`.
 */
class RequestGetUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestGetUser>() {
    @Volatile
    private var constructorRef: Constructor<RequestGetUser>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "appUserId")

    /**
     * The final argument only names the property in lookup error messages; this same adapter also
     * reads and writes appUserId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "userId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RequestGetUser)"

    override fun fromJson(reader: JsonReader): RequestGetUser {
        reader.beginObject()
        var userId: String? = null
        var appUserId: String? = null
        // A cleared bit marks a parameter that was read, so its default value is not applied.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId", "userId",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // appUserId has no default, so it touches no mask bit; if it is absent, that is
                // caught after the loop.
                1 -> appUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appUserId",
                    "appUserId", reader
                )
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RequestGetUser> = this.constructorRef
            ?: RequestGetUser::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // If only appUserId arrives, mask0 stays -1 and the null userId is replaced by its
        // default; if both arrive, mask0 is -2 and the userId read from JSON is kept.
        return localConstructor.newInstance(
            userId,
            appUserId ?: throw Util.missingProperty("appUserId", "appUserId", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestGetUser?) {
        // Null cannot be written directly; callers that need to write it wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("appUserId")
        stringAdapter.toJson(writer, value.appUserId)
        writer.endObject()
    }
}
