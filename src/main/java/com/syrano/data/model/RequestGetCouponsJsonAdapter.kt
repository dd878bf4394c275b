/*
 * Converts the coupon-list request to and from a JSON object with keys startIndex and count.
 * Because both properties have defaults, fromJson records which keys it saw in a bitmask. It then
 * builds the object through Kotlin's default-arguments constructor, which is found by reflection
 * once and cached. toJson writes both keys every time, defaults included.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [RequestGetCoupons], which is annotated with
 * `@JsonClass(generateAdapter = true)`.
 */
class RequestGetCouponsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestGetCoupons>() {
    /**
     * Cached reflective constructor, looked up only while this is still null; volatile so that a
     * value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<RequestGetCoupons>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("startIndex", "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "startIndex"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "count"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RequestGetCoupons)"

    override fun fromJson(reader: JsonReader): RequestGetCoupons {
        // This 0 is only a placeholder: when count is absent its mask bit stays set, and the
        // constructor applies the default of 10 instead.
        var count: Int? = 0
        reader.beginObject()
        var startIndex: String? = null
        // A cleared bit marks a parameter that was read, so its default value is not applied.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    startIndex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startIndex", "startIndex",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "count", "count", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RequestGetCoupons> = this.constructorRef
            ?: RequestGetCoupons::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With only count in the JSON, mask0 is -1 and 0xfffffffd, i.e. -3, so startIndex gets its
        // default "0" while count takes the value read; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(startIndex, count, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RequestGetCoupons?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startIndex")
        stringAdapter.toJson(writer, value.startIndex)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
