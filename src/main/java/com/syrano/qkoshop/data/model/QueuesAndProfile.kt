/*
 * Serializable holder for a Queue and a Profile, both nullable, defaulting to null.
 */
package com.syrano.qkoshop.data.model

import java.io.Serializable

class QueuesAndProfile(var queue: Queue? =null, var profile: Profile? = null):Serializable
