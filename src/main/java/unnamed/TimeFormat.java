/*
 * Helpers that turn counts of seconds into date, duration and clock text, group large numbers in
 * threes, replace substrings and read sized byte arrays from streams. Every fixed piece of text
 * comes from the shared short table `codes`, reached through getCodes and cut out by a decode call
 * that takes a start index, a count and a per-call number. The static formatters work alone.
 * Instances only hold a set of fields, two of which the constructor fills by wrapping text to the
 * screen width.
 */
package unnamed;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;

import main.BufferUtil;
import main.Guard;
import main.NumberUtil;
import main.StreamUtil;

public final class TimeFormat {

	/**
	 * Builds day, month, year and hour, in that order, each joined by a decoded piece, for a
	 * calendar set to a time zone whose name is decoded from the table.
	 */
	public static String formatDateTime(int seconds) {
		// Widening to long before multiplying by 1000 keeps the millisecond value from overflowing
		// int; 2,000,000,000 seconds would wrap as an int product.
		long time = seconds;
		Calendar calendar = StringUtil.getCalendar();
		CommonUtil.setTimeZone(calendar, StringUtil.getTimeZone(StringUtil.decode(getCodes(), 0, 5, 687)));
		CommonUtil.setTime(calendar, new Date(time * 1000L));

		int hour = CommonUtil.getField(calendar, Calendar.HOUR_OF_DAY);
		// the minute is read but not used in the result
		CommonUtil.getField(calendar, Calendar.MINUTE);
		int day = CommonUtil.getField(calendar, Calendar.DATE);
		// Calendar.MONTH counts from 0, so January is 0; that is why month + 1 is appended below.
		int month = CommonUtil.getField(calendar, Calendar.MONTH);
		int year = CommonUtil.getField(calendar, Calendar.YEAR);

		return StringUtil.asString(
				BufferUtil.append(
						StreamUtil.append(
								BufferUtil.append(
										StreamUtil.append(
												BufferUtil.append(
														StreamUtil.append(
																BufferUtil.append(new StringBuffer(StringUtil.intToString(day)),
																		StreamUtil.decode(getCodes(), 5, 1, 1896)),
																month + 1),
														CommonUtil.decode(getCodes(), 6, 1, 1614)),
												year),
										StringUtil.decode(getCodes(), 7, 1, 1203)),
								hour),
						CommonUtil.decode(getCodes(), 8, 50, 1732)));
	}

	// the encoded string table is only handed out while Guard.status() is not positive
	public static short[] getCodes() {
				
				if (Guard.status() <= 0) {
						
						return codes;
				}
				
				return null;
		}
	
	/**
	 * Works from the low end: each pass takes the last three digits, puts them in front of the
	 * text built so far with a prefix that depends on the group's size, then divides by 1000. The
	 * final part, under 1000, goes in with no prefix. For 1005000 the first group is 0, the next
	 * is 5 (the under-10 prefix), and then 1 ends the loop.
	 */
	public static String formatNumber(long value) {
		String s = StringUtil.empty();

		while (true) {
			// A negative or small value ends the loop on the first pass and is printed whole.
			if (value < 1000L) {
				s = StringUtil.asString(BufferUtil.append(new StringBuffer(NumberUtil.longToString(value)), s));
				break;
			}

			// Zero gets its own piece with no digits appended, while groups under 10, under 100
			// and larger each get a different piece before the number.
			long group = value % 1000L;
			if (group == 0L)
				s = StreamUtil.concat(TextUtil.decode(getCodes(), 58, 4, 2237), StringUtil.stringOf(s));
			else if (group < 10L)
				s = StringUtil.asString(BufferUtil.append(TextUtil.append(new StringBuffer(TextUtil.decode(getCodes(), 62, 3, 2440)), group), s));
			else if (group < 100L)
				s = StringUtil.asString(BufferUtil.append(TextUtil.append(new StringBuffer(Guard.decode(getCodes(), 65, 2, 764)), group), s));
			else
				s = StringUtil.asString(BufferUtil.append(TextUtil.append(new StringBuffer(Codec.decode(getCodes(), 67, 1, 1089)), group), s));
			value /= 1000L;
		}
		return s;
	}
	
