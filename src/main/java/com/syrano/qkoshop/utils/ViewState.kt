/*
 * Four view states, starting with NONE and LOADING like PostState.
 */
package com.syrano.qkoshop.utils

enum class ViewState {
    NONE, LOADING, ERROR, COMPLETE
}
