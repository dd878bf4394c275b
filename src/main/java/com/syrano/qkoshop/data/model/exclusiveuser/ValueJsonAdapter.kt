/*
 * Converts between JSON objects and `Value` instances with Moshi, in both directions. The
 * constructor builds one name table and five type adapters, and every call reuses them. `fromJson`
 * maps each incoming name to a table index and hands the value to the matching adapter. It rejects
 * an explicit null on a required field, skips unknown names, and checks after the object closes
 * that every required field appeared. `toJson` writes all twenty fields back in a fixed order.
 */
package com.syrano.qkoshop.data.model.exclusiveuser

import com.syrano.data.model.signup.Value
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Value>() {
    /**
     * `selectName` returns a position in this list, and the branches in `fromJson` are keyed by
     * those positions, so inserting or reordering a name shifts every branch. For example, "_id"
     * sits at index 7 and fills `id`. Six JSON names differ from their Kotlin properties:
     * country_code, cover_pic, _id, photo_privacy, pic_privacy and profile_pic.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("about", "active", "activeFlag", "contactPrivate", "country_code", "cover_pic", "createdDate", "_id", "isParent", "isPremium", "mobile", "name", "photo_privacy", "pic_privacy", "profile_pic", "profileVerified", "showNearBy", "updatedDate", "userName", "userVerified")
    /**
     * Shared by every required string field, not only `about`.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "about")
    /**
     * `Int::class.java` is the primitive int type. Only `activeFlag` uses this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activeFlag")
    /**
     * Shared by all six required boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "contactPrivate")
    /**
     * `javaObjectType` asks for the boxed Boolean rather than the primitive, which is why this
     * adapter is typed `Boolean?`. Only `isPremium` uses it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPremium")
    /**
     * Same String type as `stringAdapter`. What makes these fields optional is that `fromJson`
     * never null-checks what this adapter returns; it serves photo_privacy and pic_privacy.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "photoPrivacy")
    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(").append("Value").append(')') }
    }

    /**
     * Each local starts as null to mean "not seen yet". Required fields throw on an explicit JSON
     * null, so a null left after the loop can only mean the name never appeared. If a name occurs
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Value {
        var about: String? = null
        var active: String? = null
        var activeFlag: Int? = null
        var contactPrivate: Boolean? = null
        var countryCode: String? = null
        var coverPic: String? = null
        var createdDate: String? = null
        var id: String? = null
        var isParent: Boolean? = null
        var isPremium: Boolean? = null
        var mobile: String? = null
        var name: String? = null
        var photoPrivacy: String? = null
        var picPrivacy: String? = null
        var profilePic: String? = null
        var profileVerified: Boolean? = null
        var showNearBy: Boolean? = null
        var updatedDate: String? = null
        var userName: String? = null
        var userVerified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index comes from `options`, or is -1 for a name not in the table. On -1 the name
            // is left unread.
            when (reader.selectName(options)) {
                0 -> {
                    about = stringAdapter.fromJson(reader)
                    if (about == null) {
                        // The first argument is the Kotlin property name and the second the JSON
                        // name; they only differ for the six renamed fields, as in "countryCode"
                        // and "country_code". This error means the key was present with a null
                        // value, unlike the missing-property errors after the loop.
                        throw Util.unexpectedNull("about", "about", reader)
                    }
                }
                1 -> {
                    active = stringAdapter.fromJson(reader)
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader)
                    }
                }
                2 -> {
                    activeFlag = intAdapter.fromJson(reader)
                    if (activeFlag == null) {
                        throw Util.unexpectedNull("activeFlag", "activeFlag", reader)
                    }
                }
                3 -> {
                    contactPrivate = booleanAdapter.fromJson(reader)
                    if (contactPrivate == null) {
                        throw Util.unexpectedNull("contactPrivate", "contactPrivate", reader)
                    }
                }
                4 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        // The JSON key is country_code while the property is `countryCode`, so the
                        // error names both.
                        throw Util.unexpectedNull("countryCode", "country_code", reader)
                    }
                }
                5 -> {
                    coverPic = stringAdapter.fromJson(reader)
                    if (coverPic == null) {
                        throw Util.unexpectedNull("coverPic", "cover_pic", reader)
                    }
                }
                6 -> {
                    createdDate = stringAdapter.fromJson(reader)
                    if (createdDate == null) {
                        throw Util.unexpectedNull("createdDate", "createdDate", reader)
                    }
                }
                7 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // JSON uses "_id" for the property `id`.
                        throw Util.unexpectedNull("id", "_id", reader)
                    }
                }
                8 -> {
                    isParent = booleanAdapter.fromJson(reader)
                    if (isParent == null) {
                        throw Util.unexpectedNull("isParent", "isParent", reader)
                    }
                }
                // No null check here, so an explicit null and an absent key both leave `isPremium`
                // null and cannot be told apart afterwards.
                9 -> isPremium = nullableBooleanAdapter.fromJson(reader)
                10 -> {
                    mobile = stringAdapter.fromJson(reader)
                    if (mobile == null) {
                        throw Util.unexpectedNull("mobile", "mobile", reader)
                    }
                }
                11 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // Like `isPremium`, `photoPrivacy` and `picPrivacy` accept both an explicit null
                // and absence.
                12 -> photoPrivacy = nullableStringAdapter.fromJson(reader)
                13 -> picPrivacy = nullableStringAdapter.fromJson(reader)
                14 -> {
                    profilePic = stringAdapter.fromJson(reader)
                    if (profilePic == null) {
                        throw Util.unexpectedNull("profilePic", "profile_pic", reader)
                    }
                }
                15 -> {
                    profileVerified = booleanAdapter.fromJson(reader)
                    if (profileVerified == null) {
                        throw Util.unexpectedNull("profileVerified", "profileVerified", reader)
                    }
                }
                16 -> {
                    showNearBy = booleanAdapter.fromJson(reader)
                    if (showNearBy == null) {
                        throw Util.unexpectedNull("showNearBy", "showNearBy", reader)
                    }
                }
                17 -> {
                    updatedDate = stringAdapter.fromJson(reader)
                    if (updatedDate == null) {
                        throw Util.unexpectedNull("updatedDate", "updatedDate", reader)
                    }
                }
                18 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "userName", reader)
                    }
                }
                19 -> {
                    userVerified = booleanAdapter.fromJson(reader)
                    if (userVerified == null) {
                        throw Util.unexpectedNull("userVerified", "userVerified", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // `skipValue` discards the whole value, including any nested object or array.
                    // Skipping only the name would leave that value to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        // `endObject` consumes the closing brace, and it must run before validation so the reader
        // is positioned past this object.
        reader.endObject()
        // These checks run in declaration order, so only the first missing field is reported. For
        // example, an object holding only "_id" fails on "about", not on "active". The three
        // nullable fields have no check here.
        if (about == null) {
            throw Util.missingProperty("about", "about", reader)
        }
        if (active == null) {
            throw Util.missingProperty("active", "active", reader)
        }
        if (activeFlag == null) {
            throw Util.missingProperty("activeFlag", "activeFlag", reader)
        }
        if (contactPrivate == null) {
            throw Util.missingProperty("contactPrivate", "contactPrivate", reader)
        }
        if (countryCode == null) {
            throw Util.missingProperty("countryCode", "country_code", reader)
        }
        if (coverPic == null) {
            throw Util.missingProperty("coverPic", "cover_pic", reader)
        }
        if (createdDate == null) {
            throw Util.missingProperty("createdDate", "createdDate", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "_id", reader)
        }
        if (isParent == null) {
            throw Util.missingProperty("isParent", "isParent", reader)
        }
        if (mobile == null) {
            throw Util.missingProperty("mobile", "mobile", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (profilePic == null) {
            throw Util.missingProperty("profilePic", "profile_pic", reader)
        }
        if (profileVerified == null) {
            throw Util.missingProperty("profileVerified", "profileVerified", reader)
        }
        if (showNearBy == null) {
            throw Util.missingProperty("showNearBy", "showNearBy", reader)
        }
        if (updatedDate == null) {
            throw Util.missingProperty("updatedDate", "updatedDate", reader)
        }
        if (userName == null) {
            throw Util.missingProperty("userName", "userName", reader)
        }
        if (userVerified == null) {
            throw Util.missingProperty("userVerified", "userVerified", reader)
        }
        // The arguments are positional and must follow the order of `Value`'s constructor. The
        // earlier checks let Kotlin smart-cast every required local to non-null, so only
        // `isPremium`, `photoPrivacy` and `picPrivacy` may arrive as null.
        return Value(about, active, activeFlag, contactPrivate, countryCode, coverPic, createdDate, id, isParent, isPremium, mobile, name, photoPrivacy, picPrivacy, profilePic, profileVerified, showNearBy, updatedDate, userName, userVerified)
    }

    /**
     * A null `value` is refused outright; a caller that needs to write null must wrap this adapter
     * with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value: Value?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twenty names are written in the same order as `options`, including the three
        // nullable fields, which always go through the nullable adapters. The JSON names mirror
        // the ones `fromJson` reads, such as "_id" and "country_code", so output from this method
        // can be parsed back by `fromJson`.
        writer.beginObject()
        writer.name("about")
        stringAdapter.toJson(writer, value.about)
        writer.name("active")
        stringAdapter.toJson(writer, value.active)
        writer.name("activeFlag")
        intAdapter.toJson(writer, value.activeFlag)
        writer.name("contactPrivate")
        booleanAdapter.toJson(writer, value.contactPrivate)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("cover_pic")
        stringAdapter.toJson(writer, value.coverPic)
        writer.name("createdDate")
        stringAdapter.toJson(writer, value.createdDate)
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isParent")
        booleanAdapter.toJson(writer, value.isParent)
        writer.name("isPremium")
        // `isPremium` goes through the boxed Boolean adapter because the property may hold null.
        nullableBooleanAdapter.toJson(writer, value.isPremium)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("photo_privacy")
        // `photoPrivacy` and `picPrivacy` go through the nullable string adapter for the same
        // reason.
        nullableStringAdapter.toJson(writer, value.photoPrivacy)
        writer.name("pic_privacy")
        nullableStringAdapter.toJson(writer, value.picPrivacy)
        writer.name("profile_pic")
        stringAdapter.toJson(writer, value.profilePic)
        writer.name("profileVerified")
        booleanAdapter.toJson(writer, value.profileVerified)
        writer.name("showNearBy")
        booleanAdapter.toJson(writer, value.showNearBy)
        writer.name("updatedDate")
        stringAdapter.toJson(writer, value.updatedDate)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("userVerified")
        booleanAdapter.toJson(writer, value.userVerified)
        writer.endObject()
    }
}
