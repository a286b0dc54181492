package app.help;

/**
 * View side of the help screen (HelpActivity).
 */
public interface HelpView {
}
