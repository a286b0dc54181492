/*
 * Stateless class whose public int constructor only calls the private one.
 */
package datetime;

public final class DateTimeFactory {

    public DateTimeFactory(int dummy) {
        this();
    }

    private DateTimeFactory() {}
}
