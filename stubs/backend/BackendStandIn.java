// Stands in for the operator's REST backend, its login server and its texts server (one local HTTP server).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small backend on localhost that keeps its state in memory (the accounts of {@link BackendState}): the texts
 * download (GET moe/{language}), the login server (applogin/lower-login2-upwd, a two-step sign-in that asks for the
 * login name and password and then hands out a session cookie; applogin/higher-login2, the same for the session's
 * own account) and the REST calls under brands/{brand}/ that the
 * login and the home screens make. REST calls need the session cookie; without it they answer 401.
 */
public final class BackendStandIn {

    /** Name of the session cookie that the login hands out. */
    public static final String SESSION_COOKIE = "session";

    private static BackendStandIn running;

    public volatile BackendState state = new BackendState();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** This server's own address (the web app's pages link to it). */
    private final String ownUrl;
    /**
     * Sign-ins in progress, by the authId of their first step, until the credentials come back: the login name that
     * must sign in (a higher login confirms the session's own account), or "" for any account.
     */
    private final Map<String, String> pendingSignIns = new ConcurrentHashMap<>();
    /** SIM sign-ins in progress, by the authId of their last step: the number the SMS code went to, or "" before. */
    private final Map<String, String> pendingSimSignIns = new ConcurrentHashMap<>();

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        route("GET", "moe/([a-zA-Z_-]+)", (request, m) -> texts(m.group(1)));
        route("POST", "applogin/lower-login2-upwd", (request, m) -> signIn(request));
        route("POST", "applogin/lower-login2", (request, m) -> signInStep(request));
        route("POST", "applogin/higher-login2(-upwd)?", (request, m) -> higherSignIn(request));
        route("POST", "brands/[^/]+/iccidconversion", (request, m) -> iccidConversion(request));
        get("subscriptions_authorized", this::subscriptionsAuthorized);
        get("subscriptions/[^/]+/brandtarifftypeproperties", this::tariffTypeProperties);
        get("subscriptions/[^/]+/balance", this::balance);
        get("subscriptions/[^/]+/mytariffpage", this::myTariffPage);
        get("subscriptions/[^/]+/postboxentries", this::postboxEntries);
        get("subscriptions/[^/]+", this::subscription);
        get("customers/[^/]+", this::customer);
        get("subscriptions/[^/]+/invoices", this::invoices);
        route("GET", "shopfinder", (request, m) -> Reply.html(200, "<html><body><h1>Shops</h1><p>"
                + "Hauptstrasse 1, 10115 Berlin</p></body></html>"));
        String shopFinderUrl = "http://localhost:" + port + "/shopfinder";
        ownUrl = "http://localhost:" + port + "/";
        state.texts.values().forEach(texts -> texts.put("tabbar_shopfinder_url", shopFinderUrl));
        get("subscriptions/[^/]+/topupconfiguration", this::topupConfiguration);
        route("POST", "brands/[^/]+/subscriptions/[^/]+/topups/voucher", (request, m) -> authorized(request, account -> topupVoucher(account, request)));
        route("POST", "brands/[^/]+/subscriptions/[^/]+/topups/paymentmethod", (request, m) -> authorized(request, account -> topupPaymentMethod(account, request)));
        route("POST", "brands/[^/]+/subscriptions/[^/]+/packs", (request, m) -> authorized(request, account -> bookPack(account, request.jsonObject())));
        route("PUT", "brands/[^/]+/subscriptions/[^/]+/packs", (request, m) -> authorized(request, account -> substitutePack(account, request)));
        route("PUT", "brands/[^/]+/subscriptions/[^/]+/packs/paymentmethod", (request, m) -> authorized(request, account -> changePackPayment(account, request)));
        route("POST", "brands/[^/]+/subscriptions/[^/]+/partnerpacks", (request, m) -> authorized(request, account -> connectPartnerPack(account, request)));
        route("DELETE", "brands/[^/]+/subscriptions/[^/]+/packs/([^/]+)", (request, m) -> authorized(request, account -> cancelPack(account, m.group(1))));
        // The SIM cards (with their PIN and PUK) need a recent password: else 403, and the app asks for the higher login.
        route("GET", "brands/[^/]+/subscriptions/[^/]+/extended_simcards", (request, m) -> authorized(request, account ->
                System.currentTimeMillis() < state.sessions.get(request.cookie(SESSION_COOKIE)).higherLoginUntil
                        ? simCards(account) : Reply.error(403, "higher login needed")));
        route("GET", "brands/[^/]+/subscriptions/[^/]+/connectiondetails", (request, m) -> authorized(request, account -> connectionDetails(account, request.parameter("startDate"), request.parameter("endDate"))));
        route("GET", "brands/[^/]+/subscriptions/[^/]+/balance/monthlyoverview", (request, m) -> authorized(request, account -> monthlyOverview(account, request.parameter("month"))));
        route("POST", "brands/[^/]+/loginaccounts/([^/]+)/otp", (request, m) -> requestCode(m.group(1)));
        route("PUT", "brands/[^/]+/loginaccounts/([^/]+)", (request, m) -> updateLoginAccount(m.group(1), request));
        route("GET", "brands/[^/]+/subscriptions/[^/]+/billingdocuments/([^/]+)", (request, m) -> authorized(request, account -> billDocument(account, m.group(1))));
        route("PUT", "brands/[^/]+/subscriptions/[^/]+/topupconfiguration", (request, m) -> authorized(request, account -> updateRechargeSettings(account, request)));
        route("PUT", "brands/[^/]+/subscriptions/[^/]+/topupconfiguration/options", (request, m) -> authorized(request, account -> updateInvoiceOptions(account, request)));
        route("GET", "", (request, m) -> loginPage("", request.query));
        route("POST", "ciam/login", (request, m) -> webLogin(request));
        route("GET", "web/([a-z]+)", (request, m) -> webPage(request, m.group(1)));
        route("POST", "web/topup", (request, m) -> webTopUp(request));
        route("POST", "web/packs", (request, m) -> webBookPack(request));
        route("POST", "brands/[^/]+/addresses/validation", (request, m) -> authorized(request, account -> validateAddress(request)));
        route("PUT", "brands/[^/]+/customers/[^/]+/addresses/([^/]+)", (request, m) -> authorized(request, account -> updateAddress(account, m.group(1), request)));
        route("PUT", "brands/[^/]+/customers/[^/]+", (request, m) -> authorized(request, account -> updateCustomer(account, request)));
        get("subscriptions/[^/]+/thirdpartyservicesettings", this::thirdPartySettings);
        route("PUT", "brands/[^/]+/subscriptions/[^/]+/thirdpartyservicesettings", (request, m) -> authorized(request, account -> updateThirdPartySettings(account, request)));
        get("subscriptions/[^/]+/consents", this::consents);
        route("PUT", "brands/[^/]+/subscriptions/[^/]+/consents", (request, m) -> authorized(request, account -> updateConsents(account, request)));
        route("GET", "consents", (request, m) -> consentsPage());
        route("GET", "brands/[^/]+/precontractualinformation", (request, m) -> authorized(request, account -> preContractualDocuments(request)));
        route("POST", "brands/[^/]+(/subscriptions/[^/]+)?/precontractualinformation", (request, m) -> authorized(request, account -> createPreContractualInfo(account, request)));
        route("POST", "brands/[^/]+/subscriptions/[^/]+/identificationverification", (request, m) -> authorized(request, account -> {
            account.ownerChangeVerifications++;
            return Reply.json(200, new JsonObject());
        }));
        route("POST", "brands/[^/]+/subscriptions/[^/]+/identificationverification/documents", (request, m) -> authorized(request, account -> proofOfAge(account, request)));
        get("customers/[^/]+/community/connections", account -> state.newTermsToAccept.contains(account.msisdn)
                ? Reply.error(400, "2005: new community terms of use to accept") : communityConnections(account));
        route("POST", "brands/[^/]+/customers/[^/]+/community/connections", (request, m) -> authorized(request, account -> invite(account, request)));
        route("PUT", "brands/[^/]+/customers/[^/]+/community/connections/([^/]+)/(accept|block|unblock)", (request, m) -> authorized(request, account -> changeConnection(account, m.group(1), m.group(2))));
        route("POST", "brands/[^/]+/customers/[^/]+/community/connections/([^/]+)/resend", (request, m) -> authorized(request, account -> changeConnection(account, m.group(1), "resend")));
        route("DELETE", "brands/[^/]+/customers/[^/]+/community/connections/([^/]+)", (request, m) -> authorized(request, account -> changeConnection(account, m.group(1), "delete")));
        route("DELETE", "brands/[^/]+/customers/[^/]+/community", (request, m) -> authorized(request, this::leaveCommunity));
        get("customers/[^/]+/community/termsandconditions", account -> communityTerms(state.newTermsToAccept.contains(account.msisdn)));
        get("customers/[^/]+/community/termsandconditions/accepted", account -> communityTerms(false));
        route("POST", "brands/[^/]+/customers/[^/]+/community/blocked", (request, m) -> authorized(request, account -> blockNumber(account, request)));
        route("POST", "brands/[^/]+/multilogin/access", (request, m) -> authorized(request, account -> Reply.json(200, new JsonObject())));
        get("multilogin/subscriptions", this::multiLoginSubscriptions);
        route("DELETE", "brands/[^/]+/subscriptions/[^/]+/managed_subscriptions/([^/]+)", (request, m) -> authorized(request, account -> removeManaging(account, m.group(1))));
        route("POST", "brands/[^/]+/bankaccounts/validation", (request, m) -> authorized(request, account -> validateBankAccount(request)));
        route("PUT", "brands/[^/]+/accounts/([^/]+)", (request, m) -> authorized(request, account -> updateAccount(account, m.group(1), request)));
        route("GET", "ciam/biometric", (request, m) -> biometricLogin(request));
        // The higher login of the app's own screens without a page (LoginUrlBuilder.simcardsUrl and its remember-me form).
        route("GET", "(melmevan|higherloginrememberme)/brands/[^/]+/subscriptions/[^/]+/extended_simcards", (request, m) -> higherLoginSimCards(request, m.group()));
        route("GET", "version", (request, m) -> reLogin(request));
        route("GET", "ciam/logout", (request, m) -> logout(request));
        server.start();
    }

    /** Starts the stand-in on the port of the given base URL, once per JVM; later calls return the running one. */
    public static synchronized BackendStandIn start(String baseUrl) throws IOException {
        if (running == null) {
            int port = URI.create(baseUrl).getPort();
            running = new BackendStandIn(port < 0 ? 80 : port);
        }
        return running;
    }

    /** Starts over from a new stand-in's state (accounts, texts, sessions), as each test's own backend. */
    public synchronized void reset() {
        state = new BackendState();
        pendingSignIns.clear();
        state.texts.values().forEach(texts -> texts.put("tabbar_shopfinder_url", ownUrl + "shopfinder"));
    }

    // ---- texts ----

    private Reply texts(String language) {
        Map<String, String> texts = state.texts.get(language);
        if (texts == null) {
            return Reply.error(404, "no texts for language " + language);
        }
        JsonObject body = new JsonObject();
        texts.forEach(body::addProperty);
        return Reply.json(200, body);
    }

    // ---- login server ----

    /**
     * The password sign-in: an empty request opens it and gets the step with the name and password fields; the
     * step sent back with both filled in ends it with a session (tokenId and cookie), or with 401.
     */
    private Reply signIn(Request request) {
        return signIn(request.jsonObject(), "");
    }

    /**
     * The higher login (password confirmation of a logged-in user): the same two steps, for the account of the
     * session cookie only; 401 without a session.
     */
    private Reply higherSignIn(Request request) {
        BackendState.Account account = state.sessionAccount(request.cookie(SESSION_COOKIE));
        // The session to upgrade is named by its token too.
        if (account == null || !request.cookie(SESSION_COOKIE).equals(request.parameter("sessionUpgradeSSOTokenId"))) {
            return Reply.error(401, "Session expired or missing");
        }
        JsonObject step = request.jsonObject();
        // The device kept the cookie of its last higher login (the app drops it when the user wants the password asked);
        // ForceAuth asks for the password all the same.
        if ((step == null || !step.has("authId")) && !"true".equals(request.parameter("ForceAuth")) && account.msisdn.equals(state.keptHigherLogins.get(String.valueOf(request.cookie("higherlogin"))))) {
            return session(account);
        }
        Reply reply = signIn(step, account.msisdn);
        if (reply.cookie != null) {
            String kept = UUID.randomUUID().toString();
            state.keptHigherLogins.put(kept, account.msisdn);
            reply.moreCookies.add("higherlogin=" + kept + "; Path=/; Max-Age=31536000");
        }
        return reply;
    }

    private Reply signIn(JsonObject step, String requiredName) {
        if (step == null || !step.has("authId")) {
            String authId = UUID.randomUUID().toString();
            pendingSignIns.put(authId, requiredName);
            JsonObject body = new JsonObject();
            body.addProperty("authId", authId);
            JsonArray callbacks = new JsonArray();
            callbacks.add(field("NameCallback", "User Name", "IDToken1"));
            callbacks.add(field("PasswordCallback", "Password", "IDToken2"));
            body.add("callbacks", callbacks);
            return Reply.json(200, body);
        }
        String required = pendingSignIns.remove(step.get("authId").getAsString());
        if (required == null) {
            return Reply.error(401, "Unknown or finished sign-in");
        }
        String name = inputOf(step, "NameCallback");
        String password = inputOf(step, "PasswordCallback");
        BackendState.Account account = state.accounts.get(name == null ? "" : name.trim());
        boolean allowed = required.isEmpty() || account != null && required.equals(account.msisdn);
        if (account == null || !account.password.equals(password) || !allowed) {
            return Reply.error(401, "Authentication Failed");
        }
        return session(account);
    }

    /** A finished sign-in: a new session for the account (tokenId and cookie). */
    private Reply session(BackendState.Account account) {
        String token = state.openSession(account);
        JsonObject body = new JsonObject();
        body.addProperty("tokenId", token);
        body.addProperty("successUrl", "/");
        body.addProperty("msisdn", account.msisdn);
        body.addProperty("tariffType", account.tariffType);
        return Reply.json(200, body).cookie(SESSION_COOKIE + "=" + token + "; Path=/");
    }

    /** The log-out: every session that its cookies name ends; then the login page. */
    private Reply logout(Request request) {
        for (String part : String.valueOf(request.cookies).split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                state.sessions.remove(pair[1]);
            }
        }
        return Reply.redirect("/");
    }

    /**
     * The SIM sign-in steps (lower-login2): an empty request opens it with the number field; a known account's number
     * gets the one-time code by SMS (kept in the state's sent codes, as for the password reset) and the step for it;
     * that code sent back ends it with a session, any other with 401.
     */
    private Reply signInStep(Request request) {
        JsonObject step = request.jsonObject();
        if (step == null || !step.has("authId")) {
            return simStep("", field("NameCallback", "User Name", "IDToken1"));
        }
        String msisdn = pendingSimSignIns.remove(step.get("authId").getAsString());
        if (msisdn == null) {
            return Reply.error(401, "Unknown or finished sign-in");
        }
        if (msisdn.isEmpty()) {
            String name = inputOf(step, "NameCallback");
            BackendState.Account account = state.accounts.get(name == null ? "" : name.trim());
            if (account == null) {
                return Reply.error(401, "Authentication Failed");
            }
            state.sentCodes.put(account.msisdn, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
            return simStep(account.msisdn, field("HiddenValueCallback", "One-time password", "IDToken1"));
        }
        String code = state.sentCodes.get(msisdn);
        if (code == null || !code.equals(inputOf(step, "HiddenValueCallback"))) {
            return Reply.error(401, "Authentication Failed");
        }
        state.sentCodes.remove(msisdn);
        return session(state.accounts.get(msisdn));
    }

    /** A step of the SIM sign-in with its one field, for the number it goes on with ("" until the number came). */
    private Reply simStep(String msisdn, JsonObject field) {
        String authId = UUID.randomUUID().toString();
        pendingSimSignIns.put(authId, msisdn);
        JsonObject body = new JsonObject();
        body.addProperty("authId", authId);
        JsonArray callbacks = new JsonArray();
        callbacks.add(field);
        body.add("callbacks", callbacks);
        return Reply.json(200, body);
    }

    private static JsonObject field(String type, String prompt, String name) {
        JsonObject callback = new JsonObject();
        callback.addProperty("type", type);
        JsonArray output = new JsonArray();
        JsonObject promptOut = new JsonObject();
        promptOut.addProperty("name", "prompt");
        promptOut.addProperty("value", prompt);
        output.add(promptOut);
        callback.add("output", output);
        JsonArray input = new JsonArray();
        JsonObject in = new JsonObject();
        in.addProperty("name", name);
        in.addProperty("value", "");
        input.add(in);
        callback.add("input", input);
        return callback;
    }

    private static String inputOf(JsonObject step, String type) {
        if (!step.has("callbacks") || !step.get("callbacks").isJsonArray()) {
            return null;
        }
        for (JsonElement element : step.getAsJsonArray("callbacks")) {
            JsonObject callback = element.getAsJsonObject();
            if (callback.has("type") && type.equals(callback.get("type").getAsString()) && callback.has("input")) {
                JsonArray input = callback.getAsJsonArray("input");
                if (input.size() > 0 && input.get(0).getAsJsonObject().has("value")) {
                    JsonElement value = input.get(0).getAsJsonObject().get("value");
                    return value.isJsonNull() ? null : value.getAsString();
                }
            }
        }
        return null;
    }

    // ---- REST ----

    /**
     * The password reset's one-time code (no session needed): it goes by SMS to the login's phone, kept in the
     * state's sent codes; an unknown login name gets the reset's error.
     */
    private Reply requestCode(String loginName) {
        BackendState.Account account = state.accounts.get(loginName);
        if (account == null) {
            return Reply.error(400, "loginName:invalid_notRegistered");
        }
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        state.sentCodes.put(account.msisdn, code);
        return Reply.json(200, loginAccount(account));
    }

    /** The forgotten password's reset: the SMS code sent last and the new password twice set the new password. */
    private Reply updateLoginAccount(String loginName, Request request) {
        BackendState.Account account = state.accounts.get(loginName);
        JsonObject update = request.jsonObject();
        if (account == null || update == null) {
            return Reply.error(400, "loginName:invalid_notRegistered");
        }
        if (update.has("currentPassword") && !"PASSWORD_FORGOTTEN".equals(stringOf(update, "useCase"))) {
            return changePassword(account, update, request);
        }
        if (!"PASSWORD_FORGOTTEN".equals(stringOf(update, "useCase"))) {
            return Reply.error(400, "useCase:invalid");
        }
        String code = state.sentCodes.get(account.msisdn);
        String password = stringOf(update, "password");
        if (code == null || !code.equals(stringOf(update, "activationCode"))) {
            return Reply.error(400, "activationCode:invalid");
        }
        if (password == null || password.isEmpty() || !password.equals(stringOf(update, "passwordConfirmation"))) {
            return Reply.error(400, "passwordConfirmation:invalid");
        }
        state.sentCodes.remove(account.msisdn);
        account.password = password;
        return Reply.json(200, loginAccount(account));
    }

    /**
     * A logged-in customer's password change: the session's own login, its current password and the new one twice
     * (a wrong current password gets currentPassword:invalid, a mismatch passwordConfirmation:invalid).
     */
    private Reply changePassword(BackendState.Account account, JsonObject update, Request request) {
        if (state.sessionAccount(request.cookie(SESSION_COOKIE)) != account) {
            return Reply.error(401, "Session expired or missing");
        }
        if (!account.password.equals(stringOf(update, "currentPassword"))) {
            return Reply.error(400, "currentPassword:invalid");
        }
        String password = stringOf(update, "password");
        if (password == null || password.isEmpty() || !password.equals(stringOf(update, "passwordConfirmation"))) {
            return Reply.error(400, "passwordConfirmation:invalid");
        }
        account.password = password;
        return Reply.json(200, loginAccount(account));
    }

    private static JsonObject loginAccount(BackendState.Account account) {
        JsonObject body = new JsonObject();
        body.addProperty("loginName", account.msisdn);
        body.addProperty("status", "REGISTERED");
        return body;
    }

    private static String stringOf(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** The SIM card's number: only SIM cards (ICCIDs) that the state holds are known. */
    private Reply iccidConversion(Request request) {
        JsonObject model = request.jsonObject();
        String iccid = model != null && model.has("iccid") ? model.get("iccid").getAsString() : "";
        for (BackendState.Account account : state.accounts.values()) {
            if (account.iccid.equals(iccid)) {
                JsonObject body = new JsonObject();
                body.addProperty("iccid", iccid);
                body.addProperty("msisdn", account.msisdn);
                return Reply.json(200, body);
            }
        }
        // A SIM card it does not hold is refused: the app then takes the login without SIM.
        return Reply.error(403, "unknown SIM card");
    }

    private Reply subscriptionsAuthorized(BackendState.Account account) {
        JsonObject body = new JsonObject();
        JsonArray subscriptions = new JsonArray();
        subscriptions.add(subscriptionCore(account));
        body.add("subscriptions", subscriptions);
        body.add("forbiddenUseCases", new JsonObject());
        body.addProperty("emailVerificationStatus", emailVerificationStatus(account));
        JsonObject community = new JsonObject();
        community.addProperty("status", state.communityMembers.contains(account.msisdn) ? "ACTIVE" : "INACTIVE");
        body.add("community", community);
        JsonObject identity = new JsonObject();
        identity.addProperty("fraudStatus", "NO_FRAUD");
        body.add("identity", identity);
        return Reply.json(200, body);
    }

    /** The e-mail's verification: none given, a changed one not yet confirmed, or verified. */
    private static String emailVerificationStatus(BackendState.Account account) {
        return account.email.isEmpty() ? "EMAIL_NEEDED" : account.emailVerified ? "VERIFIED" : "EMAIL_FOR_VERIFICATION_SENT";
    }

    private static JsonObject subscriptionCore(BackendState.Account account) {
        JsonObject core = new JsonObject();
        core.addProperty("subscriptionId", account.subscriptionId);
        core.addProperty("tariffType", account.tariffType);
        core.addProperty("isMySubscription", true);
        JsonObject tariffInfo = new JsonObject();
        JsonObject identifier = new JsonObject();
        identifier.addProperty("tariffVariationCode", account.tariffCode);
        tariffInfo.add("tariffIdentifier", identifier);
        core.add("tariffInfo", tariffInfo);
        JsonObject type = new JsonObject();
        type.addProperty("type", account.isPostpaid() ? "MobileProduct" : "PrepaidMobileProduct");
        type.addProperty("msisdn", account.msisdn);
        core.add("subscriptionType", type);
        return core;
    }

    private Reply tariffTypeProperties(BackendState.Account account) {
        JsonObject body = new JsonObject();
        body.addProperty("directDebitRegistrationEnabled", account.isPostpaid());
        return Reply.json(200, body);
    }

    private Reply subscription(BackendState.Account account) {
        JsonObject body = new JsonObject();
        body.addProperty("subscriptionId", account.subscriptionId);
        JsonObject type = new JsonObject();
        type.addProperty("type", account.tariffType);
        body.add("subscriptionType", type);
        body.add("packs", packs(account));
        body.add("offerInfo", offerInfo(account));
        body.add("prominentItems", new JsonArray());
        JsonObject forbidden = new JsonObject();
        if (account.youngPeopleVerification != null) {
            JsonObject useCase = new JsonObject();
            useCase.addProperty("useCase", "SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE");
            useCase.addProperty("reason", account.youngPeopleVerification);
            forbidden.add("SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE", useCase);
        }
        body.add("forbiddenUseCases", forbidden);
        return Reply.json(200, body);
    }

    /** The contract's packs: each pack of the catalogue, the booked ones ACTIVE. */
    private JsonArray packs(BackendState.Account account) {
        JsonArray packs = new JsonArray();
        for (BackendState.Pack pack : state.packs) {
            JsonObject model = new JsonObject();
            model.addProperty("id", pack.serviceItemCode);
            model.addProperty("serviceItemCode", pack.serviceItemCode);
            model.addProperty("frontendName", pack.name);
            model.add("packPrice", money(pack.priceCents));
            model.addProperty("paymentMethod", account.packPayments.getOrDefault(pack.serviceItemCode, account.isPostpaid() ? "DIRECT_DEBIT" : "BALANCE"));
            boolean booked = account.bookedPacks.contains(pack.serviceItemCode);
            if (booked) {
                model.addProperty("packStatus", "ACTIVE");
            }
            // Booking it in place of a booked pack of its group is a change; paid packs need the pre-contractual documents.
            boolean change = account.bookedPacks.stream().anyMatch(code -> !code.equals(pack.serviceItemCode)
                    && state.pack(code) != null && state.pack(code).displayGroup.equals(pack.displayGroup));
            JsonObject bookingInfo = new JsonObject();
            bookingInfo.addProperty("action", change ? "CHANGE" : "BOOK");
            bookingInfo.addProperty("rebookable", booked);
            bookingInfo.addProperty("vviAndVzRequired", pack.priceCents > 0);
            bookingInfo.addProperty("frontendOrderId", account.subscriptionId + "-" + pack.serviceItemCode);
            model.add("bookingInfo", bookingInfo);
            packs.add(model);
        }
        return packs;
    }

    /** The packs the contract can book (those not booked), by display group. */
    private JsonObject offerInfo(BackendState.Account account) {
        Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
        for (BackendState.Pack pack : state.packs) {
            if (!account.bookedPacks.contains(pack.serviceItemCode)) {
                JsonObject item = new JsonObject();
                item.addProperty("packId", pack.serviceItemCode);
                groups.computeIfAbsent(pack.displayGroup, id -> new JsonArray()).add(item);
            }
        }
        JsonArray displayGroups = new JsonArray();
        groups.forEach((id, items) -> {
            JsonObject group = new JsonObject();
            group.addProperty("id", id);
            group.add("items", items);
            displayGroups.add(group);
        });
        JsonObject offerInfo = new JsonObject();
        offerInfo.add("displayGroups", displayGroups);
        return offerInfo;
    }

    /**
     * Books a pack, paid from the prepaid balance or put on the postpaid bill: refused when it is unknown, already booked or
     * costs more than a prepaid balance.
     */
    private Reply bookPack(BackendState.Account account, JsonObject model) {
        String code = model != null && model.has("newServiceItemCode") ? model.get("newServiceItemCode").getAsString() : "";
        BackendState.Pack pack = state.pack(code);
        if (pack == null) {
            return Reply.error(404, "unknown pack " + code);
        }
        // Paid by direct debit: the registered bank account is debited, the balance stays.
        boolean directDebit = model.has("paymentMethod") && "DIRECT_DEBIT".equals(model.get("paymentMethod").getAsString());
        if (directDebit && !state.directDebitIbans.containsKey(account.msisdn)) {
            return Reply.error(400, "NO_DIRECT_DEBIT");
        }
        synchronized (account) {
            if (account.bookedPacks.contains(code)) {
                return Reply.error(400, "PACK_ALREADY_BOOKED");
            }
            if (!account.isPostpaid() && !directDebit && account.balanceCents < pack.priceCents) {
                return Reply.error(400, "INSUFFICIENT_BALANCE");
            }
            if (!account.isPostpaid() && !directDebit) {
                account.balanceCents -= pack.priceCents;
            }
            account.bookedPacks.add(code);
            account.usedVolumes.put(code, 0L);
            account.packPayments.put(code, account.isPostpaid() || directDebit ? "DIRECT_DEBIT" : "BALANCE");
            if (model.has("frontendOrderId")) {
                account.packOrders.put(code, model.get("frontendOrderId").getAsString());
            }
        }
        return Reply.json(200, new JsonObject());
    }

    /** Books the new pack in place of the existing one that the body names (if any and booked). */
    private Reply substitutePack(BackendState.Account account, Request request) {
        JsonObject model = request.jsonObject();
        String existing = model != null && model.has("existingServiceItemCode") ? model.get("existingServiceItemCode").getAsString() : "";
        boolean replaced = account.bookedPacks.remove(existing);
        Reply reply = bookPack(account, model);
        if (reply.status != 200 && replaced) {
            account.bookedPacks.add(existing);
        }
        return reply;
    }

    /** Changes how a booked pack is paid (BALANCE, or DIRECT_DEBIT from the registered bank account); 400 otherwise. */
    private Reply changePackPayment(BackendState.Account account, Request request) {
        JsonObject model = request.jsonObject();
        String code = model != null && model.has("existingServiceItemCode") ? model.get("existingServiceItemCode").getAsString() : "";
        String method = model != null && model.has("paymentMethod") ? model.get("paymentMethod").getAsString() : "";
        synchronized (account) {
            if (!account.bookedPacks.contains(code) || !("BALANCE".equals(method)
                    || "DIRECT_DEBIT".equals(method) && state.directDebitIbans.containsKey(account.msisdn))) {
                return Reply.error(400, "PAYMENT_METHOD_NOT_CHANGED");
            }
            account.packPayments.put(code, method);
        }
        return Reply.json(200, new JsonObject());
    }

    /**
     * Connects the partner pack that the body names to the contract: the partner pack of a booked pack, as the texts'
     * offer details give it (externalOfferDetails_postBookingLink_{code}_partnerPackId); 400 for any other id.
     */
    private Reply connectPartnerPack(BackendState.Account account, Request request) {
        JsonObject model = request.jsonObject();
        String id = model != null && model.has("partnerPackId") ? model.get("partnerPackId").getAsString() : "";
        for (Map<String, String> texts : state.texts.values()) {
            for (String code : account.bookedPacks) {
                if (!id.isEmpty() && id.equals(texts.get("externalOfferDetails_postBookingLink_" + code + "_partnerPackId"))) {
                    account.partnerPacks.add(id);
                    return Reply.json(200, new JsonObject());
                }
            }
        }
        return Reply.error(400, "UNKNOWN_PARTNER_PACK");
    }

    /** Cancels a booked pack; 404 for a pack the contract has not booked. */
    private Reply cancelPack(BackendState.Account account, String code) {
        if (!account.bookedPacks.remove(code)) {
            return Reply.error(404, "pack not booked: " + code);
        }
        account.usedVolumes.remove(code);
        return Reply.json(200, new JsonObject());
    }

    /** The contract's SIM card (the one it holds). */
    private Reply simCards(BackendState.Account account) {
        JsonObject sim = new JsonObject();
        sim.addProperty("iccid", account.iccid);
        sim.addProperty("simTechnology", "USIM");
        sim.addProperty("status", "ACTIVE");
        JsonArray body = new JsonArray();
        body.add(sim);
        return Reply.json(200, body);
    }

    /** The month's invoices of the account's balance: the stand-in keeps no invoices, so none. */
    /** The account's bills of the month that the query names (its date begins with yyyy-MM). */
    private Reply monthlyOverview(BackendState.Account account, String month) {
        String yearMonth = month == null || month.length() < 7 ? "" : month.substring(0, 7);
        JsonArray list = new JsonArray();
        for (JsonElement invoice : invoiceList(account)) {
            if (invoice.getAsJsonObject().get("invoiceDate").getAsString().startsWith(yearMonth)) {
                list.add(invoice);
            }
        }
        JsonObject body = new JsonObject();
        body.add("invoices", list);
        return Reply.json(200, body);
    }

    /** The account's usage records from the day of startDate to the day of endDate (ISO date-times), oldest first. */
    private Reply connectionDetails(BackendState.Account account, String startDate, String endDate) {
        String from = startDate == null || startDate.length() < 10 ? "" : startDate.substring(0, 10);
        String to = endDate == null || endDate.length() < 10 ? "9999" : endDate.substring(0, 10);
        JsonArray list = new JsonArray();
        for (BackendState.UsageRecord record : account.usageRecords) {
            String day = record.startedAt.substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                JsonObject item = new JsonObject();
                item.addProperty("serviceType", record.serviceType);
                item.addProperty("printGroup", record.serviceType);
                item.addProperty("startedAt", record.startedAt);
                item.addProperty("destination", record.destination);
                item.addProperty("duration", record.duration);
                item.add("amount", money(record.amountCents));
                list.add(item);
            }
        }
        return Reply.json(200, list);
    }

    private Reply balance(BackendState.Account account) {
        JsonObject body = new JsonObject();
        body.add("amount", money(account.balanceCents));
        return Reply.json(200, body);
    }

    /** The prepaid tariff page: the balance, a counter for each booked pack (its volume used and left) and the order status. */
    private Reply myTariffPage(BackendState.Account account) {
        JsonObject body = new JsonObject();
        JsonObject balance = new JsonObject();
        balance.add("amount", money(account.balanceCents));
        balance.addProperty("amountExpiresAt", account.creditExpiresAt);
        body.add("balance", balance);
        JsonObject counters = new JsonObject();
        JsonArray packCounters = new JsonArray();
        for (JsonElement pack : packs(account)) {
            if (!pack.getAsJsonObject().has("packStatus")) {
                continue;
            }
            JsonObject counter = new JsonObject();
            counter.add("pack", pack);
            BackendState.Pack booked = state.pack(pack.getAsJsonObject().get("serviceItemCode").getAsString());
            if (booked.volumeMb != null) {
                long used = account.usedVolumes.getOrDefault(booked.serviceItemCode, 0L);
                counter.addProperty("usedVolume", used);
                counter.addProperty("remainingVolume", Math.max(0, booked.volumeMb - used));
                counter.addProperty("unit", "MB");
            }
            packCounters.add(counter);
        }
        counters.add("counters", packCounters);
        body.add("prepaidCounterInfo", counters);
        JsonObject orderStatus = new JsonObject();
        orderStatus.addProperty("hasPendingPackOrder", account.packOrderPending);
        body.add("orderStatus", orderStatus);
        return Reply.json(200, body);
    }

    /** The account's postbox: its documents. */
    private Reply postboxEntries(BackendState.Account account) {
        JsonObject body = new JsonObject();
        JsonArray entries = new JsonArray();
        for (BackendState.PostboxDocument document : account.postbox) {
            JsonObject entry = new JsonObject();
            entry.addProperty("date", document.date);
            entry.addProperty("packName", document.packName);
            entry.addProperty("preContractualInfoLink", document.link);
            entries.add(entry);
        }
        body.add("postBoxEntries", entries);
        return Reply.json(200, body);
    }

    private Reply customer(BackendState.Account account) {
        JsonObject body = new JsonObject();
        body.addProperty("customerId", account.customerId);
        body.addProperty("customerNumber", account.customerId);
        body.addProperty("loginName", account.msisdn);
        body.addProperty("firstName", account.firstName);
        body.addProperty("lastName", account.lastName);
        body.addProperty("email", account.email);
        JsonObject address = new JsonObject();
        address.addProperty("street", account.street);
        address.addProperty("houseNumber", account.houseNumber);
        address.addProperty("zip", account.zip);
        address.addProperty("city", account.city);
        body.add("contactAddress", address);
        body.addProperty("contactAddressId", "AD-" + account.customerId);
        if (account.contactSubscriberNumber != null) {
            JsonObject phone = new JsonObject();
            phone.addProperty("countryCode", "49");
            phone.addProperty("ndc", account.contactNdc);
            phone.addProperty("subscriberNumber", account.contactSubscriberNumber);
            body.add("contactPhoneNumber", phone);
        }
        body.add("accounts", customerAccounts(account));
        body.addProperty("emailVerificationStatus", emailVerificationStatus(account));
        body.add("forbiddenUseCases", new JsonObject());
        body.addProperty("showEmailVerificationTeaser", account.email.isEmpty());
        return Reply.json(200, body);
    }

    /**
     * The address check: an address with street, house number, city and a five-digit postcode is taken as it is
     * (OK, with the address); any other gets 400.
     */
    private Reply validateAddress(Request request) {
        JsonObject address = request.jsonObject();
        String zip = address == null ? null : stringOf(address, "zip");
        if (zip == null || !zip.matches("\\d{5}") || blank(stringOf(address, "street"))
                || blank(stringOf(address, "houseNumber")) || blank(stringOf(address, "city"))) {
            return Reply.error(400, "address:invalid");
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "OK");
        JsonArray addresses = new JsonArray();
        addresses.add(address);
        body.add("addresses", addresses);
        return Reply.json(200, body);
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Replaces the customer's contact address (its id is the one the customer call gives); answers the address. */
    private Reply updateAddress(BackendState.Account account, String addressId, Request request) {
        JsonObject address = request.jsonObject();
        if (!("AD-" + account.customerId).equals(addressId) || address == null) {
            return Reply.error(404, "no address " + addressId);
        }
        account.street = stringOf(address, "street");
        account.houseNumber = stringOf(address, "houseNumber");
        account.zip = stringOf(address, "zip");
        account.city = stringOf(address, "city");
        return Reply.json(200, address);
    }

    /**
     * Changes the customer's data that the body carries: the e-mail address (a new one waits for its confirmation;
     * one that is no address gets 400) and the contact phone number (a null value clears it); answers the customer.
     */
    private Reply updateCustomer(BackendState.Account account, Request request) {
        JsonObject update = request.jsonObject();
        if (update == null) {
            return Reply.error(400, "customer missing");
        }
        String email = stringOf(update, "email");
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.error(400, "email:invalid");
            }
            if (!email.equalsIgnoreCase(account.email)) {
                account.email = email;
                account.emailVerified = false;
            }
        }
        if (update.has("contactPhoneNumber") && update.get("contactPhoneNumber").isJsonObject()) {
            JsonObject phone = update.getAsJsonObject("contactPhoneNumber");
            boolean clear = phone.has("nullValue") && phone.get("nullValue").getAsBoolean();
            account.contactNdc = clear ? null : stringOf(phone, "ndc");
            account.contactSubscriberNumber = clear ? null : stringOf(phone, "subscriberNumber");
        }
        return customer(account);
    }

    private static final String[] THIRD_PARTY_SERVICE_TYPES = {"ONE_TIME_PURCHASE", "SUBSCRIPTION", "DONATION", "OTHER"};

    /** The third-party services that may be charged to the contract's bill: each type and whether it is barred. */
    private Reply thirdPartySettings(BackendState.Account account) {
        JsonArray types = new JsonArray();
        for (String type : THIRD_PARTY_SERVICE_TYPES) {
            JsonObject model = new JsonObject();
            model.addProperty("serviceType", type);
            model.addProperty("isBarred", account.barredServiceTypes.contains(type));
            types.add(model);
        }
        JsonObject body = new JsonObject();
        body.add("serviceTypes", types);
        return Reply.json(200, body);
    }

    /** Sets which third-party service types are barred; an unknown type gets 400. */
    private Reply updateThirdPartySettings(BackendState.Account account, Request request) {
        JsonObject settings = request.jsonObject();
        if (settings == null || !settings.has("serviceTypes")) {
            return Reply.error(400, "serviceTypes missing");
        }
        java.util.Set<String> barred = new java.util.HashSet<>();
        for (JsonElement element : settings.getAsJsonArray("serviceTypes")) {
            String type = stringOf(element.getAsJsonObject(), "serviceType");
            if (!java.util.Arrays.asList(THIRD_PARTY_SERVICE_TYPES).contains(type)) {
                return Reply.error(400, "serviceType:invalid");
            }
            if (element.getAsJsonObject().has("isBarred") && element.getAsJsonObject().get("isBarred").getAsBoolean()) {
                barred.add(type);
            }
        }
        account.barredServiceTypes.retainAll(barred);
        account.barredServiceTypes.addAll(barred);
        return Reply.json(200, new JsonObject());
    }

    /** The customer's consents, by group, each scope with whether the customer has granted it. */
    private Reply consents(BackendState.Account account) {
        java.util.Set<String> granted = state.grantedConsents.getOrDefault(account.msisdn, java.util.Set.of());
        JsonArray groups = new JsonArray();
        state.consentGroups.forEach((group, scopes) -> {
            JsonObject model = new JsonObject();
            model.addProperty("id", group);
            model.addProperty("header", "Consent " + group.toLowerCase());
            JsonArray items = new JsonArray();
            for (String scope : scopes) {
                JsonObject item = new JsonObject();
                item.addProperty("id", group + "." + scope);
                item.addProperty("scope", scope);
                item.addProperty("isGranted", granted.contains(group + "." + scope));
                item.addProperty("isDeprecated", false);
                for (String features : new String[] {"channels", "dataTypes", "productTypes", "purposeTypes"}) {
                    item.add(features, new JsonArray());
                }
                items.add(item);
            }
            model.add("items", items);
            groups.add(model);
        });
        JsonObject body = new JsonObject();
        body.add("groups", groups);
        return Reply.json(200, body);
    }

    /** The customer's consents as changed in the app: the items sent as granted are the ones granted now; answers the consents. */
    private Reply updateConsents(BackendState.Account account, Request request) {
        JsonObject consents = request.jsonObject();
        if (consents == null || !consents.has("groups")) {
            return Reply.error(400, "groups missing");
        }
        java.util.Set<String> granted = ConcurrentHashMap.newKeySet();
        for (JsonElement group : consents.getAsJsonArray("groups")) {
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("items")) {
                if (item.getAsJsonObject().has("isGranted") && item.getAsJsonObject().get("isGranted").getAsBoolean()) {
                    granted.add(stringOf(item.getAsJsonObject(), "id"));
                }
            }
        }
        state.grantedConsents.put(account.msisdn, granted);
        return consents(account);
    }

    /** The operator's consents page (the remote consents screen's web view): its consent groups and their scopes. */
    private Reply consentsPage() {
        StringBuilder page = new StringBuilder("<html><body><h1>Consents</h1>");
        state.consentGroups.forEach((group, scopes) -> page.append("<h2>").append(group).append("</h2><p>")
                .append(String.join(", ", scopes)).append("</p>"));
        return Reply.html(200, page.append("</body></html>").toString());
    }

    /**
     * A proof of age for the young people's bonus (multipart: date of birth, names, documents): with a date of birth
     * and at least one document it is accepted, and the subscription then answers the bonus as done; otherwise 400.
     */
    private Reply proofOfAge(BackendState.Account account, Request request) {
        boolean birthDate = request.body.matches("(?s).*name=\"dateOfBirth\".*?\r\n\r\n\\d{4}-\\d{2}-\\d{2}\r\n.*");
        boolean document = request.body.contains("name=\"documents\"");
        boolean owner = request.body.matches("(?s).*name=\"lastName\".*?\r\n\r\n" + java.util.regex.Pattern.quote(account.lastName) + "\r\n.*");
        if (!birthDate || !document || !owner) {
            return Reply.error(400, "documents:invalid");
        }
        account.youngPeopleVerification = "ALREADY_DONE";
        return Reply.json(200, new JsonObject());
    }

    /** The pre-contractual document of the pack asked for (query packIds): its link (404 for an unknown pack). */
    private Reply preContractualDocuments(Request request) {
        String code = request.parameter("packIds");
        if (state.pack(code) == null) {
            return Reply.error(404, "unknown pack " + code);
        }
        JsonObject document = new JsonObject();
        document.addProperty("packId", code);
        document.addProperty("preContractualInfoLink", "https://example.org/precontractual/" + code + ".pdf");
        JsonArray documents = new JsonArray();
        documents.add(document);
        return Reply.json(200, documents);
    }

    /** Creates the pre-contractual information of a booking: its order id is kept (400 for an unknown pack or no order id). */
    private Reply createPreContractualInfo(BackendState.Account account, Request request) {
        JsonObject model = request.jsonObject();
        if (model == null || !model.has("frontendOrderId") || !model.has("serviceItemCode")
                || state.pack(model.get("serviceItemCode").getAsString()) == null) {
            return Reply.error(400, "precontractualinformation:invalid");
        }
        account.preContractualOrders.add(model.get("frontendOrderId").getAsString());
        return Reply.json(200, new JsonObject());
    }

    /** The contract's bills, newest first. */
    private Reply invoices(BackendState.Account account) {
        JsonObject body = new JsonObject();
        body.add("invoices", invoiceList(account));
        return Reply.json(200, body);
    }

    private static JsonArray invoiceList(BackendState.Account account) {
        JsonArray list = new JsonArray();
        for (BackendState.Invoice invoice : account.invoices) {
            JsonObject model = new JsonObject();
            model.addProperty("invoiceId", invoice.id);
            model.addProperty("type", invoice.type);
            model.addProperty("invoiceDate", invoice.date);
            model.add("invoiceTotal", money(invoice.totalCents));
            model.addProperty("isInDelivery", false);
            list.add(model);
        }
        return list;
    }

    /** A bill of the contract as a one-page PDF document with its number, date and total; 404 for a bill it does not have. */
    private Reply billDocument(BackendState.Account account, String invoiceId) {
        for (BackendState.Invoice invoice : account.invoices) {
            if (invoice.id.equals(invoiceId)) {
                String text = "Bill " + invoice.id + " of " + invoice.date + ": "
                        + BigDecimal.valueOf(invoice.totalCents, 2).toPlainString() + " EUR";
                String content = "BT /F1 12 Tf 72 720 Td (" + text + ") Tj ET";
                String[] objects = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                            + " /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
                StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
                StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
                for (int i = 0; i < objects.length; i++) {
                    xref.append(String.format("%010d 00000 n \n", pdf.length()));
                    pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
                }
                int xrefOffset = pdf.length();
                pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\n")
                        .append("startxref\n").append(xrefOffset).append("\n%%EOF\n");
                Reply reply = new Reply(200, pdf.toString());
                reply.contentType = "application/pdf";
                return reply;
            }
        }
        return Reply.error(404, "no bill " + invoiceId);
    }

    /** The amounts (cents) a top-up from the bank account, on demand or automatic, may have, and a monthly limit. */
    private static final long[] TOPUP_AMOUNTS = {1000, 1500, 2500, 5000};

    /**
     * The prepaid top-up configuration: the bank top-up (onDemand) when a bank account is registered, and the
     * automatic top-ups (sms, threshold, monthly) and monthly limit the account keeps.
     */
    private Reply topupConfiguration(BackendState.Account account) {
        JsonObject body = new JsonObject();
        if (state.directDebitIbans.containsKey(account.msisdn)) {
            JsonObject onDemand = new JsonObject();
            JsonObject range = new JsonObject();
            range.add("min", money(500));
            range.add("max", money(10000));
            onDemand.add("topupRange", range);
            JsonArray amounts = new JsonArray();
            for (long cents : TOPUP_AMOUNTS) {
                amounts.add(money(cents));
            }
            onDemand.add("amountsAllowed", amounts);
            body.add("onDemand", onDemand);
        }
        JsonObject invoiceOptions = new JsonObject();
        invoiceOptions.addProperty("dedicatedBill", state.dedicatedBills.contains(account.msisdn));
        body.add("invoiceOptions", invoiceOptions);
        state.rechargeSettings.getOrDefault(account.msisdn, new JsonObject()).entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
        return Reply.json(200, body);
    }

    /**
     * Keeps the account's active automatic top-ups and its monthly limit as sent (an inactive one is dropped); 400
     * without a registered bank account, for an amount, threshold or limit outside TOPUP_AMOUNTS, a threshold top-up
     * smaller than its threshold or a day of the month outside 1 to 28. Answers the configuration.
     */
    private Reply updateRechargeSettings(BackendState.Account account, Request request) {
        JsonObject model = request.jsonObject();
        if (model == null || !state.directDebitIbans.containsKey(account.msisdn)) {
            return Reply.error(400, "no direct debit");
        }
        JsonObject settings = new JsonObject();
        for (String key : new String[] {"sms", "threshold", "monthly"}) {
            JsonObject recurring = model.has(key) ? model.getAsJsonObject(key) : null;
            if (recurring == null || !recurring.has("active") || !recurring.get("active").getAsBoolean()) {
                continue;
            }
            long amount = cents(recurring.get("amount"));
            int day = recurring.has("rechargeDay") ? recurring.get("rechargeDay").getAsInt() : 0;
            if (!allowed(amount) || key.equals("threshold") && (!allowed(cents(recurring.get("threshold"))) || amount < cents(recurring.get("threshold")))
                    || key.equals("monthly") && (day < 1 || day > 28)) {
                return Reply.error(400, "recharge setting not allowed: " + key);
            }
            settings.add(key, recurring);
        }
        if (model.has("monthlyLimit")) {
            if (!allowed(cents(model.get("monthlyLimit")))) {
                return Reply.error(400, "monthly limit not allowed");
            }
            settings.add("monthlyLimit", model.get("monthlyLimit"));
        }
        state.rechargeSettings.put(account.msisdn, settings);
        return topupConfiguration(account);
    }

    /** The money's amount in cents; -1 without one. */
    private static long cents(com.google.gson.JsonElement money) {
        return money != null && money.isJsonObject() && money.getAsJsonObject().has("amount")
                ? money.getAsJsonObject().get("amount").getAsBigDecimal().movePointRight(2).longValue() : -1;
    }

    private static boolean allowed(long cents) {
        return java.util.Arrays.stream(TOPUP_AMOUNTS).anyMatch(amount -> amount == cents);
    }

    /** The prepaid bill option: an itemised (dedicated) bill each month or none; answers the configuration. */
    private Reply updateInvoiceOptions(BackendState.Account account, Request request) {
        JsonObject options = request.jsonObject();
        if (options == null || !options.has("dedicatedBill")) {
            return Reply.error(400, "dedicatedBill missing");
        }
        if (options.get("dedicatedBill").getAsBoolean()) {
            state.dedicatedBills.add(account.msisdn);
        } else {
            state.dedicatedBills.remove(account.msisdn);
        }
        return topupConfiguration(account);
    }

    /** A top-up from the registered bank account: the amount goes onto the balance and is answered; refused without a bank account or outside 5 to 100 EUR. */
    private Reply topupPaymentMethod(BackendState.Account account, Request request) {
        JsonObject model = request.jsonObject();
        JsonObject amount = model != null && model.has("amount") ? model.getAsJsonObject("amount") : null;
        long cents = amount != null && amount.has("amount") ? amount.get("amount").getAsBigDecimal().movePointRight(2).longValue() : 0;
        if (!state.directDebitIbans.containsKey(account.msisdn) || cents < 500 || cents > 10000) {
            return Reply.error(400, "top-up not possible");
        }
        account.balanceCents += cents;
        JsonObject body = new JsonObject();
        body.add("amount", money(cents));
        return Reply.json(200, body);
    }

    /** Redeems a voucher for the account: its amount goes onto the balance; an unknown or used code is refused. */
    private Reply topupVoucher(BackendState.Account account, Request request) {
        JsonObject model = request.jsonObject();
        String code = model != null && model.has("voucherCode") ? model.get("voucherCode").getAsString() : null;
        if (!state.redeemVoucher(account, code)) {
            return Reply.error(400, state.usedVouchers.containsKey(code) ? "voucher already used" : "unknown voucher");
        }
        JsonObject body = new JsonObject();
        body.add("amount", money(account.balanceCents));
        return Reply.json(200, body);
    }

    /** The bank account check: the bank data of a valid IBAN (bank code, account number, bank name); 400 for another. */
    private Reply validateBankAccount(Request request) {
        JsonObject model = request.jsonObject();
        String iban = model != null && model.has("iban") ? model.get("iban").getAsString() : null;
        String bank = state.bankOf(iban);
        if (bank == null) {
            return Reply.error(400, "iban:invalid");
        }
        JsonObject body = new JsonObject();
        body.addProperty("iban", iban);
        body.addProperty("bankRoutingNumber", iban.substring(4, 12));
        body.addProperty("bankAccountNumber", iban.substring(12));
        body.addProperty("bankName", bank);
        return Reply.json(200, body);
    }

    /** The customer's payment account gets the bank data sent (a valid IBAN) and is registered for direct debit. */
    private Reply updateAccount(BackendState.Account account, String accountId, Request request) {
        JsonObject model = request.jsonObject();
        JsonObject bankData = model != null && model.has("bankData") ? model.getAsJsonObject("bankData") : null;
        String iban = bankData != null && bankData.has("iban") ? bankData.get("iban").getAsString() : null;
        if (!accountId.equals("A-" + account.customerId)) {
            return Reply.error(404, "no such account");
        }
        if (state.bankOf(iban) == null) {
            return Reply.error(400, "iban:invalid");
        }
        state.directDebitIbans.put(account.msisdn, iban);
        return Reply.json(200, customerAccounts(account).get(0));
    }

    /** The customer's payment account: its bank data and whether direct debit is registered for it. */
    private JsonArray customerAccounts(BackendState.Account account) {
        JsonObject bankData = new JsonObject();
        String iban = state.directDebitIbans.get(account.msisdn);
        bankData.addProperty("directDebitStatus", iban == null ? "UNREGISTERED" : "REGISTERED");
        if (iban != null) {
            bankData.addProperty("iban", iban);
            bankData.addProperty("bankName", state.bankOf(iban));
            JsonObject holder = new JsonObject();
            holder.addProperty("accountHolderName", account.firstName + " " + account.lastName);
            bankData.add("accountHolder", holder);
        }
        JsonObject paymentAccount = new JsonObject();
        paymentAccount.addProperty("accountId", "A-" + account.customerId);
        paymentAccount.addProperty("paymentType", iban == null ? "CASH" : "DIRECT_DEBIT");
        paymentAccount.addProperty("isMyAccount", true);
        paymentAccount.add("bankData", bankData);
        JsonArray accounts = new JsonArray();
        accounts.add(paymentAccount);
        return accounts;
    }

    private static JsonObject money(long cents) {
        JsonObject money = new JsonObject();
        money.addProperty("amount", java.math.BigDecimal.valueOf(cents, 2));
        money.addProperty("currency", "EUR");
        return money;
    }

    /** Runs the call for the session's account; 401 without a valid session cookie. */
    private Reply authorized(Request request, java.util.function.Function<BackendState.Account, Reply> call) {
        BackendState.Account account = state.sessionAccount(request.cookie(SESSION_COOKIE));
        if (account == null) {
            return Reply.error(401, "Session expired or missing");
        }
        return call.apply(account);
    }

    // ---- CoEx web pages ----

    /** The login server's page: a form for the number and the password, with the last attempt's error, and the log-out link. */
    private static Reply loginPage(String error, String query) {
        boolean stepUp = query != null && query.contains("acr_values=2fa");
        boolean higherLogin = query != null && query.contains("method=password");
        return Reply.html(200, "<html><body><h1>" + (stepUp ? "Confirm your password" : "Login") + "</h1>"
                + (error.isEmpty() ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"/ciam/login\"><input name=\"msisdn\"><input name=\"password\""
                + " type=\"password\">" + (stepUp ? "<input type=\"hidden\" name=\"acr_values\" value=\"2fa\">" : "")
                + (higherLogin ? "<input type=\"hidden\" name=\"method\" value=\"password\">" : "")
                + "<button type=\"submit\">Log in</button></form>"
                + "<a href=\"/ciam/logout\">Log out</a></body></html>");
    }

    /**
     * The login form sent: a session cookie and the redirect to the finished login's page, or the form again. The
     * step-up form (acr_values 2fa) confirms the session's own account and goes on to the page that asked for it.
     */
    private Reply webLogin(Request request) {
        Map<String, String> form = request.form();
        BackendState.Account account = state.accounts.get(form.getOrDefault("msisdn", "").trim());
        boolean stepUp = "2fa".equals(form.get("acr_values"));
        boolean higherLogin = "password".equals(form.get("method"));
        String session = request.cookie(SESSION_COOKIE);
        if (account == null || !account.password.equals(form.get("password"))
                || (stepUp || higherLogin) && account != state.sessionAccount(session)) {
            return loginPage("Wrong number or password", stepUp ? "acr_values=2fa" : higherLogin ? "method=password" : null);
        }
        if (higherLogin) {
            state.sessions.get(session).higherLoginUntil = System.currentTimeMillis() + state.higherLoginLifetimeMillis;
            return Reply.redirect("/" + request.cookie("appGoto_Uri") + "?stackInfo=higherlogin")
                    .cookie("ciamhigherlogin=" + session + "; Path=/");
        }
        if (stepUp) {
            state.steppedUpSessions.add(session);
            return Reply.redirect("/" + request.cookie("appGoto_Uri") + "?stackInfo=stepup");
        }
        String token = state.openSession(account);
        // The finished login names its method (acr_values): here always the password.
        return Reply.redirect("/?stackInfo=login&acr_values=password").cookie(SESSION_COOKIE + "=" + token + "; Path=/");
    }

    /**
     * The higher login by the device's biometric prompt: a device set up for it (its cookie ciambiometric) confirms the
     * session as the password does; right after the password's higher login the device is set up; otherwise the
     * password form.
     */
    private Reply biometricLogin(Request request) {
        String session = request.cookie(SESSION_COOKIE);
        BackendState.Account account = state.sessionAccount(session);
        if (account == null) {
            return Reply.redirect("/?error=interaction_required");
        }
        // The device is known by its own cookie only: another device of the account set up does not count.
        String device = request.cookie("ciambiometric");
        boolean setUp = device != null && account.msisdn.equals(state.biometricLogins.get(device));
        if (!setUp && !String.valueOf(session).equals(request.cookie("ciamhigherlogin"))) {
            return Reply.redirect("/?prompt=login&method=password");
        }
        state.sessions.get(session).higherLoginUntil = System.currentTimeMillis() + state.higherLoginLifetimeMillis;
        Reply reply = Reply.redirect("/" + request.cookie("appGoto_Uri") + "?stackInfo=higherlogin")
                .cookie("ciamhigherlogin=" + session + "; Path=/");
        if (!setUp) {
            device = java.util.UUID.randomUUID().toString();
            state.biometricLogins.put(device, account.msisdn);
            // A persistent cookie: the device keeps it over a log-out.
            reply.moreCookies.add("ciambiometric=" + device + "; Path=/; Expires="
                    + java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusYears(1)));
        }
        return reply;
    }

    /**
     * The SIM cards behind the higher login of the app's own screens: the session's account with a recent password
     * gets them; otherwise the password form, which comes back here (cookie appGoto_Uri).
     */
    private Reply higherLoginSimCards(Request request, String path) {
        BackendState.Account account = state.sessionAccount(request.cookie(SESSION_COOKIE));
        if (account == null) {
            return Reply.redirect("/?error=interaction_required");
        }
        if (System.currentTimeMillis() < state.sessions.get(request.cookie(SESSION_COOKIE)).higherLoginUntil) {
            return simCards(account);
        }
        return Reply.redirect("/?prompt=login&method=password").cookie("appGoto_Uri=" + path.substring(1) + "; Path=/");
    }

    /** The web app's re-login: a session still open at the login server finishes it at once, else a new login is needed. */
    private Reply reLogin(Request request) {
        return Reply.redirect(state.sessionAccount(request.cookie(SESSION_COOKIE)) == null ? "/?error=interaction_required" : "/?stackInfo=relogin");
    }

    /**
     * A page of the web app for the session's account; without a session the login server's answer that a new login
     * is needed.
     */
    private Reply webPage(Request request, String page) {
        BackendState.Account account = state.sessionAccount(request.cookie(SESSION_COOKIE));
        if (account == null) {
            return Reply.redirect("/?error=interaction_required");
        }
        String name = account.firstName + " " + account.lastName;
        switch (page) {
            case "overview":
                return Reply.html(200, "<html><body><h1>Overview</h1><p>" + name + "</p><p>" + account.msisdn + "</p><p>"
                        + java.math.BigDecimal.valueOf(account.balanceCents, 2) + " EUR</p>"
                        + "<a href=\"/web/tariff\">Tariff</a><a href=\"/web/security\">Security</a><a href=\"tel:+4917655555\">Hotline</a>"
                        + "<a href=\"mailto:service@example.org\">Mail</a><button onclick=\"Android.reload()\">Refresh</button></body></html>");
            case "security":
                if (!state.steppedUpSessions.contains(request.cookie(SESSION_COOKIE))) {
                    Reply stepUp = Reply.redirect("/?acr_values=2fa&prompt=login").cookie("appGoto_Uri=web/security; Path=/");
                    stepUp.moreCookies.add("ciamRefererEndpoint=" + ownUrl + "web/security; Path=/");
                    return stepUp;
                }
                return Reply.html(200, "<html><body><h1>Security</h1><p>Login " + account.msisdn + "</p></body></html>");
            case "pin":
                // The SIM card's PIN and PUK need the higher login (the password again, cookie ciamhigherlogin).
                if (!String.valueOf(request.cookie(SESSION_COOKIE)).equals(request.cookie("ciamhigherlogin"))) {
                    return Reply.redirect("/?prompt=login&method=password").cookie("appGoto_Uri=web/pin; Path=/");
                }
                return Reply.html(200, "<html><body><h1>PIN and PUK</h1><p>SIM " + account.iccid + "</p></body></html>");
            case "tutorial":
                return Reply.html(200, "<html><body><h1>Welcome</h1><p>Your account in the app</p></body></html>");
            case "tariff":
                return Reply.html(200, "<html><body><h1>Tariff</h1><p>" + account.tariffCode + "</p>"
                        + "<script>Android.setToolbarTitle('Tariff " + account.tariffCode + "')</script></body></html>");
            case "packs":
                StringBuilder packs = new StringBuilder("<html><body><h1>Packs</h1>");
                for (BackendState.Pack pack : state.packs) {
                    packs.append("<form method=\"post\" action=\"/web/packs\"><input type=\"hidden\" name=\"pack\" value=\"")
                            .append(pack.serviceItemCode).append("\"><button type=\"submit\">").append(pack.name).append("</button></form>");
                }
                return Reply.html(200, packs.append("</body></html>").toString());
            case "esim":
                // The eSIM profile of the account's SIM card: the app downloads it and tells the page how that went.
                return Reply.html(200, "<html><body><h1>eSIM</h1><p id=\"status\"></p>"
                        + "<button onclick=\"Android.getEsimCapability()\">Check</button>"
                        + "<button onclick=\"Android.installESim('LPA:1$smdp.example.org$" + account.iccid + "')\">Install</button>"
                        + "<script>function isDeviceESimCapable(ok) { document.getElementById('status').textContent = ok ? 'eSIM ready' : 'No eSIM'; }"
                        + "function isInstalledEsim(ok) { document.getElementById('status').textContent = ok ? 'Installed' : 'Not installed'; }"
                        + "</script></body></html>");
            case "contacts":
                // Calls to the other community members, and a contact picked from the phone book.
                StringBuilder contacts = new StringBuilder("<html><body><h1>Contacts</h1><p id=\"contact\"></p>"
                        + "<button onclick=\"Android.requestContactsPermission()\">Allow contacts</button>"
                        + "<button onclick=\"Android.selectContact()\">Pick a contact</button>");
                for (String member : state.communityMembers) {
                    if (!member.equals(account.msisdn)) {
                        contacts.append("<a href=\"#\" onclick=\"Android.callPhoneBookContact('").append(member).append("')\">Call ").append(member).append("</a>");
                    }
                }
                return Reply.html(200, contacts.append("<script>function onAppContactsPermissionChange(granted) { "
                        + "document.getElementById('contact').textContent = 'Contacts allowed: ' + granted; }"
                        + "function PHONEBOOK_CONTACT_SELECTED(name, number) { document.getElementById('contact').textContent = name + ' ' + number; }"
                        + "</script></body></html>").toString());
            case "topup":
                // The scan button asks the app to read the voucher card; the app hands the code to the callback.
                return Reply.html(200, "<html><body><h1>Top-up</h1><p>" + java.math.BigDecimal.valueOf(account.balanceCents, 2)
                        + " EUR</p><form method=\"post\" action=\"/web/topup\"><input id=\"voucher\" name=\"voucherCode\">"
                        + "<button type=\"button\" onclick=\"Android.ScanVoucher()\">Scan</button><button type=\"submit\">Top up</button>"
                        + "</form><script>function scanVoucherSuccessCallBack(code) { document.getElementById('voucher').value = code; }"
                        + "</script></body></html>");
            default:
                return Reply.error(404, "no such page: " + page);
        }
    }

    /** The web top-up form sent: the voucher goes onto the session account's balance, or the page says why not. */
    private Reply webTopUp(Request request) {
        BackendState.Account account = state.sessionAccount(request.cookie(SESSION_COOKIE));
        if (account == null) {
            return Reply.redirect("/?error=interaction_required");
        }
        String code = request.form().get("voucherCode");
        if (!state.redeemVoucher(account, code)) {
            return Reply.html(400, "<html><body><p class=\"error\">" + (state.usedVouchers.containsKey(code) ? "Voucher already used" : "Unknown voucher") + "</p></body></html>");
        }
        return Reply.html(200, "<html><body><h1>Top-up</h1><p>" + java.math.BigDecimal.valueOf(account.balanceCents, 2) + " EUR</p></body></html>");
    }

    /** A pack booked on the web packs page: the answer tells the app (Android.packBooked()), or says why not. */
    private Reply webBookPack(Request request) {
        BackendState.Account account = state.sessionAccount(request.cookie(SESSION_COOKIE));
        if (account == null) {
            return Reply.redirect("/?error=interaction_required");
        }
        JsonObject model = new JsonObject();
        model.addProperty("newServiceItemCode", String.valueOf(request.form().get("pack")));
        Reply booked = bookPack(account, model);
        if (booked.status != 200) {
            return Reply.html(400, "<html><body><p class=\"error\">Not booked</p></body></html>");
        }
        return Reply.html(200, "<html><body><h1>Booked</h1><script>Android.packBooked()</script></body></html>");
    }

    // ---- community ----

    /** The account's community connections: accepted ones (active), invitations it sent and received, those it blocked. */
    private Reply communityConnections(BackendState.Account account) {
        JsonArray active = new JsonArray();
        JsonArray sent = new JsonArray();
        JsonArray received = new JsonArray();
        JsonArray blocked = new JsonArray();
        for (BackendState.Connection connection : state.connections) {
            if (!connection.from.equals(account.msisdn) && !connection.to.equals(account.msisdn)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("relationshipId", connection.relationshipId);
            item.addProperty("msisdn", connection.other(account.msisdn));
            if (connection.blockedBy != null) {
                if (connection.blockedBy.equals(account.msisdn)) {
                    blocked.add(item);
                }
            } else if (connection.accepted) {
                active.add(item);
            } else {
                (connection.from.equals(account.msisdn) ? sent : received).add(item);
            }
        }
        JsonObject connections = new JsonObject();
        connections.add("active", active);
        connections.add("blocked", blocked);
        connections.add("sent", sent);
        connections.add("received", received);
        JsonObject body = new JsonObject();
        body.add("connections", connections);
        return Reply.json(200, body);
    }

    /** An invitation to another member by number with a message; 400 for the own number, a non-member or a second one. */
    private Reply invite(BackendState.Account account, Request request) {
        JsonObject model = request.jsonObject();
        if (!state.communityMembers.contains(account.msisdn)) {
            return Reply.error(400, "not a community member");
        }
        String refused = state.invite(account, model == null ? null : stringOf(model, "msisdn"), model == null ? null : stringOf(model, "message"));
        return refused == null ? communityConnections(account) : Reply.error(400, refused);
    }

    /**
     * Accepting a received invitation, blocking or unblocking the other member, resending a sent invitation or
     * deleting the connection; 404 for a connection the account does not have, 400 for a step its state does not allow.
     */
    private Reply changeConnection(BackendState.Account account, String relationshipId, String step) {
        BackendState.Connection connection = state.connection(account, relationshipId);
        if (connection == null) {
            return Reply.error(404, "no connection " + relationshipId);
        }
        switch (step) {
            case "accept":
                if (connection.accepted || !connection.to.equals(account.msisdn)) {
                    return Reply.error(400, "no invitation to accept");
                }
                connection.accepted = true;
                break;
            case "block":
                connection.blockedBy = account.msisdn;
                break;
            case "unblock":
                if (!account.msisdn.equals(connection.blockedBy)) {
                    return Reply.error(400, "not blocked");
                }
                connection.blockedBy = null;
                if (connection.byBlocking) {
                    state.connections.remove(connection);
                }
                break;
            case "resend":
                if (connection.accepted || !connection.from.equals(account.msisdn)) {
                    return Reply.error(400, "no invitation to resend");
                }
                break;
            default:
                state.connections.remove(connection);
        }
        return communityConnections(account);
    }

    /** Blocking a number: the account's connection with it, or a new one, is blocked by the account; 400 for the own number. */
    private Reply blockNumber(BackendState.Account account, Request request) {
        JsonObject model = request.jsonObject();
        String refused = state.block(account, model == null ? null : stringOf(model, "msisdn"));
        return refused == null ? communityConnections(account) : Reply.error(400, refused);
    }

    /** Leaving the community: the account is no member any more and its connections are gone. */
    private Reply leaveCommunity(BackendState.Account account) {
        state.communityMembers.remove(account.msisdn);
        state.connections.removeIf(connection -> connection.from.equals(account.msisdn) || connection.to.equals(account.msisdn));
        return Reply.json(200, new JsonObject());
    }

    /** The community's terms of use (the ones in force, which a member has accepted). */
    /** The terms the members accepted, or the new ones that a number in newTermsToAccept is to accept. */
    private Reply communityTerms(boolean newTerms) {
        JsonObject body = new JsonObject();
        // The app reads the terms as Base64 of their text (a \\n in it is a line break).
        body.addProperty("termsAndConditions", java.util.Base64.getEncoder().encodeToString((newTerms
                ? "New community terms of use\\nMembers share bonuses and data with the friends they connect with."
                : "Community terms of use\\nMembers share bonuses with the friends they connect with.").getBytes(StandardCharsets.UTF_8)));
        return Reply.json(200, body);
    }

    // ---- multi-login ----

    /** The accounts that manage the session's contract (managing) and the contracts it manages (managed). */
    private Reply multiLoginSubscriptions(BackendState.Account account) {
        JsonArray managing = new JsonArray();
        JsonArray managed = new JsonArray();
        for (BackendState.ManagedContract contract : state.managedContracts) {
            if (contract.managed.equals(account.msisdn)) {
                JsonObject item = new JsonObject();
                item.addProperty("subscriptionId", state.accounts.get(contract.managing).subscriptionId);
                item.addProperty("msisdn", contract.managing);
                managing.add(item);
            } else if (contract.managing.equals(account.msisdn)) {
                JsonObject item = new JsonObject();
                item.addProperty("subscriptionId", state.accounts.get(contract.managed).subscriptionId);
                item.addProperty("msisdn", contract.managed);
                item.addProperty("label", contract.label);
                managed.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("managingSubscriptions", managing);
        body.add("managedSubscriptions", managed);
        return Reply.json(200, body);
    }

    /** Takes the right to manage the session's contract from the account with this subscription; 404 if it has none. */
    private Reply removeManaging(BackendState.Account account, String subscriptionId) {
        boolean removed = state.managedContracts.removeIf(contract -> contract.managed.equals(account.msisdn)
                && state.accounts.get(contract.managing).subscriptionId.equals(subscriptionId));
        return removed ? Reply.json(200, new JsonObject()) : Reply.error(404, "not managed by " + subscriptionId);
    }

    // ---- plumbing ----

    private interface Handler {
        Reply answer(Request request, Matcher match);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile("/" + path), handler));
    }

    /** A REST read under brands/{brand}/ for the session's account. */
    private void get(String path, java.util.function.Function<BackendState.Account, Reply> call) {
        route("GET", "brands/[^/]+/" + path, (request, m) -> authorized(request, call));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            reply = Reply.error(404, "no such call: " + call);
            for (Route route : routes) {
                Matcher match = route.path.matcher(exchange.getRequestURI().getPath());
                if (route.method.equals(exchange.getRequestMethod()) && match.matches()) {
                    reply = route.handler.answer(request, match);
                    break;
                }
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", reply.cookie);
        }
        for (String cookie : reply.moreCookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One call: its body, cookies and query. */
    static final class Request {
        final String body;
        final String cookies;
        final String query;

        Request(HttpExchange exchange) throws IOException {
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            cookies = exchange.getRequestHeaders().getFirst("Cookie");
            query = exchange.getRequestURI().getQuery();
        }

        /** The value of a query parameter, or null. */
        String parameter(String name) {
            for (String part : query == null ? new String[0] : query.split("&")) {
                String[] pair = part.split("=", 2);
                if (pair[0].equals(name) && pair.length == 2) {
                    return pair[1];
                }
            }
            return null;
        }

        JsonObject jsonObject() {
            if (body.isBlank()) {
                return null;
            }
            JsonElement json = JsonParser.parseString(body);
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        }

        /** The body of a sent form (application/x-www-form-urlencoded). */
        Map<String, String> form() {
            Map<String, String> fields = new java.util.LinkedHashMap<>();
            for (String pair : body.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2) {
                    fields.put(java.net.URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                            java.net.URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
                }
            }
            return fields;
        }

        String cookie(String name) {
            if (cookies == null) {
                return null;
            }
            for (String part : cookies.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
            return null;
        }
    }

    /** One answer: status, JSON body and an optional cookie. */
    static final class Reply {
        final int status;
        final String body;
        String cookie;
        /** Further cookies the answer sets. */
        final List<String> moreCookies = new ArrayList<>();
        String contentType = "application/json; charset=utf-8";
        String location;

        private Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, body.toString());
        }

        static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("code", status);
            body.addProperty("message", message);
            return new Reply(status, body.toString());
        }

        /** A web page (the shop finder's). */
        static Reply html(int status, String page) {
            Reply reply = new Reply(status, page);
            reply.contentType = "text/html; charset=utf-8";
            return reply;
        }

        /** A redirect (302) to the location. */
        static Reply redirect(String location) {
            Reply reply = new Reply(302, "");
            reply.location = location;
            return reply;
        }

        Reply cookie(String cookie) {
            this.cookie = cookie;
            return this;
        }
    }
}
