package peltato;

/**
 * The entry page screen as its presenter sees it; implemented by PeltaToEntryPageFragment.
 */
public interface LocalizedStringProvider {
}
