/*
 * Callback contract with one no-argument run method for deferred actions.
 */
package de.symetix.mappecc.client.android.common.base;

public interface ActionCallback {
	void run();
}
