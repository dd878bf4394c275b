/*
 * Converts ShopNew to and from JSON for Moshi. The constructor gets one delegate adapter per
 * property type from the Moshi instance. fromJson streams the object's keys into local variables
 * and rejects missing or null required values. It then builds the object through the Kotlin
 * defaults constructor, so an absent about falls back to its declared default. toJson writes the
 * ten keys back in a fixed order using the same delegates.
 */
package com.syrano.qkoshop.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopNewJsonAdapter : JsonAdapter<ShopNew>{
    @Volatile
    private var constructorRef: Constructor<ShopNew>? = null
    /**
     * selectName returns a matched key's position in this list, so this order must match the when
     * branches in fromJson: "GSTNumber" is 8, "about" is 9, and any unlisted key yields -1.
     */
    private val options: JsonReader.Options
    private val categoryAdapter: JsonAdapter<Category>
    private val contactAdapter: JsonAdapter<Contact>
    private val locationAdapter: JsonAdapter<Location>
    /**
     * Shared by name and userName; only the null checks in fromJson keep those two non-null.
     */
    private val stringAdapter: JsonAdapter<String>
    private val profileImageAdapter: JsonAdapter<ProfileImage>
    private val listOfSubCategoryAdapter: JsonAdapter<List<SubCategory>>
    private val workingHoursAdapter: JsonAdapter<WorkingHours>
    private val nullableStringAdapter: JsonAdapter<String?>

    constructor(moshi: Moshi) {
        options = JsonReader.Options.of(
            "category",
            "contact",
            "location",
            "name",
            "profileImage",
            "subCategory",
            "userName",
            "workingHours",
            "GSTNumber",
            "about")
        val emptySet = kotlin.collections.emptySet<Annotation>()
        categoryAdapter = moshi.adapter(Category::class.java, emptySet, "category")
        contactAdapter = moshi.adapter(Contact::class.java, emptySet, "contact")
        locationAdapter = moshi.adapter(Location::class.java, emptySet, "location")
        stringAdapter = moshi.adapter(String::class.java, emptySet, "name")
        profileImageAdapter = moshi.adapter(ProfileImage::class.java, emptySet, "profileImage")
        // Builds the java.util.List<SubCategory> type, because Kotlin's List and MutableList both
        // map to java.util.List at runtime.
        listOfSubCategoryAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, SubCategory::class.java), emptySet, "subCategory")
        workingHoursAdapter = moshi.adapter(WorkingHours::class.java, emptySet, "workingHours")
        // Requested exactly like stringAdapter; the difference is only that fromJson never rejects
        // a null coming from this one.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "gstNumber")
    }

    /**
     * Reads one JSON object into a ShopNew. A required key that is present with null throws
     * unexpectedNull at once. A required key that never appears throws missingProperty only when
     * the constructor arguments are built. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ShopNew? {
        var category: Category? = null
        var contact: Contact? = null
        var location: Location? = null
        var name: String? = null
        var profileImage: ProfileImage? = null
        var subCategory: List<SubCategory>? = null
        var userName: String? = null
        var workingHours: WorkingHours? = null
        var gstNumber: String? = null
        var about: String? = null

        // A cleared bit tells the default constructor that the parameter was read from JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = categoryAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }

                1 -> {
                    contact = contactAdapter.fromJson(reader)
                    if (contact == null) {
                        throw Util.unexpectedNull("contact", "contact", reader)
                    }
                }

                2 -> {
                    location = locationAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    }
                }

                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                4 -> {
                    profileImage = profileImageAdapter.fromJson(reader)
                    if (profileImage == null) {
                        throw Util.unexpectedNull("profileImage", "profileImage", reader)
                    }
                }

                5 -> {
                    subCategory = listOfSubCategoryAdapter.fromJson(reader)
                    if (subCategory == null) {
                        throw Util.unexpectedNull("subCategory", "subCategory", reader)
                    }
                }

                6 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "userName", reader)
                    }
                }

                7 -> {
                    workingHours = workingHoursAdapter.fromJson(reader)
                    if (workingHours == null) {
                        throw Util.unexpectedNull("workingHours", "workingHours", reader)
                    }
                }

                // GSTNumber has no default, so an absent key and an explicit null both reach the
                // constructor as null, and no mask bit is touched.
                8 -> {
                    gstNumber = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    about = nullableStringAdapter.fromJson(reader)
                    // Example: -1 and 0xfffffdff keeps every bit except bit 9 (value 512), which
                    // is about's position as the tenth constructor parameter. If the key is
                    // absent, the bit stays set and ShopNew's default null is used.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameters are the ten properties in declaration order, then the Int mask and the
        // DefaultConstructorMarker that Kotlin adds to constructors with default arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ShopNew::class.java.getDeclaredConstructor(
            Category::class.java,
            Contact::class.java,
            Location::class.java,
            String::class.java,
            ProfileImage::class.java,
            MutableList::class.java,
            String::class.java,
            WorkingHours::class.java,
            String::class.java,
            java.lang.String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // The marker argument is always null; checking required values here lets a missing key
        // fail under its JSON name.
        return localConstructor.newInstance(
            category ?: throw Util.missingProperty("category", "category", reader),
            contact ?: throw Util.missingProperty("contact", "contact", reader),
            location ?: throw Util.missingProperty("location", "location", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            profileImage ?: throw Util.missingProperty("profileImage", "profileImage", reader),
            subCategory ?: throw Util.missingProperty("subCategory", "subCategory", reader),
            userName ?: throw Util.missingProperty("userName", "userName", reader),
            workingHours ?: throw Util.missingProperty("workingHours", "workingHours", reader),
            gstNumber,
            about,
            mask0,
            null
        )
    }

    /**
     * Writes all ten keys in declaration order. A null GSTNumber or about goes out through
     * writer.nullValue, so whether that key appears depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: ShopNew?) {
        val local = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("category")
        categoryAdapter.toJson(writer, local.category)
        writer.name("contact")
        contactAdapter.toJson(writer, local.contact)
        writer.name("location")
        locationAdapter.toJson(writer, local.location)
        writer.name("name")
        stringAdapter.toJson(writer, local.name)
        writer.name("profileImage")
        profileImageAdapter.toJson(writer, local.profileImage)
        writer.name("subCategory")
        listOfSubCategoryAdapter.toJson(writer, local.subCategory)
        writer.name("userName")
        stringAdapter.toJson(writer, local.userName)
        writer.name("workingHours")
        workingHoursAdapter.toJson(writer, local.workingHours)
        writer.name("GSTNumber")
        nullableStringAdapter.toJson(writer, local.gstNumber)
        writer.name("about")
        nullableStringAdapter.toJson(writer, local.about)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ShopNew)"
    }
}
