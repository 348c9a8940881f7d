// Stands in for the app's own backend server (the API behind both Retrofit ApiHelper interfaces, base URL .../v1/),
// which can't be had here: a small in-memory HTTP server on this machine. Transport: HTTP 200 always, JSON envelope
// {code, api_msg, ...}, form-encoded POST bodies, query parameters on GET, header "Authorization" = login token.
// The SMS gateway is stood in for by a log line ("SMS code for <mobile>: <code>"), the upload cloud by POST /v1/upload,
// WeChat's sign-in server by GET /sns/oauth2/access_token and /sns/userinfo (the app's setting eltedor.wechat.url).
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class BackendServer {
    static class Fail extends RuntimeException { final int code; Fail(int c, String m) { super(m); code = c; } }

    static Fail fail(String msg) { return new Fail(400, msg); }

    /** 一次请求：参数、调用者、主机 */
    static class Req {
        String method, path, token, host;
        Map<String, String> p = new HashMap<>();
        Data.User me;
        byte[] body;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        boolean has(String k) { return p.containsKey(k); }
        int i(String k, int def) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; } }
        long id(String k) { try { return Long.parseLong(s(k)); } catch (NumberFormatException e) { return -1; } }
        String url(String path) { return "http://" + host + "/v1/" + path; }
    }

    interface Handler { JsonObject handle(Req r); }

    final Data db = new Data();
    final Routes routes = new Routes(db);
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** 启动服务（port 0 = 任一空闲端口） */
    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public void stop() { http.stop(0); }

    public int getPort() { return http.getAddress().getPort(); }

    /** 最近一次发给该手机号的验证码（代替短信网关，供测试读取），没有时为 null */
    public synchronized String lastCode(String mobile) { String[] c = db.codes.get(mobile); return c == null ? null : c[0]; }

    /** 把订单标为已支付并结算（支付平台回调的替身，仅供测试调用）；订单不存在或已支付时返回 false */
    public synchronized boolean markPaid(String orderId) { return routes.settle(Long.parseLong(orderId)); }

    /** 最新订单的单号（支付平台所见，仅供测试读取）；paying 时只算 app 已发起支付的；没有时为 null */
    public synchronized String lastOrder(boolean paying) {
        Data.Order last = null;
        for (Data.Order o : db.orders.values()) last = o;
        return last == null || paying && last.payType.isEmpty() ? null : "" + last.id;
    }

    /** 把该手机号的用户设为商家（运营后台的替身，仅供测试调用）；用户不存在时返回 false */
    public synchronized boolean makeMerchant(String mobile) { Data.User u = routes.byMobile(mobile); if (u != null) u.merchantType = 1; return u != null; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer s = start(port);
        System.out.println("Backend listening on http://localhost:" + s.getPort() + "/v1/");
    }

    private void exchange(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceFirst("^/v1/", "").replaceAll("/+$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "localhost:" + getPort() : host;
            r.token = Optional.ofNullable(ex.getRequestHeaders().getFirst("Authorization")).orElse("").trim();
            form(r.p, ex.getRequestURI().getRawQuery());
            r.body = ex.getRequestBody().readAllBytes();
            String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
            if (ct.startsWith("application/x-www-form-urlencoded")) form(r.p, new String(r.body, StandardCharsets.UTF_8));
            else if (ct.startsWith("multipart/form-data")) multipart(r, ct);
            if (r.method.equals("GET") && (r.path.startsWith("files/") || r.path.startsWith("art/"))) {
                synchronized (this) { out = r.path.startsWith("art/") ? art(r.path) : db.files.get(r.path.substring(6)); }
                if (out == null) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
                type = r.path.endsWith(".mp4") ? "video/mp4" : r.path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else {
                JsonObject res;
                synchronized (this) { res = r.path.startsWith("/sns/") ? wechat(r) : dispatch(r); }
                out = res.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = env(500, "服务器错误：" + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    JsonObject dispatch(Req r) {
        String key = r.method + " " + r.path.replaceFirst("^(region/city|pay|wantu/name)/.*", "$1/*");
        Handler h = routes.map.get(key);
        if (h == null) return env(404, "接口不存在：" + key);
        Long uid = db.tokens.get(r.token);
        r.me = uid == null ? null : db.users.get(uid);
        if (r.me == null && !Routes.OPEN.contains(key)) return env(598, "登录已失效，请重新登录");
        try {
            JsonObject res = env(200, "");
            JsonObject body = h.handle(r);
            if (body != null) for (Map.Entry<String, JsonElement> e : body.entrySet()) res.add(e.getKey(), e.getValue());
            return res;
        } catch (Fail f) {
            return env(f.code, f.getMessage());
        }
    }

    private final Set<String> wxCodes = new HashSet<>();
    private final Map<String, String> wxTokens = new HashMap<>();

    /** 微信登录服务器的替身：微信替身给的一次性 code（"openid.随机串"）换 access_token，再凭 token 取该 openid 的资料 */
    JsonObject wechat(Req r) {
        JsonObject o = new JsonObject();
        if (r.path.equals("/sns/oauth2/access_token")) {
            String code = r.s("code");
            // Only a non-empty appid and the form of the code are checked here; WeChat's server
            // also needs the app secret and grant_type=authorization_code, and checks that the
            // code was issued to that app.
            if (!r.s("appid").isEmpty() && code.indexOf('.') > 0 && wxCodes.add(code)) {
                String openid = code.substring(0, code.indexOf('.')), token = UUID.randomUUID().toString().replace("-", "");
                wxTokens.put(token, openid);
                // WeChat also returns refresh_token and scope alongside these fields; they are
                // left out here.
                o.addProperty("access_token", token); o.addProperty("expires_in", 7200); o.addProperty("openid", openid);
                return o;
            }
        } else if (r.path.equals("/sns/userinfo")) {
            String openid = wxTokens.get(r.s("access_token"));
            if (openid != null && openid.equals(r.s("openid"))) {
                // sex is sent as the string "1" here, while WeChat's userinfo gives it as a
                // number.
                o.addProperty("openid", openid); o.addProperty("nickname", "微信用户" + openid.substring(1, 7)); o.addProperty("sex", "1");
                o.addProperty("headimgurl", r.url("art/wx_" + openid + ".png")); o.addProperty("unionid", "u" + openid);
                return o;
            }
        }
        o.addProperty("errcode", 40029); o.addProperty("errmsg", "invalid code or token");
        return o;
    }

    static JsonObject env(int code, String msg) { JsonObject o = new JsonObject(); o.addProperty("code", code); o.addProperty("api_msg", msg); return o; }

    static void form(Map<String, String> p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data：文本字段进 p，文件内容进 body，文件名进 p["filename"] */
    static void multipart(Req r, String ct) {
        byte[] b = r.body, sep = ("--" + ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        r.body = new byte[0];
        int pos = indexOf(b, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 > b.length || (b[start] == '-' && b[start + 1] == '-')) break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(), start), next = indexOf(b, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] val = Arrays.copyOfRange(b, headEnd + 4, next - 2);
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) { r.body = val; r.p.put("filename", head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1")); }
            else r.p.put(name, new String(val, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] t, int from) {
        outer:
        for (int i = from; i <= a.length - t.length; i++) {
            for (int j = 0; j < t.length; j++) if (a[i + j] != t[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** 礼物等目录图的占位图：一块纯色圆形 PNG */
    static byte[] art(String path) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.9f));
        g.fillOval(8, 8, 80, 80);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    // ---- JSON 与分页工具 ----
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v ? 1 : 0);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(el(x)); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject data(Object v) { return o("data", v); }

    /** page 从 0 开始，num 为每页条数 */
    static <T> List<T> page(List<T> l, Req r) {
        int num = r.i("num", 10), from = Math.max(0, r.i("page", 0)) * num;
        if (num <= 0) return l;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + num)));
    }
}
