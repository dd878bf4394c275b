/*
 * Reads and writes UserDataResponse as a JSON object with five keys, all of them required.
 * fromJson stores each key's value in a nullable local as the key appears, in any order. It fails
 * at once on an explicit JSON null, and after the object closes it fails for any key that never
 * appeared. Unknown keys are skipped. toJson writes the five keys in a fixed order, sharing one
 * String adapter for the four text fields and using an Int adapter for IsExclusive.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JsonAdapter for UserDataResponse
 */
class UserDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserDataResponse>() {

    /**
     * This order fixes the indexes matched in fromJson, from userId at 0 to profilePic at 4, so
     * reordering it means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "IsExclusive", "name", "mobile", "profilePic")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "IsExclusive")

    override fun fromJson(reader: JsonReader): UserDataResponse {
        // Each local starts null, so after the loop a null means its key was absent.
        var userId: String? = null
        var IsExclusive: Int? = null
        var name: String? = null
        var mobile: String? = null
        var profilePic: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws unexpectedNull here, which is a different error from
                    // the missingProperty raised for an absent key.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    IsExclusive = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsExclusive", "IsExclusive", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                }
                4 -> {
                    profilePic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profilePic", "profilePic", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are checked in order, so {"userId":"7"} fails with missingProperty for
        // IsExclusive, the first absent key.
        return UserDataResponse(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            IsExclusive = IsExclusive ?: throw Util.missingProperty("IsExclusive", "IsExclusive", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            profilePic = profilePic ?: throw Util.missingProperty("profilePic", "profilePic", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserDataResponse?) {
        // A null argument throws NullPointerException rather than writing JSON null.
        @Suppress("NAME_SHADOWING") val value = Objects.requireNonNull<UserDataResponse>(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("IsExclusive")
        intAdapter.toJson(writer, value.IsExclusive)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("profilePic")
        stringAdapter.toJson(writer, value.profilePic)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserDataResponse)"
    }
}
