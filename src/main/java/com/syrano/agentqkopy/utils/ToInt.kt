/*
 * Qualifier marking Boolean properties that ToIntAdapter maps to and from JSON integers.
 */
package com.syrano.agentqkopy.utils

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class ToInt
