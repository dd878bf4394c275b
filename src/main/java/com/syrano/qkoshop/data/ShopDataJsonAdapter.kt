/*
 * Converts ShopData to and from JSON objects with Moshi. Reading makes one pass over the object
 * and matches each name to its index in a fixed options table. It hands each value to one of four
 * sub-adapters, checks that every required field arrived, and then builds the object through a
 * reflected constructor that also takes a default mask and a marker argument. That constructor is
 * looked up on the first read and cached for later ones. Writing emits all fields in the same
 * order as the options table, and the boolean fields go through an adapter requested with the
 * ToInt qualifier in both directions.
 */
package com.syrano.qkoshop.data

import com.syrano.agentqkopy.utils.ToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every sub-adapter is resolved from the given Moshi once, when the adapter is built, and the same
 * instances are reused for every read and write.
 */
class ShopDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShopData>() {
  /**
   * The cached constructor is stored without a lock, and Volatile makes a reference written by one
   * thread visible to others. If two threads race on the first read, each looks the constructor up
   * and stores it, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShopData>? = null

  /**
   * selectName returns the position of a name in this list, so the when branches 0 to 28 in
   * fromJson depend on this exact order; inserting a name here shifts every later index.
   * Options.of encodes the names once, so matching does not build a String per key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shopId", "agentId",
      "shopName", "userName", "mobileNumber", "profilePicture180", "profilePicture192",
      "profilePicture512", "locationLatitude", "locationLongitude", "openTime", "closeTime",
      "offersAvailable", "couponsAvailable", "giftsAvailable", "parkingAvailable",
      "distributesDaily", "distributesWeekend", "distributesMonthend", "distributesYearend",
      "distributesFestive", "pwaRequired", "categoryId", "subcategories", "products",
      "productsUnder50", "pwaBackgroundColor", "parkings", "brands")

  // The qualifier annotations are looked up from this field by name.
  @field:ToInt
  private val booleanAtToIntAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java,
      Types.getFieldJsonQualifierAnnotations(ShopDataJsonAdapter::class.java, "booleanAtToIntAdapter"),
      "offersAvailable")

  /**
   * Shared by subcategories and parkings. A JSON null decodes to null, which fromJson turns into
   * an unexpectedNull error even though the declared type allows null.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "subcategories")

  /**
   * The element type is String[], built as a generic array type of String. For example,
   * [["a","b"],["c"]] reads as a list of two arrays. It is shared by products, productsUnder50 and
   * brands.
   */
  private val listOfArrayOfStringAdapter: JsonAdapter<List<Array<String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Util.GenericArrayTypeImpl(String::class.java)), emptySet(), "products")

  /**
   * Shared by all fourteen String fields. A JSON null read through it returns null, and each
   * branch in fromJson rejects that with unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "shopId")

  /**
   * Consumes exactly one JSON object. Every field except shopId must appear with a non-null value,
   * or the read throws. If a name repeats, the later value overwrites the earlier one because each
   * branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader): ShopData {
    reader.beginObject()
    // A cleared bit 0 means shopId was read; otherwise the constructor's default applies.
    var mask0 = -1
    // If shopId never appears, this stays null and is still passed to the constructor; bit 0 of
    // mask0 stays set, which tells the constructor to ignore the null and use its default.
    var shopId:String? = null
    var agentId:String? = null
    var shopName:String? = null
    var userName:String? = null
    var mobileNumber:String? = null
    var profilePicture180:String? = null
    var profilePicture192:String? = null
    var profilePicture512:String? = null
    var locationLatitude:String? = null
    var locationLongitude:String? = null
    var openTime:String? = null
    var closeTime:String? = null
    var offersAvailable:Boolean? = null
    var couponsAvailable:Boolean? = null
    var giftsAvailable:Boolean? = null
    var parkingAvailable:Boolean? = null
    var distributesDaily:Boolean? = null
    var distributesWeekend:Boolean? = null
    var distributesMonthend:Boolean? = null
    var distributesYearend:Boolean? = null
    var distributesFestive:Boolean? = null
    var pwaRequired:Boolean? = null
    var categoryId:String? = null
    var subcategories:List<String>? = null
    var products:List<Array<String>>? = null
    var productsUnder50:List<Array<String>>? = null
    var pwaBackgroundColor:String? = null
    var parkings:List<String>? = null
    var brands:List<Array<String>>? = null
    // Each pass handles one name/value pair, so the reader is always positioned at a name when
    // selectName runs.
    while (reader.hasNext()) {
      // Names outside options give -1, which routes to the skip branch below.
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws at once rather than falling through to the later
            // missingProperty check, so an explicit null and an absent key produce different
            // errors.
            shopId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shopId", "shopId", reader)
            // 0xfffffffe.toInt() is -2, so -1 and -2 gives -2: every bit stays set except bit 0.
            // shopId is the only field whose bit is cleared anywhere in this method.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            agentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("agentId", "agentId", reader)
        }
        2 -> {
            shopName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shopName", "shopName", reader)
        }
        3 -> {
            userName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userName", "userName", reader)
        }
        4 -> {
            mobileNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobileNumber", "mobileNumber", reader)
        }
        5 -> {
            profilePicture180 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profilePicture180", "profilePicture180", reader)
        }
        6 -> {
            profilePicture192 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profilePicture192", "profilePicture192", reader)
        }
        7 -> {
            profilePicture512 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profilePicture512", "profilePicture512", reader)
        }
        8 -> {
            locationLatitude = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locationLatitude", "locationLatitude", reader)
        }
        9 -> {
            locationLongitude = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locationLongitude", "locationLongitude", reader)
        }
        10 -> {
            openTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openTime", "openTime", reader)
        }
        11 -> {
            closeTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("closeTime", "closeTime", reader)
        }
        12 -> {
            // Boolean values are read through the ToInt-qualified adapter, so the accepted JSON
            // form is whatever that adapter parses. A null result is rejected like the string
            // fields.
            offersAvailable = booleanAtToIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offersAvailable", "offersAvailable", reader)
        }
        13 -> {
            couponsAvailable = booleanAtToIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("couponsAvailable", "couponsAvailable", reader)
        }
        14 -> {
            giftsAvailable = booleanAtToIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("giftsAvailable", "giftsAvailable", reader)
        }
        15 -> {
            parkingAvailable = booleanAtToIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingAvailable", "parkingAvailable", reader)
        }
        16 -> {
            distributesDaily = booleanAtToIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distributesDaily", "distributesDaily", reader)
        }
        17 -> {
            distributesWeekend = booleanAtToIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distributesWeekend", "distributesWeekend", reader)
        }
        18 -> {
            distributesMonthend = booleanAtToIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distributesMonthend", "distributesMonthend", reader)
        }
        19 -> {
            distributesYearend = booleanAtToIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distributesYearend", "distributesYearend", reader)
        }
        20 -> {
            distributesFestive = booleanAtToIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distributesFestive", "distributesFestive", reader)
        }
        21 -> {
            pwaRequired = booleanAtToIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pwaRequired", "pwaRequired", reader)
        }
        22 -> {
            categoryId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
        }
        23 -> {
            // Only the outer list is checked for null here; the elements come back exactly as the
            // list adapter produced them.
            subcategories = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subcategories", "subcategories", reader)
        }
        24 -> {
            // Each inner JSON array becomes a String[]; no length is enforced, so an empty inner
            // array gives an empty array.
            products = listOfArrayOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("products", "products", reader)
        }
        25 -> {
            productsUnder50 = listOfArrayOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productsUnder50", "productsUnder50", reader)
        }
        26 -> {
            pwaBackgroundColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pwaBackgroundColor", "pwaBackgroundColor", reader)
        }
        27 -> {
            parkings = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkings", "parkings", reader)
        }
        28 -> {
            brands = listOfArrayOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brands", "brands", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value pending. skipValue consumes it whole, including
          // nested arrays or objects, so the next loop pass starts at a name.
          reader.skipValue()
        }
      }
    }
    // endObject throws if the reader is not at the closing brace, so a malformed tail fails here
    // before any object is built.
    reader.endObject()
    // This looks up the constructor that takes the declared parameters, then an Int mask, then the
    // Kotlin default-constructor marker. Booleans must be the primitive type. If ShopData's
    // parameter list changes in order or type, getDeclaredConstructor throws
    // NoSuchMethodException. The also block stores the result so later reads skip the reflection
    // lookup.
    val localConstructor: Constructor<ShopData> = this.constructorRef
        ?: ShopData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java,
        List::class.java, String::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments are checked left to right, so when several fields are absent the error names the
    // first one in constructor order. The boxed Boolean values are unboxed by reflection into the
    // primitive parameters. The final null fills the marker slot, and mask0 says which defaults to
    // apply.
    return localConstructor.newInstance(
        shopId,
        agentId ?: throw Util.missingProperty("agentId", "agentId", reader),
        shopName ?: throw Util.missingProperty("shopName", "shopName", reader),
        userName ?: throw Util.missingProperty("userName", "userName", reader),
        mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber", reader),
        profilePicture180 ?: throw Util.missingProperty("profilePicture180", "profilePicture180", reader),
        profilePicture192 ?: throw Util.missingProperty("profilePicture192", "profilePicture192", reader),
        profilePicture512 ?: throw Util.missingProperty("profilePicture512", "profilePicture512", reader),
        locationLatitude ?: throw Util.missingProperty("locationLatitude", "locationLatitude", reader),
        locationLongitude ?: throw Util.missingProperty("locationLongitude", "locationLongitude", reader),
        openTime ?: throw Util.missingProperty("openTime", "openTime", reader),
        closeTime ?: throw Util.missingProperty("closeTime", "closeTime", reader),
        offersAvailable ?: throw Util.missingProperty("offersAvailable", "offersAvailable", reader),
        couponsAvailable ?: throw Util.missingProperty("couponsAvailable", "couponsAvailable", reader),
        giftsAvailable ?: throw Util.missingProperty("giftsAvailable", "giftsAvailable", reader),
        parkingAvailable ?: throw Util.missingProperty("parkingAvailable", "parkingAvailable", reader),
        distributesDaily ?: throw Util.missingProperty("distributesDaily", "distributesDaily", reader),
        distributesWeekend ?: throw Util.missingProperty("distributesWeekend", "distributesWeekend", reader),
        distributesMonthend ?: throw Util.missingProperty("distributesMonthend", "distributesMonthend", reader),
        distributesYearend ?: throw Util.missingProperty("distributesYearend", "distributesYearend", reader),
        distributesFestive ?: throw Util.missingProperty("distributesFestive", "distributesFestive", reader),
        pwaRequired ?: throw Util.missingProperty("pwaRequired", "pwaRequired", reader),
        categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
        subcategories ?: throw Util.missingProperty("subcategories", "subcategories", reader),
        products ?: throw Util.missingProperty("products", "products", reader),
        productsUnder50 ?: throw Util.missingProperty("productsUnder50", "productsUnder50", reader),
        pwaBackgroundColor ?: throw Util.missingProperty("pwaBackgroundColor", "pwaBackgroundColor", reader),
        parkings ?: throw Util.missingProperty("parkings", "parkings", reader),
        brands ?: throw Util.missingProperty("brands", "brands", reader),
        mask0,
        null
    )
  }

  /**
   * Writes every field unconditionally in the same order as options, so the output carries all the
   * keys fromJson requires and can be read back.
   */
  override fun toJson(writer: JsonWriter, value: ShopData?) {
    // A null ShopData is refused instead of written as JSON null; the message points callers to
    // nullSafe(), whose wrapper writes null itself and never reaches this method.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shopId")
    // shopId is always written, even though fromJson would accept the key being absent.
    stringAdapter.toJson(writer, value.shopId)
    writer.name("agentId")
    stringAdapter.toJson(writer, value.agentId)
    writer.name("shopName")
    stringAdapter.toJson(writer, value.shopName)
    writer.name("userName")
    stringAdapter.toJson(writer, value.userName)
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value.mobileNumber)
    writer.name("profilePicture180")
    stringAdapter.toJson(writer, value.profilePicture180)
    writer.name("profilePicture192")
    stringAdapter.toJson(writer, value.profilePicture192)
    writer.name("profilePicture512")
    stringAdapter.toJson(writer, value.profilePicture512)
    writer.name("locationLatitude")
    stringAdapter.toJson(writer, value.locationLatitude)
    writer.name("locationLongitude")
    stringAdapter.toJson(writer, value.locationLongitude)
    writer.name("openTime")
    stringAdapter.toJson(writer, value.openTime)
    writer.name("closeTime")
    stringAdapter.toJson(writer, value.closeTime)
    writer.name("offersAvailable")
    // The ToInt-qualified adapter decides the JSON form of every boolean field, the same adapter
    // fromJson reads them with.
    booleanAtToIntAdapter.toJson(writer, value.offersAvailable)
    writer.name("couponsAvailable")
    booleanAtToIntAdapter.toJson(writer, value.couponsAvailable)
    writer.name("giftsAvailable")
    booleanAtToIntAdapter.toJson(writer, value.giftsAvailable)
    writer.name("parkingAvailable")
    booleanAtToIntAdapter.toJson(writer, value.parkingAvailable)
    writer.name("distributesDaily")
    booleanAtToIntAdapter.toJson(writer, value.distributesDaily)
    writer.name("distributesWeekend")
    booleanAtToIntAdapter.toJson(writer, value.distributesWeekend)
    writer.name("distributesMonthend")
    booleanAtToIntAdapter.toJson(writer, value.distributesMonthend)
    writer.name("distributesYearend")
    booleanAtToIntAdapter.toJson(writer, value.distributesYearend)
    writer.name("distributesFestive")
    booleanAtToIntAdapter.toJson(writer, value.distributesFestive)
    writer.name("pwaRequired")
    booleanAtToIntAdapter.toJson(writer, value.pwaRequired)
    writer.name("categoryId")
    stringAdapter.toJson(writer, value.categoryId)
    writer.name("subcategories")
    // The list is written through the same adapter that reads it, so the JSON form matches what
    // fromJson expects.
    listOfStringAdapter.toJson(writer, value.subcategories)
    writer.name("products")
    // Each String[] element is written as a nested JSON array, mirroring the shape fromJson
    // accepts.
    listOfArrayOfStringAdapter.toJson(writer, value.products)
    writer.name("productsUnder50")
    listOfArrayOfStringAdapter.toJson(writer, value.productsUnder50)
    writer.name("pwaBackgroundColor")
    stringAdapter.toJson(writer, value.pwaBackgroundColor)
    writer.name("parkings")
    listOfStringAdapter.toJson(writer, value.parkings)
    writer.name("brands")
    listOfArrayOfStringAdapter.toJson(writer, value.brands)
    // Closes the object opened by beginObject; the writer throws if the name/value pairs above
    // were left unbalanced.
    writer.endObject()
  }

  /**
   * Returns a fixed label that names the target type, which is what appears when the adapter
   * itself is printed.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(ShopData)"
  }
}
