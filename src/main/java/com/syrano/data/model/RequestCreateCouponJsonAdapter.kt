/*
 * Converts RequestCreateCoupon to and from a JSON object with three string fields and an
 * "attachments" array. One String adapter serves name, desc and expiryDate. A separate adapter
 * built for List<Attachments> hands each element to the adapter Moshi resolves for Attachments.
 * fromJson accepts keys in any order, skips unknown ones and builds the object only once the
 * closing brace is read, and every field must be present and non-null. toJson writes the four keys
 * in declaration order.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.post.Attachments

class RequestCreateCouponJsonAdapter(moshi: Moshi) : JsonAdapter<RequestCreateCoupon>() {

    /**
     * Positions 0 to 3 must line up with the when branches in fromJson; reordering one without the
     * other stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "desc", "expiryDate", "attachments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks the Attachments adapter
     * for each element instead of reading elements as untyped maps.
     */
    private val listOfAttachmentsAdapter: JsonAdapter<List<Attachments>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Attachments::class.java), emptySet(), "attachments")

    override fun toString(): String = "GeneratedJsonAdapter(RequestCreateCoupon)"

    override fun fromJson(reader: JsonReader): RequestCreateCoupon {
        var name: String? = null
        var desc: String? = null
        var expiryDate: String? = null
        var attachments: List<Attachments>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc", reader)
                2 -> expiryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                // An empty array is accepted, because only a null list is rejected.
                3 -> attachments = listOfAttachmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachments", "attachments", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RequestCreateCoupon(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
            expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader),
            attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCreateCoupon?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("desc")
        stringAdapter.toJson(writer, value.desc)
        writer.name("expiryDate")
        stringAdapter.toJson(writer, value.expiryDate)
        writer.name("attachments")
        listOfAttachmentsAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
