/*
 * Reads and writes RequestUpdateProfile as a JSON object with userid and updateObj. The nested
 * value goes through Moshi's ProfileUpdate adapter. fromJson accepts the keys in any order, drops
 * unknown keys and requires both known keys to be present and non-null before it constructs the
 * object. toJson always emits userid first, then updateObj.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestUpdateProfileJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestUpdateProfile>() {
    private val options = JsonReader.Options.of("userid", "updateObj")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userid")
    private val profileUpdateAdapter = moshi.adapter<ProfileUpdate>(ProfileUpdate::class.java,
        emptySet(), "updateObj")

    override fun fromJson(reader: JsonReader): RequestUpdateProfile {
        reader.beginObject()
        var _userid: String? = null
        var _updateObj: ProfileUpdate? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value throws here through unexpectedNull, while
                // an absent key throws later through missingProperty, so the two errors stay
                // distinct.
                0 -> _userid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userid",
                    "userid",
                    reader
                )
                1 -> _updateObj = profileUpdateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateObj", "updateObj", reader)
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestUpdateProfile(
            userid = _userid ?: throw Util.missingProperty("userid", "userid", reader),
            updateObj = _updateObj ?: throw Util.missingProperty("updateObj", "updateObj", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestUpdateProfile?) {
        value?:throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userid")
        stringAdapter.toJson(writer, value.userid)
        writer.name("updateObj")
        profileUpdateAdapter.toJson(writer, value.updateObj)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestUpdateProfile)"
}
