/*
 * Stores a List<String> as comma-joined text, not JSON: [a, b] becomes "a,b" and a null or empty
 * list becomes "". Reading splits on commas, with "" or "[]" giving an empty list.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter

class StringTypeConverter {
    @TypeConverter
    fun jsonToList(value: String): List<String> {
        val length = value.length
        return if (length > 0 && value != "[]") {
            value.split(",")
        } else {
            mutableListOf<String>()
        }
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun listToJson(value: List<String?>?): String? {
        return if(value.isNullOrEmpty() || value.equals("null") || value.equals("[]")) {
            ""
        }else{
               value.joinToString(",")
        }
    }
}
