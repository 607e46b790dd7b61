/*
 * Serves the account-side routes of the merchant server, and every handler reads and changes the
 * shared Store held in st. register binds each path to a handler. Handlers bound with r.open never
 * read q.account, while those bound with r.get and r.post act on q.account. Verification codes
 * live in st.codes under the key account + "/" + type: sendCode writes them, checkCode and
 * resetPassword compare against them, and a successful register or reset removes every code of
 * that account. A refused request throws ApiError with a numeric code, so a handler stops at the
 * first failed check.
 */
package com.selreren.merchant.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.selreren.merchant.server.Store.b;
import static com.selreren.merchant.server.Store.blank;
import static com.selreren.merchant.server.Store.copy;
import static com.selreren.merchant.server.Store.d;
import static com.selreren.merchant.server.Store.first;
import static com.selreren.merchant.server.Store.l;
import static com.selreren.merchant.server.Store.list;
import static com.selreren.merchant.server.Store.map;
import static com.selreren.merchant.server.Store.now;
import static com.selreren.merchant.server.Store.obj;
import static com.selreren.merchant.server.Store.page;
import static com.selreren.merchant.server.Store.s;

/**
 * Accounts and everything around them: login, register, verification codes, passwords, profile,
 * company data (merchant), uploads, regions and industries, messages, delivery addresses, the
 * supplier bindings, app upgrade, push device and feedback.
 */
final class AccountApi {
    /**
     * Draws the six-digit verification codes in sendCode.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Company fields that register and merchant/update require, in the app's order. */
    private static final String[] COMPANY = {"name", "companyName", "vatNumber", "taxCode", "countryId", "provinceId",
            "city", "zipcode", "address", "contactName", "contactPhone"};

    /**
     * The one store that every handler of this class reads and changes in place.
     */
    private final Store st;

    AccountApi(Store st) {
        this.st = st;
    }

