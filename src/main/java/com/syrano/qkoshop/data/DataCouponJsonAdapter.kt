/*
 * Reads and writes DataCoupon as a JSON object holding an integer code and an array of coupons.
 * Each array element is handed to the Coupon adapter that Moshi supplies through a parameterized
 * List type. fromJson tolerates any key order and extra keys but throws if either field is null or
 * absent. toJson rejects a null DataCoupon and emits code, then value.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.coupon.Coupon

@SuppressWarnings("RedundantVisibilityModifier", "SpellCheckingInspection", "unused")
public class DataCouponJsonAdapter(moshi: Moshi) : JsonAdapter<DataCoupon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * Types.newParameterizedType keeps Coupon as the element type at runtime, which a plain List
     * class would lose to erasure, so elements are decoded as Coupon rather than as generic maps.
     */
    private val listOfCouponAdapter: JsonAdapter<List<Coupon>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Coupon::class.java),
                    emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(DataCoupon)"

    override fun fromJson(reader: JsonReader): DataCoupon {
        var code: Int? = null
        var value_: List<Coupon>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key seen twice keeps the last value read.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                1 -> value_ = listOfCouponAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value_", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still unread after selectName, so the name and its
                    // value are both skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"value":[]} with no code, code is still null at this point and missingProperty
        // throws, naming code.
        return DataCoupon(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                value = value_ ?: throw Util.missingProperty("value_", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DataCoupon?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("value")
        listOfCouponAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
