/*
 * Converts between a JSON object and a `Value` using Moshi's streaming reader and writer.
 * `fromJson` matches each key against a fixed list of twenty names and reads it into a nullable
 * local. It then checks, after the object closes, that every required field was present. Only
 * `isPremium`, `photo_privacy` and `pic_privacy` may be absent or null. `toJson` writes the same
 * keys in the same order, so its output can be read back by `fromJson`. The delegate adapters are
 * looked up once in the constructor and reused on every call.
 */
package com.syrano.data.model.signup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The `Moshi` instance is used only during construction, to fetch the five delegate adapters held
 * in the fields below; it is not kept afterwards.
 */
class ValueJsonAdapter(
    moshi: Moshi
): JsonAdapter<Value>() {

    /**
     * The position of each name in this list is the number that `selectName` returns, so the
     * `when` branches 0 to 19 in `fromJson` depend on this exact order. For example, `"_id"` is at
     * index 7 and fills `id`. Inserting or reordering a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "about",
        "active",
        "activeFlag",
        "contactPrivate",
        "country_code",
        "cover_pic",
        "createdDate",
        "_id",
        "isParent",
        "isPremium",
        "mobile",
        "name",
        "photo_privacy",
        "pic_privacy",
        "profile_pic",
        "profileVerified",
        "showNearBy",
        "updatedDate",
        "userName",
        "userVerified"
    )
    /**
     * One adapter serves every required `String` property. The trailing name is only the field
     * name Moshi reports if the lookup fails.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "about")
    /**
     * Looked up with `Int::class.java`, which is the primitive `int` class, and used only for
     * `activeFlag`.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "activeFlag")
    /**
     * Uses the primitive `boolean` class and is shared by all six required boolean properties.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "contactPrivate")
    /**
     * `javaObjectType` asks for the boxed `java.lang.Boolean`, so this adapter can yield null; it
     * is used only for `isPremium`.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPremium")

    /**
     * Shared by `photo_privacy` and `pic_privacy`, the only string properties allowed to be null
     * when reading and writing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "photoPrivacy"
    )

    /**
     * Works in two phases. First it reads the whole object into locals, keeping the last value if
     * a key repeats. Then, after `endObject`, it checks for missing required fields. Only if every
     * check passes does it build the `Value`.
     */
    override fun fromJson(reader: JsonReader): Value {

        reader.beginObject()

        // Every local starts as null, so after the loop null means either "key never seen" or
        // "seen with JSON null" for the three nullable fields.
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

        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    about = stringAdapter.fromJson(reader)
                    if (about == null) {
                        // A required key that is present but null fails at once. `unexpectedNull`
                        // takes the Kotlin property name first and the JSON key second.
                        throw Util.unexpectedNull(
                            "about",
                            "about",
                            reader )
                    }
                }

                1 -> {
                    active = stringAdapter.fromJson(reader)
                    if (active == null) {
                        throw Util.unexpectedNull(
                            "active",
                            "active",
                            reader )
                    }
                }

                2 -> {
                    activeFlag = intAdapter.fromJson(reader)

                    if (activeFlag == null) {
                        throw Util.unexpectedNull(
                            "activeFlag",
                            "activeFlag",
                            reader )
                    }
                }

                3 -> {
                    contactPrivate = booleanAdapter.fromJson(reader)
                    if (contactPrivate == null) {
                        throw Util.unexpectedNull(
                            "contactPrivate",
                            "contactPrivate",
                            reader )
                    }
                }

                4 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        // The two names passed differ here: the error names property `countryCode`
                        // and JSON key `country_code`. The same applies to `coverPic`, `id` and
                        // `profilePic` below.
                        throw Util.unexpectedNull(
                            "countryCode",
                            "country_code",
                            reader )
                    }
                }

                5 -> {
                    coverPic = stringAdapter.fromJson(reader)
                    if (coverPic == null) {
                        throw Util.unexpectedNull(
                            "coverPic",
                            "cover_pic",
                            reader )
                    }
                }

                6 -> {
                    createdDate = stringAdapter.fromJson(reader)
                    if (createdDate == null) {
                        throw Util.unexpectedNull(
                            "createdDate",
                            "createdDate",
                            reader )
                    }
                }

                7 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "_id",
                            reader )
                    }
                }

                8 -> {
                    isParent = booleanAdapter.fromJson(reader)
                    if (isParent == null) {
                        throw Util.unexpectedNull(
                            "isParent",
                            "isParent",
                            reader )
                    }
                }

                9 -> {
                    // No null check. An explicit JSON null and an absent key both leave
                    // `isPremium` null, and it is not checked after the loop either.
                    isPremium = nullableBooleanAdapter.fromJson(reader)
                }
                
                10 -> {
                    mobile = stringAdapter.fromJson(reader)
                    if (mobile == null) {
                        throw Util.unexpectedNull(
                            "mobile",
                            "mobile",
                            reader )
                    }
                }

                11 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader )
                    }
                }

                12 -> {
                    // Like `picPrivacy` below, a null here is accepted as is and passed straight
                    // into `Value`.
                    photoPrivacy = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    picPrivacy = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    profilePic = stringAdapter.fromJson(reader)
                    if (profilePic == null) {
                        throw Util.unexpectedNull(
                            "profilePic",
                            "profile_pic",
                            reader )
                    }
                }

                15 -> {
                    profileVerified = booleanAdapter.fromJson(reader)
                    if (profileVerified == null) {
                        throw Util.unexpectedNull(
                            "profileVerified",
                            "profileVerified",
                            reader )
                    }
                }

                16 -> {
                    showNearBy = booleanAdapter.fromJson(reader)
                    if (showNearBy == null) {
                        throw Util.unexpectedNull(
                            "showNearBy",
                            "showNearBy",
                            reader )
                    }
                }

                17 -> {
                    updatedDate = stringAdapter.fromJson(reader)
                    if (updatedDate == null) {
                        throw Util.unexpectedNull(
                            "updatedDate",
                            "updatedDate",
                            reader)
                    }
                }

                18 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) {
                        throw Util.unexpectedNull(
                            "userName",
                            "userName",
                            reader
                        )
                    }
                }

                19 -> {
                    userVerified = booleanAdapter.fromJson(reader)
                    if (userVerified == null) {
                        throw Util.unexpectedNull(
                            "userVerified",
                            "userVerified",
                            reader)
                    }
                }
            }
        }

        // Must run after the loop has consumed every name/value pair. Any required-field error
        // then comes only after the full object has been read, not at the first gap.
        reader.endObject()

        // These checks find keys that never appeared at all. They run in this fixed order, so with
        // both `about` and `mobile` absent the error names `about`. `isPremium`, `photoPrivacy`
        // and `picPrivacy` have no check.
        if (about == null) {
            throw Util.missingProperty(
                "about",
                "about",
                reader )
        }

        if (active == null) {
            throw Util.missingProperty(
                "active",
                "active",
                reader )
        }

        if (activeFlag == null) {
            throw Util.missingProperty(
                "activeFlag",
                "activeFlag",
                reader )
        }

        if (contactPrivate == null) {
            throw Util.missingProperty(
                "contactPrivate",
                "contactPrivate",
                reader
            )
        }

        if (countryCode == null) {
            throw Util.missingProperty(
                "countryCode",
                "country_code",
                reader )
        }

        if (coverPic == null) {
            throw Util.missingProperty(
                "coverPic",
                "cover_pic",
                reader )
        }

        if (createdDate == null) {
            throw Util.missingProperty(
                "createdDate",
                "createdDate",
                reader )
        }

        if (id == null) {
            throw Util.missingProperty(
                "id",
                "_id",
                reader )
        }

        if (isParent == null) {
            throw Util.missingProperty(
                "isParent",
                "isParent",
                reader )
        }

        if (mobile == null) {
            throw Util.missingProperty(
                "mobile",
                "mobile",
                reader )
        }

        if (name == null) {
            throw Util.missingProperty(
                "name",
                "name",
                reader )
        }
        
        if (profilePic == null) {
            throw Util.missingProperty(
                "profilePic",
                "profile_pic",
                reader )
        }

        if(profileVerified == null) {
            throw Util.missingProperty(
                "profileVerified",
                "profileVerified",
                reader )
        }

        if (showNearBy == null) {
            throw Util.missingProperty(
                "showNearBy",
                "showNearBy",
                reader )
        }

        if (updatedDate == null) {
            throw Util.missingProperty(
                "updatedDate",
                "updatedDate",
                reader )
        }

        if (userName == null) {
            throw Util.missingProperty(
                "userName",
                "userName",
                reader )
        }
        
        if (userVerified == null) {
            throw Util.missingProperty(
                "userVerified",
                "userVerified",
                reader )
        }

        // By this point every required local has passed its null check, so Kotlin smart-casts it
        // to non-null. The arguments are positional, so their order must match `Value`'s
        // constructor parameters.
        return Value(
            about, active, activeFlag, contactPrivate, countryCode, coverPic, createdDate,
            id, isParent, isPremium, mobile, name, photoPrivacy, picPrivacy, profilePic,
            profileVerified, showNearBy, updatedDate, userName, userVerified
        )
    }

    /**
     * Writes one name/value pair per property, using the JSON key names from `options` rather than
     * the Kotlin property names.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Value?
    ) {
        // A null `Value` is rejected rather than written as JSON null. Callers that need null
        // output must use the `nullSafe()` wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The object is opened here and closed by the final `endObject`. Every `name` call must be
        // followed by exactly one value write, or the writer's nesting state becomes invalid.
        writer.beginObject()
        writer.name("about")
        stringAdapter.toJson(writer,  value.about)
        writer.name("active")
        stringAdapter.toJson(writer,  value.active)
        writer.name("activeFlag")
        intAdapter.toJson(writer,  value.activeFlag)
        writer.name("contactPrivate")
        booleanAdapter.toJson(writer,  value.contactPrivate)
        writer.name("country_code")
        stringAdapter.toJson(writer,  value.countryCode)
        writer.name("cover_pic")
        stringAdapter.toJson(writer,  value.coverPic)
        writer.name("createdDate")
        stringAdapter.toJson(writer,  value.createdDate)
        writer.name("_id")
        stringAdapter.toJson(writer,  value.id)
        writer.name("isParent")
        booleanAdapter.toJson(writer,  value.isParent)
        writer.name("isPremium")
        // A null `isPremium` goes through the nullable adapter. Whether the key then appears in
        // the output follows the writer's own `serializeNulls` setting.
        nullableBooleanAdapter.toJson(writer,  value.isPremium)
        writer.name("mobile")
        stringAdapter.toJson(writer,  value.mobile)
        writer.name("name")
        stringAdapter.toJson(writer,  value.name)
        writer.name("photo_privacy")
        // `photo_privacy` and `pic_privacy` are written through the nullable adapter for the same
        // reason as `isPremium` above.
        nullableStringAdapter.toJson(writer,  value.photoPrivacy)
        writer.name("pic_privacy")
        nullableStringAdapter.toJson(writer,  value.picPrivacy)
        writer.name("profile_pic")
        stringAdapter.toJson(writer,  value.profilePic)
        writer.name("profileVerified")
        booleanAdapter.toJson(writer,  value.profileVerified)
        writer.name("showNearBy")
        booleanAdapter.toJson(writer,  value.showNearBy)
        writer.name("updatedDate")
        stringAdapter.toJson(writer,  value.updatedDate)
        writer.name("userName")
        stringAdapter.toJson(writer,  value.userName)
        writer.name("userVerified")
        booleanAdapter.toJson(writer,  value.userVerified)
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies this adapter in logs and Moshi error messages. It
     * includes no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Value)"
    }
}
