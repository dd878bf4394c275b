/*
 * Maps a coupon JSON object to Coupon and back, renaming the keys _id, name and desc to couponId,
 * couponName and couponDesc, while expiryDate and attachments keep their names. All five keys are
 * required on reading, and an absent key or a JSON null throws. One string adapter serves all four
 * string fields, and the attachment list goes through the adapter Moshi supplies for
 * List<Attachments>.
 */
package com.syrano.qkoshop.data.model.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.post.Attachments

class CouponJsonAdapter(moshi: Moshi) : JsonAdapter<Coupon>() {
    /**
     * The indices 0 to 4 in fromJson follow this list, which holds JSON names rather than property
     * names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "desc",
        "expiryDate", "attachments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "couponId")

    private val listOfAttachmentsAdapter: JsonAdapter<List<Attachments>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Attachments::class.java),
            emptySet(), "attachments")

    override fun toString(): String = "GeneratedJsonAdapter(Coupon)"

    override fun fromJson(reader: JsonReader): Coupon {
        var couponId: String? = null
        var couponName: String? = null
        var couponDesc: String? = null
        var expiryDate: String? = null
        var attachments: List<Attachments>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error helpers are given both names, property first and JSON name second, so
                // a null _id is reported under both couponId and _id.
                0 -> couponId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "couponId", "_id", reader)
                1 -> couponName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "couponName", "name", reader)
                2 -> couponDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "couponDesc", "desc", reader)
                3 -> expiryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiryDate", "expiryDate", reader)
                4 -> attachments = listOfAttachmentsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("attachments", "attachments", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in property order, so a reply missing both name and desc
        // reports couponName.
        return Coupon(
            couponId = couponId ?: throw Util.missingProperty("couponId", "_id", reader),
            couponName = couponName ?: throw Util.missingProperty("couponName", "name", reader),
            couponDesc = couponDesc ?: throw Util.missingProperty("couponDesc", "desc", reader),
            expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate",
                reader),
            attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
                reader)
        )
    }

    /**
     * Writes under the JSON names, so a Coupon read by fromJson and written here comes out with
     * _id, name and desc again, and expiryDate as the same string that was read.
     */
    override fun toJson(writer: JsonWriter, value: Coupon?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.couponId)
        writer.name("name")
        stringAdapter.toJson(writer, value.couponName)
        writer.name("desc")
        stringAdapter.toJson(writer, value.couponDesc)
        writer.name("expiryDate")
        stringAdapter.toJson(writer, value.expiryDate)
        writer.name("attachments")
        listOfAttachmentsAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
