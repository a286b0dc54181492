package dynamite;

/**
 * The idle "GmsDynamite" thread whose context class loader DynamiteUtils caches; it only waits.
 */
final class DynamiteThread extends Thread {
    DynamiteThread(ThreadGroup group) {
        super(group, "GmsDynamite");
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
