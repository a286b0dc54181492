// Stands in for the Usercentrics consent SDK (its renamed predefined UI factory holder x8.f_2), which no registry serves.
package x8;

/** Holds what the SDK's predefined consent UI is built from. */
public class f_2 {
}
