/*
 * Converts Plan objects to and from JSON objects with the eight keys listed in options. fromJson
 * reads the object once, matches each key to an index in options and passes its value to the int,
 * string or nullable-string adapter taken from Moshi at construction. Values collect in nullable
 * locals, so keys may arrive in any order, and a repeated key overwrites the earlier value. toJson
 * writes all eight keys in a fixed order.
 */
package com.syrano.qkoshop.data.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [Plan].
 */
class PlanJsonAdapter(moshi: Moshi) : JsonAdapter<Plan>() {

    /**
     * Positions in this list are the branch numbers in fromJson's when, so reordering or inserting
     * a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enquiryLimit", "expiryFrequency", "expiryLimit", "isRecommended", "subscriptionAmount",
        "subscriptionDescription", "subscriptionId", "subscriptionName"
    )

    /**
     * One adapter serves all four integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "enquiryLimit"
    )
    /**
     * Shared by the three required string fields; if it yields null, fromJson raises an
     * unexpected-null error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "expiryFrequency"
    )
    /**
     * Used only for subscriptionDescription, whose null result is stored without complaint.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "subscriptionDescription"
    )

    override fun fromJson(reader: JsonReader): Plan {
        reader.beginObject()

        // Each local stays null until its key is read, which lets the constructor call below tell
        // a missing key from a present one.
        var enquiryLimit: Int? = null
        var expiryFrequency: String? = null
        var expiryLimit: Int? = null
        var isRecommended: Int? = null
        var subscriptionAmount: String? = null
        var subscriptionDescription: String? = null
        var subscriptionId: Int? = null
        var subscriptionName: String? = null

        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are tolerated: the name and its whole value, nested objects or
                    // arrays included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here at once. For example,
                // {"enquiryLimit": null} throws naming enquiryLimit and the reader path.
                0 -> enquiryLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "enquiryLimit", "enquiryLimit", reader
                )
                1 -> expiryFrequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiryFrequency", "expiryFrequency", reader
                )
                2 -> expiryLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiryLimit", "expiryLimit", reader
                )
                3 -> isRecommended = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isRecommended", "isRecommended", reader
                )
                4 -> subscriptionAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subscriptionAmount", "subscriptionAmount", reader
                )
                // Without a null check, an explicit null and an absent key both leave the
                // description null.
                5 -> subscriptionDescription = nullableStringAdapter.fromJson(reader)
                6 -> subscriptionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subscriptionId", "subscriptionId", reader
                )
                7 -> subscriptionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subscriptionName", "subscriptionName", reader
                )
            }
        }

        reader.endObject()

        // Any field still null was never present in the JSON, and the first such field in this
        // argument order is the one reported.
        return Plan(
            enquiryLimit      = enquiryLimit      ?: throw Util.missingProperty("enquiryLimit",      "enquiryLimit",      reader),
            expiryFrequency   = expiryFrequency   ?: throw Util.missingProperty("expiryFrequency",   "expiryFrequency",   reader),
            expiryLimit       = expiryLimit       ?: throw Util.missingProperty("expiryLimit",       "expiryLimit",       reader),
            isRecommended     = isRecommended     ?: throw Util.missingProperty("isRecommended",     "isRecommended",     reader),
            subscriptionAmount= subscriptionAmount?: throw Util.missingProperty("subscriptionAmount","subscriptionAmount",reader),
            subscriptionDescription = subscriptionDescription,
            subscriptionId    = subscriptionId    ?: throw Util.missingProperty("subscriptionId",    "subscriptionId",    reader),
            subscriptionName  = subscriptionName  ?: throw Util.missingProperty("subscriptionName",  "subscriptionName",  reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Plan?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in this order whatever order they were read in, and the description key is
        // written even when its value is null.
        writer.beginObject()
        writer.name("enquiryLimit");      intAdapter.toJson(writer, value.enquiryLimit)
        writer.name("expiryFrequency");   stringAdapter.toJson(writer, value.expiryFrequency)
        writer.name("expiryLimit");       intAdapter.toJson(writer, value.expiryLimit)
        writer.name("isRecommended");     intAdapter.toJson(writer, value.isRecommended)
        writer.name("subscriptionAmount");  stringAdapter.toJson(writer, value.subscriptionAmount)
        writer.name("subscriptionDescription"); nullableStringAdapter.toJson(writer, value.subscriptionDescription)
        writer.name("subscriptionId");    intAdapter.toJson(writer, value.subscriptionId)
        writer.name("subscriptionName");  stringAdapter.toJson(writer, value.subscriptionName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Plan)"
}
