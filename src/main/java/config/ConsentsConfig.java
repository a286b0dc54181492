package config;

/**
 * Settings of the remote consents screen, injected into ConsentsRemotePresenter. The screen reads
 * none of them yet.
 */
public final class ConsentsConfig {
}
