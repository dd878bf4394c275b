/*
 * Converts CategoryData to and from a JSON object with the keys code and value. fromJson scans the
 * object once, fills a nullable slot for each known key and skips any other key, then builds the
 * object only if both slots are set. toJson writes the two keys in a fixed order. The int and list
 * adapters come from the Moshi instance passed in, so Category parsing follows whatever that
 * instance has registered.
 */
package com.syrano.qkoshop.data

import com.syrano.agentqkopy.data.model.Category

/**
 * Moshi JSON adapter for [CategoryData].
 */
class CategoryDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<com.syrano.qkoshop.data.CategoryData>() {
    /**
     * selectName returns 0 for code, 1 for value and -1 for any other key, which the when branches
     * below rely on.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("code", "value")
    private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, kotlin.collections.emptySet(), "code")
    private val listOfCategoryAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.MutableList<com.syrano.agentqkopy.data.model.Category>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, Category::class.java), kotlin.collections.emptySet(), "value")
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("CategoryData").append(')') }
    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.syrano.qkoshop.data.CategoryData {
        reader.beginObject()
        var code_: kotlin.Int? = null
        var value_: kotlin.collections.MutableList<Category>? = null
        // If a key repeats, the last value wins. A present key holding null throws unexpectedNull
        // at once, while an absent key throws missingProperty only after the whole object has been
        // read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code_ = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("code", "code", reader)
                1 -> value_ = listOfCategoryAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("value_", "value", reader)
            }
        }
        reader.endObject()
        return CategoryData(
                code =
                code_ ?: throw com.squareup.moshi.internal.Util.missingProperty("code", "code", reader),
                value =
                value_ ?: throw com.squareup.moshi.internal.Util.missingProperty("value_", "value", reader)
        )
    }

    /**
     * Needs a non-null value; writing null requires wrapping this adapter with nullSafe.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: com.syrano.qkoshop.data.CategoryData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("value")
        listOfCategoryAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
