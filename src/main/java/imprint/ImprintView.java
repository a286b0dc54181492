package imprint;

/**
 * View side of the imprint screen (ImprintActivity).
 */
public interface ImprintView {
}