	/**
	 * Each decode call reads the slice starting at its index for its count, so the start and count
	 * pairs in the calls above must stay within this table and match its layout.
	 */
	private static final short[] codes = {744,738,763,644,664,1863,1633,1171,1188,1177,1133,1189,1104,1189,1189,1132,1132,1115,1104,1124,1110,1211,1111,1191,1132,1119,1119,1110,1105,1115,1198,1189,1110,1177,1189,1177,1177,1110,1104,1111,1118,1198,1188,1135,1111,1095,1210,1177,1104,1125,1125,1111,1135,1189,1125,1189,1094,1111,2195,2189,2189,2189,2470,2488,2488,722,716,1135,2949,2887,2891,2937,3002,2892,2929,2980,3003,2883,2929,2940,2983,3000,2882,2994,2994,3001,2931,3001,2982,2906,2980,2950,2980,2887,3000,2907,2982,2928,3000,2931,2928,2940,2892,2891,2949,2892,2983,2931,3001,2983,2937,3003,3001,2994,3000,2949,3001,2929,952,901,881,953,844,953,953,880,880,839,844,888,842,935,843,955,880,835,835,842,845,839,946,953,842,901,953,901,901,842,844,843,834,946,952,883,843,859,934,901,844,889,889,843,883,953,889,953,858,843,4,57,205,5,240,5,5,204,204,251,240,196,246,27,247,7,204,255,255,246,241,251,14,5,246,57,5,57,57,246,240,247,254,14,4,207,247,231,26,57,240,197,197,247,207,5,197,5,230,247,2412,2335,3110,1570,1603,1665,1677,1727,1660,1674,1719,1634,1661,1669,1719,1722,1633,1662,1668,1652,1652,1663,1717,1663,1632,1692,1634,1600,1634,1665,1662,1693,1632,1718,1662,1717,1718,1722,1674,1677,1603,1674,1633,1717,1663,1633,1727,1661,1663,1652,1662,1603,1663,1719,2408,2389,2465,2409,2460,2409,2409,2464,2464,2455,2460,2472,2458,2423,2459,2411,2464,2451,2451,2458,2461,2455,2402,2409,2458,2389,2409,2389,2389,2458,2460,2459,2450,2402,2408,2467,2459,2443,2422,2389,2460,2473,2473,2459,2467,2409,2473,2409,2442,2459,1446,1435,1391,1447,1362,1447,1447,1390,1390,1369,1362,1382,1364,1465,1365,1445,1390,1373,1373,1364,1363,1369,1452,1447,1364,1435,1447,1435,1435,1364,1362,1365,1372,1452,1446,1389,1365,1349,1464,1435,1362,1383,1383,1365,1389,1447,1383,1447,1348,1365,631,1463,1455};
	
	/**
	 * Reads a length first and then exactly that many bytes. Any exception, including a negative
	 * length rejected by the array allocation, is printed and turns into a null result.
	 */
	public static byte[] readBytes(DataInputStream dis) {
		try {
			byte[] bytes = new byte[BufferUtil.readLength(dis)];
			StreamUtil.readFully(dis, bytes);
			return bytes;

		} catch (Exception e) {
			CommonUtil.printError(e);
		}

		return null;
	}

	/**
	 * Same steps as the DataInputStream version, with the stream taken from source once for the
	 * length and again for the data.
	 */
	public static byte[] readBytes(SerialBuffer source) {
		try {
			byte[] buffer = new byte[BufferUtil.readLength(StreamUtil.getStream(source))];
			StreamUtil.readFully(StreamUtil.getStream(source), buffer);
			return buffer;
		} catch (Exception e) {
			CommonUtil.printError(e);
		}

		return null;
	}

	

	public int frameCount;
	public short cache;
	public String[] defaultLevel;
	public String[] charWidths;
	public String[] charHeights;
	public short enabled[];
	public short fontImage;
	public String[] glyphIndexes;

	public TimeFormat() {
	}

	/**
	 * frameCount arrives as a byte and widens to int. The two text arguments are stored already
	 * wrapped into lines.
	 */
	public TimeFormat(short cache, byte frameCount, String levelText, String widthText, String[] charHeights, short[] enabled, short fontImage, String[] glyphIndexes) {
		this.cache = cache;
		this.frameCount = frameCount;
		// The two texts wrap with different fonts, each to the screen width minus 20.
		defaultLevel = CommonUtil.wrapText(TextUtil.getFont(), levelText, BufferUtil.getWidth() - 20);
		charWidths = CommonUtil.wrapText(NumberUtil.getFont(), widthText, BufferUtil.getWidth() - 20);
		this.charHeights = charHeights;
		this.enabled = enabled;
		this.fontImage = fontImage;
		this.glyphIndexes = glyphIndexes;
	}

	/**
	 * Copies the text up to each match, adds the replacement, then keeps looking only in the rest
	 * after the match, so replaced text is never searched again. With "a-b-c", "-" and "+" the
	 * passes give "a+", "b+", then the tail "c", making "a+b+c".
	 */
	public static String replaceAll(String text, String target, String replacement) {
		StringBuffer buf = new StringBuffer();
		do {
			int index;
			if ((index = StreamUtil.indexOf(text, target)) == -1) {
				BufferUtil.append(buf, text);
				return StringUtil.asString(buf);
			}
			BufferUtil.append(buf, StringUtil.asString(BufferUtil.append(new StringBuffer(StringUtil.stringOf(TextUtil.substring(text, 0, index))), replacement)));
			text = NumberUtil.substring(text, index + StringUtil.length(target));
		} while (true);
	}

