/*
 * Empty class whose int constructor ignores its argument.
 */
package de.symetix.mappecc.client.android.common.base;

public final class StaticHolder {
	public StaticHolder(int i) {
		this();
	}

	private StaticHolder() {}
}
