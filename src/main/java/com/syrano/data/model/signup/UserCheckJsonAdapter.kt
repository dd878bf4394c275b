/*
 * Reads and writes UserCheck as a JSON object in which "code" is required and "value" is optional.
 * fromJson gathers both keys in any order and skips unknown ones, then throws if code never
 * appeared. value stays null when its key is absent or null. toJson needs a non-null UserCheck and
 * writes code before value.
 */
package com.syrano.data.model.signup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JsonAdapter for UserCheck
 */
class UserCheckJsonAdapter(moshi: Moshi) : JsonAdapter<UserCheck>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val nullableValueAdapter: JsonAdapter<Value?> = moshi.adapter(Value::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): UserCheck {
        var code: Int? = null
        var value: Value? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null code throws immediately, while an absent code throws only after the
                    // whole object is read.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    // Unlike code, there is no null check here, which matches the nullable value
                    // property.
                    value = nullableValueAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"value":null}, value stays null and missingProperty is raised for code.
        return UserCheck(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: UserCheck?) {
        @Suppress("NAME_SHADOWING") val value = Objects.requireNonNull<UserCheck>(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("value")
        nullableValueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserCheck)"
    }
}
