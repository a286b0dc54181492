/*
 * Stateless holder, constructed once in SyveVanPresenter's static initializer; the marker is
 * ignored.
 */
package syvevan;

public final class CommunityDefaultsHolder {
    public CommunityDefaultsHolder(int marker) {
        this();
    }

    private CommunityDefaultsHolder() { }
}
