/*
 * Mutable holder of one Ib2pModelStorage field, null until assigned, offered under both
 * implemented interfaces.
 */
package session2;

import storage.Ib2pModelStorage;

public final class SessionHolder implements Session, UsageRepository {
    public Ib2pModelStorage session;

    public SessionHolder() {
    }
}
