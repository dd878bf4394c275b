/*
 * Reads and writes ResponseCouponData, whose single data key holds a DataCoupon object or null. No
 * key is required: an empty object {} yields data = null, and keys other than data are skipped.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseCouponDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCouponData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The inner object is read by whatever adapter the Moshi instance provides for DataCoupon.
     */
    private val nullableDataCouponAdapter: JsonAdapter<DataCoupon?> =
        moshi.adapter(DataCoupon::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseCouponData)"

    override fun fromJson(reader: JsonReader): ResponseCouponData {
        var data: DataCoupon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableDataCouponAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missingProperty check, because a null data is allowed.
        return ResponseCouponData(data = data)
    }

    override fun toJson(writer: JsonWriter, value: ResponseCouponData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataCouponAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
