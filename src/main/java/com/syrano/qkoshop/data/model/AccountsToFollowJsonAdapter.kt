/*
 * Maps AccountsToFollow to and from a JSON object through Moshi, sending each value type to a
 * delegate adapter built once in the constructor. fromJson reads known keys into local variables
 * and clears one bit of mask0 for each key it sees. It then calls the data class's
 * default-argument constructor, which is looked up by reflection and cached in constructorRef, so
 * that keys missing from the JSON take the class's own defaults. Only "_id" is required, and an
 * explicit JSON null for any listed key throws. toJson always writes all nineteen keys in a fixed
 * order.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AccountsToFollowJsonAdapter(moshi: Moshi) : JsonAdapter<AccountsToFollow>() {
  /**
   * selectName returns the position of a key in this list. The when branches and mask bits depend
   * on that order: index n clears bit n. Reordering or inserting a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "userName",
      "mobile", "country_code", "photo_privacy", "profile_pic", "about", "active", "activeFlag",
      "userVerified", "register_time", "location", "profileVerified", "contactPrivate",
      "publicProfile", "isPremium", "showNearBy", "channels")

  /**
   * This one String adapter serves every String property, not only _id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activeFlag")

  /**
   * Shared by the six Boolean keys: userVerified, profileVerified, contactPrivate, publicProfile,
   * isPremium and showNearBy.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "userVerified")

  private val nearbyLocationAdapter: JsonAdapter<NearbyLocation> =
      moshi.adapter(NearbyLocation::class.java, emptySet(), "location")

  /**
   * The parameterized type makes Moshi decode each list element with the UserChannels adapter.
   */
  private val listOfUserChannelsAdapter: JsonAdapter<List<UserChannels>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserChannels::class.java),
      emptySet(), "channels")

  @Volatile
  private var constructorRef: Constructor<AccountsToFollow>? = null

  override fun fromJson(reader: JsonReader): AccountsToFollow {
    var id: String? = null
    var name: String? = null
    var userName: String? = null
    var mobile: String? = null
    var countryCode: String? = null
    var photoPrivacy: String? = null
    var profilePic: String? = null
    var about: String? = null
    var active: String? = null
    // These start values only fill the primitive slots of the constructor call. While their bit
    // stays set, the constructor substitutes the declared default.
    var activeFlag: Int? = 0
    var userVerified: Boolean? = false
    var registerTime: String? = null
    var location: NearbyLocation? = null
    var profileVerified: Boolean? = false
    var contactPrivate: Boolean? = false
    var publicProfile: Boolean? = false
    var isPremium: Boolean? = false
    var showNearBy: Boolean? = false
    var channels: List<UserChannels>? = null
    // A set bit tells the synthetic constructor to use that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1, so extra server fields are ignored rather than rejected.
      when (reader.selectName(options)) {
        // Unlike the others, _id clears no bit because it has no fallback; its absence is reported
        // at construction time.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "_id", reader)
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // Clears bit 1, matching index 1 in options.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
              "userName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("country_code", "country_code", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          photoPrivacy = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("photo_privacy", "photo_privacy", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          profilePic = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("profile_pic", "profile_pic", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          activeFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeFlag",
              "activeFlag", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          userVerified = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userVerified", "userVerified", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          registerTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("register_time", "register_time", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          location = nearbyLocationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("location", "location", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          profileVerified = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("profileVerified", "profileVerified", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          contactPrivate = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contactPrivate", "contactPrivate", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          publicProfile = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("publicProfile", "publicProfile", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isPremium = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPremium", "isPremium", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          showNearBy = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showNearBy", "showNearBy", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          channels = listOfUserChannelsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("channels", "channels", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName has to come first or skipValue
          // would consume the name instead of its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameter order is the nineteen property types, then the Int mask, then the marker type,
    // which is the synthetic default-argument constructor's signature. Any mismatch with the
    // property declarations makes getDeclaredConstructor throw NoSuchMethodException.
    val localConstructor: Constructor<AccountsToFollow> = this.constructorRef
        ?: AccountsToFollow::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            NearbyLocation::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing null fills the marker slot. A missing _id throws missingProperty here, only
    // after the whole object has been read.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("_id", "_id", reader),
        name,
        userName,
        mobile,
        countryCode,
        photoPrivacy,
        profilePic,
        about,
        active,
        activeFlag,
        userVerified,
        registerTime,
        location,
        profileVerified,
        contactPrivate,
        publicProfile,
        isPremium,
        showNearBy,
        channels,
        mask0,
        null
    )
  }

  /**
   * A null value is rejected; callers that need nulls must wrap the adapter with nullSafe().
   * Properties still holding defaults are written too, so output always has every key.
   */
  override fun toJson(writer: JsonWriter, value: AccountsToFollow?) {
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
    writer.name("channels")
    listOfUserChannelsAdapter.toJson(writer, value.channels)
    writer.endObject()
  }

  /**
   * Labels the adapter in Moshi error messages and logs.
   */
  override fun toString(): String = "GeneratedJsonAdapter(AccountsToFollow)"
}
