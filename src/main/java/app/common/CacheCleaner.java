package app.common;

/**
 * Marks the clean-up of cached files (the invoice screen deletes its cached PDF files).
 */
public final class CacheCleaner {
}
