/*
 * Data holder whose string form is only its name.
 */
package com.syrano.qkoshop.data.model

data class ChannelChip(
    var id: String = "",
    var name: String
) {
    override fun toString(): String {
        return name
    }
}
