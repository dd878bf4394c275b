/*
 * Reads and writes RequestUpdateProfileWithShop as a JSON object with userid and updateObj. The
 * nested value goes through Moshi's ProfileUpdateShop adapter. fromJson takes the keys in any
 * order, skips unknown names with their values, and throws on a JSON null or on a missing key.
 * toJson writes both keys in a fixed order and refuses a null value.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestUpdateProfileWithShopJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestUpdateProfileWithShop>() {
    private val options = JsonReader.Options.of("userid", "updateObj")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userid")
    private val profileUpdateShopAdapter = moshi.adapter<ProfileUpdateShop>(ProfileUpdateShop::class.java,
        emptySet(), "updateObj")

    override fun fromJson(reader: JsonReader): RequestUpdateProfileWithShop {
        reader.beginObject()
        var _userid: String? = null
        var _updateObj: ProfileUpdateShop? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _userid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userid",
                    "userid",
                    reader
                )
                1 -> _updateObj = profileUpdateShopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateObj", "updateObj", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so the whole object is consumed even when a
        // required key then turns out to be missing.
        return RequestUpdateProfileWithShop(
            userid = _userid ?: throw Util.missingProperty("userid", "userid", reader),
            updateObj = _updateObj ?: throw Util.missingProperty("updateObj", "updateObj", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestUpdateProfileWithShop?) {
        // A null value throws NullPointerException; wrapping the adapter with nullSafe() writes
        // JSON null instead.
        value?:throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userid")
        stringAdapter.toJson(writer, value.userid)
        writer.name("updateObj")
        profileUpdateShopAdapter.toJson(writer, value.updateObj)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestUpdateProfileWithShop)"
}
