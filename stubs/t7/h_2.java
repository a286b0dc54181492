// Stands in for the Usercentrics consent SDK (its renamed error wrapper t7.h_2), which no registry serves.
package t7;

/** The error handed to an error callback; a is the SDK's error. */
public class h_2 {
    public final i_2 a;

    public h_2(i_2 a) {
        this.a = a;
    }
}
