package com.syrano.qkoshop.utils

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The backend's time stamps and the shop's opening time as the app reads them, on a phone set to India's time. */
class DateTimeUtilsTest {
    companion object {
        private val zone = TimeZone.getDefault()

        @BeforeClass @JvmStatic
        fun inIndia() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))

        @AfterClass @JvmStatic
        fun back() = TimeZone.setDefault(zone)
    }

    @Test
    fun aUtcStampAndANoonOpeningAreReadAsTheyAreMeant() {
        // the backend's stamps are in UTC, also when read before any other time
        assertEquals(Date.from(Instant.parse("2021-06-01T22:15:00Z")), DateTimeUtils.fromTimeStamp("2021-06-01T22:15:00.000Z"))
        // and a time the app sends is written in UTC, as its 'Z' says
        assertEquals("2021-06-01T22:15:00.000Z", DateTimeUtils.muteTime(Calendar.getInstance().apply { time = Date.from(Instant.parse("2021-06-01T22:15:00Z")) }))
        // a shop opening at 12:30 PM opens tomorrow at half past noon, not at the midnight after
        val opens = LocalDateTime.ofInstant(Instant.ofEpochMilli(DateTimeUtils.shopOpenTime("12:30 PM")), ZoneId.systemDefault())
        assertEquals(LocalDate.now().plusDays(1).atTime(12, 30), opens.truncatedTo(ChronoUnit.MINUTES))
    }
}
