// Stands in for the operator's backend data: the in-memory state of the backend stand-in (accounts, contracts, texts).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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
        /** The contract's bills, newest first. */
        public final List<Invoice> invoices = new CopyOnWriteArrayList<>();
        /** Prepaid: the day (yyyy-MM-dd) until which the credit and the SIM card stay valid; null for none. */
        public String creditExpiresAt;
        /** The contact phone number: area code (ndc) and subscriber number; null for none. */
        public String contactNdc;
        public String contactSubscriberNumber;
        /** False from an e-mail change until the customer confirms the new address. */
        public boolean emailVerified = true;
        /** The third-party service types (ONE_TIME_PURCHASE, SUBSCRIPTION, DONATION, OTHER) barred on the bill. */
        public final Set<String> barredServiceTypes = ConcurrentHashMap.newKeySet();
        /** Identity verifications started for an account owner change (young people's bonus), in order. */
        public int ownerChangeVerifications;
        /** The young people's bonus: null while age is not proven, ALREADY_DONE once a proof of age was accepted. */
        public String youngPeopleVerification;
        /** Service item codes of the packs the contract has booked, in booking order. */
        public final Set<String> bookedPacks = new LinkedHashSet<>();
        /** The volume (MB) used of each booked pack with a volume; a booking starts it at 0. */
        public final Map<String, Long> usedVolumes = new ConcurrentHashMap<>();
        /** Usage records (connections) of the account, as the usage tab lists them. */
        public final List<UsageRecord> usageRecords = new CopyOnWriteArrayList<>();
        /** Whether a pack order of the account still waits to be carried out (the home's options stay disabled). */
        public volatile boolean packOrderPending;
        /** How each booked pack is paid (BALANCE or DIRECT_DEBIT), by service item code. */
        public final Map<String, String> packPayments = new ConcurrentHashMap<>();
        /** The order ids whose pre-contractual information was created, and the order id each booked pack was booked under. */
        public final Set<String> preContractualOrders = ConcurrentHashMap.newKeySet();
        public final Map<String, String> packOrders = new ConcurrentHashMap<>();
        /** The partner packs connected to the contract (their partner's ids), in order. */
        public final Set<String> partnerPacks = new LinkedHashSet<>();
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
    /** How long a password (the login's, or the higher login's) counts as a higher login for the session. */
    public volatile long higherLoginLifetimeMillis = 15 * 60 * 1000L;
    /** Texts and settings by language, each by resource name. */
    public final Map<String, Map<String, String>> texts = new ConcurrentHashMap<>();
    /** The packs (options) a contract can book, in the order the pack screens list them. */
    public final List<Pack> packs = new ArrayList<>();
    /**
     * The consents a customer can give, by group: each group's id, header and the scopes it holds. Which of them a
     * customer has granted is kept in grantedConsents.
     */
    public final Map<String, List<String>> consentGroups = new LinkedHashMap<>();
    /** The consent scopes each number has granted ("GROUP.SCOPE"). */
    public final Map<String, Set<String>> grantedConsents = new ConcurrentHashMap<>();
    /** The password reset's one-time codes sent by SMS, by phone number (the last one sent). */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    public BackendState() {
        add(new Account("01761234567", "prepaid123", "C-1001", "S-2001", "8949000000000000001", "PREPAID", "PREPAID_S",
                "Erika", "Muster", 1250));
        add(new Account("01769876543", "postpaid123", "C-1002", "S-2002", "8949000000000000002", "POSTPAID",
                "POSTPAID_M", "Max", "Beispiel", 0));
        communityMembers.addAll(accounts.keySet());
        managedContracts.add(new ManagedContract("01769876543", "01761234567", "Erika"));
        accounts.get("01761234567").creditExpiresAt = java.time.LocalDate.now().plusDays(10).toString();
        accounts.get("01769876543").bookedPacks.add("ROAMING_EU");
        accounts.get("01769876543").invoices.add(new Invoice("R-3002", "2026-12-05", 3149));
        accounts.get("01769876543").invoices.add(new Invoice("R-3001", "2026-11-05", 2999));
        packs.add(new Pack("DATA_1GB", "DATA", "1 GB data", 299, 1024L));
        packs.add(new Pack("DATA_5GB", "DATA", "5 GB data", 999, 5120L));
        packs.add(new Pack("DATA_20GB", "DATA", "20 GB data", 1999, 20480L));
        packs.add(new Pack("ROAMING_EU", "ROAMING", "Roaming EU", 499, null));
        consentGroups.put("ADVERTISING", List.of("EMAIL", "SMS"));
        consentGroups.put("ANALYTICS", List.of("USAGE_DATA"));
        grantedConsents.computeIfAbsent("01761234567", number -> ConcurrentHashMap.newKeySet()).add("ADVERTISING.EMAIL");
        accounts.get("01761234567").postbox.add(new PostboxDocument("2026-11-02T10:15:00.000+01:00", "Internet Pack S",
                "https://example.org/postbox/internet-pack-s.pdf"));
        for (String language : new String[] {"de", "en", "tr"}) {
            Map<String, String> values = new LinkedHashMap<>();
            values.put("properties_postpaid_enabled", "true");
            values.put("properties_offline_modus_enabled", "false");
            values.put("properties_community_enabled", "false");
            values.put("properties_trigger_autologin_enabled", "false");
            values.put("properties_smslogin_timeout_sec", "120");
            // The app's store entry (its package id), for the rating and the forced update.
            values.put("properties_appstore_link", "market://details?id=de.symetix.mappecc.client.android.ayyildiz");
            values.put("properties_appstore_url", "https://play.google.com/store/apps/details?id=de.symetix.mappecc.client.android.ayyildiz");
            values.put("properties_currency_EUR", " €");
            values.put("planName_postpaid_POSTPAID_M", "Postpaid M");
            values.put("planTeaser_postpaid_POSTPAID_M_1", "10 GB data");
            values.put("planTeaser_postpaid_POSTPAID_M_2", "Calls and SMS flat");
            values.put("planTeaser_postpaid_POSTPAID_M_deeplink", "https://example.org/tariffs/postpaid-m");
            values.put("planTeaser_postpaid_DEFAULT_linktext", "Tariff details");
            values.put("torneRioDetails_tornerio_header_list", "shopfinder");
            values.put("torneRioDetails_tornerio_shopfinder_text", "Find a shop near you");
            values.put("torneRioDetails_tornerio_shopfinder_type", "info");
            values.put("torneRioDetails_tornerio_shopfinder_deeplink", "shopfinderSheet");
            values.put("properties_homescreen_simexpiration_notification_enabled", "true");
            values.put("properties_homescreen_simexpiration_notification_daysbefore", "14");
            values.put("screen_homescreen_simexpiration_notification_soon", "Your credit expires in {days} days");
            values.put("properties_voucherinput_camera_enabled", "true");
            values.put("productName_DATA", "Data packs");
            values.put("productTeaser_DATA", "More data for your month");
            values.put("productName_ROAMING", "Roaming packs");
            values.put("productTeaser_ROAMING", "Your rates abroad");
            values.put("raitt_appTutorial_url", "web/tutorial");
            values.put("raitt_tabbar_tab0_url", "web/overview");
            values.put("raitt_tabbar_tab0_id", "overview");
            values.put("raitt_tabbar_tab0_title", "Overview");
            values.put("raitt_tabbar_tab1_url", "web/tariff");
            values.put("raitt_tabbar_tab1_id", "tariff");
            values.put("raitt_tabbar_tab1_title", "Tariff");
            values.put("properties_thirdpartybarrings_enabled", "true");
            values.put("properties_screen_consent_enabled", "true");
            values.put("properties_screen_young_people_bonus_enabled", "true");
            values.put("screen_personal_data_cellview_simcard_enabled", "true");
            values.put("serviceArea_thirdpartybarrings_categoryname_ONE_TIME_PURCHASE", "One-time purchases");
            values.put("serviceArea_thirdpartybarrings_categoryname_SUBSCRIPTION", "Subscriptions");
            values.put("serviceArea_thirdpartybarrings_categoryname_DONATION", "Donations");
            values.put("serviceArea_thirdpartybarrings_categoryname_OTHER", "Other services");
            // The mobile number prefixes the community takes (blocking a number checks them).
            values.put("properties_allowed_msisdncodes", "015,016,017");
            texts.put(language, values);
        }
    }

    /** Whether the texts say the accounts are migrated to the CoEx web app (properties_ammigration_status_ismigrated). */
    public void setMigrated(boolean migrated) {
        texts.values().forEach(values -> values.put("properties_ammigration_status_ismigrated", String.valueOf(migrated)));
    }

    /** Sessions whose user confirmed the password again on the web app's step-up page. */
    public final Set<String> steppedUpSessions = ConcurrentHashMap.newKeySet();

    /** The higher logins that devices keep (cookie higherlogin, handed out by each higher login with the password): their account's number. */
    public final Map<String, String> keptHigherLogins = new ConcurrentHashMap<>();

    /** The devices set up for the biometric higher login: their token (cookie ciambiometric) and the account's number. */
    public final Map<String, String> biometricLogins = new ConcurrentHashMap<>();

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

    /** A logged-in session: whose it is, until when it lasts and until when its password counts as a higher login. */
    public static final class Session {
        public final Account account;
        public final long expiresAt;
        public volatile long higherLoginUntil;

        Session(Account account, long expiresAt, long higherLoginUntil) {
            this.account = account;
            this.expiresAt = expiresAt;
            this.higherLoginUntil = higherLoginUntil;
        }
    }

    /** Opens a session for the account; its token goes into the session cookie. */
    public String openSession(Account account) {
        String token = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        sessions.put(token, new Session(account, now + sessionLifetimeMillis, now + higherLoginLifetimeMillis));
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

    /** A bill of a contract: its id, date (yyyy-MM-dd), total in cents and type (INVOICE, or HANDY_BILL for a device's instalments). */
    public static final class Invoice {
        public final String id;
        public final String date;
        public final long totalCents;
        public final String type;

        public Invoice(String id, String date, long totalCents) {
            this(id, date, totalCents, "INVOICE");
        }

        public Invoice(String id, String date, long totalCents, String type) {
            this.id = id;
            this.date = date;
            this.totalCents = totalCents;
            this.type = type;
        }
    }

    /** Unused top-up vouchers: code to amount in cents. A redeemed one moves to usedVouchers. */
    public final Map<String, Long> vouchers = new ConcurrentHashMap<>(Map.of(
            "1111222233334444", 1500L, "5555666677778888", 2500L, "9999000011112222", 500L));
    /** Vouchers already redeemed: code to the number that redeemed it. */
    public final Map<String, String> usedVouchers = new ConcurrentHashMap<>();

    /** Redeems the voucher for the account: its amount goes onto the balance. False for an unknown or used code. */
    public boolean redeemVoucher(Account account, String code) {
        Long cents = code == null ? null : vouchers.remove(code);
        if (cents == null) {
            return false;
        }
        usedVouchers.put(code, account.msisdn);
        account.balanceCents += cents;
        return true;
    }

    /** Bank accounts registered for direct debit (on-demand top-up from the bank): number to IBAN. */
    public final Map<String, String> directDebitIbans = new ConcurrentHashMap<>(Map.of("01761234567", "DE02120300000000202051"));
    /** The automatic top-ups (sms, threshold, monthly) and the monthly limit each number keeps, as the app sent them. */
    public final Map<String, com.google.gson.JsonObject> rechargeSettings = new ConcurrentHashMap<>();
    /** The numbers whose prepaid contract gets an itemised (dedicated) bill. */
    public final Set<String> dedicatedBills = ConcurrentHashMap.newKeySet();
    /**
     * A pack of the catalogue: its service item code (also its id), the display group it is listed in, name, price and
     * data volume in MB (null for a pack without one).
     */
    public static final class Pack {
        public final String serviceItemCode;
        public final String displayGroup;
        public final String name;
        public final long priceCents;
        public final Long volumeMb;

        Pack(String serviceItemCode, String displayGroup, String name, long priceCents, Long volumeMb) {
            this.serviceItemCode = serviceItemCode;
            this.displayGroup = displayGroup;
            this.name = name;
            this.priceCents = priceCents;
            this.volumeMb = volumeMb;
        }
    }

    /** One usage record: when it started (ISO date-time), its service type (VOICE, SMS, MMS, DATA), destination, duration and price. */
    public static final class UsageRecord {
        public final String startedAt;
        public final String serviceType;
        public final String destination;
        public final String duration;
        public final long amountCents;

        public UsageRecord(String startedAt, String serviceType, String destination, String duration, long amountCents) {
            this.startedAt = startedAt;
            this.serviceType = serviceType;
            this.destination = destination;
            this.duration = duration;
            this.amountCents = amountCents;
        }
    }

    /** The catalogue's pack with this service item code; null for none. */
    public Pack pack(String serviceItemCode) {
        for (Pack pack : packs) {
            if (pack.serviceItemCode.equals(serviceItemCode)) {
                return pack;
            }
        }
        return null;
    }

    /** The numbers that are members of the community (all accounts at the start); leaving drops the number. */
    public final Set<String> communityMembers = ConcurrentHashMap.newKeySet();
    /** The community's connections between members: invitations (pending) and accepted ones, in the order sent. */
    public final List<Connection> connections = new CopyOnWriteArrayList<>();

    /** A community connection: who invited whom with which message, accepted or not, and blocked by whom (or null). */
    public static final class Connection {
        public final String relationshipId = UUID.randomUUID().toString();
        public final String from;
        public final String to;
        public final String message;
        public volatile boolean accepted;
        public volatile String blockedBy;
        /** Made by blocking a number without a connection; unblocking removes it. */
        public volatile boolean byBlocking;

        Connection(String from, String to, String message) {
            this.from = from;
            this.to = to;
            this.message = message;
        }

        /** The other side of the connection, seen from the given number. */
        public String other(String msisdn) {
            return from.equals(msisdn) ? to : from;
        }
    }

    /** Sends an invitation from one member to another; null when it is refused (the reason is the message). */
    public synchronized String invite(Account account, String msisdn, String message) {
        // The app sends the number in its international form (491761234567); the accounts hold the national one.
        String to = msisdn == null ? "" : msisdn.replaceAll("[^0-9]", "").replaceFirst("^(00)?49", "0");
        if (to.equals(account.msisdn)) {
            return "own number";
        }
        if (!communityMembers.contains(to)) {
            return "not a community member";
        }
        for (Connection connection : connections) {
            if (connection.other(account.msisdn).equals(to) && (connection.from.equals(account.msisdn) || connection.to.equals(account.msisdn))) {
                return "already connected or invited";
            }
        }
        connections.add(new Connection(account.msisdn, to, message));
        return null;
    }

    /** Blocks a number for the account (its connection with it, or a new one); null when it is refused (the reason is the message). */
    public synchronized String block(Account account, String msisdn) {
        String number = msisdn == null ? "" : msisdn.replaceAll("[^0-9]", "").replaceFirst("^(00)?49", "0");
        if (number.isEmpty() || number.equals(account.msisdn)) {
            return "own number";
        }
        for (Connection connection : connections) {
            if (connection.other(account.msisdn).equals(number) && (connection.from.equals(account.msisdn) || connection.to.equals(account.msisdn))) {
                connection.blockedBy = account.msisdn;
                return null;
            }
        }
        Connection connection = new Connection(account.msisdn, number, null);
        connection.byBlocking = true;
        connection.blockedBy = account.msisdn;
        connections.add(connection);
        return null;
    }

    /** The numbers that must accept new community terms of use first: their community calls answer error 2005. */
    public final Set<String> newTermsToAccept = ConcurrentHashMap.newKeySet();

    /** The account's connection with this id; null for none. */
    public Connection connection(Account account, String relationshipId) {
        for (Connection connection : connections) {
            if (connection.relationshipId.equals(relationshipId) && (connection.from.equals(account.msisdn) || connection.to.equals(account.msisdn))) {
                return connection;
            }
        }
        return null;
    }

    /** Multi-login: who may manage which contract (the managing account's number, the managed one's and its label). */
    public final List<ManagedContract> managedContracts = new CopyOnWriteArrayList<>();

    /** One contract that another account manages under multi-login. */
    public static final class ManagedContract {
        public final String managing;
        public final String managed;
        public final String label;

        public ManagedContract(String managing, String managed, String label) {
            this.managing = managing;
            this.managed = managed;
            this.label = label;
        }
    }

    /** German bank codes (BLZ) the IBAN check knows, with the bank's name. */
    public final Map<String, String> banks = Map.of("12030000", "Musterbank", "10010010", "Beispielbank");

    /**
     * The bank account check: a German IBAN (DE, two check digits, 18 digits of bank code and account number) whose
     * check digits are right (ISO 13616, modulo 97) and whose bank code is known; null when it is refused.
     */
    public String bankOf(String iban) {
        if (iban == null || !iban.matches("DE\\d{20}") || !banks.containsKey(iban.substring(4, 12))) {
            return null;
        }
        String digits = iban.substring(4) + "1314" + iban.substring(2, 4);
        return new java.math.BigInteger(digits).mod(java.math.BigInteger.valueOf(97)).intValue() == 1 ? banks.get(iban.substring(4, 12)) : null;
    }
}
