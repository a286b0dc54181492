package lordalia;

/**
 * View side of the web resource sheet, implemented by LordaLiaFragment.
 */
public interface LordaLiaView {
}
