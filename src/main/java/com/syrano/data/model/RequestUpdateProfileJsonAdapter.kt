/*
 * Translates RequestUpdateProfile to and from a JSON object with five string keys. All five fields
 * go through one shared String adapter that is obtained from Moshi at construction. fromJson
 * collects each value into a nullable local and then builds the object. name, mobile, profile_pic
 * and country_code are mandatory, while pic_privacy falls back to "Public" when absent. toJson
 * writes all five keys in declaration order, so output always contains pic_privacy even when it
 * holds the default.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestUpdateProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestUpdateProfile>() {

    /**
     * The indices 0 to 4 follow this order and must stay aligned with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "mobile",
            "profile_pic", "country_code", "pic_privacy")

    /**
     * One adapter serves every field because all five are Strings. The "name" argument only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = "GeneratedJsonAdapter(RequestUpdateProfile)"

    override fun fromJson(reader: JsonReader): RequestUpdateProfile {
        reader.beginObject()
        var name: String? = null
        var mobile: String? = null
        var profile_pic: String? = null
        var country_code: String? = null
        var pic_privacy: String? = null
        while (reader.hasNext()) {
            // A name outside options yields -1 and is skipped together with its value. For the
            // other names, a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
                        "mobile", reader)
                2 -> profile_pic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile_pic",
                        "profile_pic", reader)
                3 -> country_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country_code",
                        "country_code", reader)
                // Even for the optional pic_privacy, an explicit JSON null throws. Only omitting
                // the key triggers the default.
                4 -> pic_privacy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pic_privacy",
                        "pic_privacy", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"name":"A","mobile":"1","profile_pic":"p","country_code":"+1"}, pic_privacy
        // ends up "Public". Dropping name instead throws missingProperty for name.
        return RequestUpdateProfile(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
                profile_pic = profile_pic ?: throw Util.missingProperty("profile_pic",
                        "profile_pic", reader),
                country_code = country_code ?: throw Util.missingProperty("country_code",
                        "country_code", reader),
                pic_privacy = pic_privacy ?: "Public"
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestUpdateProfile?) {
        // A null argument throws; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("profile_pic")
        stringAdapter.toJson(writer, value.profile_pic)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.country_code)
        writer.name("pic_privacy")
        stringAdapter.toJson(writer, value.pic_privacy)
        writer.endObject()
    }
}
