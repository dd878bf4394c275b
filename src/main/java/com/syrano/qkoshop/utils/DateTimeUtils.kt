/*
 * Converts between Date, epoch milliseconds and the text forms the app uses: UTC timestamps,
 * display strings for posts, chats and join dates, and "hh:mm a" shop hours. The object holds
 * shared SimpleDateFormat fields that are reused across calls, so fromTimeStamp and getTimeStamp
 * set TIME_STAMP_FORMAT to UTC before each use. Other methods build a fresh formatter on every
 * call. Shop-hour strings go to getDateFromWorkingHours and shopOpenTime, which resolve them to an
 * instant on today's or tomorrow's date for scheduling.
 */
package com.syrano.qkoshop.utils

import android.annotation.SuppressLint
import timber.log.Timber
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {

    /**
     * The 'Z' is quoted as a literal, not read as a zone, so the zone comes only from setTimeZone.
     * Callers set UTC before each format or parse.
     */
    private val TIME_STAMP_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    /**
     * This formatter and the ones below set no zone, so they format in the device's default time
     * zone.
     */
    private val YEAR_AGO_FORMAT = SimpleDateFormat("dd MMM yyyy 'at' h:mma", Locale.ENGLISH)
    private val MONTH_AGO_FORMAT = SimpleDateFormat("dd MMMM 'at' h:mma", Locale.ENGLISH)
    private val CONTACT_FORMAT_WITHOUT_TIME = SimpleDateFormat("dd/MM/yy", Locale.ENGLISH)
    private val CONTACT_FORMAT_TIME = SimpleDateFormat("h:mm a", Locale.ENGLISH)
    private val YEAR_FORMAT = SimpleDateFormat("yyyy", Locale.ENGLISH)
    private val MONTH_FORMAT = SimpleDateFormat("MM", Locale.ENGLISH)
    private val JOINED_DATE_FORMAT = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    private val CHAT_FORMAT = SimpleDateFormat("dd-MMM, h:mm a", Locale.ENGLISH)
    private val SHOP_TIME = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    /**
     * Combines today's date with a time of day such as "09:30 AM" and returns that moment. For
     * example, at 10:00 with wkh "09:30 AM" the result is 09:30 tomorrow. Input that does not
     * match "hh:mm a" makes parse throw ParseException.
     */
    fun getDateFromWorkingHours(wkh: String): Date? {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        val dateWithTimeFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);

        val datenow = Calendar.getInstance()
        simpleDateFormat.format(datenow.getTime())
        // Formatting today as "dd/MM/yyyy" and parsing it back with wkh appended drops the current
        // clock time, leaving today's date plus the given time.
        datenow.time = dateWithTimeFormat.parse(
            simpleDateFormat.format(
                datenow.getTime()
            ) + " " + wkh
        )

        // a time already passed today is moved to tomorrow
        val _cNow = Calendar.getInstance()
        if (_cNow.getTimeInMillis() > datenow.getTimeInMillis()) {
            // Adding to DAY_OF_WEEK moves the date forward one day and rolls over into the next
            // month or year when needed.
            datenow.add(Calendar.DAY_OF_WEEK, 1)
        }
        Timber.d("TIMES:::${YEAR_AGO_FORMAT.format(datenow.time)}")

        return datenow.time
    }

    /**
     * Reads the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" form that getTimeStamp writes and treats its fields
     * as UTC. Other input throws ParseException.
     */
    fun fromTimeStamp(timestamp: String): Date? {
        TIME_STAMP_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"))
        return TIME_STAMP_FORMAT.parse(timestamp)
    }

    /**
     * Returns "" for a null date. Otherwise returns the CHAT_FORMAT text (day, month abbreviation
     * and 12-hour time). A formatting error is caught and also leaves "".
     */
    fun getContactPostDateFormat(postDate: Date?): String {
        var formattedDate = ""
        if (postDate == null) {
            return formattedDate
        }
        try {
            val now: Calendar = Calendar.getInstance()
            val today: Date = now.getTime()
            val diff = today.time - postDate.time
            val diffDays = diff / (24 * 60 * 60 * 1000)
            formattedDate = CHAT_FORMAT.format(postDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedDate
    }


    /**
     * Returns "" for null. Otherwise formats the date in the device zone with a new formatter.
     */
    fun getDateTimeForShare(timeStamp: Date?): String {
        return timeStamp?.let {
            SimpleDateFormat(
                "dd MMM yyyy 'at' h:mm a",
                Locale.ENGLISH
            ).format(it)
        } ?: ""

    }


    /**
     * Handles null and errors the same way as getContactPostDateFormat, using the "dd MMM yyyy"
     * pattern.
     */
    fun getJoinedUserDateFormat(joinedDate: Date?): String {
        var formattedDate = ""
        if (joinedDate == null) {
            return formattedDate
        }
        try {
            formattedDate = JOINED_DATE_FORMAT.format(joinedDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedDate
    }

    /**
     * Treats timeInMillis as epoch milliseconds and formats it in the device zone.
     */
    fun getMessageTimeStamp(
        timeInMillis: Long
    ): String {
        return Date(timeInMillis).let {
            SimpleDateFormat(
                "dd MMM yyyy 'at' h:mm a",
                Locale.ENGLISH
            ).format(it)
        }
    }


    /**
     * Picks the pattern by calendar year. A date in a year other than now gets YEAR_AGO_FORMAT,
     * which includes the year; a date in the current year gets MONTH_AGO_FORMAT. A null date gives
     * "".
     */
    fun getQueuePostDateFormat(postDate: Date?): String {
        var formattedDate = ""
        if (postDate == null) {
            return formattedDate
        }
        try {
            val now = Calendar.getInstance()
            val today: Date = now.time
            val diff = today.time - postDate.time
            val diffDays = diff / (24 * 60 * 60 * 1000)
            val diffHours = diff / (60 * 60 * 1000) % 24
            val diffMinutes = diff / (60 * 1000) % 60
            val diffSeconds = diff / 1000 % 60
            when {
                // Years are compared as formatted "yyyy" strings in the device zone. A post from
                // late last year therefore shows its year even if it is only a day old.
                !YEAR_FORMAT.format(postDate).equals(YEAR_FORMAT.format(today)) -> {
                    formattedDate = YEAR_AGO_FORMAT.format(postDate)
                }
                !YEAR_FORMAT.format(postDate).equals(YEAR_FORMAT.format(today)) -> {
                    formattedDate = MONTH_AGO_FORMAT.format(postDate)
                }
                !MONTH_FORMAT.format(postDate).equals(MONTH_FORMAT.format(today)) -> {
                    formattedDate = MONTH_AGO_FORMAT.format(postDate)
                }
                else -> formattedDate = MONTH_AGO_FORMAT.format(postDate)
            }
        } catch (e: NullPointerException) {
            e.message
        }
        return formattedDate
    }


    @SuppressLint("SimpleDateFormat")
    fun getTimeStamp(): String {
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        TIME_STAMP_FORMAT.setTimeZone(utcTimeZone)
        return TIME_STAMP_FORMAT.format(Calendar.getInstance().getTime())
    }

    /**
     * Keeps null as null; otherwise returns the date's epoch milliseconds.
     */
    fun getTimestamp(date: Date?): Long? {
        return if (date != null) {
            date.time
        } else null
    }


    /**
     * Counts whole days elapsed since date, truncated toward zero, and returns true only once a
     * full day has passed. A date 23 hours ago gives 0 and false; 25 hours ago gives 1 and true; a
     * future date gives false.
     */
    fun isAccountExpired(date: Date): Boolean {
        val mathDays =
            (Date(System.currentTimeMillis()).time - date.time) / (24 * 60 * 60 * 1000)
        if (mathDays > 0)
            return true
        else {
            return false
        }
    }


    /**
     * Writes the current time as text and parses it with the same pattern as both arguments, so
     * all three become times on one base day and compare by time of day alone. The result is true
     * only strictly between open and close. For example, with open "09:00 AM" and close "06:00
     * PM", 02:15 PM gives true and exactly 09:00 AM gives false. A close earlier than open never
     * gives true.
     */
    fun isShopTime(openTime: String, closingTime: String): Boolean {
        try {
            val cal = Calendar.getInstance()
            // Calendar.HOUR runs from 0 to 11, so a time in the 12 o'clock hour is written with
            // hour 00.
            val hour = cal[Calendar.HOUR]
            val minute = cal[Calendar.MINUTE]
            val am = cal[Calendar.AM_PM]
            val amPmString = if (am == 1) "PM" else "AM"
            val strTime = String.format(
                "%02d:%02d %s",
                hour,
                minute,
                amPmString
            )

            val sdf = SHOP_TIME

            val cTime =
                sdf.parse(strTime)

            val today = sdf.parse(closingTime)

            val openToday = sdf.parse(openTime)

            if (cTime != null && today != null) {
                return cTime.time < today.time && cTime.time > openToday.time
            } else {
                return false
            }


        } catch (e: Exception) {
            // Parse failures reach the caller unchanged.
            throw e
        }
    }

    /**
     * The time in UTC, as its 'Z' suffix says.
     */
    fun muteTime(
        calendar: Calendar
    ): String {
        // Builds a new formatter on each call, so the shared TIME_STAMP_FORMAT is left untouched.
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH
        )
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(calendar.time)
    }

    /**
     * Returns epoch milliseconds for tomorrow at openTime, for example "08:30 PM" gives 20:30
     * tomorrow. Seconds and milliseconds are kept from the current time. The input must look like
     * "h:mm AM" or "h:mm PM". If splitting or number parsing fails, the result is the current time
     * plus one day.
     */
    fun shopOpenTime(openTime: String): Long {
        val calendar = Calendar.getInstance()
        try {

            calendar.add(Calendar.DAY_OF_WEEK, 1);
            val openfgh = openTime.split(":")
            val hour = Integer.parseInt(openfgh[0])
            val minute = Integer.parseInt(openfgh[1].split(" ")[0])
            val am = openTime.split(" ")[1]


            // hour % 12 turns 12 into 0, which Calendar.HOUR requires, and AM_PM picks the half of
            // the day. For example, "12:15 AM" becomes 00:15.
            calendar[Calendar.HOUR] = hour % 12
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.AM_PM] = if (am == "PM") 1 else 0
            return calendar.timeInMillis
        } catch (e: Exception) {
            return calendar.timeInMillis
        }

    }


    /**
     * parses a UTC date string of the form "yyyy-MM-dd HH:mm:ss"; returns null when it is empty or can't be parsed
     */
    fun toDateParser(strParseDate: String?): Date? {
        val dateUTC: Date? = null

        if (strParseDate.isNullOrEmpty()) {
            return dateUTC
        }

        val utcTimeZone = TimeZone.getTimeZone("UTC")
        val outputFormats = "yyyy-MM-dd HH:mm:ss"
        val outputFormat = SimpleDateFormat(outputFormats, Locale.ENGLISH)

        outputFormat.timeZone = utcTimeZone
        var date: Date?

        try {
            // Because the formatter's zone is UTC, the parsed fields are read as UTC rather than
            // device time.
            date = outputFormat.parse(strParseDate)
            return date
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dateUTC
    }


    /**
     * Works like toDateParser, but for the millisecond 'Z' pattern that getTimeStamp writes. Null,
     * empty or unparseable text gives null.
     */
    fun toFeedDateParser(strParseDate: String?): Date? {
        val dateUTC: Date? = null

        if (strParseDate.isNullOrEmpty()) {
            return dateUTC
        }

        val utcTimeZone = TimeZone.getTimeZone("UTC")
        val outputFormats = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val outputFormat = SimpleDateFormat(outputFormats, Locale.ENGLISH)

        outputFormat.timeZone = utcTimeZone
        var date: Date?

        try {
            date = outputFormat.parse(strParseDate)
            return date
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dateUTC
    }

    /**
     * Formats in the device zone with a new formatter on each call.
     */
    fun Date.toReadableDate(): String =
        SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(this)

}
