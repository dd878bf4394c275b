/*
 * Callbacks a queue feed raises on taps: opening a queue, full-screen video, images, a profile,
 * toggling a bookmark, and the more and share menus, with share overloaded for both queue types.
 */
package com.syrano.qkoshop.utils.interfaces

import com.syrano.qkoshop.data.model.Queue
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.utils.PostType

interface QueueClickListener {
    fun openQueue(queueId:String)
    fun fullscreenClickListener(videoId:String)
    fun imageClickListener(imagesUrl:Array<String>)
    fun profileClickListener(userId:String)
    fun bookmarkClickListener(queueId:String,bookmarkState:Boolean)
    fun moreClickListener(queuesAndProfile: Queue, postType: PostType)
    fun shareClickListener(queuesAndProfile: Queue, postType: PostType)
    fun shareClickListener(queuesAndProfile: QueuesAndProfile, postType: PostType)
}
