/*
 * Serves the buying side of the merchant server: goods, categories, activities, the cart and
 * orders, all kept in the shared Store st. Prices are worked out in layers: unitPrice sets each
 * SKU's promoted price, goodsOut shows those prices on a goods, totals sums one supplier's cart
 * lines and takes off the full discount and the customer discount, then adds VAT, and buildOrder
 * turns those totals into an order record. createOrder validates the cart lines, prices them
 * through buildOrder and only then takes stock and empties the cart. Most routes first call
 * AccountApi.binding, which refuses a supplier the account is not bound to with 40300.
 */
package com.selreren.merchant.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static com.selreren.merchant.server.Store.b;
import static com.selreren.merchant.server.Store.blank;
import static com.selreren.merchant.server.Store.copy;
import static com.selreren.merchant.server.Store.d;
import static com.selreren.merchant.server.Store.filter;
import static com.selreren.merchant.server.Store.first;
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
 * Buying from suppliers (b2b): goods, a supplier's categories, its promotions and full discounts,
 * payment terms, the cart and the orders made from it. Prices: a promotion lowers a SKU's unit
 * price (type 101 by value percent, else by value euro); the best running full discount of the
 * supplier takes its highest reached threshold; the bound supplier's customer discount (percent)
 * comes off the rest; VAT (each goods' taxRate) is added last.
 */
final class MallApi {
    /**
     * The one store shared with AccountApi; handlers change its records in place.
     */
    private final Store st;

    MallApi(Store st) {
        this.st = st;
        // seeded orders are written as lines only; price them the way order/create does
        for (Map<String, Object> seed : st.all("orderSeeds")) {
            Map<String, Object> account = st.get("accounts", s(seed, "accountId"), "account");
            Map<String, Object> address = st.get("addresses", s(seed, "addressId"), "address");
            Map<String, Object> order = buildOrder(account, s(seed, "supplierId"), list(seed, "items"), l(seed, "paydays"),
                    s(seed, "remark"), orderAddress(address));
            order.put("id", s(seed, "id"));
            order.put("createdAt", s(seed, "createdAt"));
            order.put("state", l(seed, "state"));
            order.put("paymentState", l(seed, "paymentState"));
            // paymentState 103 marks a seeded order as fully paid, so paidAmount equals its
            // finalAmount.
            if (l(seed, "paymentState") == 103) order.put("paidAmount", order.get("finalAmount"));
            st.all("orders").add(order);
        }
        // The seeds are removed once priced, so the database keeps only the built orders.
        st.db.remove("orderSeeds");
    }

    void register(MerchantServer.Router r) {
        // goods/list answers only the page's list, while goods/search answers the whole page
        // object.
        r.get("api/v1/goods/list", q -> page(goods(q), q, 0).get("list"));
        r.get("api/v1/goods/search", q -> page(goods(q), q, 0));
        r.get("api/v1/goods/history", q -> {
            List<Map<String, Object>> orders = myOrders(q.account);
            List<Map<String, Object>> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            // Orders come newest first, so goods appear in the order they were most recently
            // bought, each once.
            for (Map<String, Object> o : orders) {
                for (Map<String, Object> item : list(o, "items")) {
                    Map<String, Object> g = st.find("goods", s(item, "goodsId"));
                    // Goods that are gone or no longer published are skipped, so history shows
                    // only what can still be ordered.
                    if (g == null || seen.contains(s(g, "id")) || !b(g, "published")) continue;
                    if (!q.str("supplierId").isEmpty() && !q.str("supplierId").equals(s(g, "merchantId"))) continue;
                    seen.add(s(g, "id"));
                    out.add(goodsOut(g, q.account));
                }
            }
            return page(out, q, 0);
        });
        r.get("api/v1/goods/detail", q -> {
            Map<String, Object> g = st.get("goods", q.need("id"), "goods");
            // A goods that exists but is unpublished gives 40401, not a not-found.
            if (!b(g, "published")) throw new ApiError(40401, "goods is no longer on sale");
            return goodsOut(g, q.account);
        });
        r.get("api/v1/b2b/goods/search/suggest", q -> {
            // keywords wins over keyword when both are sent.
            String kw = q.str("keywords").isEmpty() ? q.str("keyword") : q.str("keywords");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : visibleGoods(q.account, q.str("supplierId")))
                if (!kw.isEmpty() && matches(g, kw) && out.size() < 10) out.add(obj("id", s(g, "id"), "name", s(g, "name"), "keyword", s(g, "name")));
            return out;
        });
        r.get("api/v1/classify/tree", q -> {
            String supplierId = q.need("supplierId");
            // Checks the binding before the tree is built, so an unbound supplier gives 40300.
            AccountApi.binding(q.account, supplierId);
            return classifyTree(supplierId, visibleGoods(q.account, supplierId));
        });
        r.get("api/v1/paydays/list", q -> {
            AccountApi.binding(q.account, q.need("supplierId"));
            return obj("paydays", st.get("suppliers", q.need("supplierId"), "supplier").get("paydays"));
        });

        r.get("api/v1/b2b/activity/agg", q -> {
            String supplierId = q.need("supplierId");
            AccountApi.binding(q.account, supplierId);
            List<Map<String, Object>> promotions = new ArrayList<>();
            for (Map<String, Object> p : running("promotions", supplierId)) {
                Map<String, Object> out = promotionOut(p);
                // Each running promotion lists the published goods it touches, priced for this
                // account by goodsOut.
                out.put("goods", goodsOf(q.account, supplierId, g -> promotes(p, g)));
                promotions.add(out);
            }
            List<Map<String, Object>> fullDiscounts = new ArrayList<>();
            for (Map<String, Object> f : running("fullDiscounts", supplierId)) {
                Map<String, Object> out = copy(f);
                out.put("merchantId", supplierId);
                // A full discount lists the goods its scope covers, with merchantId set to the
                // supplier.
                out.put("goods", goodsOf(q.account, supplierId, g -> covers(f, g)));
                fullDiscounts.add(out);
            }
            return obj("promotions", promotions, "fullDiscounts", fullDiscounts);
        });
        r.get("api/v1/b2b/activity/promotion/goods/list", q -> {
            Map<String, Object> p = st.get("promotions", q.need("promotionId"), "promotion");
            // activityGoods checks the binding to the promotion's supplier before listing.
            return page(activityGoods(q, s(p, "supplierId"), g -> promotes(p, g)), q, 0);
        });
        r.get("api/v1/b2b/activity/promotion/classify/tree", q -> {
            Map<String, Object> p = st.get("promotions", q.need("promotionId"), "promotion");
            return classifyTree(s(p, "supplierId"), goodsOf(q.account, s(p, "supplierId"), g -> promotes(p, g)));
        });
        r.get("api/v1/b2b/activity/full_discount/goods/list", q -> {
            Map<String, Object> f = st.get("fullDiscounts", q.need("fullDiscountId"), "full discount");
            return page(activityGoods(q, s(f, "supplierId"), g -> covers(f, g)), q, 0);
        });
        r.get("api/v1/b2b/activity/full_discount/classify/tree", q -> {
            Map<String, Object> f = st.get("fullDiscounts", q.need("fullDiscountId"), "full discount");
            return classifyTree(s(f, "supplierId"), goodsOf(q.account, s(f, "supplierId"), g -> covers(f, g)));
        });

        r.get("api/v1/b2b/cart/item/home", q -> {
            List<Map<String, Object>> items = cartItems(q.account, "");
            // Lines of every supplier together, newest first.
            items.sort(Comparator.comparing((Map<String, Object> c) -> millis(s(c, "createdAt"))).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : items) out.add(itemOut(q.account, c));
            return out;
        });
        r.get("api/v1/cart/list", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // One totals entry per bound supplier that has lines, in binding order; supplierId
            // narrows it to that one supplier.
            for (Map<String, Object> link : list(q.account, "suppliers")) {
                String supplierId = s(link, "supplierId");
                if (!q.str("supplierId").isEmpty() && !q.str("supplierId").equals(supplierId)) continue;
                List<Map<String, Object>> items = cartItems(q.account, supplierId);
                if (!items.isEmpty()) out.add(totals(q.account, supplierId, items));
            }
            return out;
        });
        r.get("api/v1/cart/count", q -> {
            List<Map<String, Object>> items = cartItems(q.account, q.str("supplierId"));
            // type 101 counts lines, any other type sums the units: lines of 3 and 5 give 2 and 8
            // respectively.
            if (q.num("type", 0) == 101) return items.size();
            long n = 0;
            for (Map<String, Object> c : items) n += l(c, "count");
            return n;
        });
        r.post("api/v1/cart/add", this::addToCart);
        r.post("api/v1/cart/increment", q -> changeCount(q, 1));
        r.post("api/v1/cart/decrement", q -> changeCount(q, -1));
        r.post("api/v1/cart/item/delete", q -> {
            // The line must belong to this account before it is removed.
            st.all("cartItems").remove(st.mine("cartItems", q.account, q.need("id"), "cart item"));
            return null;
        });
        // cart/delete reads supplierId and cart/clear reads id; a blank value matches every line,
        // so the whole cart is emptied.
        r.post("api/v1/cart/delete", q -> clearCart(q.account, q.str("supplierId")));
        r.post("api/v1/cart/clear", q -> clearCart(q.account, q.str("id")));
        r.post("api/v1/cart/remark", q -> {
            st.mine("cartItems", q.account, q.need("id"), "cart item").put("remark", q.str("remark"));
            return null;
        });

        r.post("api/v1/order/create", this::createOrder);
        r.get("api/v1/order/list", this::orderList);
        r.get("api/v1/order/detail", q -> orderOut(st.mine("orders", q.account, q.need("id"), "order")));
        r.post("api/v1/order/repeat", q -> {
            Map<String, Object> o = st.mine("orders", q.account, q.need("id"), "order");
            // added counts the lines put back in the cart; goods that are unpublished or have lost
            // the SKU are skipped.
            int added = 0;
            for (Map<String, Object> item : list(o, "items")) {
                Map<String, Object> g = st.find("goods", s(item, "goodsId"));
                if (g == null || !b(g, "published") || sku(g, s(item, "skuId")) == null) continue;
                // The order's count is added to any existing line through putInCart, so a minimum
                // or stock failure throws there, after earlier lines were already added.
                putInCart(q.account, g, sku(g, s(item, "skuId")), l(item, "count"));
                added++;
            }
            // 40401 only when not one line could be added.
            if (added == 0) throw new ApiError(40401, "none of the order's goods is on sale any more");
            return null;
        });
        r.post("api/v1/order/receive", q -> {
            Map<String, Object> o = st.mine("orders", q.account, q.need("id"), "order");
            // Only states 102, 103, 105 and 106 can move to 107; the numbers are longs because the
            // state is compared as a long.
            if (!List.of(102L, 103L, 105L, 106L).contains(l(o, "state"))) throw new ApiError(40021, "this order cannot be received now");
            o.put("state", 107);
            return null;
        });
    }

    // ---- goods ----

    /** Published goods of the bound suppliers (one supplier when supplierId is given, which must be bound). */
    List<Map<String, Object>> visibleGoods(Map<String, Object> account, String supplierId) {
        if (!blank(supplierId)) AccountApi.binding(account, supplierId);
        // Without a supplierId, the published goods of every bound supplier are returned; with
        // one, only that supplier's, after the binding check above.
        return st.where("goods", g -> b(g, "published") && (blank(supplierId) ? AccountApi.link(account, s(g, "merchantId")) != null
                : supplierId.equals(s(g, "merchantId"))));
    }

    private List<Map<String, Object>> goodsOf(Map<String, Object> account, String supplierId, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Unlike visibleGoods, no binding is checked here; callers that need it check first.
        for (Map<String, Object> g : st.where("goods", g -> b(g, "published") && supplierId.equals(s(g, "merchantId")) && p.test(g)))
            out.add(goodsOut(g, account));
        return out;
    }

    /** goods/list and goods/search filters: supplier, category, keywords, scanned code, flags, sort. */
    private List<Map<String, Object>> goods(Req q) {
        String kw = q.str("keywords").isEmpty() ? q.str("keyword") : q.str("keywords");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : visibleGoods(q.account, q.str("supplierId"))) {
            // pcid and ccid match the goods' parent and child category ids; each empty filter is
            // skipped.
            if (!q.str("pcid").isEmpty() && !q.str("pcid").equals(s(g, "parentClassifyId"))) continue;
            if (!q.str("ccid").isEmpty() && !q.str("ccid").equals(s(g, "childClassifyId"))) continue;
            if (!kw.isEmpty() && !matches(g, kw)) continue;
            // code must equal the goods code or a SKU's code or barcode exactly.
            if (!q.str("code").isEmpty() && !hasCode(g, q.str("code"))) continue;
            if (q.flag("newest") && !b(g, "newest")) continue;
            if (q.flag("recommended") && !b(g, "recommended")) continue;
            Map<String, Object> o = goodsOut(g, q.account);
            // Promotions are known only after goodsOut, so this filter runs on the built output.
            if (q.flag("promoted") && list(o, "promotions").isEmpty()) continue;
            out.add(o);
        }
        sort(out, q);
        return out;
    }

    private List<Map<String, Object>> activityGoods(Req q, String supplierId, Predicate<Map<String, Object>> p) {
        AccountApi.binding(q.account, supplierId);
        String kw = q.str("keywords");
        // The same category and keyword filters as goods, applied after the activity's own
        // predicate.
        List<Map<String, Object>> out = filter(goodsOf(q.account, supplierId, p), g ->
                (q.str("pcid").isEmpty() || q.str("pcid").equals(s(g, "parentClassifyId")))
                        && (q.str("ccid").isEmpty() || q.str("ccid").equals(s(g, "childClassifyId")))
                        && (kw.isEmpty() || matches(g, kw)));
        sort(out, q);
        return out;
    }

    /** sort 4: price up, 3: price down (the app's codes); otherwise the catalogue order. */
    private static void sort(List<Map<String, Object>> goods, Req q) {
        // finalPrice is the lowest promoted SKU price that goodsOut wrote. List.sort is stable, so
        // goods with equal prices keep catalogue order, and any other sort value leaves the order
        // untouched.
        Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(g -> d(g, "finalPrice"));
        if (q.str("sort").equals("4")) goods.sort(byPrice);
        else if (q.str("sort").equals("3")) goods.sort(byPrice.reversed());
    }

    static boolean matches(Map<String, Object> g, String kw) {
        String k = kw.toLowerCase(Locale.ROOT);
        // The name matches as a case-insensitive substring ("mil" finds "Milk"), the goods code
        // case-insensitively in full, and SKU codes and barcodes only exactly.
        return s(g, "name").toLowerCase(Locale.ROOT).contains(k) || s(g, "code").equalsIgnoreCase(kw) || hasCode(g, kw);
    }

    private static boolean hasCode(Map<String, Object> g, String code) {
        if (code.equals(s(g, "code"))) return true;
        for (Map<String, Object> sku : list(g, "skus")) if (code.equals(s(sku, "code")) || code.equals(s(sku, "barcode"))) return true;
        return false;
    }

    static Map<String, Object> sku(Map<String, Object> g, String skuId) {
        // Returns the first SKU with this id, or null when the goods has none with it.
        return first(list(g, "skus"), x -> skuId.equals(s(x, "id")));
    }

    /**
     * GoodsBean as the app reads it: the stored goods plus its running promotions and full
     * discounts, sku final prices, the price range, and how often this account bought it.
     */
    Map<String, Object> goodsOut(Map<String, Object> g, Map<String, Object> account) {
        Map<String, Object> out = copy(g);
        String supplierId = s(g, "merchantId");
        List<Map<String, Object>> promotions = new ArrayList<>();
        for (Map<String, Object> p : running("promotions", supplierId)) if (promotes(p, g)) promotions.add(promotionOut(p));
        List<Map<String, Object>> fullDiscounts = new ArrayList<>();
        for (Map<String, Object> f : running("fullDiscounts", supplierId)) if (covers(f, g)) fullDiscounts.add(copy(f));
        out.put("promotions", promotions);
        out.put("fullDiscounts", fullDiscounts);
        // min and max run over list prices and fin over promoted prices; they start at MAX_VALUE
        // or 0 so the first SKU sets them.
        double min = Double.MAX_VALUE, max = 0, fin = Double.MAX_VALUE;
        long stock = 0;
        for (Map<String, Object> sku : list(out, "skus")) {
            double unit = unitPrice(g, sku);
            // The promoted price is written onto each SKU of the output.
            sku.put("finalPrice", unit);
            min = Math.min(min, d(sku, "price"));
            max = Math.max(max, d(sku, "price"));
            fin = Math.min(fin, unit);
            stock += l(sku, "stock");
        }
        // A goods without SKUs keeps its stored price fields instead of the MAX_VALUE starting
        // values.
        if (!list(out, "skus").isEmpty()) {
            out.put("price", min);
            out.put("minPrice", min);
            out.put("maxPrice", max);
            out.put("finalPrice", fin);
            out.put("stock", stock);
        }
        long times = 0;
        // buyTimes counts orders containing the goods, not units: three orders with it give 3,
        // whatever their counts.
        if (account != null) for (Map<String, Object> o : myOrders(account))
            if (first(list(o, "items"), i -> s(g, "id").equals(s(i, "goodsId"))) != null) times++;
        out.put("buyTimes", times);
        return out;
    }

    /** A SKU's unit price after the best running promotion of its supplier. */
    double unitPrice(Map<String, Object> g, Map<String, Object> sku) {
        double price = d(sku, "price"), best = price;
        for (Map<String, Object> p : running("promotions", s(g, "merchantId"))) {
            Map<String, Object> inc = include(p, g, sku);
            if (inc == null) continue;
            double v = d(inc, "value");
            // Promotions don't stack; the lowest price wins. Type 101 takes value percent off
            // (price 10 with value 20 gives 8), any other type takes value euro off (10 minus 3
            // gives 7).
            best = Math.min(best, l(p, "type") == 101 ? price * (100 - v) / 100 : price - v);
        }
        // A promotion larger than the price leaves 0, never a negative price.
        return money(Math.max(0, best));
    }

    /** The include of promotion p for this SKU: by SKU for scopes 101-103, by category for 104/105 (as the app matches). */
    private static Map<String, Object> include(Map<String, Object> p, Map<String, Object> g, Map<String, Object> sku) {
        boolean byGoods = l(p, "scope") <= 103;
        // For scopes above 103, an include's goodsId holds the parent category and its skuId the
        // child category, and both must match the goods.
        return first(list(p, "includes"), inc -> byGoods ? s(sku, "id").equals(s(inc, "skuId"))
                : s(g, "parentClassifyId").equals(s(inc, "goodsId")) && s(g, "childClassifyId").equals(s(inc, "skuId")));
    }

    private static boolean promotes(Map<String, Object> p, Map<String, Object> g) {
        // A goods counts as promoted when any of its SKUs is included.
        for (Map<String, Object> sku : list(g, "skus")) if (include(p, g, sku) != null) return true;
        return false;
    }

    /**
     * Whether a full discount's scope takes in the goods: 101 all, 102 listed goods, 103 all but
     * listed goods, 104 listed categories, 105 all but listed categories. Entries are
     * {goodsId, skuId}; for categories goodsId is the parent and skuId the child category.
     */
    static boolean covers(Map<String, Object> f, Map<String, Object> g) {
        long scope = l(f, "scope");
        if (scope == 101) return true;
        boolean byGoods = scope == 102 || scope == 103;
        boolean listed = first(list(f, scope == 102 || scope == 104 ? "includes" : "excludes"), e -> byGoods
                ? s(g, "id").equals(s(e, "goodsId")) : s(g, "childClassifyId").equals(s(e, "skuId"))) != null;
        return scope == 102 || scope == 104 ? listed : !listed;
    }

    static boolean isRunning(Map<String, Object> activity) {
        long now = System.currentTimeMillis();
        // The start is inclusive and the end exclusive, so an activity whose endedAt is this very
        // millisecond no longer runs.
        return millis(s(activity, "startedAt")) <= now && now < millis(s(activity, "endedAt"));
    }

    private List<Map<String, Object>> running(String kind, String supplierId) {
        // Only activities of this supplier that are running at the moment of the call.
        return st.where(kind, a -> supplierId.equals(s(a, "supplierId")) && isRunning(a));
    }

    private static Map<String, Object> promotionOut(Map<String, Object> p) {
        Map<String, Object> out = copy(p);
        out.remove("supplierId");
        // laddered is always false in the output, and supplierId is removed.
        out.put("laddered", false);
        return out;
    }

    /** A supplier's two-level category tree (SupplierFirst / SupplierSecond) with goods counts. */
    private List<Map<String, Object>> classifyTree(String supplierId, List<Map<String, Object>> goods) {
        List<Map<String, Object>> out = new ArrayList<>();
        // A top-level category is one of this supplier with a blank parentId.
        for (Map<String, Object> parent : st.where("classifies", c -> supplierId.equals(s(c, "supplierId")) && blank(s(c, "parentId")))) {
            List<Map<String, Object>> children = new ArrayList<>();
            long total = 0;
            for (Map<String, Object> child : st.where("classifies", c -> s(parent, "id").equals(s(c, "parentId")))) {
                long n = filter(goods, g -> s(child, "id").equals(s(g, "childClassifyId"))).size();
                // A child category with none of the given goods is left out, and a parent whose
                // children all drop out is left out too (below).
                if (n == 0) continue;
                total += n;
                children.add(classifyOut(child, n));
            }
            if (children.isEmpty()) continue;
            // A parent's goodsCount is the sum of its listed children, so goods whose child
            // category sits under no parent are not counted.
            Map<String, Object> p = classifyOut(parent, total);
            p.put("children", children);
            out.add(p);
        }
        return out;
    }

    private static Map<String, Object> classifyOut(Map<String, Object> c, long goodsCount) {
        // image is given again as icon and supplierId again as merchantId; children is replaced
        // for parents by classifyTree.
        return obj("id", s(c, "id"), "name", s(c, "name"), "image", s(c, "image"), "icon", s(c, "image"),
                "parentId", s(c, "parentId"), "merchantId", s(c, "supplierId"), "supplierId", s(c, "supplierId"),
                "sort", l(c, "sort"), "visible", true, "goodsCount", goodsCount, "children", new ArrayList<>());
    }

    // ---- cart ----

    private List<Map<String, Object>> cartItems(Map<String, Object> account, String supplierId) {
        // A blank supplierId matches every line of the account.
        return filter(st.owned("cartItems", account), c -> blank(supplierId) || supplierId.equals(s(c, "supplierId")));
    }

    private Object addToCart(Req q) {
        Map<String, Object> body = q.body();
        // Checks run in order: goods known, published (40401), supplier bound (40300), SKU known
        // (40400), count above 0 (40000); nothing is stored before all pass.
        Map<String, Object> g = st.get("goods", s(body, "goodsId"), "goods");
        if (!b(g, "published")) throw new ApiError(40401, "goods is no longer on sale");
        AccountApi.binding(q.account, s(g, "merchantId"));
        Map<String, Object> sku = sku(g, s(body, "skuId"));
        if (sku == null) throw new ApiError(40400, "sku not found");
        if (l(body, "count") <= 0) throw new ApiError(40000, "count must be positive");
        putInCart(q.account, g, sku, l(body, "count"));
        // Answers the supplier's updated cart totals, the same shape as one cart/list entry.
        return totals(q.account, s(g, "merchantId"), cartItems(q.account, s(g, "merchantId")));
    }

    /** Adds count of a SKU to the cart line (made when missing), keeping min count and stock. */
    private void putInCart(Map<String, Object> account, Map<String, Object> g, Map<String, Object> sku, long count) {
        // Lines are matched by SKU id, so each SKU has at most one line per account.
        Map<String, Object> line = first(st.owned("cartItems", account), c -> s(sku, "id").equals(s(c, "skuId")));
        long total = (line == null ? 0 : l(line, "count")) + count;
        // The merged total is checked before anything is stored: a line of 4 plus 3 must satisfy
        // the minimum and the stock at 7.
        checkCount(g, sku, total);
        if (line == null) {
            line = obj("id", st.newId("ci"), "accountId", s(account, "id"), "supplierId", s(g, "merchantId"),
                    "goodsId", s(g, "id"), "skuId", s(sku, "id"), "remark", "", "createdAt", now());
            st.all("cartItems").add(line);
        }
        // The count is set only after the check, so a refused add leaves the line as it was.
        line.put("count", total);
    }

    private static void checkCount(Map<String, Object> g, Map<String, Object> sku, long count) {
        // The minimum applies to the line's total count, not to the amount added.
        if (count < l(sku, "minCount")) throw new ApiError(40022, "the minimum order is " + l(sku, "minCount"));
        // Stock is enforced only for goods marked limitedStock.
        if (b(g, "limitedStock") && count > l(sku, "stock")) throw new ApiError(40023, "only " + l(sku, "stock") + " in stock");
    }

    /** cart/increment and cart/decrement: {id, count} moves the line by count; at 0 it leaves the cart. */
    private Object changeCount(Req q, int sign) {
        Map<String, Object> body = q.body();
        Map<String, Object> line = st.mine("cartItems", q.account, s(body, "id"), "cart item");
        // Math.abs keeps the direction set by the route, whatever sign the body sends: a line of 5
        // decremented by 2 gives 3, and by 9 gives -4.
        long total = l(line, "count") + sign * Math.abs(l(body, "count"));
        if (total <= 0) {
            st.all("cartItems").remove(line);
            // A total of 0 or less removes the line without a minimum check and answers 0.
            return 0L;
        }
        Map<String, Object> g = st.get("goods", s(line, "goodsId"), "goods");
        // A change that stays above 0 but falls below minCount gives 40022 and leaves the line
        // unchanged: minimum 3, count 4, decrement 2 fails.
        checkCount(g, sku(g, s(line, "skuId")), total);
        line.put("count", total);
        return total;
    }

    private Object clearCart(Map<String, Object> account, String supplierId) {
        st.all("cartItems").removeAll(cartItems(account, supplierId));
        return null;
    }

    /** ItemsBean: a cart line with its goods, prices, tax rate and stock. */
    private Map<String, Object> itemOut(Map<String, Object> account, Map<String, Object> line) {
        Map<String, Object> g = st.get("goods", s(line, "goodsId"), "goods");
        Map<String, Object> sku = sku(g, s(line, "skuId"));
        Map<String, Object> out = copy(line);
        out.remove("accountId");
        out.put("goods", goodsOut(g, account));
        out.put("originalPrice", d(sku, "price"));
        out.put("finalPrice", unitPrice(g, sku));
        out.put("taxRate", d(g, "taxRate"));
        out.put("stock", l(sku, "stock"));
        out.put("minCount", l(sku, "minCount"));
        out.put("skuName", s(sku, "name"));
        // Every line is shown as selected.
        out.put("selected", true);
        return out;
    }

    /** CartProduct: one supplier's lines and every amount of the pricing rules above. */
    private Map<String, Object> totals(Map<String, Object> account, String supplierId, List<Map<String, Object>> lines) {
        Map<String, Object> sup = st.get("suppliers", supplierId, "supplier");
        List<Map<String, Object>> items = new ArrayList<>();
        double total = 0, fin = 0, tax = 0;
        for (Map<String, Object> line : lines) {
            Map<String, Object> item = itemOut(account, line);
            items.add(item);
            // total sums list prices and fin sums promoted prices; tax is first taken on the
            // promoted prices, at each goods' rate.
            total += d(item, "originalPrice") * l(item, "count");
            fin += d(item, "finalPrice") * l(item, "count");
            tax += d(item, "finalPrice") * l(item, "count") * d(item, "taxRate") / 100;
        }
        double full = 0;
        List<Map<String, Object>> fullDiscounts = new ArrayList<>();
        Map<String, Object> fullUsed = null;
        for (Map<String, Object> f : running("fullDiscounts", supplierId)) {
            fullDiscounts.add(copy(f));
            double eligible = 0;
            for (Map<String, Object> item : items)
                if (covers(f, map(item, "goods"))) eligible += d(item, "finalPrice") * l(item, "count");
            double amount = 0;
            for (Map<String, Object> rule : list(f, "rules")) if (eligible >= d(rule, "threshold"))
                amount = Math.max(amount, l(f, "ruleType") == 101 ? eligible * d(rule, "subtract") / 100 : d(rule, "subtract"));
            // Only one full discount applies: the largest, capped at its eligible amount so it
            // can't exceed the goods it covers.
            if (Math.min(amount, eligible) > full) {
                full = Math.min(amount, eligible);
                fullUsed = f;
            }
        }
        Map<String, Object> link = AccountApi.link(account, supplierId);
        double rate = link == null ? 0 : d(link, "discount");
        // The customer discount comes off after the full discount.
        double customer = money((fin - full) * rate / 100);
        double net = money(fin - full - customer);
        // Tax is scaled by net / fin so it follows the discounts. Example: fin 200 at 10% VAT
        // gives tax 20; a full discount of 20 and a customer rate of 5 give customer 9 and net
        // 171; tax becomes 17.1, and finalAmount is 188.1.
        tax = fin == 0 ? 0 : money(tax * net / fin);
        // itemNetAmount is the promoted goods total (same as itemFinalAmount); createOrder tests
        // the supplier's minimum against it.
        return obj("supplier", AccountApi.supplierOut(sup), "items", items, "fullDiscounts", fullDiscounts,
                "fullDiscountName", fullUsed == null ? "" : s(fullUsed, "name"),
                "itemTotalAmount", money(total), "itemFinalAmount", money(fin), "itemNetAmount", money(fin),
                "itemDiscountAmount", money(total - fin), "fullDiscountAmount", money(full),
                "customerDiscount", rate, "customerDiscountAmount", customer,
                "totalDiscountAmount", money(total - fin + full + customer), "totalNetAmount", net,
                "totalTaxAmount", tax, "finalAmount", money(net + tax), "minOrderAmount", d(sup, "minOrderAmount"));
    }

    // ---- orders ----

    private List<Map<String, Object>> myOrders(Map<String, Object> account) {
        List<Map<String, Object>> out = st.owned("orders", account);
        // Newest first, which the history and order list rely on.
        out.sort(Comparator.comparing((Map<String, Object> o) -> millis(s(o, "createdAt"))).reversed());
        return out;
    }

    /** A delivery address as an order keeps it: names, not ids. */
    private Map<String, Object> orderAddress(Map<String, Object> a) {
        // Country and province are stored by name, so the order keeps them as text, not ids.
        return obj("country", s(st.find("countries", s(a, "countryId")), "name"),
                "province", s(st.find("provinces", s(a, "provinceId")), "name"), "city", s(a, "city"),
                "zipcode", s(a, "zipcode"), "address", s(a, "address"), "houseNumber", s(a, "houseNumber"),
                "contactName", s(a, "contactName"), "contactPhone", s(a, "contactPhone"));
    }

    /** The body's cart lines become an order; they leave the cart, and the supplier's message follows. */
    private Object createOrder(Req q) {
        Map<String, Object> body = q.body();
        String supplierId = s(body, "supplierId");
        Map<String, Object> sup = st.get("suppliers", supplierId, "supplier");
        AccountApi.binding(q.account, supplierId);
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> i : list(body, "items")) {
            // Each item names one of the account's own cart lines by itemId.
            Map<String, Object> line = st.mine("cartItems", q.account, s(i, "itemId"), "cart item");
            // All lines must belong to the supplier being ordered from.
            if (!supplierId.equals(s(line, "supplierId"))) throw new ApiError(40000, "cart item of another supplier");
            if (!b(st.get("goods", s(line, "goodsId"), "goods"), "published")) throw new ApiError(40401, "an item is no longer on sale");
            lines.add(line);
        }
        if (lines.isEmpty()) throw new ApiError(40000, "the order has no items");
        // paydays must be present and, compared as text, one of the supplier's offered terms.
        if (body.get("paydays") == null || !Store.strings(sup, "paydays").contains(s(body, "paydays")))
            throw new ApiError(40000, "payment term not offered by the supplier");
        Map<String, Object> address = map(body, "deliveryAddress");
        // Only address, contactName and contactPhone are required in the address.
        for (String k : new String[]{"address", "contactName", "contactPhone"})
            if (blank(s(address, k))) throw new ApiError(40000, "delivery address: " + k + " is required");
        // buildOrder runs before the minimum check and also re-checks min counts and stock, so a
        // refused order has changed no stock, cart or order list.
        Map<String, Object> order = buildOrder(q.account, supplierId, lines, l(body, "paydays"), s(body, "remark"), copy(address));
        // the minimum applies to the goods after their promotions, as the cart shows it (itemNetAmount)
        if (d(totals(q.account, supplierId, lines), "itemNetAmount") < d(sup, "minOrderAmount"))
            throw new ApiError(40020, "the minimum order amount is €" + String.format(Locale.ROOT, "%.2f", d(sup, "minOrderAmount")));
        // Stock is taken only after every check has passed, and only for goods with limitedStock.
        for (Map<String, Object> line : lines) {
            Map<String, Object> g = st.get("goods", s(line, "goodsId"), "goods");
            Map<String, Object> sku = sku(g, s(line, "skuId"));
            if (b(g, "limitedStock")) sku.put("stock", l(sku, "stock") - l(line, "count"));
        }
        st.all("cartItems").removeAll(lines);
        st.all("orders").add(order);
        st.all("messages").add(obj("id", st.newId("msg"), "accountId", s(q.account, "id"), "supplierId", supplierId,
                "title", "Order " + s(order, "number") + " received", "subtitle", s(sup, "name") + " will check your order soon.",
                "createdAt", now(), "read", false, "link", "pmall://v1/order/detail?orderId=" + s(order, "id")));
        return orderOut(order);
    }

    /** OrderItem priced from lines ({goodsId, skuId, count}) with today's prices; checks stock and min counts. */
    private Map<String, Object> buildOrder(Map<String, Object> account, String supplierId, List<Map<String, Object>> lines,
                                           long paydays, String remark, Map<String, Object> address) {
        for (Map<String, Object> line : lines) {
            Map<String, Object> g = st.get("goods", s(line, "goodsId"), "goods");
            // Every line must still meet its SKU's minimum and, for limited stock, the stock.
            checkCount(g, sku(g, s(line, "skuId")), l(line, "count"));
        }
        Map<String, Object> t = totals(account, supplierId, lines);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : list(t, "items")) {
            Map<String, Object> g = map(item, "goods");
            // The unit shown is the goods' first unit of type 102; without one, units is an empty
            // string.
            Map<String, Object> unit = first(list(g, "units"), u -> l(u, "type") == 102);
            long count = l(item, "count");
            items.add(obj("id", st.newId("oi"), "goodsId", s(item, "goodsId"), "skuId", s(item, "skuId"), "name", s(g, "name"),
                    "code", s(g, "code"), "barcode", s(sku(g, s(item, "skuId")), "barcode"), "image", s(g, "cover"),
                    "count", count, "originalCount", count, "originalPrice", d(item, "originalPrice"),
                    "finalPrice", d(item, "finalPrice"), "totalAmount", money(d(item, "originalPrice") * count),
                    "discountAmount", money((d(item, "originalPrice") - d(item, "finalPrice")) * count),
                    "finalAmount", money(d(item, "finalPrice") * count), "specs", s(item, "skuName"),
                    "units", unit == null ? "" : s(unit, "name"), "remark", s(item, "remark"),
                    "dynamicPrice", b(g, "dynamicPrice"), "deleted", false, "discounts", new ArrayList<>()));
        }
        List<Map<String, Object>> discounts = new ArrayList<>();
        // Each discount entry is added only when its amount is above 0: type 101 promotions, 102
        // the full discount, 103 the customer discount.
        if (d(t, "itemDiscountAmount") > 0) discounts.add(obj("type", 101, "name", "Promotions", "amount", d(t, "itemDiscountAmount")));
        if (d(t, "fullDiscountAmount") > 0) discounts.add(obj("type", 102, "name", s(t, "fullDiscountName"), "amount", d(t, "fullDiscountAmount")));
        if (d(t, "customerDiscountAmount") > 0)
            discounts.add(obj("type", 103, "name", "Customer discount " + s(t, "customerDiscount") + "%", "amount", d(t, "customerDiscountAmount")));
        // Each discount entry gets its own id.
        for (Map<String, Object> x : discounts) x.put("id", st.newId("dis"));
        Map<String, Object> m = map(account, "merchant");
        String id = st.newId("o");
        // number is PO, today's date as yyyyMMdd in the JVM's default time zone, then the id
        // without its first character.
        return obj("id", id, "number", "PO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id.substring(1),
                "accountId", s(account, "id"), "customerId", s(account, "id"),
                "customer", obj("id", s(account, "id"), "name", s(m, "name"), "companyName", s(m, "companyName"), "phone", s(account, "account")),
                "supplierId", supplierId, "merchantId", supplierId, "supplier", t.get("supplier"), "createdAt", now(),
                "state", 101, "paymentState", 101, "paydays", paydays, "remark", remark, "deliveryAddress", address,
                "items", items, "discounts", discounts, "originalAmount", t.get("itemTotalAmount"), "totalAmount", t.get("itemTotalAmount"),
                "totalDiscountAmount", t.get("totalDiscountAmount"),
                "orderDiscountAmount", money(d(t, "fullDiscountAmount") + d(t, "customerDiscountAmount")),
                "netAmount", t.get("totalNetAmount"), "taxAmount", t.get("totalTaxAmount"), "postageAmount", 0,
                "finalAmount", t.get("finalAmount"), "paidAmount", 0);
    }

    private static Map<String, Object> orderOut(Map<String, Object> o) {
        Map<String, Object> out = copy(o);
        // accountId is dropped from the output.
        out.remove("accountId");
        return out;
    }

    private Object orderList(Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : filterOrders(myOrders(q.account), q)) out.add(orderOut(o));
        return page(out, q, 0);
    }

    /** Order list filters: states ("101" or "102,103"), itemName, paymentState, minCreatedAt..maxCreatedAt. */
    static List<Map<String, Object>> filterOrders(List<Map<String, Object>> orders, Req q) {
        // "102, 103" splits into "102" and "103"; a blank value means no state filter.
        List<String> states = blank(q.str("states")) ? List.of() : List.of(q.str("states").split("\\s*,\\s*"));
        String name = q.str("itemName").toLowerCase(Locale.ROOT);
        long from = millis(q.str("minCreatedAt")), to = millis(q.str("maxCreatedAt"));
        return filter(orders, o -> {
            long at = millis(s(o, "createdAt"));
            // An order passes when every given filter matches: its state among states, its
            // paymentState when one above 0 is asked for, its time inside the bounds that millis
            // gives as non-negative, and an item name containing itemName case-insensitively.
            return (states.isEmpty() || states.contains(s(o, "state")))
                    && (q.num("paymentState", 0) == 0 || q.num("paymentState", 0) == l(o, "paymentState"))
                    && (from < 0 || at >= from) && (to < 0 || at <= to)
                    && (name.isEmpty() || first(list(o, "items"), i -> s(i, "name").toLowerCase(Locale.ROOT).contains(name)) != null);
        });
    }
}
