package postbox;

/** A document of the postbox: the address of its PDF. */
public final class PostboxDocument {
    public final String url;

    public PostboxDocument(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PostboxDocument && java.util.Objects.equals(url, ((PostboxDocument) o).url);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(url);
    }
}
