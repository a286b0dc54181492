package io;

/**
 * The shared logger as the CoEx web view classes see it.
 */
public interface LogWriter extends LogTree {
}
