package com.syrano.qkoshop.utils

/**
 * log type for all level
 */
enum class LogType {
    /**
     * The ordinal follows declaration order, not severity.
     */
    DEBUG, INFO, ERROR, WARNING, VERBOSE
}
