/*
 * Converts ChannelData to and from a JSON object with the keys code and value, where value is an
 * array of QChannels. fromJson reads the keys in any order into nullable slots, ignores unknown
 * keys, and constructs ChannelData after endObject once both slots are filled. toJson emits code
 * and then value.
 */
package com.syrano.qkoshop.data

/**
 * Moshi JSON adapter for [ChannelData].
 */
class ChannelDataJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<ChannelData>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("code", "value")
    private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> =
        moshi.adapter(kotlin.Int::class.java, kotlin.collections.emptySet(), "code")
    /**
     * Built for a List of QChannels type, so element parsing uses whatever adapter the given Moshi
     * instance supplies for QChannels.
     */
    private val listOfQChannelsAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.MutableList<com.syrano.qkoshop.data.model.QChannels>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                kotlin.collections.List::class.java,
                com.syrano.qkoshop.data.model.QChannels::class.java
            ), kotlin.collections.emptySet(), "value"
        )

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("ChannelData").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ChannelData {
        reader.beginObject()
        var code_: kotlin.Int? = null
        var value_: kotlin.collections.MutableList<com.syrano.qkoshop.data.model.QChannels>? = null
        while (reader.hasNext()) {
            // Index 0 is code and 1 is value, following the options list; any other key gives -1
            // and is skipped together with its value, however deeply that value is nested.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws immediately, even if a valid code appeared earlier under
                // the same key.
                0 ->
                    code_ = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                1 ->
                    value_ =
                        listOfQChannelsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "value_",
                            "value",
                            reader
                        )

            }
        }
        reader.endObject()
        // For the input {"value":[]}, the code slot stays null, so this throws missingProperty for
        // code.
        return ChannelData(
            code =
            code_ ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "code",
                "code",
                reader
            ),
            value =
            value_ ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "value_",
                "value",
                reader
            )
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ChannelData?) {
        // Writing null needs nullSafe wrapping; otherwise this call fails before any output is
        // written.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("value")
        listOfQChannelsAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
