/*
 * Defines the seven weekdays with Sunday as id 1, each linked by id to its neighbours so that
 * stepping wraps around the week.
 */
package com.syrano.qkoshop.data.model

data class OpenDay(
    val id: Int,
    val fullDayName: String,
    val shortDayName: String,
    val previousDayId: Int,
    val nextDayId: Int
) {
    companion object {
        /**
         * Builds a fresh list on each call; Sunday's previousDayId 7 and Saturday's nextDayId 1
         * close the loop.
         */
        fun getWeekDays(): List<OpenDay> {
            val weekDays = arrayListOf<OpenDay>()
            weekDays.add(OpenDay(1, "Sunday", "SUN", 7, 2))
            weekDays.add(OpenDay(2, "Monday", "MON", 1, 3))
            weekDays.add(OpenDay(3, "Tuesday", "TUE", 2, 4))
            weekDays.add(OpenDay(4, "Wednesday", "WED", 3, 5))
            weekDays.add(OpenDay(5, "Thursday", "THU", 4, 6))
            weekDays.add(OpenDay(6, "Friday", "FRI", 5, 7))
            weekDays.add(OpenDay(7, "Saturday", "SAT", 6, 1))
            return weekDays
        }
    }
}
