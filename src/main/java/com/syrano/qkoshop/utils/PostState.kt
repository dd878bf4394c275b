/*
 * Six post states, with NONE first, so its ordinal is zero.
 */
package com.syrano.qkoshop.utils

enum class PostState {
    NONE, LOADING, SUCCESS, COMPLETE, ERROR, FAILED
}
