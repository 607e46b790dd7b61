package com.selreren.merchant.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the handlers see it: query and form fields in one map, a JSON body parsed into
 * maps and lists, multipart parts, and the caller's account once the token is checked.
 */
final class Req {
    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    /** Multipart parts by name: {file name, content type, bytes}. */
    final Map<String, Object[]> parts = new LinkedHashMap<>();
    final String token;
    Object json;
    Map<String, Object> account;

    private Req(String method, String path, String token) {
        this.method = method;
        this.path = path;
        this.token = token;
    }

    /**
     * The token comes in the "token" header (the app keeps it under that preference key);
     * "Authorization: Bearer ..." is read too.
     */
    static Req read(HttpExchange ex, String path) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (Store.blank(token) && auth != null) token = auth.replaceFirst("(?i)^bearer\\s+", "");
        Req r = new Req(ex.getRequestMethod(), path, token == null ? "" : token.trim());
        r.parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return r;
        if (type.startsWith("multipart/")) {
            r.parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            r.parseForm(new String(body, StandardCharsets.UTF_8));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) r.json = Store.GSON.fromJson(text, Object.class);
        }
        return r;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String contentType) {
        String boundary = contentType.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                String name = headers.replaceFirst("(?is).*\\bname=\"([^\"]*)\".*", "$1");
                String file = headers.matches("(?is).*filename=\"[^\"]*\".*")
                        ? headers.replaceFirst("(?is).*filename=\"([^\"]*)\".*", "$1") : null;
                String type = headers.matches("(?is).*content-type:\\s*[^\\r\\n]+.*")
                        ? headers.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                if (file == null) params.put(name, new String(content, StandardCharsets.UTF_8));
                else parts.put(name, new Object[]{file, type, content});
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- access ----

    String str(String k) {
        String v = params.get(k);
        return v == null ? "" : v.trim();
    }

    String need(String k) {
        String v = str(k);
        if (v.isEmpty()) throw new ApiError(40000, k + " is required");
        return v;
    }

    double num(String k, double def) {
        String v = str(k);
        if (v.isEmpty()) return def;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(40000, k + " is not a number");
        }
    }

    boolean flag(String k) {
        return "true".equalsIgnoreCase(str(k));
    }

    /** The JSON object body. */
    @SuppressWarnings("unchecked")
    Map<String, Object> body() {
        if (!(json instanceof Map)) throw new ApiError(40000, "a JSON object body is required");
        return (Map<String, Object>) json;
    }

    /** The JSON array body. */
    @SuppressWarnings("unchecked")
    List<Object> array() {
        if (!(json instanceof List)) throw new ApiError(40000, "a JSON array body is required");
        return (List<Object>) json;
    }

    /** The one uploaded file, whatever its part name (the app sends "image"). */
    Object[] file() {
        if (parts.isEmpty()) throw new ApiError(40000, "no file uploaded");
        return parts.values().iterator().next();
    }
}
