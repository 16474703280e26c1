/*
 * Tests the worked-hours helper in two ways: by running its main with standard output captured,
 * and by checking the returned h:m:s strings. The cases cover a same-day span, an end time before
 * the start (22:00 to 06:00 gives 8 hours), spans around 18:30, and unreadable input giving null.
 */
package com.meldebex.sam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TimeDiffUtilTest {

	@Test
	public void mainPrintsSampleResult() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Standard output is swapped before main runs and restored in finally, so a throwing main
		// cannot leave later tests printing into this buffer.
		System.setOut(new PrintStream(buffer));
		try {
			TimeDiffUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Checking each line separately lets main print other lines; fields are unpadded, so
		// fourteen hours appears as 14:0:0.
		assertTrue(buffer.toString().lines().anyMatch("result 14:0:0"::equals));
	}

	@Test
	public void workedHoursWithinADayAndPastMidnight() {
		assertEquals("8:30:0", TimeDiffUtil.getworkedhours("12-10-2013", "09:00:00", "17:30:00"));
		assertEquals("8:0:0", TimeDiffUtil.getworkedhours("12-10-2013", "22:00:00", "06:00:00"));
	}

	@Test
	public void workedHoursAcross1830() {
		// 09:00 to 19:30 is ten and a half hours, matching the plain difference.
		assertEquals("10:30:0", TimeDiffUtil.getworkedhours("12-10-2013", "09:00:00", "19:30:00"));
		assertEquals("1:0:0", TimeDiffUtil.getworkedhours("12-10-2013", "18:00:00", "19:00:00"));
	}

	@Test
	public void unreadableDateOrTimeGivesNull() {
		assertNull(TimeDiffUtil.getworkedhours("2013/10/12", "09:00:00", "17:30:00"));
		assertNull(TimeDiffUtil.getworkedhours("12-10-2013", "nine", "17:30:00"));
	}
}
