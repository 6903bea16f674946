// Stand-in replacement of the app's backend server, for local runs and tests only.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lljjcoder.style.cityjd.CityData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One HTTP server on 127.0.0.1 serving the api host, file host, face service and credit-code
 * catalogue paths the app calls, from an in-memory store seeded from seed.json (system property
 * backendstub.seed, default stubs/backend/seed.json). Run: java backendstub.BackendServer PORT.
 * <p>
 * Store tables (JsonArray, see table(name)): users, corps, projects (each holding its
 * subContractors), teams, realinfos, workers, workerEntrys, attendances, employments (each holding
 * its applicants), banners, appVersions (the highest versionCode is the latest), roleSelections,
 * loginCodes (the login QR codes issued, each used once bound to a user), catalog (credit-code
 * registry entries of companies not registered here). Image fields (photo, image, corpBizAttach)
 * are stored relative ("files/x.png") and answered absolute.
 * Auth header: "Authorization: Token &lt;token&gt;" on all but login, POST corps, /upfile, the
 * update check, the catalogue and GET /files/.
 */
public class BackendServer {
    private static final Pattern ID_PATH = Pattern.compile("^(/auth/v1/realinfos/|/building/v1/corps/|/building/v1/projects/|/building/v1/employMents/)(\\d+)(/?|/photo/|/applicant/)$");
    private static final String[] REALINFO_FIELDS = {"idCardNumber", "name", "phone", "startDate", "expiryDate", "birthDate",
            "nation", "address", "grantOrg", "sex", "political", "education", "maritalStatus"};

