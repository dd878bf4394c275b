/*
 * Converts Request objects to and from JSON with four keys: the string lists userIds and
 * channelList, the string start_index and the integer count. Each key is read and written through
 * its own Moshi adapter. fromJson reads the object in one pass and keeps each known value in a
 * local. A bit mask tracks which of the two defaulted parameters, start_index and count, were
 * present. The instance is then built through the reflective defaults constructor cached in
 * constructorRef. Both lists are required, and toJson writes all four keys in a fixed order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Request>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userIds", "channelList", "start_index", "count")

    /**
     * One adapter for List<String>, built with Types.newParameterizedType, serves both userIds and
     * channelList.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userIds"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "start_index")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<Request>? = null

    override fun fromJson(reader: JsonReader): Request {
        var userIds: List<String>? = null
        var channelList: List<String>? = null
        var start_index: String? = null
        var count: Int? = 0
        // Bit i set tells the synthetic constructor to use the declared default for parameter i.
        // -1 starts with every bit set, and only bits 2 and 3 are ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null list fails immediately. A repeated key keeps its last value.
                    userIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIds", "userIds",
                        reader)
                }
                1 -> {
                    channelList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelList", "channelList",
                        reader)
                }
                2 -> {
                    start_index = this.stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("start_index",
                        "start_index",
                        reader
                    )
                    // start_index is parameter 2, so bit 2 (value 4) is cleared to mark it as
                    // supplied.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    count = this.intAdapter.fromJson(reader)?: throw Util.unexpectedNull("count", "count",
                        reader
                    )
                    // count is parameter 3, so bit 3 (value 8) is cleared. With both keys present,
                    // -1 and ~4 and ~8 gives -13 (0xfffffff3). With neither present, -1 is passed
                    // and the constructor uses its defaults for both parameters.
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup lists the four property types, then the int mask and the marker class. This
        // matches the synthetic constructor Kotlin generates for parameters with defaults.
        val localConstructor: Constructor<Request> = this.constructorRef ?: Request::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // userIds and channelList have no default, so a missing one throws here. The final null
        // fills the marker parameter.
        return localConstructor.newInstance(
            userIds ?: throw Util.missingProperty("userIds", "userIds", reader),
            channelList ?: throw Util.missingProperty("channelList", "channelList", reader),
            start_index,
            count,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Request?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value came from a default on input.
        writer.beginObject()
        writer.name("userIds")
        this.listOfStringAdapter.toJson(writer, value.userIds)
        writer.name("channelList")
        this.listOfStringAdapter.toJson(writer, value.channelList)
        writer.name("start_index")
        this.stringAdapter.toJson(writer, value.start_index)
        writer.name("count")
        this.intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Request)"
    }
}
