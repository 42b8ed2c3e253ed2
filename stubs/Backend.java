/*
 * A stand-in for the app's backend server, which can't be had here. It listens on this machine
 * at the base address that the app's link strings name (src/main/res/values/strings.xml), serves
 * the data of stubs/backend-data.tsv in the shapes the app reads, and keeps the visits and logouts
 * it receives in memory. JDK only; start it with: java stubs/Backend.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each request goes to one synchronized handler, which merges the URL query and the form body into
 * one map, the body winning on duplicate keys, and then dispatches on the path. loadData runs
 * before the server starts: it turns each data row into an ordered map keyed by the names from the
 * matching columns row, grouped by the row's first field, and the routes read those groups. Visits
 * posted to /visit or /sync are appended to a shared list that /home and /history later render as
 * HTML, and /sync appends only when no earlier visit has the same application id and handset date.
 * Customer lists filter by collector and by a 30-day bucket of the days overdue.
 */
public class Backend {
    static final Path STUBS = Path.of("stubs");
    static final Map<String, List<Map<String, String>>> data = new LinkedHashMap<>();
    static final List<Map<String, String>> visits = new ArrayList<>();
    static final List<Map<String, String>> logouts = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        String strings = Files.readString(Path.of("src/main/res/values/strings.xml"));
        Matcher base = Pattern.compile("ENTITY base \"([^\"]+)\"").matcher(strings);
        base.find();
        URI uri = URI.create(base.group(1));
        loadData();
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", Backend::handle);
        server.start();
        System.out.println("Backend stand-in listening at " + uri);
    }

    static void loadData() throws IOException {
        Map<String, String[]> columns = new LinkedHashMap<>();
        for (String line : Files.readAllLines(STUBS.resolve("backend-data.tsv"))) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            if (f[0].equals("columns")) {
                columns.put(f[1], f);
                continue;
            }
            String[] names = columns.get(f[0]);
            Map<String, String> record = new LinkedHashMap<>();
            for (int i = 1; i < f.length; i++) record.put(names[i + 1], f[i]);
            data.computeIfAbsent(f[0], k -> new ArrayList<>()).add(record);
        }
    }

    static synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
        q.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = ex.getRequestURI().getPath();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        Map<String, String> collector = find("collector", "username", q.getOrDefault("user", q.get("username_nya")));
        switch (path) {
            case "/update":
                json(ex, "{\"list_updateapp\":" + array(data.get("update_app")) + "}");
                break;
            case "/login": {
                boolean ok = collector != null && collector.get("password").equals(q.get("password_nya"));
                json(ex, "{\"berhasil\":" + (ok ? 1 : 0)
                        + ",\"tampilkan_pesan\":" + str(ok ? "Selamat datang " + collector.get("username")
                        : "Nama pengguna atau kata sandi salah")
                        + ",\"status_user\":" + str(ok ? collector.get("status") : "")
                        + ",\"id_ang\":" + str(ok ? collector.get("id") : "") + "}");
                break;
            }
            case "/logout":
                logouts.add(q);
                json(ex, "{\"sukses\":1,\"pesan\":" + str("Logout " + q.get("username_nya") + " tercatat") + "}");
                break;
            case "/status":
                json(ex, "{\"list_status\":" + array(data.get("visit_result")) + "}");
                break;
            case "/callresult":
                json(ex, "{\"list_status\":" + array(data.get("call_result")) + "}");
                break;
            case "/list": {
                List<Map<String, String>> rows = new ArrayList<>();
                for (Map<String, String> c : customers(q)) {
                    Map<String, String> row = new LinkedHashMap<>(c);
                    row.remove("coll");
                    row.put("gambar", base + "img/" + c.get("gambar"));
                    rows.add(row);
                }
                json(ex, "{\"list_data\":" + array(rows) + "}");
                break;
            }
            case "/count":
                json(ex, "{\"list_status\":[{\"banyak_data\":" + str("" + customers(q).size()) + "}]}");
                break;
            case "/visit":
                visits.add(q);
                json(ex, "{\"sukses\":1,\"pesan\":\"Data kunjungan tersimpan\"}");
                break;
            case "/sync": {
                boolean held = false;
                for (Map<String, String> v : visits) {
                    held |= v.get("a_application_id").equals(q.get("a_application_id"))
                            && v.get("a_call_actipem_date_hp").equals(q.get("a_call_actipem_date_hp"));
                }
                if (!held) visits.add(q);
                json(ex, "{\"sukses\":" + (held ? 2 : 1) + ",\"pesan\":"
                        + str(held ? "Data sudah ada" : "Data kunjungan tersimpan") + "}");
                break;
            }
            case "/home": {
                StringBuilder b = new StringBuilder("<h3>" + q.get("user") + "</h3><p>Kunjungan hari ini:</p><ul>");
                String today = LocalDate.now().toString();
                for (Map<String, String> v : visits) {
                    if (String.valueOf(v.get("a_coll_id")).equalsIgnoreCase(q.get("user"))
                            && String.valueOf(v.get("a_call_actipem_date_hp")).startsWith(today)) {
                        b.append("<li>").append(v.get("a_application_id")).append(" status ").append(v.get("a_status")).append("</li>");
                    }
                }
                html(ex, b.append("</ul>").toString());
                break;
            }
            case "/history": {
                StringBuilder b = new StringBuilder("<h3>Riwayat " + q.get("app_id") + "</h3><ul>");
                for (Map<String, String> v : visits) {
                    if (v.get("a_application_id").equals(q.get("app_id"))) {
                        b.append("<li>").append(v.get("a_tgl_kunjungan")).append(": status ").append(v.get("a_status"))
                                .append(", ").append(v.get("note")).append("</li>");
                    }
                }
                html(ex, b.append("</ul>").toString());
                break;
            }
            case "/route":
                html(ex, "<p>Rute dari " + q.get("dari") + " ke " + q.get("ke") + "</p>");
                break;
            default:
                Path image = STUBS.resolve(path.substring(path.lastIndexOf('/') + 1));
                if (path.startsWith("/img/") && Files.isRegularFile(image)) {
                    send(ex, "image/png", Files.readAllBytes(image));
                } else {
                    ex.sendResponseHeaders(404, -1);
                    ex.close();
                }
        }
    }

    /** The collector's customers whose bucket (30-day step of the days overdue) lies from dari to sampe. */
    static List<Map<String, String>> customers(Map<String, String> q) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> c : data.get("customer")) {
            int bucket = (Integer.parseInt(c.get("jumlah_hari")) + 29) / 30;
            if (c.get("coll").equalsIgnoreCase(q.get("user")) && bucket >= Integer.parseInt(q.get("dari"))
                    && bucket <= Integer.parseInt(q.get("sampe"))) {
                rows.add(c);
            }
        }
        return rows;
    }

    static Map<String, String> find(String kind, String key, String value) {
        for (Map<String, String> r : data.get(kind)) {
            if (r.get(key).equalsIgnoreCase(value)) return r;
        }
        return null;
    }

    static Map<String, String> parse(String form) {
        Map<String, String> m = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) return m;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String array(List<Map<String, String>> rows) {
        StringBuilder b = new StringBuilder("[");
        for (Map<String, String> r : rows) {
            b.append(b.length() > 1 ? ",{" : "{");
            int n = 0;
            for (Map.Entry<String, String> e : r.entrySet()) {
                b.append(n++ > 0 ? "," : "").append(str(e.getKey())).append(':').append(str(e.getValue()));
            }
            b.append('}');
        }
        return b.append(']').toString();
    }

    static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void json(HttpExchange ex, String body) throws IOException {
        send(ex, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    static void html(HttpExchange ex, String body) throws IOException {
        send(ex, "text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