    private final JsonObject store;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Path seedFiles;
    private final Path upDir;
    private final byte[] apkBytes = new byte[2048];
    private HttpServer server;
    private Thread hook;
    private String base;
    private int status;

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("backend stub listening on " + s.url());
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with a fresh store loaded from the seed. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(Paths.get(System.getProperty("backendstub.seed", "stubs/backend/seed.json")));
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        s.base = "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
        s.hook = new Thread(s::stop);
        Runtime.getRuntime().addShutdownHook(s.hook);
        return s;
    }

    private BackendServer(Path seed) throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        seedFiles = seed.toAbsolutePath().getParent().resolve("files");
        upDir = Files.createTempDirectory("backendstub");
        for (int i = 0; i < apkBytes.length; i++) apkBytes[i] = (byte) (i * 31);
    }

    public String url() {
        return base;
    }

    public void stop() {
        HttpServer s;
        synchronized (tokens) {
            s = server;
            server = null;
        }
        if (s == null) return;
        s.stop(0);
        try {
            Runtime.getRuntime().removeShutdownHook(hook);
        } catch (IllegalStateException ignored) {
            // already shutting down
        }
        File[] left = upDir.toFile().listFiles();
        if (left != null) for (File f : left) f.delete();
        upDir.toFile().delete();
    }

    /** The live store array of that name (created empty if missing). */
    public synchronized JsonArray table(String name) {
        if (!store.has(name) || !store.get(name).isJsonArray()) store.add(name, new JsonArray());
        return store.getAsJsonArray(name);
    }

    /** A valid token for that user (as if logged in), or null for an unknown username. */
    public synchronized String tokenOf(String username) {
        JsonObject u = find("users", "username", username);
        return u == null ? null : newToken(u);
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String detail) {
            super(detail);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            status = 200;
            JsonElement body = route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
            if (body != null) send(ex, status, body);
        } catch (Fail f) {
            send(ex, f.code, detail(f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, detail("服务器错误: " + e));
        } finally {
            ex.close();
        }
    }

    private static JsonObject detail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", msg);
        return o;
    }

    private void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] b = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            try {
                q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (IOException e) {
                throw new Fail(400, "无效的查询参数");
            }
        }
        return q;
    }

    private static byte[] bytes(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static JsonObject json(HttpExchange ex) throws IOException {
        String s = new String(bytes(ex), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(s).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "请求体不是有效的JSON");
        }
    }

    private static Multipart multipart(HttpExchange ex) throws IOException {
        Multipart mp = Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), bytes(ex));
        if (mp == null) throw new Fail(400, "请求须为multipart/form-data");
        return mp;
    }

    // ------------------------------------------------------------------ routing

    private JsonElement route(HttpExchange ex, String m, String p, Map<String, String> q) throws IOException {
        boolean get = m.equals("GET"), post = m.equals("POST");
        // open endpoints (no token)
        if (get && p.startsWith("/files/")) return file(ex, p.substring(7));
        if (post && p.equals("/auth/v1/token/")) return login(json(ex));
        if (post && p.equals("/building/v1/corps/")) return createCorp(json(ex));
        // open too: company registration uploads its licence before anyone is logged in
        if (post && p.equals("/upfile")) return upfile(multipart(ex));
        if (get && p.equals("/system/v1/appupdate/")) return appUpdate(q);
        if (get && p.equals("/private-api/catalogSearch")) return catalog(q);

        JsonObject user = auth(ex);
        switch (m + " " + p) {
            case "PUT /auth/v1/user_password/": return changePassword(user, json(ex));
            case "POST /auth/v1/corp_role_select": return roleSelect(user, json(ex));
            case "POST /auth/v1/token_bind": return tokenBind(user, json(ex));
            case "GET /auth/v1/realinfos/": return page(filter(table("realinfos"), q, "idCardNumber"), q, p);
            case "POST /auth/v1/realinfos/": return saveRealinfo(user, multipart(ex));
            case "POST /face/user/match/v1": return faceMatch(multipart(ex));
            case "GET /building/v1/projects/": return projects(user, q, p);
            case "GET /system/v1/banners/": return page(filter(table("banners"), q, "tag", "app"), q, p);
            case "GET /project/v1/workers/": return workers(q, p);
            case "GET /project/v1/workers/isInProject/": return isInProject(q);
            case "POST /project/v1/workerEntrys/": return workerEntry(json(ex));
            case "GET /project/v1/teams/": return out(filter(table("teams"), q, "project"));
            case "POST /project/v1/teams/": return createTeam(json(ex));
            case "POST /project/v1/subContractors/": return createSubContractor(json(ex));
            case "POST /project/v1/workerAttendances/": return attend(multipart(ex));
            case "GET /project/v1/workerAttendances/dailyList/": return page(filter(table("attendances"), q, "project", "date"), q, p);
            case "GET /building/v1/employMents/": return employments(user, q, p);
            case "POST /building/v1/employMents/": return createEmployment(user, json(ex));
            default: break;
        }
        Matcher im = ID_PATH.matcher(p);
        if (im.matches()) {
            int id = Integer.parseInt(im.group(2));
            String what = im.group(1) + im.group(3);
            if (post && what.equals("/auth/v1/realinfos//photo/")) return realinfoPhoto(id, multipart(ex));
            if (get && what.equals("/building/v1/corps//")) return out(must("corps", id));
            if (m.equals("PUT") && what.equals("/building/v1/corps//")) return updateCorp(id, json(ex));
            if (get && im.group(1).equals("/building/v1/projects/") && im.group(3).length() <= 1) return project(id);
            if (get && what.equals("/building/v1/employMents//applicant/")) {
                JsonObject e = find("employments", "id", "" + id);
                if (e == null) throw new Fail(404, "招工信息不存在");
                return page(arr(e, "applicants"), q, p);
            }
        }
        throw new Fail(404, "未找到。");
    }

    private JsonObject auth(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.trim().isEmpty()) throw new Fail(401, "身份认证信息未提供。");
        Integer uid = h.startsWith("Token ") ? tokens.get(h.substring(6).trim()) : null;
        JsonObject u = uid == null ? null : find("users", "id", "" + uid);
        if (u == null) throw new Fail(401, "认证令牌无效。");
        return u;
    }

    // ------------------------------------------------------------------ store helpers

    private static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject must(String table, int id) {
        JsonObject o = find(table, "id", "" + id);
        if (o == null) throw new Fail(404, "未找到。");
        return o;
    }

    private static int nextId(JsonArray a) {
        int max = 0;
        for (JsonElement e : a) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    private JsonObject insert(String table, JsonObject o) {
        o.addProperty("id", nextId(table(table)));
        table(table).add(o);
        status = 201;
        return o;
    }

    /** Rows whose listed keys equal the query values (keys absent from the query do not filter). */
    private static JsonArray filter(JsonArray a, Map<String, String> q, String... keys) {
        JsonArray r = new JsonArray();
        rows:
        for (JsonElement e : a) {
            for (String k : keys) {
                String want = q.get(k);
                if (!blank(want) && !want.equals(str(e.getAsJsonObject(), k))) continue rows;
            }
            r.add(e);
        }
        return r;
    }

    private static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    private static void require(JsonObject b, String... keys) {
        for (String k : keys) if (blank(str(b, k))) throw new Fail(400, "缺少必填字段: " + k);
    }

    private static void require(Map<String, String> m, String... keys) {
        for (String k : keys) if (blank(m.get(k))) throw new Fail(400, "缺少必填字段: " + k);
    }

    /** A stored relative path for a URL of this server (other values unchanged). */
    private String rel(String v) {
        if (v == null) return null;
        StringBuilder sb = new StringBuilder();
        for (String s : v.split(",", -1)) {
            if (sb.length() > 0) sb.append(',');
            sb.append(s.startsWith(base) ? s.substring(base.length()) : s);
        }
        return sb.toString();
    }

    private String abs(String v) {
        StringBuilder sb = new StringBuilder();
        for (String s : v.split(",", -1)) {
            if (sb.length() > 0) sb.append(',');
            sb.append(s.isEmpty() || s.contains("://") ? s : base + s);
        }
        return sb.toString();
    }

    /** A copy for answering: image fields made absolute, passwords dropped. */
    private JsonElement out(JsonElement e) {
        JsonElement c = e.deepCopy();
        absolutize(c);
        return c;
    }

    private void absolutize(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) absolutize(x);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            o.remove("password");
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                String k = en.getKey();
                if ((k.equals("photo") || k.equals("image") || k.endsWith("Image") || k.equals("corpBizAttach")) && en.getValue().isJsonPrimitive()) {
                    en.setValue(new JsonPrimitive(abs(en.getValue().getAsString())));
                } else {
                    absolutize(en.getValue());
                }
            }
        }
    }

    /** {count, next, previous, results} from page / page_size (default 1 / 20). */
    private JsonObject page(JsonArray all, Map<String, String> q, String path) {
        long page, size;
        try {
            page = Math.max(1, Long.parseLong(q.getOrDefault("page", "1")));
            size = Math.max(1, Long.parseLong(q.getOrDefault("page_size", "20")));
        } catch (NumberFormatException e) {
            throw new Fail(400, "无效的分页参数");
        }
        JsonArray res = new JsonArray();
        for (long i = (page - 1) * size; i < all.size() && i < page * size; i++) res.add(all.get((int) i));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("next", page * size < all.size() ? new JsonPrimitive(pageUrl(path, q, page + 1)) : JsonNull.INSTANCE);
        o.add("previous", page > 1 ? new JsonPrimitive(pageUrl(path, q, page - 1)) : JsonNull.INSTANCE);
        o.add("results", out(res));
        return o;
    }

    private String pageUrl(String path, Map<String, String> q, long page) {
        Map<String, String> m = new LinkedHashMap<>(q);
        m.put("page", "" + page);
        StringBuilder sb = new StringBuilder(base).append(path.substring(1));
        char sep = '?';
        for (Map.Entry<String, String> e : m.entrySet()) {
            try {
                sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            } catch (IOException ignored) {
                // UTF-8 always exists
            }
            sep = '&';
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ files

    private String save(byte[] data, String fileName) throws IOException {
        String ext = fileName == null ? "" : fileName.replaceAll(".*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
        String name = UUID.randomUUID().toString().replace("-", "") + ext.toLowerCase();
        Files.write(upDir.resolve(name), data);
        return "files/" + name;
    }

    private byte[] load(String relPath) throws IOException {
        String name = rel(relPath);
        if (name == null || !name.startsWith("files/")) return null;
        name = name.substring(6);
        if (name.contains("/") || name.contains("\\") || name.startsWith(".")) return null;
        for (Path dir : new Path[]{upDir, seedFiles}) {
            if (Files.isRegularFile(dir.resolve(name))) return Files.readAllBytes(dir.resolve(name));
        }
        for (JsonElement v : table("appVersions")) {
            if (name.equals(str(v.getAsJsonObject(), "apkName"))) return apkBytes;
        }
        return null;
    }

    private JsonElement file(HttpExchange ex, String name) throws IOException {
        byte[] b = load("files/" + name);
        if (b == null) throw new Fail(404, "文件不存在");
        String n = name.toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
        return null;
    }

    private JsonElement upfile(Multipart mp) throws IOException {
        if (mp.files.isEmpty()) throw new Fail(400, "没有上传文件");
        JsonObject o = new JsonObject();
        for (Map.Entry<String, byte[]> f : mp.files.entrySet()) {
            o.addProperty(f.getKey(), abs(save(f.getValue(), mp.fileNames.get(f.getKey()))));
        }
        return o;
    }

    // ------------------------------------------------------------------ auth

    private String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user.get("id").getAsInt());
        return t;
    }

    private JsonElement login(JsonObject b) {
        String name = str(b, "username"), pw = str(b, "password");
        if (blank(name) || blank(pw)) throw new Fail(400, "用户名和密码不能为空");
        JsonObject u = find("users", "username", name.trim());
        if (u == null || !pw.equals(str(u, "password"))) throw new Fail(400, "用户名或密码错误");
        JsonObject user = out(u).getAsJsonObject();
        JsonObject corp = find("corps", "id", str(u, "corp"));
        JsonObject info = null;
        if (corp != null) {
            info = new JsonObject();
            for (String k : new String[]{"id", "corpName", "corpCode", "faceGroup"}) info.add(k, corp.get(k));
        }
        user.add("corp_info", info == null ? JsonNull.INSTANCE : info);
        JsonObject o = new JsonObject();
        o.addProperty("token", newToken(u));
        o.add("user", user);
        return o;
    }

    private JsonElement changePassword(JsonObject user, JsonObject b) {
        if (!String.valueOf(str(user, "password")).equals(str(b, "old_password"))) throw new Fail(400, "原密码错误");
        String np = str(b, "new_password");
        if (np == null || np.length() < 6) throw new Fail(400, "新密码长度不能少于6位");
        user.addProperty("password", np);
        return detail("密码修改成功");
    }

    private JsonElement roleSelect(JsonObject user, JsonObject b) {
        String v = str(b, "value");
        if (v == null || !arr(user, "corp_roles").contains(new JsonPrimitive(v))) throw new Fail(400, "当前账号没有该角色");
        user.addProperty("currentRole", v);
        JsonObject r = new JsonObject();
        r.add("user", user.get("id"));
        r.addProperty("value", v);
        r.addProperty("time", now("yyyy-MM-dd HH:mm:ss"));
        insert("roleSelections", r);
        status = 200;
        return r;
    }

    private JsonElement tokenBind(JsonObject user, JsonObject b) {
        String code = str(b, "qr_code");
        JsonObject r = find("loginCodes", "qr_code", code);
        if (r == null) throw new Fail(400, "无效的登录二维码");
        if (r.get("used").getAsBoolean()) throw new Fail(400, "该登录二维码已使用");
        r.addProperty("used", true);
        r.add("user", user.get("id"));
        r.addProperty("time", now("yyyy-MM-dd HH:mm:ss"));
        status = 200;
        JsonObject o = new JsonObject();
        o.addProperty("msg", "扫码登录成功");
        return o;
    }

    // ------------------------------------------------------------------ corps, projects, banners

    private JsonElement createCorp(JsonObject b) {
        require(b, "corpCode", "corpName");
        if (find("corps", "corpCode", str(b, "corpCode")) != null) throw new Fail(400, "该社会信用代码已注册");
        b.remove("id");
        if (b.has("corpBizAttach")) b.addProperty("corpBizAttach", rel(str(b, "corpBizAttach")));
        b.addProperty("reviewed", false);
        b.addProperty("status", "pending");
        b.addProperty("areaFullName", areaFullName(str(b, "areaCode")));
        return out(insert("corps", b));
    }

    private JsonElement updateCorp(int id, JsonObject b) {
        JsonObject c = must("corps", id);
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getKey().equals("id")) continue;
            boolean attach = e.getKey().equals("corpBizAttach") && e.getValue().isJsonPrimitive();
            c.add(e.getKey(), attach ? new JsonPrimitive(rel(e.getValue().getAsString())) : e.getValue());
        }
        if (b.has("areaCode")) c.addProperty("areaFullName", areaFullName(str(b, "areaCode")));
        return out(c);
    }

    /** Province + city + district names of a district code, from the area picker's GB/T 2260 data. */
    private static String areaFullName(String code) {
        if (code == null || code.length() != 6) return null;
        StringBuilder name = new StringBuilder();
        String parent = null;
        for (String level : new String[]{code.substring(0, 2) + "0000", code.substring(0, 4) + "00", code}) {
            for (String[] e : CityData.children(parent)) if (e[0].equals(level)) name.append(e[1]);
            parent = level;
        }
        return name.toString();
    }

    private JsonElement catalog(Map<String, String> q) {
        String kw = q.getOrDefault("keyword", "").trim().toUpperCase();
        JsonArray list = new JsonArray();
        for (String t : new String[]{"corps", "catalog"}) for (JsonElement e : table(t)) {
            String code = str(e.getAsJsonObject(), "corpCode");
            if (!kw.isEmpty() && code != null && code.toUpperCase().contains(kw)) {
                JsonObject item = new JsonObject();
                item.add("jgmc", e.getAsJsonObject().get("corpName"));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalSize", list.size());
        data.add("list", list);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private boolean visible(JsonObject project, JsonObject user) {
        String corp = str(user, "corp");
        if (corp == null) return false;
        if (project.has("corp") && project.get("corp").isJsonObject() && corp.equals(str(project.getAsJsonObject("corp"), "id"))) return true;
        String code = str(find("corps", "id", corp), "corpCode");
        for (JsonElement s : arr(project, "subContractors")) {
            JsonElement c = s.getAsJsonObject().get("corp");
            if (code != null && c != null && c.isJsonObject() && code.equals(str(c.getAsJsonObject(), "corpCode"))) return true;
        }
        return false;
    }

    private JsonObject withCount(JsonObject p) {
        JsonObject c = p.deepCopy();
        int n = 0;
        for (JsonElement w : table("workers")) {
            JsonObject o = w.getAsJsonObject();
            if (str(p, "id").equals(str(o, "project")) && blank(str(o, "exitTime"))) n++;
        }
        c.addProperty("presentWorkerCnt", n);
        return c;
    }

    private JsonElement projects(JsonObject user, Map<String, String> q, String path) {
        JsonArray r = new JsonArray();
        for (JsonElement e : filter(table("projects"), q, "projectStatus", "reviewed")) {
            if (visible(e.getAsJsonObject(), user)) r.add(withCount(e.getAsJsonObject()));
        }
        return page(r, q, path);
    }

    private JsonElement project(int id) {
        return out(withCount(must("projects", id)));
    }

    private JsonObject projectByCode(String code) {
        JsonObject p = find("projects", "projectCode", code);
        if (p == null) throw new Fail(400, "项目不存在");
        return p;
    }

    /** Corp name for a credit code, from the corps table or any project's sub-contractors. */
    private String corpName(String code) {
        JsonObject c = find("corps", "corpCode", code);
        if (c != null) return str(c, "corpName");
        for (JsonElement p : table("projects")) {
            for (JsonElement s : arr(p.getAsJsonObject(), "subContractors")) {
                JsonObject sc = s.getAsJsonObject().getAsJsonObject("corp");
                if (sc != null && code.equals(str(sc, "corpCode"))) return str(sc, "corpName");
            }
        }
        return null;
    }

    private JsonElement createSubContractor(JsonObject b) {
        require(b, "corpType", "corpCode", "corpName", "projectCode");
        JsonObject p = projectByCode(str(b, "projectCode"));
        String code = str(b, "corpCode");
        int max = 0;
        for (JsonElement pe : table("projects")) max = Math.max(max, nextId(arr(pe.getAsJsonObject(), "subContractors")));
        for (JsonElement s : arr(p, "subContractors")) {
            JsonObject sc = s.getAsJsonObject().getAsJsonObject("corp");
            if (sc != null && code.equals(str(sc, "corpCode"))) throw new Fail(400, "该单位已是本项目的参建单位");
        }
        JsonObject known = find("corps", "corpCode", code);
        JsonObject corp = new JsonObject();
        if (known != null) corp.add("id", known.get("id"));
        corp.addProperty("corpName", str(b, "corpName"));
        corp.addProperty("corpCode", code);
        corp.addProperty("areaCode", str(b, "corpAreaCode"));
        corp.addProperty("areaFullName", areaFullName(str(b, "corpAreaCode")));
        corp.addProperty("corpType", str(b, "corpBizType"));
        corp.addProperty("registerDate", str(b, "registerDate"));
        JsonObject s = new JsonObject();
        s.addProperty("id", max);
        s.addProperty("corpType", str(b, "corpType"));
        s.addProperty("employerCorpCode", str(b, "employerCorpCode"));
        s.addProperty("employerCorpName", blank(str(b, "employerCorpCode")) ? null : corpName(str(b, "employerCorpCode")));
        for (String k : new String[]{"pmName", "pmPhone", "registerDate"}) s.addProperty(k, str(b, k));
        s.add("corp", corp);
        arr(p, "subContractors").add(s);
        status = 201;
        return out(s);
    }

    // ------------------------------------------------------------------ teams, workers, attendance

    private JsonElement createTeam(JsonObject b) {
        require(b, "corpCode", "teamName", "workType", "teamLeader", "teamLeaderPhone", "projectCode");
        JsonObject p = projectByCode(str(b, "projectCode"));
        String corpName = corpName(str(b, "corpCode"));
        if (corpName == null) throw new Fail(400, "所属公司不存在");
        for (JsonElement t : filter(table("teams"), Collections.singletonMap("project", str(p, "id")), "project")) {
            if (str(b, "teamName").equals(str(t.getAsJsonObject(), "teamName"))) throw new Fail(400, "班组名称已存在");
        }
        JsonObject t = new JsonObject();
        t.add("project", p.get("id"));
        for (String k : new String[]{"teamName", "corpCode", "workType", "teamLeader", "teamLeaderPhone"}) t.addProperty(k, str(b, k));
        t.addProperty("corpName", corpName);
        return out(insert("teams", t));
    }

    private JsonElement workers(Map<String, String> q, String path) {
        String s = q.get("search");
        JsonArray r = new JsonArray();
        for (JsonElement e : filter(table("workers"), q, "project", "idCardNumber")) {
            JsonObject w = e.getAsJsonObject();
            if (blank(s) || (String.valueOf(str(w, "name")) + "|" + str(w, "idCardNumber") + "|" + str(w, "teamName")).contains(s.trim())) r.add(w);
        }
        return page(r, q, path);
    }

    private JsonObject presentWorker(String project, String idCard) {
        for (JsonElement e : table("workers")) {
            JsonObject w = e.getAsJsonObject();
            if (project.equals(str(w, "project")) && idCard.equals(str(w, "idCardNumber")) && blank(str(w, "exitTime"))) return w;
        }
        return null;
    }

    private JsonElement isInProject(Map<String, String> q) {
        require(q, "idCardNumber", "project");
        boolean in = presentWorker(q.get("project"), q.get("idCardNumber")) != null;
        JsonObject o = new JsonObject();
        o.addProperty("idCardNumber", q.get("idCardNumber"));
        o.addProperty("isIn", in);
        o.addProperty("in", in);
        return o;
    }

    private JsonElement workerEntry(JsonObject b) {
        require(b, "idCardNumber", "teamId", "doDate");
        JsonObject team = find("teams", "id", str(b, "teamId"));
        if (team == null) throw new Fail(400, "班组不存在");
        JsonObject ri = find("realinfos", "idCardNumber", str(b, "idCardNumber"));
        if (ri == null) throw new Fail(400, "未找到该人员的实名信息,请先进行实名登记");
        b.remove("id");
        b.add("project", team.get("project"));
        insert("workerEntrys", b);
        JsonObject w = presentWorker(str(team, "project"), str(b, "idCardNumber"));
        if (w == null) {
            w = new JsonObject();
            w.add("project", team.get("project"));
            w.add("realinfo", ri.get("id"));
            w.addProperty("idCardNumber", str(ri, "idCardNumber"));
            insert("workers", w);
        }
        w.addProperty("name", str(ri, "name"));
        w.addProperty("photo", str(ri, "photo"));
        w.add("team", team.get("id"));
        w.addProperty("teamName", str(team, "teamName"));
        for (String k : new String[]{"workRole", "workType", "isTeamLeader", "payRollBankCardNumber"}) w.addProperty(k, str(b, k));
        w.addProperty("entryTime", blank(str(b, "doTime")) ? str(b, "doDate") : str(b, "doDate") + " " + str(b, "doTime"));
        w.addProperty("exitTime", "");
        status = 201;
        return out(b);
    }

    private JsonElement attend(Multipart mp) throws IOException {
        require(mp.text, "idCardNumber", "projectCode", "date", "time", "type");
        if (!mp.files.containsKey("image")) throw new Fail(400, "缺少考勤照片");
        JsonObject p = projectByCode(mp.text.get("projectCode"));
        JsonObject w = presentWorker(str(p, "id"), mp.text.get("idCardNumber"));
        if (w == null) throw new Fail(400, "该人员不在本项目中");
        JsonObject a = new JsonObject();
        a.add("project", p.get("id"));
        a.addProperty("workerName", str(w, "name"));
        for (String k : new String[]{"projectCode", "idCardNumber", "date", "time", "type", "lat", "lng", "mode"}) a.addProperty(k, mp.text.get(k));
        a.addProperty("image", save(mp.files.get("image"), mp.fileNames.get("image")));
        return out(insert("attendances", a));
    }

    // ------------------------------------------------------------------ real-name info and faces

    private JsonElement saveRealinfo(JsonObject user, Multipart mp) throws IOException {
        require(mp.text, "idCardNumber");
        JsonObject ri = find("realinfos", "idCardNumber", mp.text.get("idCardNumber").trim());
        if (ri == null) {
            ri = new JsonObject();
            ri.add("corp", user.get("corp"));
            insert("realinfos", ri);
        }
        for (String k : REALINFO_FIELDS) if (mp.text.containsKey(k)) ri.addProperty(k, mp.text.get(k).trim());
        if (!blank(mp.text.get("photoFilePath"))) ri.addProperty("photo", rel(mp.text.get("photoFilePath")));
        for (String k : new String[]{"positiveIDCardImage", "negativeIDCardImage"}) {
            if (mp.files.containsKey(k)) ri.addProperty(k, save(mp.files.get(k), mp.fileNames.get(k)));
        }
        for (JsonElement e : table("workers")) {
            JsonObject w = e.getAsJsonObject();
            if (str(ri, "id").equals(str(w, "realinfo"))) {
                w.addProperty("name", str(ri, "name"));
                w.addProperty("photo", str(ri, "photo"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(ri, "id"));
        o.addProperty("idCardNumber", str(ri, "idCardNumber"));
        return o;
    }

    private JsonElement realinfoPhoto(int id, Multipart mp) throws IOException {
        JsonObject ri = must("realinfos", id);
        if (!mp.files.containsKey("photo")) throw new Fail(400, "缺少照片");
        String path = save(mp.files.get("photo"), mp.fileNames.get("photo"));
        ri.addProperty("photo", path);
        for (JsonElement e : table("workers")) {
            if (str(ri, "id").equals(str(e.getAsJsonObject(), "realinfo"))) e.getAsJsonObject().addProperty("photo", path);
        }
        JsonObject o = new JsonObject();
        o.addProperty("photo", abs(path));
        return o;
    }

    /** Face candidates of group gid: workers present in projects of that faceGroup, and real-name records of corps of that faceGroup. */
    private JsonElement faceMatch(Multipart mp) throws IOException {
        byte[] face = mp.files.get("faceFile");
        if (face == null) throw new Fail(400, "缺少人脸照片");
        double[] probe = FaceMatcher.thumb(face);
        if (probe == null) throw new Fail(400, "无法识别的图片");
        JsonObject o = new JsonObject();
        o.addProperty("filePath", abs(save(face, mp.fileNames.get("faceFile"))));
        if ("true".equals(mp.text.get("onlyUpFile"))) return o;
        String gid = String.valueOf(mp.text.get("gid"));
        Map<String, String> photos = new LinkedHashMap<>();
        for (JsonElement p : filter(table("projects"), Collections.singletonMap("faceGroup", gid), "faceGroup")) {
            for (JsonElement w : filter(table("workers"), Collections.singletonMap("project", str(p.getAsJsonObject(), "id")), "project")) {
                JsonObject wo = w.getAsJsonObject();
                if (blank(str(wo, "exitTime"))) photos.put(str(wo, "idCardNumber"), str(find("realinfos", "id", str(wo, "realinfo")), "photo"));
            }
        }
        for (JsonElement c : filter(table("corps"), Collections.singletonMap("faceGroup", gid), "faceGroup")) {
            for (JsonElement r : filter(table("realinfos"), Collections.singletonMap("corp", str(c.getAsJsonObject(), "id")), "corp")) {
                photos.put(str(r.getAsJsonObject(), "idCardNumber"), str(r.getAsJsonObject(), "photo"));
            }
        }
        String key = null;
        double best = FaceMatcher.THRESHOLD;
        for (Map.Entry<String, String> e : photos.entrySet()) {
            byte[] img = load(e.getValue());
            double[] t = img == null ? null : FaceMatcher.thumb(img);
            if (t == null) continue;
            double d = FaceMatcher.diff(probe, t);
            if (d < best) {
                best = d;
                key = e.getKey();
            }
        }
        o.add("key", key == null ? JsonNull.INSTANCE : new JsonPrimitive(key));
        return o;
    }

    // ------------------------------------------------------------------ recruitment, update check

    private JsonElement employments(JsonObject user, Map<String, String> q, String path) {
        JsonArray r = new JsonArray();
        JsonArray mine = filter(table("employments"), Collections.singletonMap("corp", String.valueOf(str(user, "corp"))), "corp");
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject e = mine.get(i).getAsJsonObject().deepCopy();
            e.remove("applicants");
            r.add(e);
        }
        return page(r, q, path);
    }

    private JsonElement createEmployment(JsonObject user, JsonObject b) {
        require(b, "title", "content", "expiryDate", "number");
        JsonObject e = new JsonObject();
        e.add("corp", user.get("corp"));
        for (String k : new String[]{"title", "content", "expiryDate", "number"}) e.add(k, b.get(k));
        e.addProperty("create_time", now("yyyy-MM-dd HH:mm:ss"));
        e.add("applicants", new JsonArray());
        return out(insert("employments", e));
    }

    private static int[] version(String v) {
        String[] parts = v.trim().split("\\.");
        int[] r = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                r[i] = Integer.parseInt(parts[i].replaceAll("\\D", ""));
            } catch (NumberFormatException e) {
                r[i] = 0;
            }
        }
        return r;
    }

    private static int compare(String a, String b) {
        int[] x = version(a), y = version(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? x[i] : 0) - (i < y.length ? y[i] : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private JsonElement appUpdate(Map<String, String> q) {
        require(q, "versionNumber");
        JsonObject latest = null;
        for (JsonElement e : table("appVersions")) {
            if (latest == null || e.getAsJsonObject().get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) latest = e.getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        o.addProperty("hasUpdate", latest != null && compare(str(latest, "versionName"), q.get("versionNumber")) > 0);
        if (latest != null) {
            o.add("versionName", latest.get("versionName"));
            o.add("versionCode", latest.get("versionCode"));
            o.add("content", latest.get("content"));
            o.addProperty("downloadUrl", base + "files/" + str(latest, "apkName"));
            o.addProperty("size", (apkBytes.length + 1023) / 1024);
        }
        return o;
    }
}
