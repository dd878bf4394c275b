/*
 * Callbacks for a tap on a channel row and for its delete and edit menu items.
 */
package com.syrano.qkoshop.utils.interfaces

import com.syrano.qkoshop.data.model.QChannels

interface ChannelClickListener {
    fun onClick(qChannels: QChannels,position:Int)
    fun onMenuDelete(qChannels: QChannels,position:Int)
    fun onMenuEdit(qChannels: QChannels,position:Int)
}
