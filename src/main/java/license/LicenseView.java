package license;

/**
 * View side of the licences screen (LicenseActivity).
 */
public interface LicenseView {
}
