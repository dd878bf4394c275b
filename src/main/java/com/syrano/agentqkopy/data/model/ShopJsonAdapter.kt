/*
 * Converts Shop objects to and from JSON objects with Moshi. Child adapters for each value type
 * are built once, when this adapter is created. fromJson walks the object key by key and matches
 * each key against options by index. It holds each value in a local, then calls Shop's constructor
 * through reflection with a bit mask that tells which defaulted parameters were read. toJson
 * writes all 32 keys in the same order as options. The reflected constructor is cached in
 * constructorRef, so only the first read pays for looking it up.
 */
package com.syrano.agentqkopy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.syrano.agentqkopy.utils.ToInt
import com.syrano.qkoshop.data.ParkingData
import com.syrano.qkoshop.data.model.Brand
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ShopJsonAdapter(moshi: Moshi) : JsonAdapter<Shop>() {
    /**
     * The position of each name here is used three ways: as the case number in fromJson, as the
     * bit cleared in mask, and as the parameter position passed to the constructor. Inserting or
     * reordering a name shifts all three together.
     */
    private val options = JsonReader.Options.of(
        "shopId",
        "agentId",
        "shopName",
        "userName",
        "mobileNumber",
        "profilePicture180",
        "profilePicture192",
        "profilePicture512",
        "locationLatitude",
        "locationLongitude",
        "openTime",
        "closeTime",
        "offersAvailable",
        "couponsAvailable",
        "giftsAvailable",
        "parkingAvailable",
        "distributesDaily",
        "distributesWeekend",
        "distributesMonthend",
        "distributesYearend",
        "distributesFestive",
        "pwaRequired",
        "categoryId",
        "subcategories",
        "products",
        "productsUnder50",
        "pwaBackgroundColor",
        "parkings",
        "brands",
        "createdDate",
        "expiryDate",
        "enquiryLimit"
    )

    /**
     * One String adapter serves every non-null string key. The "shopId" argument only labels the
     * lookup for Moshi's error reporting.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "shopId"
    )

    /**
     * Types.getFieldJsonQualifierAnnotations reads the annotations on the field named by the
     * string, so the ToInt qualifier on this field picks whichever Boolean adapter moshi has for
     * that qualifier. Renaming the field without changing the string makes the lookup fail at
     * construction.
     */
    @field:ToInt
    private val booleanAtToIntAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        Types.getFieldJsonQualifierAnnotations(ShopJsonAdapter::class.java, "booleanAtToIntAdapter"),
        "offersAvailable"
    )

    /**
     * Types.newParameterizedType builds List<SubCategory> at runtime, because a class literal
     * alone cannot carry the element type.
     */
    private val listOfSubCategoryAdapter = moshi.adapter<List<SubCategory>>(
        Types.newParameterizedType(List::class.java, SubCategory::class.java), emptySet(), "subcategories"
    )

    /**
     * The same list adapter reads and writes both products and productsUnder50.
     */
    private val listOfProductAdapter = moshi.adapter<List<Product>>(
        Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "products"
    )

    /**
     * This resolves through the same Moshi lookup as stringAdapter. The difference lies in
     * fromJson: a null result from this adapter is kept, while a null from stringAdapter throws.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "pwaBackgroundColor"
    )

    /**
     * A JSON null for parkings is stored as null rather than rejected.
     */
    private val nullableListOfParkingDataAdapter = moshi.adapter<List<ParkingData>?>(
        Types.newParameterizedType(List::class.java, ParkingData::class.java), emptySet(), "parkings"
    )

    private val nullableListOfBrandAdapter = moshi.adapter<List<Brand>?>(
        Types.newParameterizedType(List::class.java, Brand::class.java), emptySet(), "brands"
    )

    /**
     * Holds the reflected constructor after the first fromJson. If first calls race, each may look
     * the constructor up and write it, and later calls reuse whichever value is stored.
     */
    @Volatile private var constructorRef: Constructor<Shop>? = null

    /**
     * Reads one JSON object and builds a Shop. A JSON null for a non-null key throws as soon as it
     * is read. An absent required key throws only after the whole object has been consumed. Absent
     * defaulted keys are left to Shop's constructor through the mask.
     */
    override fun fromJson(reader: JsonReader): Shop {
        reader.beginObject()

        // For each local, null means the key has not been seen yet, or, for the three nullable
        // keys, was read as JSON null; the mask tells those two cases apart.
        var shopId: String? = null
        var agentId: String? = null
        var shopName: String? = null
        var userName: String? = null
        var mobileNumber: String? = null
        var profilePicture180: String? = null
        var profilePicture192: String? = null
        var profilePicture512: String? = null
        var locationLatitude: String? = null
        var locationLongitude: String? = null
        var openTime: String? = null
        var closeTime: String? = null
        var offersAvailable: Boolean? = null
        var couponsAvailable: Boolean? = null
        var giftsAvailable: Boolean? = null
        var parkingAvailable: Boolean? = null
        var distributesDaily: Boolean? = null
        var distributesWeekend: Boolean? = null
        var distributesMonthend: Boolean? = null
        var distributesYearend: Boolean? = null
        var distributesFestive: Boolean? = null
        var pwaRequired: Boolean? = null
        var categoryId: String? = null
        var subcategories: List<SubCategory>? = null
        var products: List<Product>? = null
        var productsUnder50: List<Product>? = null
        var pwaBackgroundColor: String? = null
        var parkings: List<ParkingData>? = null
        var brands: List<Brand>? = null
        var createdDate: String? = null
        var expiryDate: String? = null
        var enquiryLimit: String? = null
        // A cleared bit marks a parameter that was read; set bits fall back to the constructor defaults
        var mask = 0xFFFFFFFF.toInt()

        // Example: an object with every required key, "brands": null, and no shopId. It ends with
        // mask = 0xFFFFFFFF and 0xEFFFFFFF = 0xEFFFFFFF. Bit 0 stays set, so shopId takes its
        // default. Bit 28 is cleared, so brands becomes null instead of its default.
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a key not listed. A key
            // that appears twice is read twice, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    shopId = stringAdapter.fromJson(reader)
                    // unexpectedNull reports an explicit JSON null at the reader's current path,
                    // unlike missingProperty, which reports an absent key after the object ends.
                    if (shopId == null) throw unexpectedNull("shopId", "shopId", reader)
                    // Clears bit 0, matching shopId's position as parameter 0.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    agentId = stringAdapter.fromJson(reader)
                    if (agentId == null) throw unexpectedNull("agentId", "agentId", reader)
                }
                2 -> {
                    shopName = stringAdapter.fromJson(reader)
                    if (shopName == null) throw unexpectedNull("shopName", "shopName", reader)
                }
                3 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) throw unexpectedNull("userName", "userName", reader)
                }
                4 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    if (mobileNumber == null) throw unexpectedNull("mobileNumber", "mobileNumber", reader)
                }
                5 -> {
                    profilePicture180 = stringAdapter.fromJson(reader)
                    if (profilePicture180 == null) throw unexpectedNull("profilePicture180", "profilePicture180", reader)
                }
                6 -> {
                    profilePicture192 = stringAdapter.fromJson(reader)
                    if (profilePicture192 == null) throw unexpectedNull("profilePicture192", "profilePicture192", reader)
                }
                7 -> {
                    profilePicture512 = stringAdapter.fromJson(reader)
                    if (profilePicture512 == null) throw unexpectedNull("profilePicture512", "profilePicture512", reader)
                }
                8 -> {
                    locationLatitude = stringAdapter.fromJson(reader)
                    if (locationLatitude == null) throw unexpectedNull("locationLatitude", "locationLatitude", reader)
                }
                9 -> {
                    locationLongitude = stringAdapter.fromJson(reader)
                    if (locationLongitude == null) throw unexpectedNull("locationLongitude", "locationLongitude", reader)
                }
                10 -> {
                    openTime = stringAdapter.fromJson(reader)
                    if (openTime == null) throw unexpectedNull("openTime", "openTime", reader)
                }
                11 -> {
                    closeTime = stringAdapter.fromJson(reader)
                    if (closeTime == null) throw unexpectedNull("closeTime", "closeTime", reader)
                }
                12 -> {
                    // Booleans are read through the ToInt-qualified adapter, so the JSON shape
                    // they accept is whatever that adapter accepts. A null result is rejected here
                    // like the strings above.
                    offersAvailable = booleanAtToIntAdapter.fromJson(reader)
                    if (offersAvailable == null) throw unexpectedNull("offersAvailable", "offersAvailable", reader)
                }
                13 -> {
                    couponsAvailable = booleanAtToIntAdapter.fromJson(reader)
                    if (couponsAvailable == null) throw unexpectedNull("couponsAvailable", "couponsAvailable", reader)
                }
                14 -> {
                    giftsAvailable = booleanAtToIntAdapter.fromJson(reader)
                    if (giftsAvailable == null) throw unexpectedNull("giftsAvailable", "giftsAvailable", reader)
                }
                15 -> {
                    parkingAvailable = booleanAtToIntAdapter.fromJson(reader)
                    if (parkingAvailable == null) throw unexpectedNull("parkingAvailable", "parkingAvailable", reader)
                }
                16 -> {
                    distributesDaily = booleanAtToIntAdapter.fromJson(reader)
                    if (distributesDaily == null) throw unexpectedNull("distributesDaily", "distributesDaily", reader)
                }
                17 -> {
                    distributesWeekend = booleanAtToIntAdapter.fromJson(reader)
                    if (distributesWeekend == null) throw unexpectedNull("distributesWeekend", "distributesWeekend", reader)
                }
                18 -> {
                    distributesMonthend = booleanAtToIntAdapter.fromJson(reader)
                    if (distributesMonthend == null) throw unexpectedNull("distributesMonthend", "distributesMonthend", reader)
                }
                19 -> {
                    distributesYearend = booleanAtToIntAdapter.fromJson(reader)
                    if (distributesYearend == null) throw unexpectedNull("distributesYearend", "distributesYearend", reader)
                }
                20 -> {
                    distributesFestive = booleanAtToIntAdapter.fromJson(reader)
                    if (distributesFestive == null) throw unexpectedNull("distributesFestive", "distributesFestive", reader)
                }
                21 -> {
                    pwaRequired = booleanAtToIntAdapter.fromJson(reader)
                    if (pwaRequired == null) throw unexpectedNull("pwaRequired", "pwaRequired", reader)
                }
                22 -> {
                    categoryId = stringAdapter.fromJson(reader)
                    if (categoryId == null) throw unexpectedNull("categoryId", "categoryId", reader)
                }
                23 -> {
                    // A missing subcategories key is reported later by missingProperty. A null
                    // value is reported here.
                    subcategories = listOfSubCategoryAdapter.fromJson(reader)
                    if (subcategories == null) throw unexpectedNull("subcategories", "subcategories", reader)
                }
                24 -> {
                    products = listOfProductAdapter.fromJson(reader)
                    if (products == null) throw unexpectedNull("products", "products", reader)
                }
                25 -> {
                    productsUnder50 = listOfProductAdapter.fromJson(reader)
                    if (productsUnder50 == null) throw unexpectedNull("productsUnder50", "productsUnder50", reader)
                }
                26 -> {
                    // Here no null check is made: an explicit JSON null still clears bit 26, so
                    // the constructor receives null instead of its default value.
                    pwaBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    parkings = nullableListOfParkingDataAdapter.fromJson(reader)
                    mask = mask and 0xF7FFFFFF.toInt()
                }
                28 -> {
                    brands = nullableListOfBrandAdapter.fromJson(reader)
                    mask = mask and 0xEFFFFFFF.toInt()
                }
                29 -> {
                    createdDate = stringAdapter.fromJson(reader)
                    if (createdDate == null) throw unexpectedNull("createdDate", "createdDate", reader)
                    // createdDate must not be JSON null, yet it may be absent. Then bit 29 stays
                    // set and the constructor default applies.
                    mask = mask and 0xDFFFFFFF.toInt()
                }
                30 -> {
                    expiryDate = stringAdapter.fromJson(reader)
                    if (expiryDate == null) throw unexpectedNull("expiryDate", "expiryDate", reader)
                    mask = mask and 0xBFFFFFFF.toInt()
                }
                31 -> {
                    enquiryLimit = stringAdapter.fromJson(reader)
                    if (enquiryLimit == null) throw unexpectedNull("enquiryLimit", "enquiryLimit", reader)
                    // 0x7FFFFFFF clears only bit 31, the sign bit, which matches enquiryLimit's
                    // position as parameter 31.
                    mask = mask and 0x7FFFFFFF
                }
                -1 -> {
                    // selectName does not consume a name it fails to match. skipName must run
                    // before skipValue, or the reader would still be positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before any missingProperty check. A missing key is therefore reported
        // only once the object is fully read.
        reader.endObject()

        // The lookup lists the 32 property types in order, then an Int for the mask and
        // Util.DEFAULT_CONSTRUCTOR_MARKER. That signature is the one Kotlin gives constructors
        // with default arguments. Every list parameter is given as List::class.java because
        // generic element types are erased at runtime. Changing Shop's parameter list without
        // changing this list makes getDeclaredConstructor throw.
        val constructor = constructorRef ?: Shop::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java,
            List::class.java, String::class.java, List::class.java, List::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Required values are unwrapped with missingProperty, so an absent required key throws a
        // JsonDataException naming it. The six defaulted values may still be null and are passed
        // as they are. The mask decides whether the constructor replaces them with defaults, and
        // the trailing null fills the marker slot.
        return constructor.newInstance(
            shopId,
            agentId ?: throw missingProperty("agentId", "agentId", reader),
            shopName ?: throw missingProperty("shopName", "shopName", reader),
            userName ?: throw missingProperty("userName", "userName", reader),
            mobileNumber ?: throw missingProperty("mobileNumber", "mobileNumber", reader),
            profilePicture180 ?: throw missingProperty("profilePicture180", "profilePicture180", reader),
            profilePicture192 ?: throw missingProperty("profilePicture192", "profilePicture192", reader),
            profilePicture512 ?: throw missingProperty("profilePicture512", "profilePicture512", reader),
            locationLatitude ?: throw missingProperty("locationLatitude", "locationLatitude", reader),
            locationLongitude ?: throw missingProperty("locationLongitude", "locationLongitude", reader),
            openTime ?: throw missingProperty("openTime", "openTime", reader),
            closeTime ?: throw missingProperty("closeTime", "closeTime", reader),
            offersAvailable ?: throw missingProperty("offersAvailable", "offersAvailable", reader),
            couponsAvailable ?: throw missingProperty("couponsAvailable", "couponsAvailable", reader),
            giftsAvailable ?: throw missingProperty("giftsAvailable", "giftsAvailable", reader),
            parkingAvailable ?: throw missingProperty("parkingAvailable", "parkingAvailable", reader),
            distributesDaily ?: throw missingProperty("distributesDaily", "distributesDaily", reader),
            distributesWeekend ?: throw missingProperty("distributesWeekend", "distributesWeekend", reader),
            distributesMonthend ?: throw missingProperty("distributesMonthend", "distributesMonthend", reader),
            distributesYearend ?: throw missingProperty("distributesYearend", "distributesYearend", reader),
            distributesFestive ?: throw missingProperty("distributesFestive", "distributesFestive", reader),
            pwaRequired ?: throw missingProperty("pwaRequired", "pwaRequired", reader),
            categoryId ?: throw missingProperty("categoryId", "categoryId", reader),
            subcategories ?: throw missingProperty("subcategories", "subcategories", reader),
            products ?: throw missingProperty("products", "products", reader),
            productsUnder50 ?: throw missingProperty("productsUnder50", "productsUnder50", reader),
            pwaBackgroundColor,
            parkings,
            brands,
            createdDate,
            expiryDate,
            enquiryLimit,
            mask,
            null
        )
    }

    /**
     * Writes every property under the same key names fromJson reads, in options order, so the
     * output can be read back by fromJson. A Shop must be given: a null value throws before
     * anything is written.
     */
    override fun toJson(writer: JsonWriter, value: Shop?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("shopId")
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
        // The ten booleans go through the same ToInt-qualified adapter used for reading, so their
        // JSON form matches what fromJson expects.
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
        listOfSubCategoryAdapter.toJson(writer, value.subcategories)

        writer.name("products")
        listOfProductAdapter.toJson(writer, value.products)

        writer.name("productsUnder50")
        listOfProductAdapter.toJson(writer, value.productsUnder50)

        writer.name("pwaBackgroundColor")
        // pwaBackgroundColor, parkings and brands may be null. Whether such a key is then written
        // as a null or left out follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.pwaBackgroundColor)

        writer.name("parkings")
        nullableListOfParkingDataAdapter.toJson(writer, value.parkings)

        writer.name("brands")
        nullableListOfBrandAdapter.toJson(writer, value.brands)

        writer.name("createdDate")
        stringAdapter.toJson(writer, value.createdDate)

        writer.name("expiryDate")
        stringAdapter.toJson(writer, value.expiryDate)

        writer.name("enquiryLimit")
        stringAdapter.toJson(writer, value.enquiryLimit)

        // Closes the object opened at the start of toJson. Each beginObject must be matched, or
        // the writer reports a nesting error.
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Shop)"
    }
}
