/*
 * Converts Profile objects to and from JSON with Moshi, property by property. fromJson matches
 * each name against a fixed options table and reads values through shared adapters for String,
 * Int, Boolean and NearbyLocation. It records in a bit mask which optional properties appeared,
 * then calls Profile's defaults-aware constructor through reflection (cached after the first
 * lookup), so absent properties get their Kotlin defaults. toJson writes all eighteen properties
 * back in a fixed order. A JSON null for any property, or a missing _id, makes reading fail.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Profile>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "userName",
      "mobile", "country_code", "photo_privacy", "profile_pic", "about", "active", "activeFlag",
      "userVerified", "register_time", "location", "profileVerified", "contactPrivate",
      "publicProfile", "isPremium", "showNearBy")

  /**
   * One adapter per value type serves every property of that type, so the four adapters cover all
   * eighteen properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "activeFlag")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "userVerified")

  private val nearbyLocationAdapter: JsonAdapter<NearbyLocation> =
      moshi.adapter<NearbyLocation>(NearbyLocation::class.java, emptySet(), "location")

  @Volatile
  private var constructorRef: Constructor<Profile>? = null

  override fun fromJson(reader: JsonReader): Profile {
    var _id: String? = null
    var name: String? = null
    var userName: String? = null
    var mobile: String? = null
    var country_code: String? = null
    var photo_privacy: String? = null
    var profile_pic: String? = null
    var about: String? = null
    var active: String? = null
    // Primitive-typed locals start at 0 or false as placeholders; while their mask bit stays set,
    // the defaults constructor ignores them and applies the declared default.
    var activeFlag: Int? = 0
    var userVerified: Boolean? = false
    var register_time: String? = null
    var location: NearbyLocation? = null
    var profileVerified: Boolean? = false
    var contactPrivate: Boolean? = false
    var publicProfile: Boolean? = false
    var isPremium: Boolean? = false
    var showNearBy: Boolean? = false
    // Each property that was read clears its bit, so the constructor uses defaults for the rest.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known name, or -1 for any other name.
      when (reader.selectName(options)) {
        // _id clears no bit because it has no default; its absence is caught after the loop by
        // missingProperty. An explicit JSON null here, as in every branch, throws unexpectedNull
        // rather than falling back to a default.
        0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "_id", reader)
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // Bit n of the mask matches option index n: "name" is index 1, so 0xfffffffd clears bit
          // 1. After reading only _id and name, mask0 is 0xfffffffd and bits 2 to 17 still ask for
          // defaults.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
              "userName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
              "mobile", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          country_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country_code",
              "country_code", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          photo_privacy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo_privacy",
              "photo_privacy", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          profile_pic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile_pic",
              "profile_pic", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
              "active", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          activeFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeFlag",
              "activeFlag", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          userVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userVerified",
              "userVerified", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          register_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("register_time",
              "register_time", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          location = nearbyLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "location", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          profileVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileVerified",
              "profileVerified", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          contactPrivate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactPrivate",
              "contactPrivate", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          publicProfile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicProfile",
              "publicProfile", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isPremium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPremium",
              "isPremium", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          showNearBy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showNearBy",
              "showNearBy", reader)
          // showNearBy is index 17, so 0xfffdffff clears bit 17; bits 18 to 31 are never cleared.
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed, because dropping only the name would leave its value to be
          // taken as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types mirror Profile's synthetic defaults constructor: the eighteen properties
    // in declaration order, then the Int mask and the marker type. Any mismatch makes
    // getDeclaredConstructor throw NoSuchMethodException.
    val localConstructor: Constructor<Profile> = this.constructorRef
        ?: Profile::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            NearbyLocation::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // _id is checked here, after the whole object has been consumed, so a missing _id fails only
    // once the reader is past the object's end. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        _id ?: throw Util.missingProperty("_id", "_id", reader),
        name,
        userName,
        mobile,
        country_code,
        photo_privacy,
        profile_pic,
        about,
        active,
        activeFlag,
        userVerified,
        register_time,
        location,
        profileVerified,
        contactPrivate,
        publicProfile,
        isPremium,
        showNearBy,
        mask0,
        null
    )
  }

  /**
   * Every property is written, including those equal to their defaults, so the output always holds
   * all eighteen names in options order.
   */
  override fun toJson(writer: JsonWriter, value: Profile?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value._id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("userName")
    stringAdapter.toJson(writer, value.userName)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.country_code)
    writer.name("photo_privacy")
    stringAdapter.toJson(writer, value.photo_privacy)
    writer.name("profile_pic")
    stringAdapter.toJson(writer, value.profile_pic)
    writer.name("about")
    stringAdapter.toJson(writer, value.about)
    writer.name("active")
    stringAdapter.toJson(writer, value.active)
    writer.name("activeFlag")
    intAdapter.toJson(writer, value.activeFlag)
    writer.name("userVerified")
    booleanAdapter.toJson(writer, value.userVerified)
    writer.name("register_time")
    stringAdapter.toJson(writer, value.register_time)
    writer.name("location")
    nearbyLocationAdapter.toJson(writer, value.location)
    writer.name("profileVerified")
    booleanAdapter.toJson(writer, value.profileVerified)
    writer.name("contactPrivate")
    booleanAdapter.toJson(writer, value.contactPrivate)
    writer.name("publicProfile")
    booleanAdapter.toJson(writer, value.publicProfile)
    writer.name("isPremium")
    booleanAdapter.toJson(writer, value.isPremium)
    writer.name("showNearBy")
    booleanAdapter.toJson(writer, value.showNearBy)
    writer.endObject()
  }

  /**
   * 36 is only the builder's starting capacity; the result is always
   * "GeneratedJsonAdapter(Profile)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Profile").append(')') }
}
