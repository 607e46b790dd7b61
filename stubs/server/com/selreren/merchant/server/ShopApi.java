package com.selreren.merchant.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.selreren.merchant.server.Store.b;
import static com.selreren.merchant.server.Store.blank;
import static com.selreren.merchant.server.Store.copy;
import static com.selreren.merchant.server.Store.d;
import static com.selreren.merchant.server.Store.filter;
import static com.selreren.merchant.server.Store.first;
import static com.selreren.merchant.server.Store.fmt;
import static com.selreren.merchant.server.Store.l;
import static com.selreren.merchant.server.Store.list;
import static com.selreren.merchant.server.Store.map;
import static com.selreren.merchant.server.Store.millis;
import static com.selreren.merchant.server.Store.money;
import static com.selreren.merchant.server.Store.now;
import static com.selreren.merchant.server.Store.obj;
import static com.selreren.merchant.server.Store.page;
import static com.selreren.merchant.server.Store.s;

/**
 * The merchant's own online shop (b2c): applying for it (state 101 checking, then 102 open or
 * 103 rejected by the reviewer), its data and website, member PINs, its customers' orders, its
 * categories (two levels), the supplier goods it resells with a markup (distribution), and its
 * product promotions and order full discounts. Everything but the shop data needs an open shop.
 */
