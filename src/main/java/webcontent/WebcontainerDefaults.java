package webcontent;

/**
 * The companion object of WebcontainerActivity (it holds no state; the int argument is the compiler's
 * constructor marker and is ignored).
 */
public final class WebcontainerDefaults {
    public WebcontainerDefaults(int marker) {
    }
}
