package com.selreren.merchant.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's memory: one JSON tree read from seed.json (a fresh copy on every start),
 * plus the small map helpers the API classes share. Collections are plain lists of maps, keyed by
 * the names the seed file uses; every record has a string "id".
 */
final class Store {

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** The time format the app sends and parses: 2024-05-01T10:00:00.000+0200. */
    static final String TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final Pattern RELATIVE = Pattern.compile("\"now([+-]\\d+)([dhm])\"");

    final Map<String, Object> db;
    final String baseUrl;
    /** Uploaded files by path ("files/7.jpg"): content type and bytes. */
    final Map<String, Object[]> files = new LinkedHashMap<>();
    /** Verification codes by account + "/" + type. */
    final Map<String, String> codes = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    private Store(Map<String, Object> db, String baseUrl) {
        this.db = db;
        this.baseUrl = baseUrl;
    }

    /**
     * Reads seed.json from the class path. "{{base}}" in it becomes the server's base URL, and a
     * whole string like "now-2d" / "now+3h" / "now-30m" becomes a time relative to this start, so
     * seeded promotions and orders sit in the same place on the clock on every run.
     */
    static Store load(String baseUrl) throws IOException {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        text = text.replace("{{base}}", baseUrl);
        Matcher m = RELATIVE.matcher(text);
        StringBuilder sb = new StringBuilder();
        long now = System.currentTimeMillis();
        while (m.find()) {
            long n = Long.parseLong(m.group(1));
            long unit = m.group(2).equals("d") ? 86_400_000L : m.group(2).equals("h") ? 3_600_000L : 60_000L;
            m.appendReplacement(sb, Matcher.quoteReplacement("\"" + fmt(now + n * unit) + "\""));
        }
        m.appendTail(sb);
        Map<String, Object> db = GSON.fromJson(sb.toString(), new TypeToken<Map<String, Object>>() {}.getType());
        return new Store(db, baseUrl);
    }

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    // ---- collections ----

    List<Map<String, Object>> all(String name) {
        return list(db, name);
    }

    Map<String, Object> find(String name, String id) {
        return first(all(name), r -> id != null && id.equals(s(r, "id")));
    }

    Map<String, Object> get(String name, String id, String what) {
        Map<String, Object> r = find(name, id);
        if (r == null) throw new ApiError(40400, what + " not found");
        return r;
    }

    List<Map<String, Object>> where(String name, Predicate<Map<String, Object>> p) {
        return filter(all(name), p);
    }

    List<Map<String, Object>> owned(String name, Map<String, Object> account) {
        String accountId = s(account, "id");
        return where(name, r -> accountId.equals(s(r, "accountId")));
    }

    /** A record of the account's, or 40400 (another account's record counts as missing). */
    Map<String, Object> mine(String name, Map<String, Object> account, String id, String what) {
        Map<String, Object> r = find(name, id);
        if (r == null || !s(account, "id").equals(s(r, "accountId"))) throw new ApiError(40400, what + " not found");
        return r;
    }

    // ---- map helpers ----

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String s(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v.toString();
    }

    static double d(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String && !((String) v).isEmpty()) {
            try {
                return Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                throw new ApiError(40000, k + " is not a number");
            }
        }
        return 0;
    }

    static long l(Map<String, Object> m, String k) {
        return Math.round(d(m, k));
    }

    static boolean b(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v instanceof Boolean ? (Boolean) v : "true".equals(v);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v instanceof Map ? (Map<String, Object>) v : null;
    }

    /** The list under k, created empty when absent so callers may add to it. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (!(v instanceof List)) {
            v = new ArrayList<>();
            m.put(k, v);
        }
        return (List<Map<String, Object>>) v;
    }

    @SuppressWarnings("unchecked")
    static List<String> strings(Map<String, Object> m, String k) {
        List<String> out = new ArrayList<>();
        Object v = m == null ? null : m.get(k);
        if (v instanceof List) for (Object o : (List<Object>) v) out.add(o instanceof Number ? s(obj("v", o), "v") : String.valueOf(o));
        return out;
    }

    static <T> List<T> filter(List<T> in, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : in) if (p.test(t)) out.add(t);
        return out;
    }

    static <T> T first(List<T> in, Predicate<T> p) {
        for (T t : in) if (p.test(t)) return t;
        return null;
    }

    /** A deep copy through JSON, so a response never hands out the stored record itself. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T o) {
        return o == null ? null : (T) GSON.fromJson(GSON.toJson(o), o instanceof List ? List.class : Map.class);
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    /**
     * One page of a list as the app's paged beans read it: list, hasNext, page, rows, total.
     * base is the number the caller uses for the first page (0 or 1; the app's screens differ).
     */
    static Map<String, Object> page(List<?> all, Req r, int base) {
        int rows = (int) Math.max(1, r.num("rows", 20));
        int page = (int) Math.max(base, r.num("page", base));
        int from = Math.min(all.size(), (page - base) * rows);
        int to = Math.min(all.size(), from + rows);
        return obj("list", new ArrayList<>(all.subList(from, to)), "hasNext", to < all.size(),
                "page", page, "rows", rows, "total", all.size());
    }

    // ---- time ----

    static String fmt(long millis) {
        return new SimpleDateFormat(TIME).format(new Date(millis));
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    /** Parses the app's times (with or without millis and zone, or a plain date); -1 when empty. */
    static long millis(String v) {
        if (blank(v)) return -1;
        for (String p : new String[]{TIME, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(v.trim()).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw new ApiError(40000, "bad time: " + v);
    }
}
