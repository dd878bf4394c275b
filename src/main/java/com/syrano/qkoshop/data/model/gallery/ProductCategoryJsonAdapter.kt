/*
 * Reads and writes ProductCategory as a JSON object with the keys categoryId, name and userId.
 * Reading skips unknown keys and rejects a JSON null for any known key. A bitmask records whether
 * userId was present. The object is then built through the Kotlin default-argument constructor,
 * which is looked up once and cached, so a missing userId takes its declared default.
 */
package com.syrano.qkoshop.data.model.gallery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCategory>() {
    /**
     * The position of each name here is what selectName returns, matching the when branches 0 to
     * 2; an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "name", "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "categoryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ProductCategory>? = null

    override fun fromJson(reader: JsonReader): ProductCategory {
        var categoryId: Int? = null
        var name: String? = null
        var userId: String? = null

        reader.beginObject()
        // Each set bit asks the constructor to use a parameter's default; starting at -1 sets
        // every bit, so userId is defaulted unless read.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryId = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("categoryId", "categoryId", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    userId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("userId", "userId", reader)

                    // 0xfffffffb is all ones except the value 4, so this clears bit 2, the third
                    // parameter, userId; categoryId and name have no defaults and need no bit.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()


        // The signature is the three properties, the int mask and the marker type; with the mask
        // still -1, the null passed for userId is replaced by its default.
        val localConstructor = this.constructorRef ?:  ProductCategory::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            userId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ProductCategory?) {
        val value = value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("categoryId")
        intAdapter.toJson(writer, value.categoryId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductCategory)"
}
