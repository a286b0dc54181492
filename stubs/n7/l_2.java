// Stands in for the Usercentrics consent SDK (its renamed service locator n7.l_2), which no registry serves.
package n7;

/** Gives the SDK's main-thread dispatcher, b(). */
public class l_2 {
    private final t9.g_2 dispatcher = new t9.g_2();

    public t9.g_2 b() {
        return dispatcher;
    }
}
