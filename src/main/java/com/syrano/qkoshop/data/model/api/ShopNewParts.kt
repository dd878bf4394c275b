package com.syrano.qkoshop.data.model.api

import com.syrano.qkoshop.data.model.NearbyLocation

/**
 * The parts of ShopNew are the same classes the registered shop comes back with.
 */
typealias Category = com.syrano.qkoshop.data.model.responses.registershop.Category
typealias Contact = com.syrano.qkoshop.data.model.responses.registershop.Contact
typealias Location = NearbyLocation
typealias ProfileImage = com.syrano.qkoshop.data.model.responses.registershop.ProfileImage
typealias WorkingHours = com.syrano.qkoshop.data.model.responses.registershop.WorkingHours
