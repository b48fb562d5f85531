/*
 * Drops clicks that follow the last accepted click too closely, and forwards accepted ones to the
 * wrapped listener with the stored view. The LongRef can be shared, so all listeners holding the
 * same ref share one timer.
 */
package app.ui.resource;

import android.os.SystemClock;
import android.view.View;

import app.util.collections.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class SafeClickListener implements View.OnClickListener {
	public final View $this_safeClick;
	public final LongRef $lastClickTime;
	public final long $minIntervalMs;
	public final View.OnClickListener $listener;

	public SafeClickListener(LongRef lastClickTime, long minIntervalMs, View.OnClickListener listener, View view) {
		this.$lastClickTime = lastClickTime;
		this.$minIntervalMs = minIntervalMs;
		this.$listener = listener;
		this.$this_safeClick = view;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		LongRef lastClickTime = this.$lastClickTime;
		Intrinsics.checkNotNullParameter(lastClickTime, "$lastClickTime");
		View.OnClickListener onClickListener = this.$listener;
		Intrinsics.checkNotNullParameter(onClickListener, "$listener");
		View view2 = this.$this_safeClick;
		Intrinsics.checkNotNullParameter(view2, "$this_safeClick");
		// Example: with an interval of 500 and the last accepted click at 1000, a click at 1300
		// (gap 300) is dropped. A click at 1600 (gap 600) runs and stores about 1600.
		if (SystemClock.elapsedRealtime() - lastClickTime.element >= this.$minIntervalMs) {
			lastClickTime.element = SystemClock.elapsedRealtime();
			// The stored view is forwarded, not the one passed to onClick.
			onClickListener.onClick(view2);
		}
	}
}
