/*
 * Converts Category to and from a JSON object with the keys _id, name, parentArray and
 * subCategory. fromJson maps each key by its index in options and skips unknown keys. It throws
 * when _id, name or parentArray is null or absent, while subCategory may be null or missing.
 * Objects are built through Kotlin's default-arguments constructor, which is looked up once and
 * cached. A bitmask tells that constructor whether subCategory was read.
 */
package com.syrano.agentqkopy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ADAPTER TO PARSE CATEGORY OBJECT FROM JSON
 * extends ==> JsonAdapter<Category>
 * */

@Suppress("Unused")
class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {

    /**
     * This order is the index selectName returns, so it must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id",
            "name",
            "parentArray",
            "subCategory")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "_id")

    private val listOfStringAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "parentArray")

    private val mutableListOfNullableCategoryAdapter: JsonAdapter<MutableList<Category>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Category::class.java),
            emptySet(), "subCategory")

    /**
     * Set on the first fromJson. Volatile makes the set value visible to other threads, and a race
     * at worst repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Category" + ')'
    }

    /**
     * Throws on a null Category and otherwise writes all four keys in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: Category?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value._id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("parentArray")
        listOfStringAdapter.toJson(writer, value.parentArray)

        writer.name("subCategory")
        mutableListOfNullableCategoryAdapter.toJson(writer, value.subCategory)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Category {
        var model0: String? = null
        var model1: String? = null
        var model2: MutableList<String>? = null
        var model3: MutableList<Category>? = null
        // Each set bit tells the default-arguments constructor to use that parameter's default,
        // and bit 3 stands for subCategory, the fourth parameter.
        var mask0 = -1


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> model0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id",
                        "_id",
                        reader)
                1 -> model1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name",
                        reader)
                2 -> model2 = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentArray",
                        "parentArray",
                        reader)
                3 -> {
                    model3 = mutableListOfNullableCategoryAdapter.fromJson(reader)
                    // Clearing bit 3 turns -1 into -9, so the constructor takes model3, even a
                    // JSON null, instead of the default.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    // Drops an unknown key and its value so parsing continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The synthetic default-arguments constructor fills in subCategory when it was absent.
        val localConstructor = this.constructorRef ?: Category::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                MutableList::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // A required key that never appeared throws missingProperty here; the trailing null fills
        // the constructor's marker parameter.
        return localConstructor.newInstance(
                model0 ?: throw Util.missingProperty("_id", "_id", reader),
                model1 ?: throw Util.missingProperty("name", "name", reader),
                model2 ?: throw Util.missingProperty("parentArray", "parentArray", reader),
                model3,
                mask0,
                null)
    }
}
