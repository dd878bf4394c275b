/*
 * Nine post kinds; HomeFragment's menu and share callbacks receive one.
 */
package com.syrano.qkoshop.utils

enum class PostType {
    TEXT_ONLY, COLOR_TEXT, IMAGE, DOCUMENT, YOUTUBE_VIDEO, RICH_LINK, MAP, MAP_ONLY, UNKNOWN
}
