// Stand-in for the app's backend REST server and its image store (Aliyun OSS): one in-memory HTTP server on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

public class BackendServer {
    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new Gson();
    private static final String TIME = "yyyy-MM-dd HH:mm:ss", TEAM_TIME = "yyyy/MM/dd HH:mm:ss";

    private final int port;
    private final String base;
    private final HttpServer http;
    private final JsonObject data;
    private final Random random = new Random();

    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> wxCodes = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JsonObject> posts = new ArrayList<>(), comments = new ArrayList<>(), teams = new ArrayList<>(),
            events = new ArrayList<>(), reports = new ArrayList<>();
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    private final Set<String> follows = new HashSet<>(), topicFollows = new HashSet<>();
    private final Map<String, JsonObject> topics = new LinkedHashMap<>();
    private final Map<String, List<Integer>> gameLists = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();

    /** Request being handled (the server handles one request at a time). */
    private JsonObject b;
    private JsonObject me;

    public static synchronized BackendServer start(int port) {
        BackendServer s = RUNNING.get(port);
        if (s == null) {
            s = new BackendServer(port);
            RUNNING.put(port, s);
        }
        return s;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = Integer.getInteger("juduapp.port", 18090);
        start(port);
        System.out.println("Backend stand-in running on http://127.0.0.1:" + port);
    }