    void register(MerchantServer.Router r) {
        r.open("POST", "api/v1/login", this::login);
        r.open("POST", "api/v1/register", this::registerAccount);
        // duplicate is true when an account with exactly this name exists; byAccount compares with
        // equals, so names that differ only in case count as different accounts.
        r.open("GET", "api/v1/account/check", q -> obj("duplicate", byAccount(st, q.need("account")) != null));
        r.open("POST", "api/v1/verification_code/send", this::sendCode);
        r.open("GET", "api/v1/verification_code/check", q -> {
            // A missing type defaults to "101", as in sendCode and registerAccount, so a code sent
            // without a type passes here and still works at register. The check leaves the code in
            // st.codes.
            checkCode(q.need("account"), q.str("type").isEmpty() ? "101" : q.str("type"), q.need("verificationCode"));
            return null;
        });
        r.open("POST", "api/v1/me/password/reset", this::resetPassword);
        r.open("GET", "api/v1/region/country/list", q -> copy(st.all("countries")));
        r.open("GET", "api/v1/region/province/list", q -> {
            String countryId = q.str("countryId");
            List<Map<String, Object>> out = new ArrayList<>();
            // Only provinces whose countryId equals the query value are kept, so an unknown
            // countryId gives an empty list.
            for (Map<String, Object> p : st.all("provinces")) if (countryId.equals(s(p, "countryId"))) out.add(copy(p));
            return out;
        });
        r.open("GET", "api/v1/category/tree", q -> copy(st.all("industries")));
        r.open("GET", "api/v1/upgrade/check", this::upgrade);

        r.get("api/v1/me/detail", q -> userOut(q.account));
        r.post("api/v1/me/update", this::updateMe);
        r.post("api/v1/me/username/update", q -> {
            String name = q.need("username");
            // The bounds are inclusive: "Al" (2 characters) is accepted, "A" is refused with
            // 40000, and so is a 26-character name.
            if (name.length() < 2 || name.length() > 25) throw new ApiError(40000, "username must have 2 to 25 characters");
            q.account.put("username", name);
            return null;
        });
        r.post("api/v1/me/password/update", q -> {
            // Passwords are stored and compared as plain strings; a wrong old password gives
            // 40003, and the new one must pass checkPassword (at least 6 characters).
            if (!q.need("oldPassword").equals(s(q.account, "password"))) throw new ApiError(40003, "old password is wrong");
            q.account.put("password", checkPassword(q.need("newPassword")));
            return null;
        });
        r.post("api/v1/me/avatar/upload", q -> upload(q, "avatar"));
        r.post("api/v1/me/avatar/update", q -> {
            q.account.put("avatar", q.need("avatar"));
            return null;
        });
        r.post("api/v1/logout", q -> {
            // With the token blank, byToken no longer finds this account under its old token, and
            // the next login issues a fresh one because login only creates a token when the stored
            // one is blank.
            q.account.put("token", "");
            return null;
        });
        r.get("api/v1/merchant/detail", q -> merchantOut(q.account));
        r.post("api/v1/merchant/update", q -> {
            // companyFields again requires every COMPANY field, so a partial update is refused.
            // putAll merges, so keys outside the body, such as logo, keep their values.
            map(q.account, "merchant").putAll(companyFields(st, q.body()));
            return null;
        });
        r.post("api/v1/merchant/logo/upload", q -> upload(q, "logo"));
        r.post("api/v1/merchant/logo/update", q -> {
            map(q.account, "merchant").put("logo", q.need("logo"));
            return null;
        });
        r.post("api/v1/image/upload", q -> upload(q, "image"));
        r.post("api/v1/device/register", q -> {
            List<String> tokens = Store.strings(q.account, "pushTokens");
            // An empty token is ignored and a token already in the list is not added twice; the
            // list is then written back to the account.
            if (!q.str("pushToken").isEmpty() && !tokens.contains(q.str("pushToken"))) tokens.add(q.str("pushToken"));
            q.account.put("pushTokens", tokens);
            return null;
        });
        r.post("api/v1/feedback/create", q -> {
            String content = q.need("content");
            // Exactly 200 characters is still accepted; 201 is refused.
            if (content.length() > 200) throw new ApiError(40000, "feedback is limited to 200 characters");
            st.all("feedback").add(obj("id", st.newId("fb"), "accountId", s(q.account, "id"), "content", content, "createdAt", now()));
            return null;
        });

        r.get("api/v1/message/list", q -> {
            List<Map<String, Object>> mine = st.owned("messages", q.account);
            // Newest first, by the millisecond value of createdAt.
            mine.sort(Comparator.comparing((Map<String, Object> m) -> Store.millis(s(m, "createdAt"))).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : mine) out.add(messageOut(m));
            return page(out, q, 0);
        });
        r.post("api/v1/message/read", q -> {
            // Marks every message of the account as read; the request names no message.
            for (Map<String, Object> m : st.owned("messages", q.account)) m.put("read", true);
            return null;
        });
        // Answers a plain number: the account's messages whose read flag is not set.
        r.get("api/v1/message/unread/count", q -> Store.filter(st.owned("messages", q.account), m -> !b(m, "read")).size());

        r.get("api/v1/delivery_address/list", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.owned("addresses", q.account)) out.add(addressOut(a));
            return out;
        });
        r.post("api/v1/delivery_address/create", q -> saveAddress(q, null));
        // The id is looked up among this account's own addresses before saveAddress overwrites it.
        r.post("api/v1/delivery_address/update", q -> saveAddress(q, st.mine("addresses", q.account, s(q.body(), "id"), "address")));
        r.post("api/v1/delivery_address/delete", q -> {
            Map<String, Object> a = st.mine("addresses", q.account, q.need("id"), "address");
            // The entry is removed before rest is read, so rest holds only the account's remaining
            // addresses.
            st.all("addresses").remove(a);
            List<Map<String, Object>> rest = st.owned("addresses", q.account);
            // Deleting the default address makes the account's first remaining address the
            // default, so an account with addresses keeps one default.
            if (b(a, "defaulted") && !rest.isEmpty()) rest.get(0).put("defaulted", true);
            return null;
        });

        r.get("api/v1/supplier/list", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // Supplier ids come from the account's bindings, in the order they were bound.
            for (Map<String, Object> link : list(q.account, "suppliers")) out.add(supplierOut(st.find("suppliers", s(link, "supplierId"))));
            return page(out, q, 0);
        });
        // Shows the supplier behind a bind token without binding it; an unknown token gives 40400
        // from byBindToken.
        r.get("api/v1/supplier/prebound", q -> supplierOut(byBindToken(q.need("token"))));
        r.post("api/v1/supplier/bound", q -> bind(q.account, byBindToken(q.need("token"))));
        // Binding by id skips the token; bind refuses a supplier that is already bound with 40004.
        r.post("api/v1/supplier/direct_bind", q -> bind(q.account, st.get("suppliers", q.need("supplierId"), "supplier")));
        r.post("api/v1/supplier/dis_bind", q -> {
            String supplierId = q.need("supplierId");
            // removeIf returns false when nothing was removed, which is how an unbound supplier is
            // detected (40400).
            if (!list(q.account, "suppliers").removeIf(link -> supplierId.equals(s(link, "supplierId"))))
                throw new ApiError(40400, "supplier is not bound");
            // The account's cart lines of that supplier go too, since adding to the cart and
            // ordering both require the binding.
            st.all("cartItems").removeIf(c -> s(c, "accountId").equals(s(q.account, "id")) && supplierId.equals(s(c, "supplierId")));
            return null;
        });
        // The discount is the percent stored on the binding, 0 for a new binding; an unbound
        // supplier gives 40300.
        r.get("api/v1/supplier/discount", q -> obj("discount", d(binding(q.account, q.need("supplierId")), "discount")));
    }

    // ---- login, register, codes ----

    static Map<String, Object> byToken(Store st, String token) {
        // A blank token yields null at once, so the blank token of a logged-out account never
        // matches anyone.
        return Store.blank(token) ? null : first(st.all("accounts"), a -> token.equals(s(a, "token")));
    }

    static Map<String, Object> byAccount(Store st, String account) {
        // Exact match on the account name; the first match wins.
        return first(st.all("accounts"), a -> account.equals(s(a, "account")));
    }

    private Object login(Req q) {
        Map<String, Object> a = byAccount(st, q.need("account"));
        // An unknown account and a wrong password give the same 40002, so a client can't tell
        // which one failed.
        if (a == null || !q.need("password").equals(s(a, "password"))) throw new ApiError(40002, "account or password is wrong");
        // A token is created only when none is stored, so later logins return the same token and
        // several devices can share it until logout.
        if (blank(s(a, "token"))) a.put("token", "tok-" + UUID.randomUUID());
        return obj("token", s(a, "token"), "account", userOut(a));
    }

    /**
     * Checks run in order: mobile present, not taken, password length, code of type 101, then
     * company fields. The account is stored only after all of them pass, so a failed register
     * leaves nothing behind.
     */
    private Object registerAccount(Req q) {
        Map<String, Object> body = q.body();
        String account = s(body, "mobile");
        if (blank(account)) throw new ApiError(40000, "mobile is required");
        if (byAccount(st, account) != null) throw new ApiError(40004, "account already exists");
        String password = checkPassword(s(body, "password"));
        checkCode(account, "101", s(body, "verificationCode"));
        Map<String, Object> merchant = companyFields(st, body);
        merchant.put("logo", s(body, "logo"));
        String id = st.newId("u");
        // number is "M" plus the id without its first character; an id of u17 would give M17.
        Map<String, Object> a = obj("id", id, "account", account, "password", password, "token", "tok-" + UUID.randomUUID(),
                "username", "", "avatar", "", "email", "", "number", "M" + id.substring(1), "merchant", merchant,
                "suppliers", new ArrayList<>(), "pushTokens", new ArrayList<>());
        st.all("accounts").add(a);
        // Codes of every type for this mobile are dropped, so the register code can't be used
        // again.
        st.codes.keySet().removeIf(k -> k.startsWith(account + "/"));
        st.all("messages").add(obj("id", st.newId("msg"), "accountId", id, "title", "Welcome",
                "subtitle", "Your account is ready. Bind a supplier to start buying.", "createdAt", now(), "read", false));
        return obj("token", s(a, "token"), "account", userOut(a));
    }

    private Object sendCode(Req q) {
        String account = q.need("account");
        String type = q.str("type").isEmpty() ? "101" : q.str("type");
        // %06d zero-pads: a draw of 4271 becomes "004271", so each code has exactly six digits,
        // from 000000 to 999999.
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        // A new code replaces the earlier one of the same account and type, so only the latest
        // code is accepted.
        st.codes.put(account + "/" + type, code);
        // The code is only printed on the server's console.
        System.out.println("[merchant-server] verification code for " + account + " (type " + type + "): " + code);
        return null;
    }

    private void checkCode(String account, String type, String code) {
        // A blank code always fails, and so does any code when none is stored for this account and
        // type.
        if (blank(code) || !code.equals(st.codes.get(account + "/" + type))) throw new ApiError(40010, "verification code is wrong");
    }

    /** Reset sends no type, so a code of any type sent to the account is accepted. */
    private Object resetPassword(Req q) {
        String account = q.need("account");
        Map<String, Object> a = byAccount(st, account);
        if (a == null) throw new ApiError(40400, "account does not exist");
        String code = q.need("verificationCode");
        // Any stored code whose key starts with account + "/" counts, so a code sent with type 101
        // for register also resets the password.
        if (!st.codes.entrySet().stream().anyMatch(e -> e.getKey().startsWith(account + "/") && e.getValue().equals(code)))
            throw new ApiError(40010, "verification code is wrong");
        // The new password is checked only after the code; the codes are dropped only when the
        // whole reset succeeds.
        a.put("password", checkPassword(q.need("password")));
        st.codes.keySet().removeIf(k -> k.startsWith(account + "/"));
        return null;
    }

    private static String checkPassword(String p) {
        // A null or shorter-than-6 password is refused; a valid one is returned unchanged for
        // storing.
        if (p == null || p.length() < 6) throw new ApiError(40000, "password needs at least 6 characters");
        return p;
    }

    // ---- profile and company ----

    static Map<String, Object> userOut(Map<String, Object> a) {
        // mobile and phone both echo the account name, and user nests id and the username as name.
        // Password and token are not part of the output.
        return obj("id", s(a, "id"), "account", s(a, "account"), "username", s(a, "username"), "avatar", s(a, "avatar"),
                "mobile", s(a, "account"), "phone", s(a, "account"), "email", s(a, "email"), "number", s(a, "number"),
                "user", obj("id", s(a, "id"), "name", s(a, "username")));
    }

    private Object updateMe(Req q) {
        Map<String, Object> body = q.body();
        // Only keys present with a non-null value are written, so an empty string clears the
        // field; other keys in the body are ignored.
        for (String k : new String[]{"username", "email", "avatar"}) if (body.get(k) != null) q.account.put(k, s(body, k));
        return null;
    }

    /** The company fields of a register / merchant update body, all required, region ids checked. */
    static Map<String, Object> companyFields(Store st, Map<String, Object> body) {
        Map<String, Object> m = obj();
        for (String k : COMPANY) {
            // Keys are checked in COMPANY order, and the error names the first missing one.
            if (blank(s(body, k))) throw new ApiError(40000, k + " is required");
            m.put(k, s(body, k));
        }
        // Runs only after every field is present; a province outside the country gives 40000.
        region(st, s(m, "countryId"), s(m, "provinceId"));
        // industryId is optional and copied without any check.
        if (body.get("industryId") != null) m.put("industryId", s(body, "industryId"));
        return m;
    }

    /** The merchant (company) data as ShopperInfoBean, with country and province objects. */
    Map<String, Object> merchantOut(Map<String, Object> a) {
        // The id and account of the login are put on top of the merchant data, then the country
        // and province objects are found by the stored ids.
        Map<String, Object> out = copy(map(a, "merchant"));
        out.put("id", s(a, "id"));
        out.put("account", s(a, "account"));
        out.put("country", copy(st.find("countries", s(out, "countryId"))));
        out.put("province", copy(st.find("provinces", s(out, "provinceId"))));
        return out;
    }

    /** Checks that the country exists and the province lies in it. */
    static void region(Store st, String countryId, String provinceId) {
        st.get("countries", countryId, "country");
        Map<String, Object> p = st.get("provinces", provinceId, "province");
        // After both ids are looked up, the province must name this country in its countryId.
        if (!countryId.equals(s(p, "countryId"))) throw new ApiError(40000, "province is not in the country");
    }

    /** Keeps the uploaded file and answers its URL (the app reads url, and avatar for shop pictures). */
    private Object upload(Req q, String kind) {
        Object[] f = q.file();
        String name = String.valueOf(f[0]);
        // The extension is the lower-cased text after the last dot: "Photo.PNG" gives "png", and a
        // name without a dot gives "jpg".
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "jpg";
        // Characters other than a-z and 0-9 are stripped from the extension, so "a.jp-g" is stored
        // as ".jpg".
        String path = "files/" + kind + "-" + st.newId("") + "." + ext.replaceAll("[^a-z0-9]", "");
        st.files.put(path, new Object[]{f[1], f[2]});
        String url = st.baseUrl + path;
        // The same URL is given under both url and avatar.
        return obj("url", url, "avatar", url);
    }

    private Object upgrade(Req q) {
        Map<String, Object> u = map(st.db, "upgrade");
        long latest = l(u, "latestVersionCode");
        // The app sends no version: it is taken as the first release, version code 1.
        long client = (long) q.num("versionCode", 1);
        // With latestVersionCode 5 and minVersionCode 3, a client at 1 gets needsUpgrade and
        // forced both true; a client at 4 gets needsUpgrade only.
        return obj("needsUpgrade", client < latest, "forced", client < l(u, "minVersionCode"), "link", s(u, "link"),
                "version", s(u, "latestVersionName"));
    }

    // ---- messages, addresses ----

    private Map<String, Object> messageOut(Map<String, Object> m) {
        Map<String, Object> out = copy(m);
        out.remove("accountId");
        Map<String, Object> sup = st.find("suppliers", s(m, "supplierId"));
        Map<String, Object> platform = map(st.db, "platform");
        // A message with a known supplierId shows that supplier's id, name and logo as merchant;
        // any other message shows the platform record.
        out.put("merchant", sup == null ? copy(platform) : obj("id", s(sup, "id"), "name", s(sup, "name"), "logo", s(sup, "logo")));
        return out;
    }

    Map<String, Object> addressOut(Map<String, Object> a) {
        // accountId is dropped from the output; country and province objects are added from the
        // stored ids.
        Map<String, Object> out = copy(a);
        out.remove("accountId");
        out.put("country", copy(st.find("countries", s(a, "countryId"))));
        out.put("province", copy(st.find("provinces", s(a, "provinceId"))));
        return out;
    }

    private Object saveAddress(Req q, Map<String, Object> existing) {
        Map<String, Object> body = q.body();
        // houseNumber is the one optional field; a blank required field gives 40000 naming it.
        for (String k : new String[]{"countryId", "provinceId", "city", "zipcode", "address", "contactName", "contactPhone"})
            if (blank(s(body, k))) throw new ApiError(40000, k + " is required");
        region(st, s(body, "countryId"), s(body, "provinceId"));
        // A new address gets a fresh id and the account as its owner; an existing one keeps both.
        Map<String, Object> a = existing != null ? existing : obj("id", st.newId("addr"), "accountId", s(q.account, "id"));
        for (String k : new String[]{"countryId", "provinceId", "city", "zipcode", "address", "contactName", "contactPhone", "houseNumber"})
            a.put(k, s(body, k));
        List<Map<String, Object>> mine = st.owned("addresses", q.account);
        // mine is read before a new address is added. An address becomes the default when the body
        // asks for it, when the account has no address yet, or when the account's only address is
        // being edited.
        boolean isDefault = b(body, "defaulted") || mine.isEmpty() || (mine.size() == 1 && existing != null);
        // Every other address of the account is cleared first, so at most one stays the default.
        if (isDefault) for (Map<String, Object> other : mine) other.put("defaulted", false);
        a.put("defaulted", isDefault);
        if (existing == null) st.all("addresses").add(a);
        return null;
    }

    // ---- suppliers ----

    static Map<String, Object> supplierOut(Map<String, Object> sup) {
        // A null supplier gives null, so callers may pass a missing lookup straight through.
        if (sup == null) return null;
        // Only these public fields are returned, so the supplier's bindToken is not part of the
        // output.
        return obj("id", s(sup, "id"), "name", s(sup, "name"), "logo", s(sup, "logo"), "contactName", s(sup, "contactName"),
                "contactPhone", s(sup, "contactPhone"), "contactEmail", s(sup, "contactEmail"), "address", s(sup, "address"),
                "minOrderAmount", d(sup, "minOrderAmount"));
    }

    private Map<String, Object> byBindToken(String token) {
        // The first supplier whose bindToken equals the token wins; none gives 40400.
        Map<String, Object> sup = first(st.all("suppliers"), x -> token.equals(s(x, "bindToken")));
        if (sup == null) throw new ApiError(40400, "no supplier has this code");
        return sup;
    }

    private Object bind(Map<String, Object> account, Map<String, Object> sup) {
        if (link(account, s(sup, "id")) != null) throw new ApiError(40004, "supplier is already bound");
        // A new binding starts with a discount of 0 percent.
        list(account, "suppliers").add(obj("supplierId", s(sup, "id"), "discount", 0));
        return null;
    }

    /** The account's link to a supplier ({supplierId, discount}); 40300 when not bound. */
    static Map<String, Object> binding(Map<String, Object> account, String supplierId) {
        Map<String, Object> link = link(account, supplierId);
        if (link == null) throw new ApiError(40300, "supplier is not bound to this account");
        return link;
    }

    static Map<String, Object> link(Map<String, Object> account, String supplierId) {
        // Returns the first binding for supplierId, or null, without throwing, for callers that
        // only need to know whether the supplier is bound.
        return first(list(account, "suppliers"), link -> supplierId.equals(s(link, "supplierId")));
    }
}
