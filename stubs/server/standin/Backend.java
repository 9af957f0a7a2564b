// Stand-in for the app's backend (which cannot be had): a small in-memory working replacement. This file: start, HTTP/TLS, routing, uploads, pages.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The backend behind http://api.example/ (api.php/...), the upload hosts (app.example, files.example,
 * api.host.example: //api.php/Base/upload), the image host (cdn.example//Uploads/...) and the pages on
 * service.example. Listens on 127.0.0.1:80 and, given -Dstandin.keystore=<PKCS12 file>, on 127.0.0.1:443.
 */
public final class Backend {
    /** Request bodies and answers as JSON: objects as Maps, arrays as Lists, numbers read as Doubles. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static boolean started;

    private Backend() {
    }

    /** Starts the server once per JVM (later calls do nothing) with freshly seeded state. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            Store.reset();
            InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "standin");
                t.setDaemon(true);
                return t;
            });
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
            http.createContext("/", Backend::handle);
            http.setExecutor(pool);
            String keystore = System.getProperty("standin.keystore");
            HttpsServer https = null;
            if (keystore != null && !keystore.isEmpty()) {
                https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls(keystore,
                        System.getProperty("standin.keystore.password", "changeit").toCharArray())));
                https.createContext("/", Backend::handle);
                https.setExecutor(pool);
            }
            http.start();
            if (https != null) {
                https.start();
            }
            started = true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    /** Throws away all state and seeds it again. */
    public static synchronized void reset() {
        Store.reset();
    }

    /**
     * The rows of a table (users, cars, orders, hs, cash, money_log, msgs, news, uploads, codes, cities,
     * teams, series, config, pages, requests). The list is a copy; its rows are the live ones.
     */
    public static List<Map<String, Object>> table(String name) {
        return Store.table(name);
    }

    /** The last SMS code sent to the phone, or null. */
    public static String lastCode(String phone) {
        return Store.lastCode(phone);
    }

    public static void main(String[] args) {
        start();
        System.out.println("stand-in backend on 127.0.0.1:80"
                + (System.getProperty("standin.keystore") != null ? " and :443" : ""));
    }

    private static SSLContext tls(String file, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf;
        try {
            kmf = KeyManagerFactory.getInstance("SunX509");
        } catch (Exception e) {
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        }
        kmf.init(ks, password);
        // OkHttp under Robolectric talks TLS through Conscrypt; a SunJSSE server engine then stalls.
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt == null) {
            try {
                conscrypt = (Provider) Class.forName("org.conscrypt.Conscrypt", true, Backend.class.getClassLoader())
                        .getMethod("newProvider").invoke(null);
            } catch (Throwable e) {
                conscrypt = null;
            }
        }
        SSLContext ctx = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            route(ex);
        } catch (IllegalArgumentException | JsonParseException e) {
            send(ex, 400, "application/json; charset=utf-8", GSON.toJson(Store.err("请求格式错误：" + e.getMessage())));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(Store.err("服务器错误：" + e)));
        } finally {
            ex.close();
        }
    }

    private static void route(HttpExchange ex) throws IOException {
        // The raw request target: URI.getPath() reads "//api.php/..." as an authority.
        String target = ex.getRequestURI().toString();
        if (target.startsWith("http://") || target.startsWith("https://")) {
            int slash = target.indexOf('/', target.indexOf("//") + 2);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        String query = "";
        int q = target.indexOf('?');
        if (q >= 0) {
            query = target.substring(q + 1);
            target = target.substring(0, q);
        }
        String path = target.replaceFirst("^/+", "");
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
        byte[] body = ex.getRequestBody().readAllBytes();

        Store.Blob blob = Store.file(decode(path));
        if (blob != null) {
            send(ex, 200, blob.type(), blob.data());
            return;
        }
        List<String> seg = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                seg.add(decode(s));
            }
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> answer = null;
        if (seg.size() >= 3 && seg.get(0).equals("api.php")) {
            String routeName = (seg.get(1) + "/" + seg.get(2)).toLowerCase();
            Store.logRequest(ex instanceof HttpsExchange ? "https" : "http", routeName);
            for (int k = 3; k < seg.size(); k += 2) {
                params.put(seg.get(k), k + 1 < seg.size() ? seg.get(k + 1) : "");
            }
            if (routeName.equals("base/upload")) {
                answer = upload(ex, host, body);
            } else {
                answer = Store.api(routeName, params, jsonBody(body));
            }
        }
        if (answer != null) {
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer));
            return;
        }
        Map<String, Object> page = seg.isEmpty() ? null : Store.page(seg.get(seg.size() - 1));
        if (page != null) {
            send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + page.get("title") + "</title></head><body><h1>" + page.get("title") + "</h1><p>"
                    + page.get("body") + "</p></body></html>");
            return;
        }
        send(ex, 404, "application/json; charset=utf-8", GSON.toJson(Store.err("接口不存在：" + path)));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> jsonBody(byte[] body) {
        Object v = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
        return v instanceof Map ? (Map<String, Object>) v : new HashMap<>();
    }

    /** multipart/form-data with a part "file": stored; info is its path relative to the host. */
    private static Map<String, Object> upload(HttpExchange ex, String host, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!ex.getRequestMethod().equals("POST") || !type.startsWith("multipart/form-data") || b < 0) {
            return Store.err("请使用multipart/form-data上传文件");
        }
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // Prefix CRLF so that every delimiter, the first included, reads "\r\n--boundary".
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int at = indexOf(all, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(all, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(all, start, headEnd - start, StandardCharsets.UTF_8);
            if (head.matches("(?is).*\\bname=\"file\".*")) {
                String name = head.replaceFirst("(?is).*filename=\"([^\"]*)\".*", "$1");
                String partType = head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1");
                return Store.map("message", "", "info", Store.upload(host, name.equals(head) ? "file" : name,
                        partType.equals(head) ? null : partType.trim(), Arrays.copyOfRange(all, headEnd + 4, next)));
            }
            at = next;
        }
        return Store.err("请选择要上传的文件");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
