/*
 * Converts ShopQprk to and from JSON with Moshi. fromJson matches each key against options, reads
 * its value into a local variable through a nested adapter built once in the constructor, and
 * builds the object through a reflective constructor that it looks up once and caches. A JSON null
 * throws for every field except token, about and offer. A required field that is absent throws
 * after the whole object has been read. about and offer each have a bit in a mask, so that when
 * they are absent the constructor falls back to their Kotlin defaults. toJson writes all eighteen
 * keys in a fixed order.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopQprkJsonAdapter(moshi: Moshi) : JsonAdapter<ShopQprk>() {
    @Volatile
    private var constructorRef: Constructor<ShopQprk>? = null
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order, so keys must not be reordered. "_id" fills id and "GSTNumber" fills gstNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeFlag",
            "category", "contact", "createdDate", "_id", "location", "name", "phoneNumber",
            "profileImage", "status", "subCategory", "token", "updatedDate", "userName",
            "workingHours", "GSTNumber", "about", "offer")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "activeFlag")
    private val categoryAdapter: JsonAdapter<Category> = moshi.adapter<Category>(Category::class.java,
            emptySet(), "category")
    private val contactAdapter: JsonAdapter<Contact> = moshi.adapter<Contact>(Contact::class.java,
            emptySet(), "contact")
    /**
     * The same adapter reads and writes every non-null String field, not only createdDate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "createdDate")
    private val locationAdapter: JsonAdapter<Location> = moshi.adapter<Location>(Location::class.java,
            emptySet(), "location")
    private val profileImageAdapter: JsonAdapter<ProfileImage> =
            moshi.adapter<ProfileImage>(ProfileImage::class.java, emptySet(), "profileImage")
    /**
     * Requesting a MutableList<SubCategory> matches the property's List<SubCategory>, because both
     * map to java.util.List.
     */
    private val listOfSubCategoryAdapter: JsonAdapter<List<SubCategory>> =
            moshi.adapter<List<SubCategory>>(Types.newParameterizedType(MutableList::class.java,
            SubCategory::class.java), emptySet(), "subCategory")
    /**
     * This adapter is shared by token and about and can return null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "token")
    private val workingHoursAdapter: JsonAdapter<WorkingHours> =
            moshi.adapter<WorkingHours>(WorkingHours::class.java, emptySet(), "workingHours")
    private val nullableOfferDataAdapter: JsonAdapter<OfferData?> =
            moshi.adapter<OfferData?>(OfferData::class.java, emptySet(), "offer")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ShopQprk").append(')')
    }

    override fun fromJson(reader: JsonReader): ShopQprk {
        // Starts with all bits set. A set bit tells the constructor to use the default for that
        // parameter. Bit 16 is cleared when "about" is read and bit 17 when "offer" is read, so
        // with both present the mask becomes 0xfffcffff.
        var mask0: Int = -1
        reader.beginObject()
        // Each local stays null until its key is seen, which is how fields missing from the JSON
        // are detected after the loop.
        var activeFlag: Int? = null
        var category: Category? = null
        var contact: Contact? = null
        var createdDate: String? = null
        var id: String? = null
        var location: Location? = null
        var name: String? = null
        var phoneNumber: String? = null
        var profileImage: ProfileImage? = null
        var status: String? = null
        var subCategory: List<SubCategory>? = null
        var token: String? = null
        var updatedDate: String? = null
        var userName: String? = null
        var workingHours: WorkingHours? = null
        var gstNumber: String? = null
        var about: String? = null
        var offer: OfferData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails right away, naming both the
                // Kotlin property and the JSON key.
                0 -> activeFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeFlag",
                        "activeFlag", reader)
                1 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                        "category", reader)
                2 -> contact = contactAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact",
                        "contact", reader)
                3 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
                        "createdDate", reader)
                4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                5 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                        "location", reader)
                6 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                7 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phoneNumber", reader)
                8 -> profileImage = profileImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImage",
                        "profileImage", reader)
                9 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                10 -> subCategory = listOfSubCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subCategory",
                        "subCategory", reader)
                // token has no mask bit, so an absent key and a JSON null both give null.
                11 -> token = nullableStringAdapter.fromJson(reader)
                12 -> updatedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDate",
                        "updatedDate", reader)
                13 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
                        "userName", reader)
                14 -> workingHours = workingHoursAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workingHours",
                        "workingHours", reader)
                15 -> gstNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gstNumber",
                        "GSTNumber", reader)
                16 -> {
                    about = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the Kotlin default.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    offer = nullableOfferDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
            }
        }
        // Consumes the closing brace. The checks for required fields run only after this point.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ShopQprk> = this.constructorRef ?:
                (ShopQprk::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Category::class.java, Contact::class.java, String::class.java,
                String::class.java, Location::class.java, String::class.java,
                String::class.java, ProfileImage::class.java, String::class.java,
                List::class.java, String::class.java, String::class.java,
                String::class.java, WorkingHours::class.java, String::class.java,
                String::class.java, OfferData::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
        // 20 slots: 18 property values, the mask at 18 and the marker at 19.
        val params: Array<Any?> = Array<Any?>(20) {
            null
        }
        // Required fields are checked in declaration order, and the first one missing throws
        // missingProperty.
        params[0] = activeFlag ?: throw Util.missingProperty("activeFlag", "activeFlag", reader)
        params[1] = category ?: throw Util.missingProperty("category", "category", reader)
        params[2] = contact ?: throw Util.missingProperty("contact", "contact", reader)
        params[3] = createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader)
        params[4] = id ?: throw Util.missingProperty("id", "_id", reader)
        params[5] = location ?: throw Util.missingProperty("location", "location", reader)
        params[6] = name ?: throw Util.missingProperty("name", "name", reader)
        params[7] = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        params[8] = profileImage ?: throw Util.missingProperty("profileImage", "profileImage", reader)
        params[9] = status ?: throw Util.missingProperty("status", "status", reader)
        params[10] = subCategory ?: throw Util.missingProperty("subCategory", "subCategory", reader)
        params[11] = token
        params[12] = updatedDate ?: throw Util.missingProperty("updatedDate", "updatedDate", reader)
        params[13] = userName ?: throw Util.missingProperty("userName", "userName", reader)
        params[14] = workingHours ?: throw Util.missingProperty("workingHours", "workingHours", reader)
        params[15] = gstNumber ?: throw Util.missingProperty("gstNumber", "GSTNumber", reader)
        // Null here is replaced by the default only if bit 16 is still set.
        params[16] = about
        params[17] = offer
        // If neither about nor offer appeared, this is still -1, so both of them take their
        // defaults.
        params[18] = mask0
        params[19] = null
        // Spreads the array into the cached constructor. Any exception it throws propagates to the
        // caller.
        return localConstructor.newInstance(*params)
    }

    override fun toJson(writer: JsonWriter, value: ShopQprk?) {
        // Nulls are rejected here. Callers that need to write a null ShopQprk must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys and their order mirror options, including "_id" and "GSTNumber", so fromJson can
        // read this output back.
        writer.beginObject()
        writer.name("activeFlag")
        intAdapter.toJson(writer, value.activeFlag)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("contact")
        contactAdapter.toJson(writer, value.contact)
        writer.name("createdDate")
        stringAdapter.toJson(writer, value.createdDate)
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("profileImage")
        profileImageAdapter.toJson(writer, value.profileImage)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("subCategory")
        listOfSubCategoryAdapter.toJson(writer, value.subCategory)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("updatedDate")
        stringAdapter.toJson(writer, value.updatedDate)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("workingHours")
        workingHoursAdapter.toJson(writer, value.workingHours)
        writer.name("GSTNumber")
        stringAdapter.toJson(writer, value.gstNumber)
        writer.name("about")
        nullableStringAdapter.toJson(writer, value.about)
        writer.name("offer")
        nullableOfferDataAdapter.toJson(writer, value.offer)
        writer.endObject()
    }
}
