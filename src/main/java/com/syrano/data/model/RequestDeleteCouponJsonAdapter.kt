/*
 * Reads and writes the coupon-deletion request as a JSON object with one string key, couponId.
 * fromJson collects the value while scanning the object and builds the request only after the
 * closing brace, so an absent or null couponId throws instead of yielding a request.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [RequestDeleteCoupon], which is annotated with
 * `@JsonClass(generateAdapter = true)`.
 */
class RequestDeleteCouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestDeleteCoupon>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("couponId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "couponId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RequestDeleteCoupon)"

    override fun fromJson(reader: JsonReader): RequestDeleteCoupon {
        reader.beginObject()
        var couponId: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, which is
            // skipped together with its value; a repeated couponId keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> couponId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "couponId", "couponId", reader
                )
            }
        }
        reader.endObject()
        return RequestDeleteCoupon(
            couponId = couponId ?: throw Util.missingProperty("couponId", "couponId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestDeleteCoupon?) {
        // A null value is rejected here rather than written as JSON null; wrapping the adapter
        // with nullSafe() lets null be written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponId")
        stringAdapter.toJson(writer, value.couponId)
        writer.endObject()
    }
}