final class ShopApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store st;
    private final MallApi mall;

    ShopApi(Store st, MallApi mall) {
        this.st = st;
        this.mall = mall;
        for (Map<String, Object> seed : st.all("shopOrderSeeds")) st.all("shopOrders").add(buildShopOrder(seed));
        st.db.remove("shopOrderSeeds");
    }

    void register(MerchantServer.Router r) {
        r.get("api/v1/online_shop/detail", q -> shopOut(q.account));
        r.post("api/v1/online_shop/create", this::createShop);
        r.post("api/v1/online_shop/update", q -> {
            Map<String, Object> shop = shop(q.account);
            shop.putAll(shopFields(q.body()));
            return null;
        });
        r.get("api/v1/online_shop/website/check", q -> {
            String website = q.need("website");
            return obj("website", taken(q.account, website) ? "" : website, "duplicate", taken(q.account, website));
        });
        r.post("api/v1/online_shop/website/update", q -> {
            Map<String, Object> shop = shop(q.account);
            String website = q.need("website");
            if (!website.matches("[0-9a-zA-Z]{4,20}(\\..+)?")) throw new ApiError(40000, "the website name needs 4 to 20 letters or digits");
            if (taken(q.account, website)) throw new ApiError(40004, "website is already taken");
            shop.put("website", website);
            return null;
        });

        r.post("api/v1/member/token/create", q -> {
            Map<String, Object> shop = openShop(q.account);
            String token = newPin();
            boolean never = q.flag("neverExpires");
            Map<String, Object> pin = obj("id", st.newId("pin"), "accountId", s(q.account, "id"), "token", token,
                    "merchantId", s(shop, "id"), "neverExpires", never, "createdAt", now(),
                    "expiryAt", never ? null : fmt(System.currentTimeMillis() + 86_400_000L));
            st.all("pins").add(pin);
            return pinOut(pin);
        });
        r.get("api/v1/member/token/list", q -> {
            openShop(q.account);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(st.owned("pins", q.account))) out.add(pinOut(p));
            return page(out, q, 1);
        });
        r.post("api/v1/member/token/delete", q -> {
            st.all("pins").remove(st.mine("pins", q.account, q.need("id"), "PIN"));
            return null;
        });

        r.get("api/v1/b2c/order/list", q -> {
            openShop(q.account);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : MallApi.filterOrders(newestFirst(st.owned("shopOrders", q.account)), q)) out.add(mineOut(o));
            return page(out, q, 0);
        });
        r.get("api/v1/b2c/order/detail", q -> mineOut(st.mine("shopOrders", q.account, q.need("id"), "order")));

        r.get("api/v1/b2c/classify/tree", q -> classifyTree(q.account));
        r.get("api/v1/b2c/category/tree", q -> classifyTree(q.account));
        r.post("api/v1/b2c/classify/create", q -> {
            openShop(q.account);
            Map<String, Object> body = q.body();
            String parentId = s(body, "parentId");
            if (!blank(parentId) && !blank(s(st.mine("shopClassifies", q.account, parentId, "classify"), "parentId")))
                throw new ApiError(40000, "categories have two levels only");
            Map<String, Object> c = obj("id", st.newId("bc"), "accountId", s(q.account, "id"), "parentId", parentId,
                    "name", classifyName(q.account, body, parentId, null), "image", s(body, "image"),
                    "sort", st.owned("shopClassifies", q.account).size() + 1);
            st.all("shopClassifies").add(c);
            return classifyOut(q.account, c);
        });
        r.post("api/v1/b2c/classify/update", q -> {
            Map<String, Object> body = q.body();
            Map<String, Object> c = st.mine("shopClassifies", q.account, s(body, "id"), "classify");
            c.put("name", classifyName(q.account, body, s(c, "parentId"), s(c, "id")));
            if (!blank(s(body, "image"))) c.put("image", s(body, "image"));
            return null;
        });
        r.post("api/v1/b2c/classify/delete", q -> {
            Map<String, Object> c = st.mine("shopClassifies", q.account, q.need("id"), "classify");
            List<String> gone = new ArrayList<>(List.of(s(c, "id")));
            for (Map<String, Object> child : st.where("shopClassifies", x -> s(c, "id").equals(s(x, "parentId")))) gone.add(s(child, "id"));
            st.all("shopClassifies").removeIf(x -> gone.contains(s(x, "id")));
            for (Map<String, Object> dist : st.owned("distributions", q.account))
                if (gone.contains(s(dist, "classifyId"))) dist.put("classifyId", "");
            return null;
        });

        r.get("api/v1/b2c/goods/supply/list", q -> {
            openShop(q.account);
            String kw = q.str("keywords");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : mall.visibleGoods(q.account, q.str("supplierId"))) {
                if (!q.str("pcid").isEmpty() && !q.str("pcid").equals(s(g, "parentClassifyId"))) continue;
                if (!q.str("ccid").isEmpty() && !q.str("ccid").equals(s(g, "childClassifyId"))) continue;
                if (!kw.isEmpty() && !MallApi.matches(g, kw)) continue;
                out.add(distOut(q.account, g, distribution(q.account, s(g, "id"))));
            }
            return page(out, q, 0);
        });
        r.get("api/v1/b2c/goods/distribution/list", q -> page(distributed(q), q, 0));
        r.get("api/v1/b2c/goods/distribution/search", q -> page(distributed(q), q, 0));
        r.post("api/v1/b2c/goods/distribution/add", q -> {
            openShop(q.account);
            for (Object o : q.array()) {
                @SuppressWarnings("unchecked") Map<String, Object> add = (Map<String, Object>) o;
                Map<String, Object> g = first(mall.visibleGoods(q.account, ""), x -> s(add, "sourceId").equals(s(x, "id")));
                if (g == null) throw new ApiError(40400, "goods " + s(add, "sourceId") + " cannot be resold");
                if (!blank(s(add, "classifyId"))) st.mine("shopClassifies", q.account, s(add, "classifyId"), "classify");
                Map<String, Object> dist = distribution(q.account, s(g, "id"));
                if (dist == null) {
                    dist = obj("accountId", s(q.account, "id"), "goodsId", s(g, "id"), "createdAt", now());
                    st.all("distributions").add(dist);
                }
                dist.put("classifyId", s(add, "classifyId"));
                setRaise(dist, g, d(add, "raisePrice"));
            }
            return null;
        });
        r.post("api/v1/b2c/goods/distribution/delete", q -> {
            List<String> ids = new ArrayList<>();
            for (Object o : q.array()) ids.add(String.valueOf(o));
            if (!st.all("distributions").removeIf(x -> s(x, "accountId").equals(s(q.account, "id")) && ids.contains(s(x, "goodsId"))))
                throw new ApiError(40400, "goods not found in the shop");
            return null;
        });
        r.post("api/v1/b2c/goods/distribution/raise_price/update", q -> {
            openShop(q.account);
            for (Object o : q.array()) {
                @SuppressWarnings("unchecked") Map<String, Object> u = (Map<String, Object>) o;
                if (d(u, "raisePrice") < 0) throw new ApiError(40000, "the markup cannot be negative");
                Map<String, Object> dist = distribution(q.account, s(u, "goodsId"));
                // goods not resold yet (still being picked on the add screen) have no markup to keep
                if (dist != null) setRaise(dist, st.get("goods", s(u, "goodsId"), "goods"), d(u, "raisePrice"));
            }
            return null;
        });
        r.post("api/v1/b2c/goods/distribution/classify/update", q -> {
            Map<String, Object> body = q.body();
            String classifyId = s(body, "classifyId");
            st.mine("shopClassifies", q.account, classifyId, "classify");
            for (String id : Store.strings(body, "goodsIds")) {
                Map<String, Object> dist = distribution(q.account, id);
                if (dist == null) throw new ApiError(40400, "goods " + id + " is not in the shop");
                dist.put("classifyId", classifyId);
            }
            return null;
        });

        activities(r, "promotion", "shopPromotions");
        activities(r, "full_discount", "shopFullDiscounts");
    }

    // ---- shop ----

    /** The reviewer's step: a checking (101) shop becomes open (102) or rejected (103). */
    static void review(Store st, String account, boolean approved) {
        Map<String, Object> a = AccountApi.byAccount(st, account);
        Map<String, Object> shop = a == null ? null : map(a, "shop");
        if (shop == null) throw new IllegalArgumentException("no shop application for " + account);
        if (l(shop, "state") != 101) throw new IllegalStateException("the shop of " + account + " is not waiting for review");
        shop.put("state", approved ? 102 : 103);
        st.all("messages").add(obj("id", st.newId("msg"), "accountId", s(a, "id"), "title", approved ? "Shop approved" : "Shop rejected",
                "subtitle", approved ? "Your online shop is open." : "Your shop application was rejected; check the data and apply again.",
                "createdAt", now(), "read", false));
    }

    /** The platform's step: an open shop is closed (104). */
    static void close(Store st, String account) {
        Map<String, Object> a = AccountApi.byAccount(st, account);
        Map<String, Object> shop = a == null ? null : map(a, "shop");
        if (shop == null || l(shop, "state") != 102) throw new IllegalStateException("the shop of " + account + " is not open");
        shop.put("state", 104);
    }

    private Map<String, Object> shop(Map<String, Object> account) {
        Map<String, Object> shop = map(account, "shop");
        if (shop == null) throw new ApiError(40300, "no online shop yet");
        return shop;
    }

    private Map<String, Object> openShop(Map<String, Object> account) {
        Map<String, Object> shop = shop(account);
        if (l(shop, "state") != 102) throw new ApiError(40301, "the online shop is not open");
        return shop;
    }

    /** ShopperInfoBean of the shop; {state: 0} when the account has none. */
    private Map<String, Object> shopOut(Map<String, Object> account) {
        Map<String, Object> shop = map(account, "shop");
        if (shop == null) return obj("state", 0);
        Map<String, Object> out = copy(shop);
        out.put("account", s(account, "account"));
        out.put("country", copy(st.find("countries", s(shop, "countryId"))));
        out.put("province", copy(st.find("provinces", s(shop, "provinceId"))));
        return out;
    }

    private Map<String, Object> shopFields(Map<String, Object> body) {
        Map<String, Object> m = AccountApi.companyFields(st, body);
        for (String k : new String[]{"logo", "cover", "industryId"}) if (!blank(s(body, k))) m.put(k, s(body, k));
        if (body.get("type") != null) m.put("type", l(body, "type"));
        return m;
    }

    /** An application: new, or again after a rejection. With autoDistributed all supplier goods go on sale at raisePercent. */
    private Object createShop(Req q) {
        Map<String, Object> old = map(q.account, "shop");
        if (old != null && l(old, "state") != 103) throw new ApiError(40004, "the shop has already been applied for");
        Map<String, Object> body = q.body();
        Map<String, Object> shop = obj("id", old == null ? st.newId("shop") : s(old, "id"), "website", old == null ? "" : s(old, "website"));
        shop.putAll(shopFields(body));
        shop.put("state", 101);
        shop.put("autoDistributed", b(body, "autoDistributed"));
        shop.put("raisePercent", d(body, "raisePercent"));
        shop.put("createdAt", now());
        q.account.put("shop", shop);
        if (b(body, "autoDistributed")) {
            for (Map<String, Object> g : mall.visibleGoods(q.account, "")) {
                if (distribution(q.account, s(g, "id")) != null) continue;
                Map<String, Object> dist = obj("accountId", s(q.account, "id"), "goodsId", s(g, "id"), "classifyId", "", "createdAt", now());
                setRaise(dist, g, d(g, "price") * d(body, "raisePercent") / 100);
                st.all("distributions").add(dist);
            }
        }
        return shopOut(q.account);
    }

    private boolean taken(Map<String, Object> account, String website) {
        for (Map<String, Object> a : st.all("accounts"))
            if (a != account && map(a, "shop") != null && website.equalsIgnoreCase(s(map(a, "shop"), "website"))) return true;
        return false;
    }

    private Map<String, Object> pinOut(Map<String, Object> p) {
        Map<String, Object> out = mineOut(p);
        out.put("checkCodeUrl", st.baseUrl + "img/pin-" + s(p, "token") + ".png");
        return out;
    }

    /** A six-digit PIN no other PIN has. */
    private String newPin() {
        while (true) {
            String token = String.format("%06d", RANDOM.nextInt(1_000_000));
            if (first(st.all("pins"), p -> token.equals(s(p, "token"))) == null) return token;
        }
    }

    private static Map<String, Object> mineOut(Map<String, Object> r) {
        Map<String, Object> out = copy(r);
        out.remove("accountId");
        return out;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> in) {
        in.sort(Comparator.comparing((Map<String, Object> x) -> millis(s(x, "createdAt"))).reversed());
        return in;
    }

    // ---- customers' orders ----

    /** ShopOrderItem from a seed {member, deliveryAddress, items: [{goodsId, skuId, count}]} at the shop's prices. */
    private Map<String, Object> buildShopOrder(Map<String, Object> seed) {
        Map<String, Object> account = st.get("accounts", s(seed, "accountId"), "account");
        Map<String, Object> shop = map(account, "shop");
        List<Map<String, Object>> items = new ArrayList<>();
        double total = 0, income = 0, tax = 0;
        for (Map<String, Object> line : list(seed, "items")) {
            Map<String, Object> g = st.get("goods", s(line, "goodsId"), "goods");
            Map<String, Object> sku = MallApi.sku(g, s(line, "skuId"));
            Map<String, Object> dist = distribution(account, s(g, "id"));
            double raise = dist == null ? 0 : d(dist, "raisePrice");
            double price = money(d(sku, "price") + raise);
            long count = l(line, "count");
            total += price * count;
            income += raise * count;
            tax += price * count * d(g, "taxRate") / 100;
            items.add(obj("id", st.newId("soi"), "orderId", s(seed, "id"), "goodsId", s(g, "id"), "skuId", s(sku, "id"),
                    "name", s(g, "name"), "code", s(g, "code"), "image", s(g, "cover"), "specs", s(sku, "name"),
                    "originalPrice", price, "finalPrice", price, "purchasePrice", d(sku, "price"), "count", count,
                    "checkedCount", count, "originalCount", count, "totalAmount", money(price * count), "discountAmount", 0,
                    "finalAmount", money(price * count), "remark", "", "deleted", false, "inspected", false,
                    "incomes", List.of(obj("id", st.newId("inc"), "incomeAmount", money(raise * count), "raisePrice", raise, "type", 101))));
        }
        Map<String, Object> order = copy(seed);
        order.remove("items");
        order.put("number", "SO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + s(seed, "id").replaceAll("\\D", ""));
        order.put("agent", obj("id", s(shop, "id"), "name", s(shop, "name"), "logo", s(shop, "logo"), "minOrderAmount", 0));
        order.put("items", items);
        order.put("paydays", 0);
        for (String k : new String[]{"totalAmount", "originalAmount", "finalAmount"}) order.put(k, money(total + tax));
        order.put("taxAmount", money(tax));
        order.put("incomeAmount", money(income));
        order.put("paidAmount", l(seed, "paymentState") == 103 ? money(total + tax) : 0);
        for (String k : new String[]{"postageAmount", "orderDiscountAmount", "discountAmount", "totalDiscountAmount", "paymodeAmount"}) order.put(k, 0);
        order.put("discounts", new ArrayList<>());
        return order;
    }

    // ---- categories ----

    private List<Map<String, Object>> classifyTree(Map<String, Object> account) {
        openShop(account);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : st.owned("shopClassifies", account)) if (blank(s(c, "parentId"))) out.add(classifyOut(account, c));
        return out;
    }

    private Map<String, Object> classifyOut(Map<String, Object> account, Map<String, Object> c) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> child : st.owned("shopClassifies", account))
            if (s(c, "id").equals(s(child, "parentId"))) children.add(classifyOut(account, child));
        long count = filter(st.owned("distributions", account), x -> s(c, "id").equals(s(x, "classifyId"))).size();
        for (Map<String, Object> child : children) count += l(child, "goodsCount");
        return obj("id", s(c, "id"), "name", s(c, "name"), "image", s(c, "image"), "parentId", s(c, "parentId"),
                "sort", l(c, "sort"), "goodsCount", count, "children", children);
    }

    /** A category name: required, at most 20 characters, not used by a sibling. */
    private String classifyName(Map<String, Object> account, Map<String, Object> body, String parentId, String selfId) {
        String name = s(body, "name").trim();
        if (name.isEmpty()) throw new ApiError(40000, "category name is required");
        if (name.length() > 20) throw new ApiError(40000, "category name is limited to 20 characters");
        for (Map<String, Object> c : st.owned("shopClassifies", account))
            if (parentId.equals(s(c, "parentId")) && name.equalsIgnoreCase(s(c, "name")) && !s(c, "id").equals(selfId))
                throw new ApiError(40004, "a category with this name exists");
        return name;
    }

    // ---- distribution ----

    private Map<String, Object> distribution(Map<String, Object> account, String goodsId) {
        return first(st.owned("distributions", account), x -> goodsId.equals(s(x, "goodsId")));
    }

    private static void setRaise(Map<String, Object> dist, Map<String, Object> g, double raisePrice) {
        dist.put("raisePrice", money(raisePrice));
        dist.put("raisePercent", d(g, "price") == 0 ? 0 : money(raisePrice / d(g, "price") * 100));
    }

    /** GoodsBean of a resold goods (same id as the supplier's): markup, shop category, added flag. */
    private Map<String, Object> distOut(Map<String, Object> account, Map<String, Object> g, Map<String, Object> dist) {
        Map<String, Object> out = mall.goodsOut(g, account);
        Map<String, Object> child = dist == null ? null : st.find("shopClassifies", s(dist, "classifyId"));
        out.put("sourceId", s(g, "id"));
        out.put("added", dist != null);
        out.put("raisePrice", dist == null ? 0 : d(dist, "raisePrice"));
        out.put("raisePercent", dist == null ? 0 : d(dist, "raisePercent"));
        out.put("childClassifyId", child == null ? "" : s(child, "id"));
        out.put("parentClassifyId", child == null ? "" : s(child, "parentId"));
        out.put("classifyName", child == null ? "" : s(child, "name"));
        return out;
    }

    /** distribution/list and /search: pid / cid (shop categories) and keywords. */
    private List<Map<String, Object>> distributed(Req q) {
        openShop(q.account);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> dist : newestFirst(st.owned("distributions", q.account))) {
            Map<String, Object> g = st.find("goods", s(dist, "goodsId"));
            if (g == null || !b(g, "published")) continue;
            Map<String, Object> o = distOut(q.account, g, dist);
            if (!q.str("pid").isEmpty() && !q.str("pid").equals(s(o, "parentClassifyId"))) continue;
            if (!q.str("cid").isEmpty() && !q.str("cid").equals(s(o, "childClassifyId"))) continue;
            if (!q.str("keywords").isEmpty() && !MallApi.matches(g, q.str("keywords"))) continue;
            out.add(o);
        }
        return out;
    }

    // ---- promotions and full discounts ----

    /**
     * The seven endpoints of b2c/activity/KIND. A promotion runs while startedAt <= now < endedAt
     * by the server clock: start sets startedAt to now, end sets endedAt to now, and a running one
     * cannot be deleted.
     */
    private void activities(MerchantServer.Router r, String kind, String name) {
        String base = "api/v1/b2c/activity/" + kind + "/";
        boolean full = kind.equals("full_discount");
        r.get(base + "list", q -> {
            openShop(q.account);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : newestFirst(st.owned(name, q.account))) {
                Map<String, Object> o = mineOut(a);
                if (full) o.put("type", l(a, "ruleType"));
                out.add(o);
            }
            return page(out, q, 1);
        });
        r.get(base + "detail", q -> full ? fullDiscountOut(q.account, st.mine(name, q.account, q.need("id"), "promotion"))
                : promotionOut(q.account, st.mine(name, q.account, q.need("id"), "promotion")));
        r.post(base + "create", q -> {
            openShop(q.account);
            Map<String, Object> a = obj("id", st.newId(full ? "sfd" : "sp"), "accountId", s(q.account, "id"), "createdAt", now());
            a.putAll(full ? fullDiscountFields(q.account, q.body()) : promotionFields(q.account, q.body()));
            st.all(name).add(a);
            return null;
        });
        r.post(base + "update", q -> {
            Map<String, Object> a = st.mine(name, q.account, s(q.body(), "id"), "promotion");
            a.putAll(full ? fullDiscountFields(q.account, q.body()) : promotionFields(q.account, q.body()));
            return null;
        });
        r.post(base + "start", q -> {
            Map<String, Object> a = st.mine(name, q.account, q.need("id"), "promotion");
            if (MallApi.isRunning(a)) throw new ApiError(40030, "the promotion is already running");
            if (millis(s(a, "endedAt")) <= System.currentTimeMillis()) throw new ApiError(40031, "the promotion has ended");
            a.put("startedAt", now());
            return null;
        });
        r.post(base + "end", q -> {
            Map<String, Object> a = st.mine(name, q.account, q.need("id"), "promotion");
            if (!MallApi.isRunning(a)) throw new ApiError(40032, "the promotion is not running");
            a.put("endedAt", now());
            return null;
        });
        r.post(base + "delete", q -> {
            Map<String, Object> a = st.mine(name, q.account, q.need("id"), "promotion");
            if (MallApi.isRunning(a)) throw new ApiError(40033, "stop the promotion before deleting it");
            st.all(name).remove(a);
            return null;
        });
    }

    /** Name and a time window whose end is later than its start and than now. */
    private static Map<String, Object> window(Map<String, Object> body) {
        if (blank(s(body, "name"))) throw new ApiError(40000, "promotion name is required");
        long start = millis(s(body, "startedAt")), end = millis(s(body, "endedAt"));
        if (start < 0 || end < 0) throw new ApiError(40000, "start and end time are required");
        if (end <= start) throw new ApiError(40000, "the end time must be after the start time");
        if (end <= System.currentTimeMillis()) throw new ApiError(40000, "the end time has passed");
        return obj("name", s(body, "name").trim(), "startedAt", fmt(start), "endedAt", fmt(end));
    }

    /**
     * AddPromotionBean: type 101 (value = percent off) or 102 (value = euro off); scope 102 lists
     * resold SKUs {goodsId, skuId, value}, scope 104 lists categories {goodsId: parent, skuId: child, value}.
     */
    private Map<String, Object> promotionFields(Map<String, Object> account, Map<String, Object> body) {
        Map<String, Object> m = window(body);
        long type = l(body, "type"), scope = l(body, "scope");
        if (type != 101 && type != 102) throw new ApiError(40000, "unknown promotion type");
        if (scope != 102 && scope != 104) throw new ApiError(40000, "unknown promotion scope");
        List<Map<String, Object>> includes = new ArrayList<>();
        for (Map<String, Object> inc : list(body, "includes")) {
            double value = d(inc, "value");
            if (value <= 0 || (type == 101 && value >= 100)) throw new ApiError(40000, "discount value out of range");
            if (scope == 102) {
                Map<String, Object> sku = resoldSku(account, s(inc, "goodsId"), s(inc, "skuId"));
                double sell = d(sku, "price") + d(distribution(account, s(inc, "goodsId")), "raisePrice");
                if (type == 102 && value >= sell) throw new ApiError(40000, "the discount is larger than the price");
            } else {
                category(account, s(inc, "goodsId"), s(inc, "skuId"));
            }
            includes.add(obj("goodsId", s(inc, "goodsId"), "skuId", s(inc, "skuId"), "value", value));
        }
        if (includes.isEmpty()) throw new ApiError(40000, scope == 102 ? "add products to the promotion" : "add categories to the promotion");
        m.put("type", type);
        m.put("scope", scope);
        m.put("includes", includes);
        return m;
    }

    /** AddOrderPromotionBean: 1 to 5 rules; includes / excludes as {goodsId, skuId} (goods) or {goodsId: parent, skuId: child}. */
    private Map<String, Object> fullDiscountFields(Map<String, Object> account, Map<String, Object> body) {
        Map<String, Object> m = window(body);
        long ruleType = l(body, "ruleType"), scope = l(body, "scope");
        if (ruleType != 101 && ruleType != 102) throw new ApiError(40000, "unknown discount type");
        if (scope < 101 || scope > 105) throw new ApiError(40000, "unknown promotion scope");
        List<Map<String, Object>> rules = new ArrayList<>();
        for (Map<String, Object> rule : list(body, "rules")) {
            double threshold = d(rule, "threshold"), subtract = d(rule, "subtract");
            if (threshold <= 0 || subtract <= 0) throw new ApiError(40000, "discount rules cannot be empty");
            if (ruleType == 101 ? subtract >= 100 : subtract >= threshold) throw new ApiError(40000, "the discount is larger than the threshold");
            rules.add(obj("threshold", threshold, "subtract", subtract));
        }
        if (rules.isEmpty() || rules.size() > 5) throw new ApiError(40000, "a discount needs 1 to 5 levels");
        m.put("ruleType", ruleType);
        m.put("scope", scope);
        m.put("rules", rules);
        for (String k : new String[]{"includes", "excludes"}) {
            List<Map<String, Object>> entries = new ArrayList<>();
            boolean used = (scope == 102 || scope == 104) == k.equals("includes") && scope != 101;
            for (Map<String, Object> e : used ? list(body, k) : List.<Map<String, Object>>of()) {
                if (scope <= 103) resoldSku(account, s(e, "goodsId"), s(e, "skuId"));
                else category(account, s(e, "goodsId"), s(e, "skuId"));
                entries.add(obj("goodsId", s(e, "goodsId"), "skuId", s(e, "skuId")));
            }
            if (used && entries.isEmpty()) throw new ApiError(40000, scope <= 103 ? "add products to the promotion" : "add categories to the promotion");
            m.put(k, entries);
        }
        return m;
    }

    private Map<String, Object> resoldSku(Map<String, Object> account, String goodsId, String skuId) {
        if (distribution(account, goodsId) == null) throw new ApiError(40400, "goods " + goodsId + " is not in the shop");
        Map<String, Object> sku = MallApi.sku(st.get("goods", goodsId, "goods"), skuId);
        if (sku == null) throw new ApiError(40400, "sku " + skuId + " not found");
        return sku;
    }

    private void category(Map<String, Object> account, String parentId, String childId) {
        Map<String, Object> child = st.mine("shopClassifies", account, childId, "classify");
        if (!parentId.equals(s(child, "parentId"))) throw new ApiError(40000, "category " + childId + " is not under " + parentId);
    }

    /** AddPromotionBean with goods (AddPromotionChildBean, sku carries value) or classifies (children carry value). */
    private Map<String, Object> promotionOut(Map<String, Object> account, Map<String, Object> p) {
        Map<String, Object> out = mineOut(p);
        List<Map<String, Object>> entries = list(p, "includes");
        out.put("goods", l(p, "scope") == 102 ? childGoods(account, entries) : new ArrayList<>());
        out.put("classifies", l(p, "scope") == 104 ? classifies(entries) : new ArrayList<>());
        return out;
    }

    /** GetOrderPromotionBean: includes / excludes split into goods and classifies by scope. */
    private Map<String, Object> fullDiscountOut(Map<String, Object> account, Map<String, Object> f) {
        Map<String, Object> out = mineOut(f);
        boolean goods = l(f, "scope") <= 103;
        out.put("includeGoods", goods ? childGoods(account, list(f, "includes")) : new ArrayList<>());
        out.put("excludeGoods", goods ? childGoods(account, list(f, "excludes")) : new ArrayList<>());
        out.put("includeClassifies", goods ? new ArrayList<>() : classifies(list(f, "includes")));
        out.put("excludeClassifies", goods ? new ArrayList<>() : classifies(list(f, "excludes")));
        return out;
    }

    private List<Map<String, Object>> childGoods(Map<String, Object> account, List<Map<String, Object>> entries) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : entries) {
            Map<String, Object> g = st.find("goods", s(e, "goodsId"));
            Map<String, Object> sku = g == null ? null : MallApi.sku(g, s(e, "skuId"));
            if (sku == null) continue;
            Map<String, Object> dist = distribution(account, s(g, "id"));
            Map<String, Object> skuOut = copy(sku);
            skuOut.put("value", d(e, "value"));
            out.add(obj("id", s(g, "id"), "name", s(g, "name"), "cover", s(g, "cover"), "code", s(g, "code"),
                    "price", d(sku, "price"), "raisePrice", d(dist, "raisePrice"), "raisePercent", d(dist, "raisePercent"), "sku", skuOut));
        }
        return out;
    }

    private List<Map<String, Object>> classifies(List<Map<String, Object>> entries) {
        Map<String, Map<String, Object>> parents = new LinkedHashMap<>();
        for (Map<String, Object> e : entries) {
            Map<String, Object> parent = st.find("shopClassifies", s(e, "goodsId"));
            Map<String, Object> child = st.find("shopClassifies", s(e, "skuId"));
            if (parent == null || child == null) continue;
            Map<String, Object> p = parents.computeIfAbsent(s(parent, "id"), k -> obj("id", k, "name", s(parent, "name"),
                    "image", s(parent, "image"), "children", new ArrayList<>()));
            list(p, "children").add(obj("id", s(child, "id"), "name", s(child, "name"), "image", s(child, "image"),
                    "parentId", s(parent, "id"), "value", d(e, "value")));
        }
        return new ArrayList<>(parents.values());
    }
}
