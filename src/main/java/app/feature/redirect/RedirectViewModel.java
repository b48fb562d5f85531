/*
 * Holds a redirect dialog's state: the destination URL, a redirectState that requestRedirect
 * feeds, a timeoutState that starts at 5000, and an optional job that both methods cancel.
 * destinationUrl must be assigned before requestRedirect, which otherwise throws.
 */
package app.feature.redirect;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.z0_2;

import app.observer.ActionWrapper;
import app.util.collections.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class RedirectViewModel extends z0_2 {
	public String destinationUrl;
	public final a0_2 redirectState = new a0_2();
	public final a0_2 timeoutState = new a0_2((Integer) 5000);
	public JobImpl completionCallback;

	public final void requestRedirect() {
		a0_2 a0_2Var = this.redirectState;
		String str = this.destinationUrl;
		if (str == null) {
			Intrinsics.throwUninitializedPropertyAccessException("destinationUrl");
			throw null;
		}
		a0_2Var.k(new ActionWrapper(str));
		Job coroutineJob = this.completionCallback;
		if (coroutineJob != null) {
			coroutineJob.cancel(null);
		}
	}

	/**
	 * Stops the pending completion job, so a closed dialog leaves no redirect behind.
	 */
	public final void reset() {
		Job coroutineJob = this.completionCallback;
		if (coroutineJob != null) {
			coroutineJob.cancel(null);
		}
		// Clearing the field makes a later reset or requestRedirect skip the cancel.
		this.completionCallback = null;
	}
}
