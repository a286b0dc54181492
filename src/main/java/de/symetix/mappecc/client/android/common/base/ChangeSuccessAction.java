/*
 * Kotlin no-argument function that only logs a debug message for a successful change and returns
 * null.
 */
package de.symetix.mappecc.client.android.common.base;

import io.Logger3;
import kotlin.jvm.functions.Function0;

public final class ChangeSuccessAction implements Function0 {
	@Override
	public final Object invoke() {
		String tag = B2PActivity.TAG;
		Object[] args = new Object[0];
		Logger3.logger.debug("Successfully changed.", args);
		return null;
	}
}
