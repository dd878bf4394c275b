/*
 * Callbacks to mute an id for some minutes, unmute it or unfollow it.
 */
package com.syrano.qkoshop.utils.interfaces

interface QueueActionListener {
    fun onMute(id: String, mins: Int)
    fun onUnMute(id: String)
    fun onUnfollow(id: String)
}
