package com.syrano.qkoshop.utils.extentions

import android.net.Uri

private val youTubeIdPattern =
    Regex("(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/))([A-Za-z0-9_-]{11})")

/**
 * The 11-character video id of a YouTube link, or "" when the link has none.
 */
fun extractYTVideoID(url: String): String =
    youTubeIdPattern.find(url)?.groupValues?.get(1) ?: ""

/**
 * Turns a static map image URL into a Google Maps link to the same place (its center, or else
 * its first marker). A URL without either is returned unchanged.
 */
fun String.getMapUrlFromStaticUrl(): String {
    val uri = Uri.parse(this)
    val place = uri.getQueryParameter("center")
        ?: uri.getQueryParameter("markers")?.split("|")?.firstOrNull { it.contains(",") }
        ?: return this
    return "https://www.google.com/maps/search/?api=1&query=" + Uri.encode(place)
}