	public static String formatDuration(int sec) {
		int min = 0;
		int hours = 0;
		int days = 0;

		// Exactly 60 seconds becomes one minute; the later tests use strict greater-than, so 60
		// minutes stays as 60 minutes. For 3725, min is 62 and sec is 5, then hours is 1 and min
		// is 2, so the hours branch is taken and the seconds are dropped.
		if (sec >= 60) {
			min = sec / 60;
			sec = sec % 60;
		}
		if (min > 60) {
			hours = min / 60;
			min = min % 60;
		}
		// Strict greater-than again: 86400 seconds gives 24 hours and is shown by the hours
		// branch, not as one day.
		if (hours > 24) {
			days = hours / 24;
			hours = hours % 24;
		}
		// The days branch shows only days and hours, and the hours branch only hours and minutes;
		// smaller units are left out.
		if (days > 0) {
			return StringUtil.asString(
					BufferUtil.append(
							StreamUtil.append(
									new StringBuffer(StringUtil.stringOf(StringUtil.asString(
											BufferUtil.append(
													new StringBuffer(StringUtil.stringOf(StringUtil.asString(
															StreamUtil.append(new StringBuffer(StringUtil.stringOf(StringUtil.empty())), days)))),
													TextUtil.decode(getCodes(), 68, 50, 2520))))),
									hours),
							Guard.decode(getCodes(), 118, 50, 472)));
		} else if (hours > 0) {
			return StringUtil.asString(
					BufferUtil.append(
							StreamUtil.append(
									new StringBuffer(StringUtil.stringOf(StringUtil.asString(
											BufferUtil.append(
													new StringBuffer(StringUtil.stringOf(StringUtil.asString(
															StreamUtil.append(new StringBuffer(StringUtil.stringOf(StringUtil.empty())), hours)))),
													Codec.decode(getCodes(), 168, 50, 612))))),
									min),
							TextUtil.decode(getCodes(), 218, 1, 2379)));
		} else {
			// Under an hour, minutes and seconds each get a decoded piece in front when they are 9
			// or less. For 125 seconds, min is 2 and sec is 5, so both take that path around the
			// piece at index 219.
			String min_p;
			if (min > 9)
				min_p = StringUtil.asString(StreamUtil.append(new StringBuffer(StringUtil.stringOf(StringUtil.empty())), min));
			else
				min_p = StringUtil.asString(StreamUtil.append(BufferUtil.append(new StringBuffer(StringUtil.stringOf(StringUtil.empty())), NumberUtil.decode(getCodes(), 220, 1, 3094)), min));
			String sec_p = StringUtil.asString(BufferUtil.append(new StringBuffer(StringUtil.stringOf(min_p)), StreamUtil.decode(getCodes(), 219, 1, 2341)));

			if (sec > 9)
				return StringUtil.asString(StreamUtil.append(new StringBuffer(StringUtil.stringOf(sec_p)), sec));
			else
				return StringUtil.asString(StreamUtil.append(BufferUtil.append(new StringBuffer(StringUtil.stringOf(sec_p)), StreamUtil.decode(getCodes(), 221, 1, 1554)), sec));
		}
	}

	/**
	 * Unlike formatDuration, sec is never reduced and is not shown, and the first test is strict.
	 * Exactly 60 seconds leaves min at 0, while 3660 gives min 61, then 1 hour and 1 minute.
	 */
	public static String formatClock(int sec) {
		int min = 0;
		int hours = 0;
		int days = 0;

		if (sec > 60) {
			min = sec / 60;
		}
		if (min > 60) {
			hours = min / 60;
			min = min % 60;
		}
		if (hours > 24) {
			days = hours / 24;
			hours = hours % 24;
		}
		if (days > 0) {
			return StringUtil.asString(
					BufferUtil.append(
							StreamUtil.append(
									new StringBuffer(StringUtil.stringOf(StringUtil.asString(
											BufferUtil.append(
													new StringBuffer(StringUtil.stringOf(StringUtil.asString(
															StreamUtil.append(new StringBuffer(StringUtil.stringOf(StringUtil.empty())), days)))),
													Codec.decode(getCodes(), 222, 50, 1054))))),
									hours),
							TextUtil.decode(getCodes(), 272, 50, 2824)));
		} else if (hours > 0) {
			return StringUtil.asString(
					BufferUtil.append(
							StreamUtil.append(
									new StringBuffer(StringUtil.stringOf(StringUtil.asString(
											BufferUtil.append(
													new StringBuffer(StringUtil.stringOf(StringUtil.asString(
															StreamUtil.append(new StringBuffer(StringUtil.stringOf(StringUtil.empty())), hours)))),
													Guard.decode(getCodes(), 322, 50, 1990))))),
									min),
							StringUtil.decode(getCodes(), 372, 1, 592)));
		} else {
			// Any input of 60 seconds or less leaves min at 0 and is shown as 1, so this branch
			// never shows a zero count.
			return StringUtil.asString(BufferUtil.append(new StringBuffer(StringUtil.stringOf(StringUtil.asString(StreamUtil.append(new StringBuffer(StringUtil.stringOf(StringUtil.empty())), (min == 0 ? 1 : min))))), StreamUtil.decode(getCodes(), 373, 2, 1479)));
		}
	}
}
