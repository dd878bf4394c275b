/*
 * Reads and writes RequestLogin as a JSON object with one string key, role. role has a declared
 * default, so fromJson records in a bit mask whether role was present. It then builds the instance
 * through Kotlin's synthetic defaults constructor, which is found by reflection once and cached in
 * constructorRef. An absent role therefore yields the default "3", while an explicit null raises
 * an exception. toJson always writes role.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestLoginJsonAdapter(moshi: Moshi) : JsonAdapter<RequestLogin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("role")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "role")

    @Volatile
    private var constructorRef: Constructor<RequestLogin>? = null

    override fun fromJson(reader: JsonReader): RequestLogin {
        var role: String? = null
        // Bit 0 stands for role. -1 leaves it set, which tells the constructor to use the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Keys other than role are skipped together with their values.
                    reader.skipValue()
                }
                0 -> {
                    role = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
                    // Clearing bit 0 gives -2, so the value read is used instead of the default.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RequestLogin> = this.constructorRef ?: RequestLogin::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For input {} this passes (null, -1, null), and the result has role "3". For {"role":"1"}
        // it passes ("1", -2, null). The last null fills the marker parameter.
        return localConstructor.newInstance(role, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: RequestLogin?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        this.stringAdapter.toJson(writer, value.role)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestLogin)"
    }
}
