/*
 * Enumerates three plain constants, POPULAR, NEARBY and TRENDING, with no data attached.
 */
package com.syrano.qkoshop.utils

enum class ContactType {
    POPULAR,NEARBY,TRENDING
}
