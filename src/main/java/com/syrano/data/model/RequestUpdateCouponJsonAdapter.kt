/*
 * Converts RequestUpdateCoupon to and from a JSON object with the keys couponId and updateObj. The
 * String and Coupon adapters are looked up once from the Moshi instance at construction and reused
 * for every call. fromJson accepts the keys in any order and skips unknown ones. Both fields are
 * required and must not be JSON null. toJson writes both keys in a fixed order and refuses a null
 * value.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.coupon.Coupon

class RequestUpdateCouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestUpdateCoupon>() {

    /**
     * The positions in this list are the indices that fromJson's when branches expect: 0 is
     * couponId and 1 is updateObj. Reordering the names without changing the branches would swap
     * the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponId",
            "updateObj")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "couponId")

    private val couponAdapter: JsonAdapter<Coupon> = moshi.adapter(Coupon::class.java, emptySet(),
            "updateObj")

    override fun toString(): String = "GeneratedJsonAdapter(RequestUpdateCoupon)"

    override fun fromJson(reader: JsonReader): RequestUpdateCoupon {
        reader.beginObject()
        var couponId: String? = null
        var updateObj: Coupon? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. For example, {"extra":{"a":1}} is
            // skipped whole, nested object included.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, not later with
                // missingProperty. If a key repeats, the last occurrence overwrites the earlier
                // one.
                0 -> couponId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponId",
                        "couponId", reader)
                1 -> updateObj = couponAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateObj",
                        "updateObj", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so missingProperty is thrown only
        // after the whole object has been consumed.
        return RequestUpdateCoupon(
                couponId = couponId ?: throw Util.missingProperty("couponId", "couponId",
                        reader),
                updateObj = updateObj ?: throw Util.missingProperty("updateObj", "updateObj",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestUpdateCoupon?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponId")
        stringAdapter.toJson(writer, value.couponId)
        writer.name("updateObj")
        couponAdapter.toJson(writer, value.updateObj)
        writer.endObject()
    }
}
