// Stands in for a library internal the code shrinker merged and renamed (l6.o_2: a value computed once, on first get); not on the class path.
package l6;

import javax.inject.Provider;

/** get() computes the value with the provider on first use and then always returns that value. */
public final class o_2 implements Provider {
    private Provider provider;
    private volatile Object value;

    public o_2(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
