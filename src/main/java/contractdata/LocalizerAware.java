package contractdata;

/**
 * Something that holds the app's localizer; implemented by LocalizerAwareImpl.
 */
public interface LocalizerAware {
}