    private BackendServer(int port) {
        this.port = port;
        base = "http://127.0.0.1:" + port;
        try {
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty("juduapp.data", "stubs/backend-data.json"))),
                    StandardCharsets.UTF_8);
            data = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
            for (JsonElement t : data.getAsJsonArray("topics")) topic(t.getAsString());
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    // ---------- HTTP ----------

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (method.equals("PUT")) {
                // Any PUT is stored under its object key with no check of the Authorization
                // signature, so any credentials or none are accepted. Real OSS verifies the
                // request signature and rejects a missing or wrong one with 403.
                objects.put(objectKey(path), body);
                // This ETag is the hex of Java's Arrays.hashCode of the body. OSS gives a simple
                // PUT the MD5 of the content, in uppercase hex, as its ETag.
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                ex.sendResponseHeaders(200, -1);
                ex.close();
                return;
            }
            b = new JsonObject();
            JsonElement json = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json != null && json.isJsonObject()) b = json.getAsJsonObject();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                String[] p = kv.split("=", 2);
                String k = URLDecoder.decode(p[0], "UTF-8");
                if (!b.has(k)) b.addProperty(k, p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Integer uid = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
            if (uid == null && i(b, "gUserId") != 0) uid = i(b, "gUserId");
            if (uid == null && i(b, "GUserId") != 0) uid = i(b, "GUserId");
            me = uid == null ? null : active(users.get(uid));
            Object out;
            try {
                out = api(path);
            } catch (Fail f) {
                out = o("IsError", true, "Code", 1, "Message", f.getMessage());
            }
            if (out != null) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/h5/")) {
                JsonObject banner = find(list("banners"), x -> s(x, "H5Link").equals(base + path));
                send(ex, banner == null ? 404 : 200, "text/html; charset=utf-8",
                        ("<html><body><h3>" + s(banner, "TxtContent") + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (objects.containsKey(objectKey(path))) {
                // A stored object is served as image/jpeg only when the path ends in ".jpg", and
                // as image/png otherwise. OSS returns the Content-Type that was sent when the
                // object was uploaded.
                send(ex, 200, path.endsWith(".jpg") ? "image/jpeg" : "image/png", objects.get(objectKey(path)));
            } else {
                // A missing object gets a plain-text "not found" body here. OSS answers a missing
                // key with a 404 whose body is an XML NoSuchKey error.
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Object key of an image-store URL: "/key" (what the OSS SDK PUTs for a host-name endpoint), also read back as "/oss/key" or "/oss/judu/key". */
    private static String objectKey(String path) {
        if (path.startsWith("/oss/")) path = path.substring(4);
        if (path.startsWith("/judu/")) path = path.substring(5);
        return path.replaceFirst("^/+", "");
    }

    /** A plain generated picture for catalogue image URLs ("/img/name.png"). */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        int c = 0x404040 | (name.hashCode() & 0xbfbfbf);
        for (int y = 0; y < 160; y++) for (int x = 0; x < 160; x++) img.setRGB(x, y, (x + y) % 40 < 20 ? c : c ^ 0x303030);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------- endpoints ----------

    private Object api(String path) {
        switch (path) {
            // Account
            case "/Account/WxLogin": return wxLogin();
            case "/Account/GetUpToken": me();
                return ok(o("AccessKeyId", "STS." + hex(16), "AccessKeySecret", hex(32), "SecurityToken", hex(64),
                        "Expiration", fmt(new Date(System.currentTimeMillis() + 3600_000L), TIME)));
            case "/Account/SendSmsCode": {
                String phone = s(b, "Phone");
                check(phone.matches("1\\d{10}"), "手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(phone, code);
                System.out.println("[backend] SMS code for " + phone + ": " + code);
                return ack();
            }
            case "/Account/BindPhone": {
                JsonObject u = me();
                check(!s(b, "Phone").isEmpty() && s(b, "VCode").equals(smsCodes.get(s(b, "Phone"))), "验证码错误");
                smsCodes.remove(s(b, "Phone"));
                u.addProperty("PhoneNumber", s(b, "Phone"));
                return ack();
            }
            case "/Account/ZhuXiaoAccount": {
                int uid = uid(me());
                me.addProperty("Status", 9);
                tokens.values().removeIf(v -> v == uid);
                return ack();
            }
            // Common
            case "/Common/GetLastVersion": {
                JsonObject v = data.getAsJsonObject("version").deepCopy();
                v.addProperty("QiangGeng", compareVersions(s(b, "version"), s(v, "MinVersion")) < 0);
                return ok(v);
            }
            case "/Common/GetByAdType": {
                List<JsonObject> bs = filter(list("banners"), x -> i(x, "Type") == i(b, "type"));
                bs.sort(Comparator.comparingInt(x -> i(x, "Sort")));
                return ok(bs);
            }
            case "/Common/GetIndexPageGame": {
                List<JsonObject> groups = new ArrayList<>();
                for (String tag : new String[]{"热门", "新手"}) {
                    List<JsonObject> gs = map(filter(list("games"), g -> strs(g, "Tags").contains(tag)), this::gameRow);
                    gs.sort((x, y) -> i(y, "HotPoint") - i(x, "HotPoint"));
                    groups.add(o("TagName", tag, "TotalCount", gs.size(), "Games", gs.subList(0, Math.min(6, gs.size()))));
                }
                return ok(groups);
            }
            case "/Common/GetIndexWeiContent":
            case "/WeiContent/SearchWeiContent": return searchPosts();
            case "/Common/GetIndexPageTeam":
                b.addProperty("City", s(b, "city"));
                return searchTeams(t -> status(t) == 0);
            case "/Common/GetGuanFangLianXi":
                return ok(o("RType", i(b, "rtype"), "Datas", data.getAsJsonObject("contact").get(String.valueOf(i(b, "rtype")))));
            case "/Common/GetCommonShuoMing": {
                JsonObject texts = data.getAsJsonObject("texts");
                check(texts.has(s(b, "key")), "说明不存在");
                return ok(s(texts, s(b, "key")));
            }
            case "/Common/GetCityList": return ok(list("cities"));
            case "/CommonTag/GetSysTag": {
                List<String> ids = new ArrayList<>();
                for (String id : s(b, "ids").split(",")) ids.add(id.trim());
                List<JsonObject> ts = filter(list("tags"), t -> ids.contains(s(t, "SysType")));
                ts.sort(Comparator.comparingInt((JsonObject t) -> i(t, "SysType")).thenComparingInt(t -> i(t, "Sort")));
                return ok(ts);
            }
            // Scripts
            case "/GameCenter/GetGameSearchSetting": return ok(data.get("searchSetting"));
            case "/GameCenter/SearchJuBenGame": return searchGames();
            case "/GameCenter/GetJuBenDetail": {
                JsonObject g = gameRow(need(game(i(b, "gameid")), "剧本不存在"));
                int gid = i(g, "GameId"), min = 0;
                for (JsonObject m : list("shops")) {
                    int price = i(m.getAsJsonObject("Games"), String.valueOf(gid));
                    if (price > 0 && (min == 0 || price < min)) min = price;
                }
                return ok(put(g, "MiniAmount", min, "GlType", me == null ? 0 : gameList(uid(me), 2).contains(gid) ? 2
                        : gameList(uid(me), 1).contains(gid) ? 1 : 0, "IsGuanZhu", me != null && topicFollows.contains(uid(me) + "|" + s(g, "Name"))));
            }
            case "/GameCenter/GetGameStarView": {
                int gid = i(need(game(i(b, "gameid")), "剧本不存在"), "GameId");
                List<JsonObject> rv = reviews(gid);
                JsonArray stars = new JsonArray();
                for (int star = 5; star >= 1; star--) {
                    int st = star, n = filter(rv, p -> (i(p, "GameScore") + 1) / 2 == st).size();
                    stars.add(o("Star", star, "Count", n, "BaiFenBi", rv.isEmpty() ? 0 : n * 100 / rv.size()));
                }
                int want = 0;
                for (Map.Entry<String, List<Integer>> e : gameLists.entrySet()) if (e.getKey().endsWith(":1") && e.getValue().contains(gid)) want++;
                return ok(o("PingLunCount", rv.size(), "XiangWanCount", want, "StarData", stars));
            }
            // Game groups
            case "/GUTeamCenter/SearchGUTeam": return searchTeams(t -> true);
            case "/GUTeamCenter/CheckUserAddTeamStatus": checkMayCreateTeam(me()); return ack();
            case "/GUTeamCenter/CreateGUTeam": return createTeam();
            case "/GUTeamCenter/GetGUTeamDetail": return ok(teamRow(need(team(i(b, "guteamid")), "车队不存在")));
            case "/GUTeamCenter/JoinGUTeam": {
                int uid = uid(me());
                JsonObject t = need(team(i(b, "GuTeamId")), "车队不存在");
                check(status(t) != 9, "车队已解散");
                check(!memberIds(t).contains(uid), "你已在车队中");
                check(status(t) == 0, "车队已满");
                t.getAsJsonArray("Members").add(uid);
                postToGroup(t, uid, o("Text", "我加入了车队"));
                return ack();
            }
            case "/GUTeamCenter/QuitGUTeam": {
                int uid = uid(me());
                JsonObject t = need(team(i(b, "GuTeamId")), "车队不存在");
                check(status(t) != 9 && memberIds(t).contains(uid), "你不在该车队中");
                if (i(t, "MainGUserId") == uid) {
                    t.addProperty("Dissolved", true);
                } else {
                    t.getAsJsonArray("Members").remove(memberIds(t).indexOf(uid));
                    // The exit notice: a custom message whose values are [user id, text], its last key "NickName".
                    postToGroup(t, uid, o("Event", "NickName", "Params", o("GUserId", String.valueOf(uid), "NickName", s(me, "NickName") + "退出了车队")));
                }
                return ack();
            }
            // Chat support
            case "/IMCenter/GetIMUserInfo": return ok(o("ImUid", s(me(), "ImUid"), "ImPwd", s(me, "ImPwd")));
            case "/IMCenter/GetIMNickInfo": return imNickInfo();
            case "/IMCenter/GetImGroupInfo": {
                JsonObject t = need(teamByIm(s(b, "imGroupId")), "群不存在");
                return ok(put(teamRow(t), "FaCheData", s(t, "StartTime")));
            }
            case "/IMCenter/GetGroupMessages": {
                // The messages this server posted into a game group's chat group, from number "since" on (0 = all).
                JsonArray posted = need(teamByIm(s(b, "imGroupId")), "群不存在").getAsJsonArray("ImMessages"), out = new JsonArray();
                for (int n = Math.max(0, i(b, "since")); n < posted.size(); n++) out.add(posted.get(n));
                return ok(out);
            }
            case "/IMCenter/GetMessageDian": {
                int uid = uid(me());
                // HdActivity writes the month unpadded ("2021-5-20 10:00:00"), so the time is read as a date.
                Date d = parse(s(b, "HuDongTime"), "yyyy-M-d H:m:s");
                String since = d == null ? s(b, "HuDongTime") : fmt(d, TIME);
                return ok(o("XiTong", false, "HuDong", find(events, e -> i(e, "ToUid") == uid && s(e, "CreateTime").compareTo(since) > 0) != null));
            }
            // Shops
            case "/MerchantCenter/SearhMerchant": return searchShops();
            case "/MerchantCenter/GetMerchantDetail": return ok(shopRow(need(shop(i(b, "merchantid")), "店铺不存在")));
            case "/MerchantCenter/GetMerchantGameGlAmount":
                return ok(d(need(shop(i(b, "merchantid")), "店铺不存在").getAsJsonObject("Games"), String.valueOf(i(b, "gameid"))));
            // Users
            case "/UserCenter/GUserCenterInfo":
            case "/UserCenter/GetInfo": return userCenterInfo();
            case "/UserCenter/GetGUserCenterGameTeamViewDto": return gameTeamView();
            case "/UserCenter/UpdateGUser": {
                JsonObject u = me();
                for (String k : new String[]{"NickName", "MainPic", "BirthdayTime", "RegCity"})
                    if (b.has(k) && !b.get(k).isJsonNull()) u.addProperty(k, s(b, k));
                if (i(b, "Gender") != 0) u.addProperty("Gender", i(b, "Gender")); // 0 = not chosen (sent by every partial update)
                return ack();
            }
            case "/UserCenter/UpdateUserTag": me().add("TagsList", GSON.toJsonTree(strs(b, "Tags"))); return ack();
            case "/UserCenter/UpdateLocation":
                put(me(), "LocationLat", d(b, "LocationLat"), "LocationLng", d(b, "LocationLng"));
                return ack();
            case "/UserCenter/AddGuserGl":
            case "/UserCenter/CancelGuserGl": {
                int uid = uid(me()), to = uid(need(active(users.get(i(b, "ToGuserId"))), "用户不存在"));
                check(to != uid, "不能关注自己");
                String key = uid + ">" + to;
                if (path.endsWith("CancelGuserGl")) {
                    follows.remove(key);
                    events.removeIf(e -> s(e, "Ref").equals("follow:" + key));
                } else if (follows.add(key)) {
                    events.add(event(2, to, uid, "", "", 0, "follow:" + key));
                }
                return ack();
            }
            case "/UserCenter/GetGuserGlPage": {
                int uid = uid(me());
                List<JsonObject> us = filter(new ArrayList<>(users.values()), u -> active(u) != null
                        && follows.contains(i(b, "Type") == 2 ? uid(u) + ">" + uid : uid + ">" + uid(u)));
                return ok(page(us, this::card));
            }
            case "/UserCenter/AddTtipOff":
                reports.add(put(b.deepCopy(), "FromGuserId", uid(me()), "CreateTime", now()));
                return ack();
            case "/UserCenter/GetHuDongLog": {
                int uid = uid(me());
                List<JsonObject> es = filter(events, e -> i(e, "ToUid") == uid && i(e, "Type") == i(b, "Type") && active(users.get(i(e, "GUserId"))) != null);
                Collections.reverse(es);
                return ok(page(es, e -> put(e.deepCopy(), "GUserData", card(users.get(i(e, "GUserId"))))));
            }
            case "/UserCenter/GetUserGameGlPageData": {
                int uid = s(b, "GUserId").isEmpty() ? uid(me()) : i(b, "GUserId");
                List<Integer> ids = new ArrayList<>(gameList(uid, i(b, "type")));
                Collections.reverse(ids);
                return ok(page(ids, id -> gameRow(game(id))));
            }
            case "/UserCenter/UpdateGameGl": {
                int type = i(b, "type");
                check(type == 1 || type == 2, "类型错误");
                List<Integer> l = gameList(uid(me()), type);
                for (String id : strs(b, "Gameids")) {
                    Integer gid = i(need(game(Integer.parseInt(id)), "剧本不存在"), "GameId");
                    if (i(b, "ModifyType") == 1) l.remove(gid);
                    else if (!l.contains(gid)) l.add(gid);
                }
                return ack();
            }
            case "/UserCenter/GetGameGlCount": {
                List<Integer> l = new ArrayList<>(gameList(uid(me()), i(b, "type")));
                l.remove((Integer) i(b, "notingameid"));
                return ok(l.size());
            }
            // Posts, comments, topics
            case "/WeiContent/GetDetail": return ok(postRow(need(post(s(b, "weiContentId")), "动态不存在")));
            case "/WeiContent/AddWeiContent": return addPost();
            case "/WeiContent/ModifyWeiContent": {
                JsonObject p = need(post(s(b, "WeiContentId")), "动态不存在");
                check(i(p, "GUserId") == uid(me()), "只能修改自己的动态");
                p.addProperty("Status", i(b, "Status"));
                return ack();
            }
            case "/WeiContent/DianZan": return like();
            case "/WeiContent/GetCommonComment": return getComments();
            case "/WeiContent/AddCommonent": return addComment();
            case "/WeiContent/AddYouLan":
                for (String tag : strs(b, "TagList")) topic(tag).addProperty("YouLanPoint", i(topic(tag), "YouLanPoint") + 1);
                return ack();
            case "/WeiContent/GetWeiTagPage": return ok(page(topicRows(), x -> x));
            case "/WeiContent/GetWeiTagDetail": {
                JsonObject t = find(topicRows(), x -> s(x, "TagContent").equals(s(b, "tag")));
                return ok(t != null ? t : topicRow(s(b, "tag")));
            }
            case "/WeiContent/ModifyWeiTagGl": {
                String tag = s(b, "WeiTagContent");
                check(!tag.isEmpty(), "话题不能为空");
                topic(tag);
                if (i(b, "ActionType") == 1) topicFollows.remove(uid(me()) + "|" + tag);
                else topicFollows.add(uid(me()) + "|" + tag);
                return ack();
            }
            case "/WeiContent/GetFuJinDeRen": {
                int uid = uid(me()), gender = i(b, "Gender");
                List<JsonObject> us = filter(new ArrayList<>(users.values()), u -> active(u) != null && uid(u) != uid
                        && (d(u, "LocationLat") != 0 || d(u, "LocationLng") != 0) && (gender == 0 || i(u, "Gender") == gender));
                List<JsonObject> rows = map(us, this::card);
                rows.sort(Comparator.comparingInt(r -> i(r, "DistanceM")));
                return ok(page(rows, x -> x));
            }
            default: return null;
        }
    }

    private Object wxLogin() {
        String code = s(b, "Code");
        check(!code.isEmpty(), "微信授权失败");
        Integer id = wxCodes.get(code);
        JsonObject known = find(list("accounts"), a -> s(a, "WxCode").equals(code)); // made before, e.g. banned by the operators
        boolean first = id == null && known == null;
        if (id == null) {
            id = 10001 + users.size();
            wxCodes.put(code, id);
            users.put(id, o("GUserId", id, "NickName", "玩家" + id, "MainPic", base + "/img/avatar" + id % 4 + ".png", "Gender", 0,
                    "BirthdayTime", "", "RegCity", "", "Description", "", "PhoneNumber", "", "Status", 0, "UType", 0,
                    "ImUid", "judu" + id, "ImPwd", hex(12), "TagsList", new JsonArray(), "LocationLat", 0.0, "LocationLng", 0.0));
            if (known != null) put(users.get(id), "NickName", s(known, "NickName"), "Status", i(known, "Status"));
        }
        JsonObject u = users.get(id);
        String token = null;
        if (i(u, "Status") != 9) {
            token = UUID.randomUUID().toString();
            tokens.put(token, id);
        }
        return ok(o("Token", token, "GUserId", id, "Gender", i(u, "Gender"), "Status", i(u, "Status"), "FirstLogin", first,
                "PhoneNumber", s(u, "PhoneNumber"), "UType", i(u, "UType")));
    }

    private Object userCenterInfo() {
        JsonObject u = need(active(users.get(i(b, "gUserId"))), "用户不存在");
        int uid = uid(u), guanzhu = 0, fensi = 0;
        for (String f : follows) {
            String[] ab = f.split(">");
            if (ab[0].equals(String.valueOf(uid)) && active(users.get(Integer.parseInt(ab[1]))) != null) guanzhu++;
            if (ab[1].equals(String.valueOf(uid)) && active(users.get(Integer.parseInt(ab[0]))) != null) fensi++;
        }
        JsonArray scoreTag = new JsonArray();
        for (Map.Entry<String, Integer> e : typeCounts(uid).entrySet())
            scoreTag.add(o("GUserId", uid, "PointType", e.getKey(), "GameLevel", level(e.getValue())));
        return ok(put(card(u), "GlData", o("GuanZhuCount", guanzhu, "FenSiCount", fensi), "ScoreTag", scoreTag,
                "PhoneNumber", me == u ? s(u, "PhoneNumber") : ""));
    }

    private Object gameTeamView() {
        int uid = uid(need(active(users.get(i(b, "gUserId"))), "用户不存在"));
        JsonArray gameData = new JsonArray();
        for (int type : new int[]{2, 1}) {
            List<Integer> l = gameList(uid, type);
            JsonObject last = l.isEmpty() ? null : game(l.get(l.size() - 1));
            gameData.add(o("GlType", type, "Count", l.size(), "MainPic", s(last, "MainPic"), "GameId", i(last, "GameId")));
        }
        JsonObject team = null;
        for (JsonObject t : teams) if (status(t) != 9 && memberIds(t).contains(uid)) team = t;
        JsonObject row = team == null ? null : teamRow(team);
        return ok(o("GameData", gameData, "TeamData", row == null ? null : o("GUTeamId", i(row, "GUTeamId"), "GameName", s(row, "GameName"),
                "GameId", i(row, "GameId"), "GamePic", s(row, "GamePic"), "StartTime", s(row, "StartTime"))));
    }

    private Object imNickInfo() {
        JsonArray out = new JsonArray();
        for (String im : strs(b, "ImUIds")) {
            JsonObject u = find(new ArrayList<>(users.values()), x -> s(x, "ImUid").equals(im));
            if (active(u) != null) out.add(card(u));
        }
        for (String gid : strs(b, "GroupIds")) {
            JsonObject t = teamByIm(gid);
            if (t != null) {
                JsonObject r = teamRow(t);
                out.add(o("ImUid", gid, "GUTeamId", i(t, "GUTeamId"), "NickName", s(r, "Name"), "MainPic", s(r, "GamePic"), "ImGroupStatus", status(t)));
            }
        }
        if (!s(b, "GroupId").isEmpty()) {
            JsonObject t = need(teamByIm(s(b, "GroupId")), "群不存在");
            for (int uid : memberIds(t))
                out.add(put(card(users.get(uid)), "GUTeamId", i(t, "GUTeamId"), "GroupMemberType", uid == i(t, "MainGUserId") ? 1 : 0));
        }
        return ok(out);
    }

    // ---------- scripts and shops ----------

    private Object searchGames() {
        String name = s(b, "Name"), players = s(b, "MiniPlayerCount"), level = s(b, "PlayLevel"), days = s(b, "PubTimeDay");
        List<JsonObject> gs = filter(list("games"), g -> {
            if (!s(g, "Name").contains(name)) return false;
            if (!players.isEmpty() && !players.equals("0") && !players.equals(s(g, "MiniPlayerCount"))) return false;
            if (!level.isEmpty() && !level.equals("0") && !level.equals(s(g, "PlayLevel"))) return false;
            for (String t : strs(b, "MainType")) if (!t.isEmpty() && !strs(g, "MainType").contains(t)) return false;
            for (String t : strs(b, "PubType")) if (!t.isEmpty() && !t.equals("0") && !t.equals(s(g, "PubType"))) return false;
            for (String t : strs(b, "Tag")) if (!t.isEmpty() && !t.equals("剧本库") && !strs(g, "Tags").contains(t)) return false;
            if (i(b, "MerchantId") != 0 && !has(need(shop(i(b, "MerchantId")), "店铺不存在").getAsJsonObject("Games"), s(g, "GameId"))) return false;
            Date pub = parse(s(g, "PubTime"), TIME);
            return days.isEmpty() || days.equals("0") || pub != null && pub.getTime() > System.currentTimeMillis() - Long.parseLong(days) * 86_400_000L;
        });
        List<JsonObject> rows = map(gs, this::gameRow);
        rows.sort((x, y) -> i(y, "HotPoint") != i(x, "HotPoint") ? i(y, "HotPoint") - i(x, "HotPoint") : i(x, "GameId") - i(y, "GameId"));
        return ok(page(rows, x -> x));
    }

    private JsonObject gameRow(JsonObject g) {
        int gid = i(g, "GameId"), hot = 0, sum = 0;
        for (Map.Entry<String, List<Integer>> e : gameLists.entrySet()) if (e.getValue().contains(gid)) hot++;
        for (JsonObject p : visiblePosts()) if (i(p, "GameId") == gid || i(p, "RefGameId") == gid) hot++;
        List<JsonObject> rv = reviews(gid);
        for (JsonObject p : rv) sum += i(p, "GameScore");
        return put(g.deepCopy(), "Score", rv.isEmpty() ? 0 : Math.round((float) sum / rv.size()), "HotPoint", hot);
    }

    /** Reviews of a script: posts written from its review screen (RefGameId) with a score. */
    private List<JsonObject> reviews(int gid) {
        return filter(visiblePosts(), p -> i(p, "RefGameId") == gid && i(p, "GameScore") > 0);
    }

    private Object searchShops() {
        String city = city(s(b, "City")), name = s(b, "Name"), amount = s(b, "AverageAmount");
        List<JsonObject> rows = map(filter(list("shops"), m -> (city.isEmpty() || city.equals(city(s(m, "LocationCity"))))
                && s(m, "Name").contains(name) && (i(b, "GameId") == 0 || has(m.getAsJsonObject("Games"), s(b, "GameId")))
                && strs(m, "TagsList").containsAll(strs(b, "Tag"))), this::shopRow);
        if (!s(b, "MaxDistanceM").isEmpty()) rows = filter(rows, r -> i(r, "DistanceM") <= i(b, "MaxDistanceM"));
        if (amount.contains("-")) {
            String[] range = amount.split("-", 2);
            rows = filter(rows, r -> d(r, "AverageAmount") >= Double.parseDouble(range[0])
                    && (range[1].isEmpty() || d(r, "AverageAmount") <= Double.parseDouble(range[1])));
        }
        int order = i(b, "OrderBy");
        Comparator<JsonObject> byDistance = Comparator.comparingInt(r -> i(r, "DistanceM"));
        rows.sort(order == 1 ? byDistance : order == 2 ? Comparator.comparingInt((JsonObject r) -> -i(r, "HotPoint"))
                : order == 4 ? Comparator.comparingInt(r -> i(r, "AverageAmount")) : order == 5 ? Comparator.comparingInt(r -> -i(r, "AverageAmount"))
                : Comparator.comparingInt((JsonObject r) -> -i(r, "Score")).thenComparing(byDistance));
        return ok(page(rows, x -> x));
    }

    private JsonObject shopRow(JsonObject m) {
        double[] h = here();
        int id = i(m, "MerchantId");
        return put(m.deepCopy(), "DistanceM", dist(h[0], h[1], d(m, "LocationLat"), d(m, "LocationLng")),
                "HotPoint", filter(teams, t -> i(t, "MerchantId") == id).size());
    }

    // ---------- game groups ----------

    private void checkMayCreateTeam(JsonObject u) {
        check(!s(u, "PhoneNumber").isEmpty(), "请先绑定手机号");
        check(find(teams, t -> i(t, "MainGUserId") == uid(u) && status(t) == 0) == null, "你已有一个正在招募的车队");
    }

    private Object createTeam() {
        JsonObject u = me();
        checkMayCreateTeam(u);
        Date start = parse(s(b, "StartTime"), TIME);
        check(start != null, "请选择开车时间");
        JsonObject g = game(i(b, "GameId"));
        check(i(b, "GameId") == 0 || g != null, "剧本不存在");
        check(i(b, "MerchantId") == 0 || shop(i(b, "MerchantId")) != null, "店铺不存在");
        int capacity = i(b, "MiniPlayerCount") > 0 ? i(b, "MiniPlayerCount") : i(g, "MiniPlayerCount");
        check(capacity > 0, "请选择人数");
        JsonArray members = new JsonArray();
        members.add(uid(u));
        teams.add(o("GUTeamId", teams.size() + 1, "MainGUserId", uid(u), "CType", i(b, "CType"), "GameId", i(b, "GameId"),
                "MerchantId", i(b, "MerchantId"), "StartTime", fmt(start, TEAM_TIME), "Description", s(b, "Description"),
                "MainType", s(b, "MainType"), "GameTag", s(b, "GameTag"), "Capacity", capacity, "CreateTime", now(),
                "City", s(u, "RegCity"), "Dissolved", false, "Members", members, "ImMessages", new JsonArray()));
        return ack();
    }

    /**
     * Posts a message into the team's chat group (ImGroupId "team" + id, whose members are the team's) as the
     * user "from", for the members of this moment; the chat service fetches it (/IMCenter/GetGroupMessages).
     */
    private void postToGroup(JsonObject t, int from, JsonObject body) {
        JsonArray to = new JsonArray();
        for (int uid : memberIds(t)) to.add(s(users.get(uid), "ImUid"));
        t.getAsJsonArray("ImMessages").add(put(body, "From", s(users.get(from), "ImUid"), "To", to, "Time", System.currentTimeMillis()));
    }

    /** 0 recruiting, 1 full, 9 dissolved. */
    private int status(JsonObject t) {
        return t.get("Dissolved").getAsBoolean() ? 9 : memberIds(t).size() >= i(t, "Capacity") ? 1 : 0;
    }

    private List<Integer> memberIds(JsonObject t) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("Members")) ids.add(e.getAsInt());
        return ids;
    }

    private Object searchTeams(Predicate<JsonObject> extra) {
        String city = city(s(b, "City")), text = s(b, "ZongHe"), gameName = s(b, "GameName");
        Date day = parse(s(b, "StartTime"), TIME); // a day filter only when it is a real date
        String from = s(b, "MiniStartTime").replace('-', '/'), to = s(b, "MaxStartTime").replace('-', '/');
        List<JsonObject> rows = map(filter(teams, t -> status(t) != 9 && extra.test(t)
                && (i(b, "GameId") == 0 || i(t, "GameId") == i(b, "GameId"))
                && (i(b, "MerchantId") == 0 || i(t, "MerchantId") == i(b, "MerchantId"))
                && (i(b, "GuserId") == 0 || memberIds(t).contains(i(b, "GuserId")))
                && (day == null || s(t, "StartTime").startsWith(fmt(day, "yyyy/MM/dd")))
                && (from.isEmpty() || s(t, "StartTime").compareTo(from) >= 0) && (to.isEmpty() || s(t, "StartTime").compareTo(to) <= 0)), this::teamRow);
        rows = filter(rows, r -> (city.isEmpty() || city.equals(city(s(r, "LocationCity"))))
                && (s(r, "GameName") + s(r, "Description") + s(r, "MerchantName")).contains(text) && s(r, "GameName").contains(gameName)
                && (i(b, "MaxDistanceM") == 0 || i(r, "DistanceM") <= i(b, "MaxDistanceM")));
        rows.sort(s(b, "OrderBy").equals("1") ? Comparator.comparingInt(r -> i(r, "DistanceM")) : Comparator.comparing(r -> s(r, "StartTime")));
        return ok(page(rows, x -> x));
    }

    private JsonObject teamRow(JsonObject t) {
        int id = i(t, "GUTeamId"), male = 0, female = 0;
        JsonObject g = game(i(t, "GameId")), m = shop(i(t, "MerchantId"));
        JsonArray members = new JsonArray();
        for (int uid : memberIds(t)) {
            JsonObject c = card(users.get(uid));
            if (i(c, "Gender") == 1) male++;
            if (i(c, "Gender") == 2) female++;
            int type = uid == i(t, "MainGUserId") ? 1 : 0;
            members.add(put(c, "GroupMemberType", type, "MemberType", type, "GUTeamMemberId", id * 1000 + members.size(), "GUTeamId", id, "Status", 0));
        }
        double[] h = here();
        String gameName = g == null ? "任意本" : s(g, "Name");
        int price = m == null ? 0 : i(m.getAsJsonObject("Games"), s(g, "GameId"));
        return o("GUTeamId", id, "Name", s(t, "Description").isEmpty() ? gameName : s(t, "Description"), "MainGUserId", i(t, "MainGUserId"),
                "Type", i(t, "CType"), "GameId", i(t, "GameId"), "GamePic", s(g, "MainPic"), "GameName", gameName, "GamePlayLevel", i(g, "PlayLevel"),
                "Description", s(t, "Description"), "YuJiPlayTime", i(g, "YuJiPlayTime"), "StartTime", s(t, "StartTime"), "Status", status(t),
                "SysStatus", 0, "CompleteTime", "", "MiniPlayerCount", i(t, "Capacity"), "MaxPlayerCount", i(t, "Capacity"),
                "MaleCount", i(g, "MaleCount"), "FemaleCount", i(g, "FemaleCount"), "JoinedAllCount", members.size(), "JoinedMaleCount", male,
                "JoinedFemaleCount", female, "CheckGender", 0, "Amount", price > 0 ? price : i(m, "AverageAmount"), "MerchantId", i(t, "MerchantId"),
                "MerchantName", s(m, "Name"), "LocationProvince", s(m, "LocationProvince"), "LocationCity", m == null ? s(t, "City") : s(m, "LocationCity"),
                "LocationDetail", s(m, "LocationDetail"), "LocationLng", d(m, "LocationLng"), "LocationLat", d(m, "LocationLat"),
                "DistanceM", m == null ? 0 : dist(h[0], h[1], d(m, "LocationLat"), d(m, "LocationLng")), "MainType", s(t, "MainType"),
                "CreateTime", s(t, "CreateTime"), "IsInTeam", me != null && memberIds(t).contains(uid(me)),
                "GameTagList", g == null ? new JsonArray() : g.get("MainType"), "TagsList", g == null ? new JsonArray() : g.get("Tags"),
                "Merbers", members, "MerchantDetail", m, "PhoneNumber", s(m, "PhoneNumber"), "ImGroupId", "team" + id);
    }

    private JsonObject teamByIm(String imGroupId) {
        return imGroupId.matches("team\\d+") ? team(Integer.parseInt(imGroupId.substring(4))) : null;
    }

    // ---------- posts, comments, likes, topics ----------

    private List<JsonObject> visiblePosts() {
        return filter(posts, p -> i(p, "Status") != 9 && active(users.get(i(p, "GUserId"))) != null);
    }

    private Object searchPosts() {
        String user = s(b, "GUserId"), tag = s(b, "Tag"), text = s(b, "TxtContent");
        int gid = i(b, "GameId"), uid = me == null ? 0 : uid(me);
        // Type 0, the following feed: the posts of people I follow and my own (the feed shows delete on my own rows).
        List<JsonObject> ps = filter(visiblePosts(), p -> (i(b, "Type") != 0 || i(p, "GUserId") == uid || follows.contains(uid + ">" + i(p, "GUserId")))
                && (user.isEmpty() || s(p, "GUserId").equals(user)) && (tag.isEmpty() || strs(p, "TagList").contains(tag))
                && s(p, "TxtContent").contains(text) && (gid == 0 || i(p, "GameId") == gid || i(p, "RefGameId") == gid));
        Collections.reverse(ps);
        List<JsonObject> rows = map(ps, this::postRow);
        if (i(b, "OrderBy") == 2) rows.sort(Comparator.comparingInt(r -> -i(r, "HotPoint")));
        return ok(page(rows, x -> x));
    }

    private Object addPost() {
        JsonObject u = me();
        List<String> pics = strs(b, "Pics");
        check(!s(b, "TxtContent").trim().isEmpty() || !pics.isEmpty(), "内容不能为空");
        double lat = d(b, "LocationLat"), lng = d(b, "LocationLng");
        JsonObject city = null;
        for (JsonObject c : list("cities"))
            if (city == null || dist(lat, lng, d(c, "LocationLat"), d(c, "LocationLng")) < dist(lat, lng, d(city, "LocationLat"), d(city, "LocationLng"))) city = c;
        posts.add(o("WeiContentId", UUID.randomUUID().toString(), "GUserId", uid(u), "TxtContent", s(b, "TxtContent"), "PubTime", now(),
                "LocationLat", lat, "LocationLng", lng, "LocationCity", lat == 0 && lng == 0 ? "" : s(city, "Name"), "GameId", i(b, "GameId"),
                "RefGameId", i(b, "RefGameId"), "GUTeamId", i(b, "GUTeamId"), "GameScore", i(b, "GameScore"), "PicsList", pics,
                "TagList", strs(b, "Tag"), "Status", 0));
        for (String tag : strs(b, "Tag")) topic(tag);
        List<Integer> played = gameList(uid(u), 2);
        if (i(b, "RefGameId") != 0 && i(b, "GameScore") > 0 && !played.contains(i(b, "RefGameId"))) played.add(i(b, "RefGameId"));
        return ack();
    }

    private JsonObject postRow(JsonObject p) {
        String id = s(p, "WeiContentId");
        JsonObject g = game(i(p, "GameId")), t = team(i(p, "GUTeamId"));
        int zan = likers(id).size(), pinglun = filter(comments, c -> s(c, "PostId").equals(id)).size();
        List<String> pics = strs(p, "PicsList");
        return o("WeiContentId", id, "GUserId", i(p, "GUserId"), "TxtContent", s(p, "TxtContent"), "MainPic", pics.isEmpty() ? "" : pics.get(0),
                "Sort", 0, "PubTime", s(p, "PubTime"), "HotPoint", zan + 2 * pinglun, "ZanPoint", zan, "ZhuanFaPoint", 0, "PingLunPoint", pinglun,
                "LocationCity", s(p, "LocationCity"), "LocationArea", "", "LocationDetail", "", "LocationLng", d(p, "LocationLng"),
                "LocationLat", d(p, "LocationLat"), "GameId", i(p, "GameId"), "GUTeamId", i(p, "GUTeamId"), "IsDingZhi", false,
                "GameScore", i(p, "GameScore"), "IsGuanZhu", me != null && follows.contains(uid(me) + ">" + i(p, "GUserId")),
                "HideLocation", s(p, "LocationCity").isEmpty(), "IsDianZan", me != null && likers(id).contains(uid(me)),
                "GUserData", card(users.get(i(p, "GUserId"))), "PicsList", pics, "TagList", strs(p, "TagList"),
                "Game", g == null ? null : gameRow(g), "GUTeam", t == null ? null : teamRow(t));
    }

    private Object like() {
        int uid = uid(me()), owner;
        String target = s(b, "CommentId").isEmpty() ? s(b, "WeiContentId") : s(b, "CommentId"), postId, content;
        if (i(b, "TopType") == 0) {
            JsonObject p = need(post(target), "动态不存在");
            owner = i(p, "GUserId");
            postId = target;
            content = s(p, "TxtContent");
        } else {
            JsonObject c = need(find(comments, x -> s(x, "CommonCommentId").equals(target)), "评论不存在");
            owner = i(c, "GUserId");
            postId = s(c, "PostId");
            content = s(c, "Content");
        }
        String ref = "like:" + uid + ":" + target;
        if (likers(target).remove(uid)) {
            events.removeIf(e -> s(e, "Ref").equals(ref));
        } else {
            likers(target).add(uid);
            if (owner != uid) events.add(event(0, owner, uid, postId, content, i(b, "TopType"), ref));
        }
        return ack();
    }

    private Set<Integer> likers(String id) {
        return likes.computeIfAbsent(id, k -> new HashSet<>());
    }

    private Object getComments() {
        String pid = s(b, "Pid");
        List<JsonObject> cs = filter(comments, c -> s(c, "RootId").equals(pid) && !s(c, "CommonCommentId").equals(pid));
        if (cs.isEmpty()) {
            cs = filter(comments, c -> s(c, "PostId").equals(pid) && i(c, "TLevel") == 1);
            Collections.reverse(cs);
        }
        List<JsonObject> rows = map(cs, this::commentRow);
        if (i(b, "Orderby") == 2) rows.sort(Comparator.comparingInt(r -> -i(r, "ZanPoint")));
        return ok(page(rows, x -> x));
    }

    private JsonObject commentRow(JsonObject c) {
        String id = s(c, "CommonCommentId");
        JsonObject to = users.get(i(c, "ToGUserId"));
        return put(c.deepCopy(), "ZanPoint", likers(id).size(), "IsDianZan", me != null && likers(id).contains(uid(me)),
                "PingLunPoint", i(c, "TLevel") == 1 ? filter(comments, x -> s(x, "RootId").equals(id)).size() - 1 : 0,
                "GUserData", card(users.get(i(c, "GUserId"))), "ToGUser", to == null ? null : card(to));
    }

    private Object addComment() {
        int uid = uid(me()), owner;
        String content = s(b, "Content").trim(), parentId = s(b, "ParentId"), id = UUID.randomUUID().toString(), postId;
        check(!content.isEmpty(), "评论内容不能为空");
        JsonObject c = o("CommonCommentId", id, "GUserId", uid, "Content", content, "CreateTime", now(), "ParentId", parentId, "TopType", i(b, "TopType"));
        if (i(b, "TopType") == 4) {
            JsonObject parent = need(find(comments, x -> s(x, "CommonCommentId").equals(parentId)), "评论不存在");
            boolean top = i(parent, "TLevel") == 1;
            owner = i(parent, "GUserId");
            postId = s(parent, "PostId");
            put(c, "TLevel", 2, "RootId", top ? parentId : s(parent, "RootId"), "PostId", postId, "ToGUserId", owner, "ShowHuiFu", !top);
        } else {
            JsonObject p = need(post(parentId), "动态不存在");
            owner = i(p, "GUserId");
            postId = parentId;
            put(c, "TLevel", 1, "RootId", id, "PostId", postId, "ToGUserId", 0, "ShowHuiFu", false);
        }
        comments.add(c);
        if (owner != uid) events.add(event(1, owner, uid, postId, content, i(b, "TopType"), ""));
        return ack();
    }

    /** An interaction shown to user "to": 0 like, 1 comment/reply, 2 follow. */
    private JsonObject event(int type, int to, int from, String postId, String content, int topType, String ref) {
        JsonObject p = post(postId);
        List<String> pics = strs(p, "PicsList");
        return o("Type", type, "ToUid", to, "GUserId", from, "ContentId", postId, "Content", content, "TopType", topType, "CreateTime", now(),
                "MainPic", pics.isEmpty() ? s(users.get(to), "MainPic") : pics.get(0), "Ref", ref);
    }

    private JsonObject topic(String tag) {
        return topics.computeIfAbsent(tag, k -> o("WeiTagId", topics.size() + 1, "YouLanPoint", 0));
    }

    private JsonObject topicRow(String tag) {
        int pub = 0, talk = 0, fans = 0;
        for (JsonObject p : visiblePosts())
            if (strs(p, "TagList").contains(tag)) {
                pub++;
                talk += filter(comments, c -> s(c, "PostId").equals(s(p, "WeiContentId"))).size();
            }
        for (String f : topicFollows) if (f.endsWith("|" + tag)) fans++;
        JsonObject t = topics.get(tag);
        return o("WeiTagId", i(t, "WeiTagId"), "TagContent", tag, "ShowType", 0, "HotPoint", pub * 10 + talk * 2 + i(t, "YouLanPoint") + fans * 5,
                "TaoLunPoint", talk, "YouLanPoint", i(t, "YouLanPoint"), "PubCount", pub, "IsGuanZhu", me != null && topicFollows.contains(uid(me) + "|" + tag));
    }

    /** All topics by heat; the hottest is marked 1 (爆), the next two 2 (热). */
    private List<JsonObject> topicRows() {
        List<JsonObject> rows = map(new ArrayList<>(topics.keySet()), this::topicRow);
        rows.sort(Comparator.comparingInt(r -> -i(r, "HotPoint")));
        for (int n = 0; n < Math.min(3, rows.size()); n++) if (i(rows.get(n), "HotPoint") > 0) rows.get(n).addProperty("ShowType", n == 0 ? 1 : 2);
        return rows;
    }

    // ---------- users ----------

    /** Every user field any screen reads, computed from what is stored. */
    private JsonObject card(JsonObject u) {
        int uid = uid(u), hot = 0, reported = 0, topN = 0;
        String top = "";
        for (Map.Entry<String, Integer> e : typeCounts(uid).entrySet()) if (e.getValue() > topN) { top = e.getKey(); topN = e.getValue(); }
        for (JsonObject p : visiblePosts()) if (i(p, "GUserId") == uid) hot += 10 + likers(s(p, "WeiContentId")).size();
        for (JsonObject c : comments) if (i(c, "GUserId") == uid) hot += 2 + likers(s(c, "CommonCommentId")).size();
        for (JsonObject r : reports) if (i(r, "ToGuserId") == uid) reported++;
        List<Integer> played = gameList(uid, 2);
        JsonObject last = played.isEmpty() ? null : game(played.get(played.size() - 1));
        double[] h = here();
        Date birth = parse(s(u, "BirthdayTime").trim(), "yyyy-MM-dd");
        return o("GUserId", uid, "NickName", s(u, "NickName"), "MainPic", s(u, "MainPic"), "Gender", i(u, "Gender"), "Description", s(u, "Description"),
                "BirthdayTime", s(u, "BirthdayTime"), "Age", birth == null ? 0 : (int) ((System.currentTimeMillis() - birth.getTime()) / 31_556_952_000L),
                "RegCity", s(u, "RegCity"), "UType", i(u, "UType"), "GUserType", i(u, "UType"), "GUserStatus", i(u, "Status"), "ImUid", s(u, "ImUid"),
                "PinCheStatus", find(teams, t -> status(t) != 9 && memberIds(t).contains(uid)) != null ? 1 : 0,
                "TopGameType", top, "TopGameLevel", level(topN), "TopGameScore", topN, "XinYuScore", Math.max(0, 100 - 5 * reported), "HotPoint", hot,
                "LastGameId", i(last, "GameId"), "LastGameName", s(last, "Name"), "TagsList", u.get("TagsList"),
                "DistanceM", dist(h[0], h[1], d(u, "LocationLat"), d(u, "LocationLng")),
                "IsGuanZhu", me != null && follows.contains(uid(me) + ">" + uid));
    }

    /** Played scripts per genre (MainType), in first-seen order. */
    private Map<String, Integer> typeCounts(int uid) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int gid : gameList(uid, 2)) for (String t : strs(game(gid), "MainType")) counts.merge(t, 1, Integer::sum);
        return counts;
    }

    private static int level(int played) {
        return Math.min(5, played);
    }

    private List<Integer> gameList(int uid, int type) {
        return gameLists.computeIfAbsent(uid + ":" + type, k -> new ArrayList<>());
    }

    /** The viewer's position: from the request if it carries one, else the stored one. */
    private double[] here() {
        if (d(b, "LocationLat") != 0 || d(b, "LocationLng") != 0) return new double[]{d(b, "LocationLat"), d(b, "LocationLng")};
        return new double[]{d(me, "LocationLat"), d(me, "LocationLng")};
    }

    private static int dist(double lat1, double lng1, double lat2, double lng2) {
        if (lat1 == 0 && lng1 == 0 || lat2 == 0 && lng2 == 0) return 0;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return (int) Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    // ---------- lookups ----------

    private JsonObject me() {
        if (me == null) throw new Fail("请先登录");
        return me;
    }

    private static JsonObject active(JsonObject u) {
        return u == null || i(u, "Status") == 9 ? null : u;
    }

    private static int uid(JsonObject u) {
        return i(u, "GUserId");
    }

    private JsonObject game(int id) {
        return find(list("games"), g -> i(g, "GameId") == id);
    }

    private JsonObject shop(int id) {
        return find(list("shops"), m -> i(m, "MerchantId") == id);
    }

    private JsonObject team(int id) {
        return find(teams, t -> i(t, "GUTeamId") == id);
    }

    private JsonObject post(String id) {
        return find(visiblePosts(), p -> s(p, "WeiContentId").equals(id));
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static String city(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    // ---------- helpers ----------

    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private static void check(boolean ok, String message) {
        if (!ok) throw new Fail(message);
    }

    private static <T> T need(T value, String message) {
        check(value != null, message);
        return value;
    }

    private static JsonObject ok(Object tdata) {
        return o("IsError", false, "Code", 0, "Message", "成功", "TData", tdata);
    }

    private static JsonObject ack() {
        return o("IsError", false, "Code", 0, "Message", "成功", "Data", "");
    }

    private <T> JsonObject page(List<T> items, Function<T, JsonObject> row) {
        int size = i(b, "PageSize") > 0 ? i(b, "PageSize") : 20, index = Math.max(1, i(b, "PageIndex"));
        JsonArray rows = new JsonArray();
        for (int n = (index - 1) * size; n < Math.min(items.size(), index * size); n++) rows.add(row.apply(items.get(n)));
        return o("TotalCount", items.size(), "PageIndex", index, "PageSize", size, "PageCount", (items.size() + size - 1) / size, "RowData", rows);
    }

    private static JsonObject o(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject target, Object... kv) {
        for (int n = 0; n < kv.length; n += 2)
            target.add((String) kv[n], kv[n + 1] instanceof JsonElement ? (JsonElement) kv[n + 1] : GSON.toJsonTree(kv[n + 1]));
        return target;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    private static boolean has(JsonObject o, String key) {
        return o != null && o.has(key);
    }

    private static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonNull() ? "" : x.getAsString());
        return out;
    }

    private static <T> List<T> filter(List<T> items, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T x : items) if (keep.test(x)) out.add(x);
        return out;
    }

    private static <T> T find(List<T> items, Predicate<T> match) {
        for (T x : items) if (match.test(x)) return x;
        return null;
    }

    private static <T, R> List<R> map(List<T> items, Function<T, R> f) {
        List<R> out = new ArrayList<>();
        for (T x : items) out.add(f.apply(x));
        return out;
    }

    private String hex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    private static String now() {
        return fmt(new Date(), TIME);
    }

    private static String fmt(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int n = 0; n < Math.max(x.length, y.length); n++) {
            int p = n < x.length && x[n].matches("\\d+") ? Integer.parseInt(x[n]) : 0, q = n < y.length && y[n].matches("\\d+") ? Integer.parseInt(y[n]) : 0;
            if (p != q) return p - q;
        }
        return 0;
    }
}
