package webcontent;

/**
 * View side of the web content screen (WebcontainerActivity).
 */
public interface WebcontainerView {
}
