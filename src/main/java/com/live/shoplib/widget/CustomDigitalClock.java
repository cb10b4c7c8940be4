/*
 * A countdown view built on the platform DigitalClock. Once attached, it ticks on a Handler
 * aligned to whole uptime seconds and shows the time left until endTime as days, hours, minutes
 * and seconds. It tells a listener once when five minutes remain and again when the count reaches
 * zero. Call setEndTime and setClockListener before attaching, because the first tick runs at once
 * in onAttachedToWindow. A settings observer keeps mFormat in step with the system 24-hour
 * setting.
 */
package com.live.shoplib.widget;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.DigitalClock;

import java.util.Calendar;

public class CustomDigitalClock extends DigitalClock {

	Calendar mCalendar;

	private FormatChangeObserver mFormatChangeObserver;

	private boolean mTickerStopped = false;

	/**
	 * Set on the first warning and never cleared, so remainFiveMinutes fires at most once per
	 * view, even across re-attaches.
	 */
	private boolean mFiveMinutesWarned = false;

	private String mFormat;

	/**
	 * Wall-clock end time in milliseconds, compared with System.currentTimeMillis. It stays zero
	 * until setEndTime is called, so every tick shows 00:00:00 until then.
	 */
	private long endTime;

	private static final String FORMAT_24_HOUR = "k:mm";

	private static final String FORMAT_12_HOUR = "h:mm aa";

	private Handler mHandler;

	private Runnable mTicker;

	private ClockListener mClockListener;

	public CustomDigitalClock(Context context) {
		super(context);
		initClock(context);
	}

	public CustomDigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
		initClock(context);
	}

	private void initClock(Context context) {
		if (mCalendar == null) {
			mCalendar = Calendar.getInstance();
		}

		mFormatChangeObserver = new FormatChangeObserver();

		setFormat();
	}

	@Override
	protected void onAttachedToWindow() {
		mTickerStopped = false;
		super.onAttachedToWindow();
		// Watches all system settings while attached, so a 24-hour change re-reads the format.
		getContext().getContentResolver().registerContentObserver(
				Settings.System.CONTENT_URI, true, mFormatChangeObserver);
		mHandler = new Handler();

		mTicker = new Runnable() {
			@Override
			public void run() {
				if (mTickerStopped)
					return;
				long now = System.currentTimeMillis();

				// Fires once, on the first tick with 300 s or less left, so a skipped tick cannot miss it.
				if (!mFiveMinutesWarned && endTime > now && endTime - now <= 300 * 1000 && mClockListener != null) {
					mFiveMinutesWarned = true;
					mClockListener.remainFiveMinutes();
				}
				// Integer division truncates toward zero, so any gap from -999 to 999 ms gives 0,
				// and the end branch also runs for a tick that lands just past endTime. For
				// example, 1500 ms gives 1.
				long secondsLeft = (endTime - now) / 1000;
				if (secondsLeft == 0) {
					setText("00:00:00");
					// Calls the detach hook directly to stop ticking and unregister the observer
					// while the view stays on screen. Later posted ticks return early.
					CustomDigitalClock.this.onDetachedFromWindow();
					if (mClockListener != null)
						mClockListener.timeEnd();
				} else if (secondsLeft < 0) {
					setText("00:00:00");
				} else {
					setText(dealTime(secondsLeft));
				}
				invalidate();
				long uptime = SystemClock.uptimeMillis();
				// Rounds up to the next whole uptime second: 12345 gives 12345 + 655 = 13000. An
				// exact multiple waits a full second.
				long next = uptime + (1000 - uptime % 1000);
				mHandler.postAtTime(mTicker, next);
			}
		};
		// Runs the first tick synchronously so text appears at once instead of a second later.
		mTicker.run();
	}

	/**
	 * 处理时间->00天00小时00分00秒
	 */
	public static Spanned dealTime(long time) {
		// Splits seconds into units. For example, 90061 gives 1 day, 1 hour, 1 minute and 1
		// second, rendered as 1天01小时01分钟01秒.
		StringBuffer buffer = new StringBuffer();
		long day = time / 24 / 3600;
		long rest = time % (24 * 3600);
		long hour = rest / 3600;
		rest = rest % 3600;
		long min = rest / 60;
		rest = rest % 60;
		long sec = rest;
		String dayStr = String.valueOf(day);
		String hourStr = timeStrFormat(String.valueOf(hour));
		String minStr = timeStrFormat(String.valueOf(min));
		String secStr = timeStrFormat(String.valueOf(sec));

		// 拼接变量和汉字
		buffer.append(dayStr).append("天").append(hourStr).append("小时")
				.append(minStr).append("分钟").append(secStr).append("秒");

		Spanned spanTxt = Html.fromHtml(buffer.toString());
		// The offsets select the unit characters 天, 小时, 分钟 and 秒, shifted by one when the day
		// count has two digits, and set them to 22 px.
		if (day >= 10) {
			((Spannable) spanTxt).setSpan(new AbsoluteSizeSpan(22), 2, 3,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable) spanTxt).setSpan(new AbsoluteSizeSpan(22), 5, 7,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable) spanTxt).setSpan(new AbsoluteSizeSpan(22), 9, 11,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable) spanTxt).setSpan(new AbsoluteSizeSpan(22), 13, 14,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			((Spannable) spanTxt).setSpan(new AbsoluteSizeSpan(22), 1, 2,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable) spanTxt).setSpan(new AbsoluteSizeSpan(22), 4, 6,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable) spanTxt).setSpan(new AbsoluteSizeSpan(22), 8, 10,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable) spanTxt).setSpan(new AbsoluteSizeSpan(22), 12, 13,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return spanTxt;
	}

	private static String timeStrFormat(String timeStr) {
		// Pads a single digit with a leading zero, so 7 becomes 07. Longer strings pass through
		// unchanged.
		switch (timeStr.length()) {
		case 1:
			timeStr = "0" + timeStr;
			break;
		}
		return timeStr;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The already-posted tick is not removed; it sees this flag and returns without
		// rescheduling.
		mTickerStopped = true;
		getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	private class FormatChangeObserver extends ContentObserver {
		public FormatChangeObserver() {
			// The Handler binds to the constructing thread, so onChange runs there.
			super(new Handler());
		}

		@Override
		public void onChange(boolean selfChange) {
			setFormat();
		}
	}

	private boolean get24HourMode() {
		return DateFormat.is24HourFormat(getContext());
	}

	private void setFormat() {
		if (get24HourMode()) {
			mFormat = FORMAT_24_HOUR;
		} else {
			mFormat = FORMAT_12_HOUR;
		}
	}

	/**
	 * 设置时钟监听
	 */
	public void setClockListener(ClockListener clockListener) {
		this.mClockListener = clockListener;
	}

	/**
	 * 时钟监听接口
	 */
	public interface ClockListener {
		public void remainFiveMinutes();

		public void timeEnd();
	}
}
