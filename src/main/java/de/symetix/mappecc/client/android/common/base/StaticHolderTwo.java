/*
 * Empty class; the int constructor discards its argument and delegates to the private one.
 */
package de.symetix.mappecc.client.android.common.base;

public final class StaticHolderTwo {
	public StaticHolderTwo(int i) {
		this();
	}

	private StaticHolderTwo() {
	}
}
