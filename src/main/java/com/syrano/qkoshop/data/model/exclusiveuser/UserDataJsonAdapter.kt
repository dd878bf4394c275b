/*
 * Converts UserData to and from JSON, and all five fields are required. fromJson reads keys in any
 * order, matches them against options to fill nullable locals, skips unknown keys, and builds
 * UserData only after endObject. toJson writes the five keys in the fixed options order, using one
 * Int adapter for the flag and one String adapter for the four text fields.
 */
package com.syrano.qkoshop.data.model.exclusiveuser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserData>() {

    /**
     * Positions 0–4 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "IsExclusive", "mobile", "name", "profilePic", "userId"
    )

    /**
     * The key is "IsExclusive" in JSON but isExclusive in Kotlin; the Util errors below report
     * both names.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(), "isExclusive"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "mobile"
    )

    override fun fromJson(reader: JsonReader): UserData {
        var isExclusive: Int? = null
        var mobile: String? = null
        var name: String? = null
        var profilePic: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values, so extra fields
            // do not fail parsing; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here instead of waiting for the final
                // check.
                0 -> isExclusive = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExclusive", "IsExclusive", reader)
                1 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> profilePic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profilePic", "profilePic", reader)
                4 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws in argument order, so a body missing both mobile and userId
        // reports mobile.
        return UserData(
            isExclusive = isExclusive ?: throw Util.missingProperty("isExclusive", "IsExclusive", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            profilePic = profilePic ?: throw Util.missingProperty("profilePic", "profilePic", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsExclusive")
        intAdapter.toJson(writer, value.isExclusive)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("profilePic")
        stringAdapter.toJson(writer, value.profilePic)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "UserData" + ")"
}
