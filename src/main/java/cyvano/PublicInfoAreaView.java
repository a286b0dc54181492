package cyvano;

/**
 * View side of the public info area screen (PublicInfoAreaActivity).
 */
public interface PublicInfoAreaView {
}
