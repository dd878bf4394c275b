/*
 * Converts CategoryResponse to and from a JSON object with the keys message, status and data. One
 * string adapter serves both message and status. The data key is handed to the adapter Moshi
 * returns for CategoryData, so an error in the nested code or value surfaces from that adapter
 * while this one is still inside its object. All three keys are required, and none of them may be
 * null.
 */
package com.syrano.qkoshop.data

/**
 * Moshi JSON adapter for [CategoryResponse].
 */
class CategoryResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<CategoryResponse>() {
    /**
     * Key order matters: selectName gives 0 for message, 1 for status and 2 for data, matching the
     * when branches below.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("message", "status", "data")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "message")
    private val categoryDataAdapter: com.squareup.moshi.JsonAdapter<CategoryData> =
        moshi.adapter(CategoryData::class.java, kotlin.collections.emptySet(), "data")

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("CategoryResponse").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): CategoryResponse {


        reader.beginObject()
        var message_: kotlin.String? = null
        var status: kotlin.String? = null
        var data: CategoryData? = null

        while (reader.hasNext()) {
            // For example, {"message":"ok","status":"1","data":{"code":0,"value":[]},"extra":5}
            // fills all three slots through branches 0, 1 and 2 and sends extra to the -1 branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    message_ =
                        stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "message",
                            "message",
                            reader
                        )
                1 ->
                    status =
                        stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                2 ->
                    data =
                        categoryDataAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "data",
                            "data",
                            reader
                        )


            }
        }
        // The object is fully consumed before the missing-key checks run, so a missing key throws
        // with the reader positioned after the object rather than partway through it.
        reader.endObject()

        return CategoryResponse(
            message =
            message_ ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "message",
                "message",
                reader
            ),
            status =
            status ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "status",
                "status",
                reader
            ),
            data =
            data ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "data",
                "data",
                reader
            )

        )
    }

    /**
     * Writes the keys in the order message, status, data; a null input throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: CategoryResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("data")
        categoryDataAdapter.toJson(writer, value.data)


        writer.endObject()
    }
}
