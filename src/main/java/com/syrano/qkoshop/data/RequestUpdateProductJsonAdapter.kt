/*
 * Reads and writes RequestUpdateProduct as a JSON object with productId and updateObj. The nested
 * value goes through Moshi's adapter for RequestAddProduct. fromJson collects the keys in any
 * order and skips unknown ones. It calls the constructor only once both keys are known, and a JSON
 * null or a missing key for either one throws. toJson writes both keys in a fixed order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestUpdateProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestUpdateProduct>() {
    private val options = JsonReader.Options.of("productId", "updateObj")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "productId")
    private val requestAddProductAdapter = moshi.adapter<RequestAddProduct>(RequestAddProduct::class.java,
        emptySet(), "updateObj")

    override fun fromJson(reader: JsonReader): RequestUpdateProduct {
        reader.beginObject()
        var _productId: String? = null
        var _updateObj: RequestAddProduct? = null
        while (reader.hasNext()) {
            // selectName gives 0 or 1 by the order in options and -1 for any other key, whose name
            // and value are skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> _productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId",
                    "productId",
                    reader
                )
                1 -> _updateObj = requestAddProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateObj", "updateObj", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestUpdateProduct(
            productId = _productId ?: throw Util.missingProperty("productId", "productId", reader),
            updateObj = _updateObj ?: throw Util.missingProperty("updateObj", "updateObj", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestUpdateProduct?) {
        // Throws for a null value rather than writing JSON null.
        value?:throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("updateObj")
        requestAddProductAdapter.toJson(writer, value.updateObj)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestUpdateProduct)"
}
