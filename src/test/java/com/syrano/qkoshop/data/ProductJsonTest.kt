/*
 * Checks product JSON in both directions, without Android. The app's Moshi maps backend keys such
 * as _id, name and desc onto Product fields and writes the same keys back. ProductTypeConverter
 * reads a stored product's single image string as a list.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonDataException
import com.syrano.qkoshop.data.typeconverters.ProductTypeConverter
import com.syrano.qkoshop.di.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ProductJsonTest {

    @Test
    fun catalogProductsReadAndWriteWithTheirJsonKeys() {
        val adapter = NetworkModule().provideMoshi().adapter(SearchResponse::class.java)
        val json = """{"data":[{"_id":"p1","name":"Plum cake","price":"120","desc":"500 g","images":["/a.jpg","/b.jpg"]},
            {"_id":"p2","name":"Rusk","desc":"Pack of 10","images":[]}],"status":"success"}"""

        val products = adapter.fromJson(json)!!.data

        assertEquals(listOf("p1", "p2"), products.map { it.productId })
        assertEquals("Plum cake", products[0].productName)
        assertEquals("500 g", products[0].productDescription)
        assertEquals(listOf("/a.jpg", "/b.jpg"), products[0].images)
        // The second product has no price key, so its price reads as null.
        assertEquals(null, products[1].price)
        val written = adapter.toJson(SearchResponse(products))
        assertEquals(true, written.contains("\"desc\":\"Pack of 10\""))
        assertEquals(products, adapter.fromJson(written)!!.data)
    }

    @Test
    @OptIn(ExperimentalStdlibApi::class)
    fun aStoredProductsSingleImageReadsAsAListAndANullImageIsRefused() {
        // The string stops right after the image key, so each case below appends an image value
        // and then closes the object and the array.
        val product = """{"name":"Rusk","price":"60","measurement":"1","unit":"pack","IsOutOfStock":0,"image":"""

        assertEquals(listOf("/rusk.jpg"), ProductTypeConverter().fromJson("[$product\"/rusk.jpg\"}]")!![0].images)
        // A null image is refused with JsonDataException.
        assertThrows(JsonDataException::class.java) { ProductTypeConverter().fromJson("[${product}null}]") }
    }
}
