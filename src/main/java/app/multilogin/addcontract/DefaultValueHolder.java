package app.multilogin.addcontract;

/**
 * The companion object of AddContractPresenterImpl (it holds no state; the int argument is the
 * compiler's constructor marker and is ignored).
 */
public final class DefaultValueHolder {
    public DefaultValueHolder(int marker) {
    }
}
