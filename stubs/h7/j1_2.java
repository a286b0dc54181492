// Stands in for the Usercentrics consent SDK (its renamed ready-result h7.j1_2), which no registry serves.
package h7;

/** The SDK's state once initialised; j() gives the ready status (or throws the init failure). */
public class j1_2 {
    public final Object status;

    public j1_2(Object status) {
        this.status = status;
    }

    public Object j() {
        return status;
    }
}
