/*
 * Moshi converts @ToInt Booleans: JSON 1 reads as true and any other integer as false; true writes
 * 1, false writes 0.
 */
package com.syrano.agentqkopy.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ToIntAdapter {
        @ToInt
        @FromJson
        fun fromJson(d:Int):Boolean{
            return d==1
        }
        @ToJson
        fun toJson(@ToInt b:Boolean):Int{
            if (b){
                return 1
            }
            return 0;
        }
    }
