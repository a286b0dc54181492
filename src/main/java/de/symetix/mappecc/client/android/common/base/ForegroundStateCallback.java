package de.symetix.mappecc.client.android.common.base;

/**
 * ForegroundListener under the name the step-up screens use.
 */
public interface ForegroundStateCallback extends ForegroundListener {
}
