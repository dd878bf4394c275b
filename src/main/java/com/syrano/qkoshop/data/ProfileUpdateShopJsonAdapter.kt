/*
 * Converts ProfileUpdateShop to and from JSON. On read, each known key is matched by index and
 * stored in a local. Each of the three defaulted properties found in the JSON also clears its bit
 * in an int mask. Kotlin's default-argument constructor is then called through reflection, and it
 * applies the declared defaults for every bit still set. The constructor lookup is cached in a
 * volatile field shared across calls. On write, all six properties are emitted in declaration
 * order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [ProfileUpdateShop].
 */
class ProfileUpdateShopJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileUpdateShop>() {
    /**
     * Index positions must match the when branches below: 0 to 5 follow the constructor's
     * parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "userName",
        "profile_pic",
        "photo_privacy",
        "publicProfile",
        "isPremium"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The primitive boolean type is requested because the properties are non-null Booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "publicProfile")

    /**
     * Filled on the first fromJson call and reused afterwards; volatile so a reference stored by
     * one thread is visible to others, while racing threads may each look it up and store an
     * equivalent constructor.
     */
    @Volatile private var constructorRef: Constructor<ProfileUpdateShop>? = null

    override fun fromJson(reader: JsonReader): ProfileUpdateShop {
        var name: String? = null
        var userName: String? = null
        var profilePic: String? = null
        var photoPrivacy: String? = null
        // These false values are placeholders: the constructor ignores them while the matching
        // mask bit stays set and uses the declared default true instead.
        var publicProfile = false
        var isPremium = false
        // Cleared bits mark parameters read from JSON; set bits fall back to the constructor defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader) }
                1 -> { userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName", "userName", reader) }
                2 -> { profilePic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile_pic", "profile_pic", reader) }
                3 -> {
                    photoPrivacy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo_privacy", "photo_privacy", reader)
                    // Clears bit 3 (0x8). Example: JSON with only photo_privacy gives mask
                    // 0xfffffff7, so publicProfile and isPremium still default to true.
                    mask = (mask and 0xfffffff7.toInt())
                }
                4 -> {
                    publicProfile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicProfile", "publicProfile", reader)
                    // Clears bit 4 (0x10) for publicProfile.
                    mask = (mask and 0xffffffef.toInt())
                }
                5 -> {
                    isPremium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPremium", "isPremium", reader)
                    // Clears bit 5 (0x20) for isPremium.
                    mask = (mask and 0xffffffdf.toInt())
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()

        // The parameter list is the six properties, then the int mask, then the
        // default-constructor marker, matching the arguments passed below.
        val ctor = constructorRef ?: ProfileUpdateShop::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // A null photoPrivacy is passed only when its bit is still set, so the constructor
        // substitutes "Public"; the trailing null fills the marker slot.
        return ctor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            userName ?: throw Util.missingProperty("userName", "userName", reader),
            profilePic ?: throw Util.missingProperty("profile_pic", "profile_pic", reader),
            photoPrivacy,
            publicProfile,
            isPremium,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileUpdateShop?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("userName"); stringAdapter.toJson(writer, value.userName)
        writer.name("profile_pic"); stringAdapter.toJson(writer, value.profile_pic)
        writer.name("photo_privacy"); stringAdapter.toJson(writer, value.photo_privacy)
        writer.name("publicProfile"); booleanAdapter.toJson(writer, value.publicProfile)
        writer.name("isPremium"); booleanAdapter.toJson(writer, value.isPremium)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileUpdateShop)"
}
