/*
 * Moshi qualifier marking a list field that may arrive as a single JSON value.
 */
package com.syrano.qkoshop.data.model.gallery

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME) annotation class ImgVar
