// Stands in for the operator's backend data: the in-memory state of the backend stand-in (accounts, contracts, texts).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the backend stand-in knows: the accounts (login name = phone number, with password, customer, contract and
 * balance), the open sessions and the texts and settings per language. Seeded with a prepaid and a postpaid account.
 */
public final class BackendState {

    /** One customer's login with the one contract (subscription) it holds. */
    public static final class Account {
        public final String msisdn;
        public String password;
        public final String customerId;
        public final String subscriptionId;
        public final String iccid;
        /** PREPAID or POSTPAID. */
        public final String tariffType;
        public final String tariffCode;
        public String firstName;
        public String lastName;
        public String email;
        public String street;
        public String houseNumber;
        public String zip;
        public String city;
        public long balanceCents;
        /** The documents in the account's postbox (pre-contractual information of packs), newest first. */
        public final java.util.List<PostboxDocument> postbox = new java.util.concurrent.CopyOnWriteArrayList<>();

        Account(String msisdn, String password, String customerId, String subscriptionId, String iccid,
                String tariffType, String tariffCode, String firstName, String lastName, long balanceCents) {
            this.msisdn = msisdn;
            this.password = password;
            this.customerId = customerId;
            this.subscriptionId = subscriptionId;
            this.iccid = iccid;
            this.tariffType = tariffType;
            this.tariffCode = tariffCode;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = (firstName + "." + lastName + "@example.org").toLowerCase();
            this.street = "Hauptstrasse";
            this.houseNumber = "1";
            this.zip = "10115";
            this.city = "Berlin";
            this.balanceCents = balanceCents;
        }

        public boolean isPostpaid() {
            return "POSTPAID".equals(tariffType);
        }
    }

    /** Accounts by login name (phone number). */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Open sessions by session token. */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** How long a session lasts after the login; a call after that finds it expired. */
    public volatile long sessionLifetimeMillis = 30 * 60 * 1000L;
    /** Texts and settings by language, each by resource name. */
    public final Map<String, Map<String, String>> texts = new ConcurrentHashMap<>();

    public BackendState() {
        add(new Account("01761234567", "prepaid123", "C-1001", "S-2001", "8949000000000000001", "PREPAID", "PREPAID_S",
                "Erika", "Muster", 1250));
        add(new Account("01769876543", "postpaid123", "C-1002", "S-2002", "8949000000000000002", "POSTPAID",
                "POSTPAID_M", "Max", "Beispiel", 0));
        accounts.get("01761234567").postbox.add(new PostboxDocument("2026-11-02T10:15:00.000+01:00", "Internet Pack S",
                "https://example.org/postbox/internet-pack-s.pdf"));
        for (String language : new String[] {"de", "en", "tr"}) {
            Map<String, String> values = new LinkedHashMap<>();
            values.put("properties_postpaid_enabled", "true");
            values.put("properties_offline_modus_enabled", "false");
            values.put("properties_community_enabled", "false");
            values.put("properties_trigger_autologin_enabled", "false");
            values.put("properties_smslogin_timeout_sec", "120");
            values.put("properties_currency_EUR", " €");
            texts.put(language, values);
        }
    }

    private void add(Account account) {
        accounts.put(account.msisdn, account);
    }

    /** One postbox document: when it was sent, the pack it is about and the link to the document. */
    public static final class PostboxDocument {
        public final String date;
        public final String packName;
        public final String link;

        public PostboxDocument(String date, String packName, String link) {
            this.date = date;
            this.packName = packName;
            this.link = link;
        }
    }

    /** A logged-in session: whose it is and until when it lasts. */
    public static final class Session {
        public final Account account;
        public final long expiresAt;

        Session(Account account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    /** Opens a session for the account; its token goes into the session cookie. */
    public String openSession(Account account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(account, System.currentTimeMillis() + sessionLifetimeMillis));
        return token;
    }

    /** The account of an open session; null for none (an unknown session, or one that has expired and is dropped). */
    public Account sessionAccount(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            return null;
        }
        if (System.currentTimeMillis() >= session.expiresAt) {
            sessions.remove(token);
            return null;
        }
        return session.account;
    }
}
