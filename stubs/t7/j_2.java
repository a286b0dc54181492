// Stands in for the Usercentrics consent SDK (its renamed "finished" value t7.j_2), which no registry serves.
package t7;

/** The value a finished SDK step answers with. */
public class j_2 {
}
