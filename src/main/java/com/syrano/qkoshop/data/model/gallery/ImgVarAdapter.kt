/*
 * Lets a list property marked with ImgVar accept either a JSON array or one bare value. When Moshi
 * asks for an adapter, the factory returns null unless ImgVar is among the annotations. Otherwise
 * it strips that qualifier and builds two adapters: a delegate list adapter from the remaining
 * annotations, and an adapter for the element type. The resulting adapter wraps a lone value in a
 * one-item list on reading and always writes through the list delegate.
 */
package com.syrano.qkoshop.data.model.gallery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.Collections

class ImgVarAdapter(
    val delegateAdapter: JsonAdapter<List<Any?>>,
    val elementAdapter: JsonAdapter<Any?>
) : JsonAdapter<Any>() {
    /**
     * A non-array value becomes a one-item list, so "a.jpg" reads as ["a.jpg"]; arrays go to the
     * delegate unchanged, and null reads as null.
     */
    override fun fromJson(reader: JsonReader): Any? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Any>()
        } else if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            Collections.singletonList(elementAdapter.fromJson(reader))
        } else {
            delegateAdapter.fromJson(reader)
        }
    }

    /**
     * Writing never unwraps, so a list read from "a.jpg" is written back as ["a.jpg"]; a non-null
     * value that is not a List fails the cast.
     */
    override fun toJson(writer: JsonWriter, value: Any?)
    {
        @Suppress("UNCHECKED_CAST")
        delegateAdapter.toJson(writer, value as List<Any?>?)
    }

    class ImgVarAdapterFactory: JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (!ImgVar::class.java.isAnnotationPresent(JsonQualifier::class.java)) {
                throw IllegalArgumentException("${ImgVar::class.java} is not a JsonQualifier.")
            }

            // Find the @ImgVar annotation and keep the remaining ones for the delegate adapter
            var imgVarAnnotation: Annotation? = null
            if (annotations.isNotEmpty()) {
                val iterator = annotations.iterator()
                while (iterator.hasNext()) {
                    val annotation = iterator.next()
                    if (ImgVar::class.java == annotation.annotationClass.java) {
                        imgVarAnnotation = annotation
                        break
                    }
                }
            }

            // Returning null lets Moshi move on to its other factories for any type or field
            // without ImgVar.
            if(imgVarAnnotation == null) return null

            // The delegate is requested without ImgVar so it resolves to Moshi's ordinary list
            // adapter instead of coming back to this factory.
            val linkedHashSet: MutableSet<Annotation> = LinkedHashSet(annotations)
            linkedHashSet.remove(imgVarAnnotation)
            val delegateAnnotations: Set<Annotation> = Collections.unmodifiableSet(linkedHashSet)

            if (Types.getRawType(type) != List::class.java) {
                throw IllegalArgumentException("Only list may annotated with @ImgVar.Found $type")
            }

            val elementType: Type = Types.collectionElementType(type, List::class.java)
            val delegateAdapter: JsonAdapter<List<Any?>> = moshi.adapter(type, delegateAnnotations, null)
            // The element adapter gets no qualifiers, so a bare value is read with the plain
            // element type, for example String for List<String>.
            val elementAdapter: JsonAdapter<Any?> = moshi.adapter(elementType)

            return ImgVarAdapter(delegateAdapter, elementAdapter)
        }
    }

    companion object {
        // Conveniently have a static singleton instance
        val INSTANCE = ImgVarAdapterFactory()
    }
}
