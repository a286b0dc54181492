/*
 * Offers a public constructor whose int argument is ignored; it delegates to the private
 * no-argument constructor.
 */
package app.marketing2;

public final class PrivateCtorHolder {

    public PrivateCtorHolder(int i) {
        this();
    }

    private PrivateCtorHolder() {}
}
