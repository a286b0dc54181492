package io;

/**
 * The shared logger as the network and screen classes see it.
 */
public interface Logger2 extends LogTree {

    Logger instance = Logger.INSTANCE;

    Logger tree = Logger.INSTANCE;
}
