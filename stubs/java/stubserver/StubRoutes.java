// Stand-in for the app's backend server: the answer of each API URL of the app's service interfaces.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvovio.zgdunjia_app.data.ChineseCalendar;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Refused;
import stubserver.StubServer.Req;

/** URL -> answer. Each answer is the "data" of the envelope, in the shape the app's caller parses. */
final class StubRoutes {

    interface Route {
        Object handle(Req r);
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();
    /** Paths of QimenWeb: it posts a JSON map and takes code 200 as success, passing "data" on. */
    static final java.util.Set<String> CODE_200 = new java.util.HashSet<>();

    static Route find(String path) {
        return ROUTES.get(path);
    }

    private static void on(String path, Route route) {
        ROUTES.put(path, route);
    }

    private static StubState st() {
        return StubServer.STATE;
    }

    private static StubContent ct() {
        return StubServer.CONTENT;
    }

    private static JSONObject data() {
        return ct().data();
    }

    private static final int SUCCESS = 1;
    private static final int FAIL = 0;

    static {
        auth();
        user();
        oldUser();
        sys();
        articles();
        forum();
        dates();
        charts();
        records();
        wxpke();
        pay();
        qimenWeb();
    }

    // ================================================================ helpers

    static JSONObject user(Req r) {
        return st().userByToken(r.token());
    }

    static JSONObject needUser(Req r) {
        JSONObject u = user(r);
        if (u == null) {
            throw new Refused(401, "请先登录");
        }
        return u;
    }

    /** Whose records: the logged-in user, else the device user of the "uid" header, else the device. */
    static String owner(Req r) {
        JSONObject u = deviceOrLoginUser(r);
        if (u != null) {
            return u.getString("id");
        }
        String uid = r.deviceUid();
        return uid != null ? "device:" + uid : "anonymous";
    }

    /** ResultData / ResultDataVo: {status, msg, data}. */
    static JSONObject result(int status, String msg, Object data) {
        JSONObject j = new JSONObject(true);
        j.put("status", status);
        j.put("msg", msg);
        j.put("data", data);
        return j;
    }

    static List<String> apiNames() {
        return data().getJSONArray("apiNames").toJavaList(String.class);
    }

    /** ResJwtUserVo: token, jwtUser {user, dataScopes, authorities, accessApiMap}, isNewUser, msg. */
    static JSONObject resJwt(JSONObject user, String token, boolean isNew, String msg) {
        JSONObject jwt = new JSONObject(true);
        jwt.put("user", st().view(user));
        jwt.put("dataScopes", new JSONArray());
        jwt.put("authorities", new JSONArray());
        jwt.put("accessApiMap", st().accessApiMap(user, apiNames()));
        JSONObject res = new JSONObject(true);
        res.put("token", token);
        res.put("jwtUser", jwt);
        res.put("isNewUser", isNew);
        res.put("msg", msg);
        return res;
    }

    /** MyPageInfo: list, total, pageNum, pageSize. */
    static JSONObject page(List<?> all, int pageNum, int pageSize) {
        if (pageNum < 1) {
            pageNum = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JSONObject p = new JSONObject(true);
        p.put("list", new ArrayList<>(all.subList(from, to)));
        p.put("total", all.size());
        p.put("pageNum", pageNum);
        p.put("pageSize", pageSize);
        p.put("pages", (all.size() + pageSize - 1) / pageSize);
        return p;
    }

    static String img(Req r, String name) {
        return r.baseUrl + "/static/" + name + ".png";
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The date of a request body (year, month, day); today when absent or invalid. */
    static LocalDate date(JSONObject b) {
        try {
            return LocalDate.of(b.getIntValue("year"), b.getIntValue("month"), b.getIntValue("day"));
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    // ================================================================ login / register

    private static void auth() {
        on("/auth/user/register", r -> {
            String name = r.p("userName", "phone");
            String psd = StubServer.decode(r.p("password"));
            if (blank(name) || blank(psd)) {
                return result(FAIL, "用户名和密码不能为空", null);
            }
            synchronized (st()) {
                if (st().findByUserName(name) != null) {
                    return result(FAIL, "用户名已存在", null);
                }
                JSONObject u = st().newUser(name, psd, r.deviceUid());
                copyProfile(r.body, u);
                return result(SUCCESS, "注册成功", st().view(u));
            }
        });
        on("/auth/login/psd", r -> {
            String name = r.p("userName", "phone");
            String psd = StubServer.decode(r.p("password"));
            JSONObject u = st().findByUserName(name);
            if (u == null || psd == null || !psd.equals(st().passwords.get(u.getString("id")))) {
                throw new Refused("用户名或密码错误");
            }
            return resJwt(u, st().login(u, r.deviceUid()), false, "登录成功");
        });
        // the device's user without a token (not signed in), unless an account signed in on the device
        on("/auth/login/uid", r -> {
            String uid = r.deviceUid();
            if (uid == null) {
                uid = StubServer.decode(r.p("uid"));
            }
            if (blank(uid)) {
                throw new Refused("设备号不能为空");
            }
            synchronized (st()) {
                JSONObject account = st().users.get(st().signedIn.get(uid));
                if (account != null) {
                    return resJwt(account, st().login(account, uid), false, "登录成功");
                }
                String id = st().deviceUsers.get(uid);
                JSONObject u = id == null ? null : st().users.get(id);
                boolean isNew = u == null;
                if (isNew) {
                    u = st().newUser("U" + Integer.toHexString(StubContent.hash(uid)), null, uid);
                    st().deviceUsers.put(uid, u.getString("id"));
                }
                return resJwt(u, null, isNew, "登录成功");
            }
        });
        on("/auth/login/wx", r -> {
            String code = StubServer.decode(r.p("code"));
            String openid = r.p("openid");
            if (blank(openid)) {
                if (blank(code)) {
                    throw new Refused("微信授权码不能为空");
                }
                // The openid is taken from a hash of the code, so the same code always gives the
                // same account and no call goes out. WeChat's OAuth trades a code for the user's
                // openid on its own server, and a code can be used only once.
                openid = "wx" + Integer.toHexString(StubContent.hash(code));
            }
            synchronized (st()) {
                JSONObject u = st().findBy("openid", openid);
                boolean isNew = u == null;
                String uid = r.deviceUid() != null ? r.deviceUid() : StubServer.decode(r.p("uid"));
                if (isNew) {
                    u = st().newUser(openid, null, uid);
                    u.put("openid", openid);
                    u.put("openPlatform", "wx");
                }
                return resJwt(u, st().login(u, uid), isNew, "登录成功");
            }
        });
        on("/auth/logout", r -> {
            st().logout(r.token(), r.deviceUid());
            st().logout(r.p("token"), r.deviceUid());
            return Boolean.TRUE;
        });
    }

    /** Profile fields a request may change. */
    static void copyProfile(JSONObject from, JSONObject u) {
        for (String k : new String[]{"nickName", "phone", "gender", "avatar"}) {
            if (from.get(k) != null && !String.valueOf(from.get(k)).isEmpty()) {
                u.put(k, from.get(k));
            }
        }
    }

    // ================================================================ current user

    private static void user() {
        on("/user/me/loginUserInfo", r -> resJwt(needUser(r), r.token(), false, "success"));
        on("/user/me/info", r -> {
            JSONObject u = needUser(r);
            if ("POST".equals(r.method)) {
                synchronized (st()) {
                    copyProfile(r.body, u);
                    String name = r.p("userName");
                    if (!blank(name) && !name.equals(u.getString("userName"))) {
                        if (st().findByUserName(name) != null) {
                            throw new Refused("用户名已存在");
                        }
                        u.put("userName", name);
                    }
                }
                return resJwt(u, r.token(), false, "保存成功");
            }
            JSONObject d = new JSONObject(true);
            d.put("userDto", st().view(u));
            d.put("serviceOrderDto", null);
            d.put("accessApiMap", st().accessApiMap(u, apiNames()));
            return d;
        });
        on("/user/saveUserInfo", r -> {
            JSONObject u = user(r);
            if (u == null) {
                u = st().users.get(r.p("id"));
            }
            if (u == null) {
                throw new Refused("用户不存在");
            }
            synchronized (st()) {
                copyProfile(r.body, u);
            }
            return st().view(u);
        });
        on("/user/me/modpassword", r -> {
            JSONObject u = needUser(r);
            String old = StubServer.decode(r.p("oldPassword", "oldPsd", "oldPaswd", "oldPwd"));
            String neu = StubServer.decode(r.p("newPassword", "password", "newPsd", "paswd", "newPwd"));
            String id = u.getString("id");
            synchronized (st()) {
                String current = st().passwords.get(id);
                if (current != null && !current.equals(old)) {
                    throw new Refused("原密码错误");
                }
                if (blank(neu)) {
                    throw new Refused("新密码不能为空");
                }
                st().passwords.put(id, neu);
            }
            return Boolean.TRUE;
        });
        on("/user/me/cancelUser", r -> {
            st().deleteUser(needUser(r));
            return result(SUCCESS, "注销成功", null);
        });
        on("/user/me/bind/wx", r -> {
            // the migration form sends the old account's id: it stands for the account it migrated to
            JSONObject old = st().oldUsers.get(r.p("id"));
            JSONObject u = st().users.get(old != null && old.containsKey("migratedTo") ? old.getString("migratedTo") : r.p("id"));
            if (u == null) {
                u = needUser(r);
            }
            String code = StubServer.decode(r.p("wxCode", "code"));
            if (blank(code)) {
                throw new Refused("微信授权码不能为空");
            }
            // As in the WeChat login, the openid comes from a hash of the code rather than from
            // WeChat's OAuth exchange. Binding the same code twice therefore always gives the same
            // openid.
            String openid = "wx" + Integer.toHexString(StubContent.hash(code));
            synchronized (st()) {
                JSONObject other = st().findBy("openid", openid);
                if (other != null && other != u) {
                    throw new Refused("该微信已绑定其他用户");
                }
                u.put("openid", openid);
                u.put("openPlatform", "wx");
            }
            return st().view(u);
        });
        on("/user/me/unbind/wx", r -> {
            JSONObject u = st().users.get(r.p("userId"));
            if (u == null) {
                u = needUser(r);
            }
            synchronized (st()) {
                u.remove("openid");
                u.remove("openPlatform");
            }
            return "解绑成功";
        });
        // activation codes: always refused (a ResultDataVo with status FAIL, as UserActivationActivity reads it)
        on("/user/activeUser", r -> result(FAIL, "激活码无效", null));
        on("/user/replacementEquipment", r -> {
            throw new Refused("没有可转移到本设备的激活记录");
        });
        on("/user/userActiveStatus", r -> {
            JSONObject u = deviceOrLoginUser(r);
            boolean active = st().hasAccess(u);
            return result(active ? SUCCESS : FAIL, active ? "已激活" : "未激活", st().view(u));
        });
        on("/user/updateExperienceUser", r -> {
            JSONObject u = deviceOrLoginUser(r);
            if (u == null) {
                String uid = r.p("uid");
                String id = uid == null ? null : st().deviceUsers.get(uid);
                u = id == null ? st().findBy("uid", uid) : st().users.get(id);
            }
            if (!st().hasAccess(u)) {
                return result(FAIL, "体验用户未开通服务，请先购买", null);
            }
            return result(SUCCESS, "success", st().view(u));
        });
        on("/user/userbook", r -> r.baseUrl + "/h5/userbook");
        on("/user/bindPhone", r -> {
            JSONObject u = deviceOrLoginUser(r);
            if (!st().hasAccess(u)) {
                throw new Refused("软件未激活，不能绑定手机号");
            }
            synchronized (st()) {
                u.put("phone", r.p("phone"));
            }
            return "绑定成功";
        });
        on("/user/orderapi/getApiList", r -> {
            JSONObject u = user(r);
            if (u == null && r.p("userId") != null) {
                u = st().users.get(r.p("userId"));
            }
            JSONObject m = new JSONObject(true);
            for (String name : st().accessApiMap(u, apiNames()).keySet()) {
                JSONObject api = new JSONObject(true);
                api.put("name", name);
                api.put("apiName", name);
                m.put(name, api);
            }
            return m;
        });
    }

    /** The logged-in user, else the device user of the "uid" header. */
    static JSONObject deviceOrLoginUser(Req r) {
        JSONObject u = user(r);
        if (u == null && r.deviceUid() != null) {
            String id = st().deviceUsers.get(r.deviceUid());
            u = id == null ? st().findBy("uid", r.deviceUid()) : st().users.get(id);
        }
        return u;
    }

    // ================================================================ old-version accounts

    private static void oldUser() {
        on("/user/qm01/info/id", r -> st().oldUsers.get(r.p("id")));
        // looking an account up by its activation code is an activation path: always refused
        on("/user/qm01/info/actcode", r -> {
            throw new Refused("激活码不正确或已使用");
        });
        on("/user/qm01/info/uid", r -> st().oldUserByUid(r.deviceUid()));
        on("/user/qm01/update", r -> {
            synchronized (st()) {
                JSONObject old = st().oldUsers.get(r.p("id"));
                if (old == null) {
                    return result(FAIL, "旧版用户不存在", null);
                }
                if (old.getBooleanValue("migrated")) {
                    return result(FAIL, "该用户已迁移", null);
                }
                String phone = r.p("phone");
                String name = blank(phone) ? old.getString("userName") : phone;
                if (blank(name)) {
                    name = old.getString("id");
                }
                if (st().findByUserName(name) != null) {
                    return result(FAIL, "手机号已被注册", null);
                }
                String uid = r.p("uid") != null ? r.p("uid") : old.getString("uid");
                JSONObject u = st().newUser(name, StubServer.decode(r.p("password")), uid);
                copyProfile(r.body, u);
                old.put("migrated", true);
                old.put("migratedTo", u.getString("id"));
                if (!blank(uid)) {
                    // the old account was this device's: the device login now gives the migrated account
                    st().deviceUsers.put(uid, u.getString("id"));
                }
                return result(SUCCESS, "迁移成功", st().view(u));
            }
        });
    }

    // ================================================================ config, version, banners, prices, logs

    private static void sys() {
        on("/sys/base/findAppConfig", r -> {
            JSONObject m = new JSONObject(true);
            for (Map.Entry<String, Object> e : data().getJSONObject("appConfig").entrySet()) {
                m.put(e.getKey(), r.host(String.valueOf(e.getValue())));
            }
            m.put("appId", r.p("appId"));
            return m;
        });
        on("/directory/forumTopicDir", r -> data().getJSONArray("forumDirs"));
        on("/directory/articleMamagerDir", r -> data().getJSONArray("articleDirs"));
        on("/qmdj/app/version/checkUpdate", r -> {
            JSONObject v = ct().copy(data().getJSONObject("version"));
            v.put("url", r.host(v.getString("url")));
            // the running version is the latest one, unless a test published a newer one
            v.put("version", Math.max(v.getIntValue("version"), Math.max(st().publishedVersion, r.i("version", 0))));
            return v;
        });
        on("/qmdj/price/findAll", r -> data().getJSONArray("prices"));
        on("/sys/log/appLog", r -> {
            synchronized (st()) {
                st().appLogs.add(r.body);
            }
            return "ok";
        });
        on("/picture/getStartPicture", r -> {
            JSONArray pics = data().getJSONArray("startPictures");
            JSONObject p = pics.getJSONObject(LocalDate.now().getDayOfYear() % pics.size());
            return banner(r, p);
        });
        on("/banner/top", r -> {
            JSONArray all = data().getJSONArray("banners");
            int count = Math.min(all.size(), Math.max(0, r.i("count", all.size())));
            JSONArray list = new JSONArray();
            for (int i = 0; i < count; i++) {
                list.add(banner(r, all.getJSONObject(i)));
            }
            return list;
        });
    }

    /** BannerVo: title, bannerImage, imageMd5, linkUrl (an article id or a web URL). */
    static JSONObject banner(Req r, JSONObject p) {
        JSONObject b = new JSONObject(true);
        b.put("title", p.getString("title"));
        b.put("bannerImage", img(r, p.getString("image")));
        b.put("imageMd5", Integer.toHexString(StubContent.hash(p.getString("image"))));
        String link = p.getString("articleId");
        if (blank(link)) {
            link = p.getString("linkUrl");
            if (!blank(link) && link.startsWith("/")) {
                link = r.baseUrl + link;
            }
        }
        b.put("linkUrl", link);
        return b;
    }

    // ================================================================ articles

    private static void articles() {
        on("/article/query", r -> articlePage(r, "articles"));
        on("/article/queryMingShi", r -> articlePage(r, "mingshiArticles"));
        on("/article/mingshi/query", r -> articlePage(r, "mingshiArticles"));
        on("/article/info", r -> articleInfo(r, "articles"));
        on("/article/mingshi/info", r -> articleInfo(r, "mingshiArticles", "articles"));
        on("/article/indexTop", r -> {
            List<JSONObject> all = articles(r, "articles", null);
            all.sort((a, b) -> b.getIntValue("views") - a.getIntValue("views"));
            return all.subList(0, Math.min(3, all.size()));
        });
        on("/article/thumbnail", r -> {
            String url = r.p("url");
            return blank(url) ? null : r.baseUrl + "/static/thumb-" + Integer.toHexString(StubContent.hash(url)) + ".png";
        });
        on("/attachment/info", r -> {
            String id = r.p("id");
            JSONObject a = st().attachments.get(id);
            if (a == null && !blank(id)) {
                a = new JSONObject(true);
                a.put("id", id);
                a.put("url", r.baseUrl + "/attachment/findAttachment/" + id);
                a.put("name", id + ".png");
                a.put("type", "image");
            }
            return a;
        });
        on("/attachment/add", r -> {
            List<JSONObject> list = new ArrayList<>();
            synchronized (st()) {
                JSONArray files = r.body.getJSONArray("attachments");
                for (int i = 0; files != null && i < files.size(); i++) {
                    JSONObject a = new JSONObject(true);
                    String id = st().nextId("att");
                    a.put("id", id);
                    a.put("url", r.baseUrl + "/attachment/findAttachment/" + id);
                    a.put("name", files.get(i) instanceof JSONObject ? files.getJSONObject(i).getString("name") : String.valueOf(files.get(i)));
                    st().attachments.put(id, a);
                    list.add(a);
                }
            }
            return page(list, r.i("pageNum", 1), r.i("pageSize", 10));
        });
    }

    /** The articles of the data file (ArticleVo), with the views counted here. */
    static List<JSONObject> articles(Req r, String kind, String categoryId) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = data().getJSONArray(kind);
        for (int i = 0; i < all.size(); i++) {
            JSONObject a = ct().copy(all.getJSONObject(i));
            if (!blank(categoryId) && !categoryId.equals(a.getString("categoryId"))) {
                continue;
            }
            synchronized (st()) {
                Integer v = st().articleViews.get(a.getString("id"));
                if (v != null) {
                    a.put("views", v);
                }
            }
            a.put("thumbnailUrls", Collections.singletonList(img(r, "thumb-" + a.getString("id"))));
            JSONArray att = a.getJSONArray("attachmentList");
            for (int j = 0; att != null && j < att.size(); j++) {
                att.getJSONObject(j).put("url", r.host(att.getJSONObject(j).getString("url")));
            }
            list.add(a);
        }
        return list;
    }

    static JSONObject articlePage(Req r, String kind) {
        return page(articles(r, kind, r.p("categoryId")), r.i("pageNum", 1), r.i("pageSize", 10));
    }

    static JSONObject articleInfo(Req r, String... kinds) {
        String id = r.p("id");
        for (String kind : kinds) {
            for (JSONObject a : articles(r, kind, null)) {
                if (a.getString("id").equals(id)) {
                    synchronized (st()) {
                        int views = a.getIntValue("views") + 1;
                        st().articleViews.put(id, views);
                        a.put("views", views);
                    }
                    return a;
                }
            }
        }
        throw new Refused("文章不存在");
    }

    // ================================================================ forum

    private static void forum() {
        on("/forum/topic/query", r -> {
            st().seedForum(ct());
            String cat = r.p("categoryId");
            List<JSONObject> list = new ArrayList<>();
            synchronized (st()) {
                for (JSONObject t : st().topics.values()) {
                    if (blank(cat) || cat.equals(t.getString("categoryId"))) {
                        list.add(ct().copy(t));
                    }
                }
            }
            Collections.reverse(list);
            return page(list, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        on("/forum/topic/info", r -> {
            st().seedForum(ct());
            JSONObject d = new JSONObject(true);
            synchronized (st()) {
                JSONObject t = st().topics.get(r.p("id"));
                if (t != null) {
                    t.put("viewsCount", t.getIntValue("viewsCount") + 1);
                    d.put("topicVo", ct().copy(t));
                    d.put("commentList", copies(st().replies.get(t.getString("id"))));
                }
            }
            return d;
        });
        on("/forum/topic/add", r -> {
            st().seedForum(ct());
            if (blank(r.p("title")) || blank(r.p("content"))) {
                throw new Refused("标题和内容不能为空");
            }
            JSONObject u = deviceOrLoginUser(r);
            synchronized (st()) {
                JSONObject t = new JSONObject(true);
                String id = st().nextId("t");
                t.put("id", id);
                t.put("categoryId", r.p("categoryId"));
                t.put("categoryName", categoryName(r.p("categoryId"), r.p("categoryName")));
                t.put("title", r.p("title"));
                t.put("content", r.p("content"));
                t.put("userName", u != null ? u.getString("nickName") : "游客");
                t.put("createTime", StubState.now());
                if (r.body.getJSONArray("thumbnailUrls") != null) {
                    t.put("thumbnailUrls", r.body.getJSONArray("thumbnailUrls"));
                }
                StubContent.forumDefaults(t);
                st().topics.put(id, t);
                st().replies.put(id, new ArrayList<>());
                return ct().copy(t);
            }
        });
        on("/forum/topic/reply", r -> {
            st().seedForum(ct());
            String pid = r.p("pid", "id");
            if (blank(r.p("content"))) {
                return result(FAIL, "回复内容不能为空", null);
            }
            JSONObject u = deviceOrLoginUser(r);
            synchronized (st()) {
                JSONObject t = pid == null ? null : st().topics.get(pid);
                if (t == null) {
                    return result(FAIL, "主题不存在", null);
                }
                List<JSONObject> list = st().replies.get(pid);
                JSONObject rep = new JSONObject(true);
                rep.put("id", st().nextId("r"));
                rep.put("pid", pid);
                rep.put("content", r.p("content"));
                rep.put("userName", u != null ? u.getString("nickName") : "游客");
                rep.put("floor", String.valueOf(list.size() + 1));
                StubContent.forumDefaults(rep);
                list.add(rep);
                t.put("replyCount", list.size());
                return result(SUCCESS, "回复成功", copies(list));
            }
        });
        on("/forum/reply/query", r -> {
            st().seedForum(ct());
            synchronized (st()) {
                return copies(st().replies.get(r.p("pid")));
            }
        });
    }

    static JSONArray copies(List<JSONObject> list) {
        JSONArray a = new JSONArray();
        if (list != null) {
            for (JSONObject o : list) {
                a.add(StubServer.CONTENT.copy(o));
            }
        }
        return a;
    }

    static String categoryName(String id, String given) {
        if (!blank(given)) {
            return given;
        }
        JSONArray dirs = data().getJSONArray("forumDirs");
        for (int i = 0; i < dirs.size(); i++) {
            if (dirs.getJSONObject(i).getString("id").equals(id)) {
                return dirs.getJSONObject(i).getString("name");
            }
        }
        return null;
    }

    // ================================================================ dates, almanac, gua

    private static void dates() {
        on("/date/getMsg", r -> {
            LocalDate d = date(r.body);
            int hour = r.body.containsKey("time") ? r.i("time", 0) : r.i("hour", 0);
            return dateInfo(d, hour);
        });
        on("/date/getTime", r -> {
            int dayStem = StubContent.indexOf(StubContent.GAN, String.valueOf(r.p("dayTg")).trim());
            int branch = StubContent.indexOf(StubContent.ZHI, String.valueOf(r.p("timeDz")).trim());
            if (dayStem < 0 || branch < 0) {
                throw new Refused("日干或时支不正确");
            }
            return StubContent.hourGz(dayStem, branch);
        });
        on("/date/getTopMsg", r -> topMsg(r.body));
        on("/date/getZuoXianShanGuaList", r -> data().getJSONArray("zuoshanGua"));
        on("/almanac/date", r -> almanac(r.body));
        on("/jggnumbers/info", r -> guaTexts(r.p("name", "detailName"), r.body.toJSONString()));
        on("/gua/guaInfo", r -> guaTexts(r.p("gongwei"), r.body.toJSONString()));
        on("/gua/getZhongong", r -> data().getJSONArray("zhongong"));
    }

    /** DateInfoVo of a date and hour. */
    static JSONObject dateInfo(LocalDate d, int hour) {
        int y = d.getYear();
        int m = d.getMonthValue();
        int day = d.getDayOfMonth();
        int dayIdx = StubContent.dayIndex(y, m, day);
        int yearIdx = StubContent.yearIndex(y, m, day);
        int[] lunar = StubContent.lunar(y, m, day);
        JSONObject[] terms = StubContent.termsAround(y, m, day);
        JSONObject j = new JSONObject(true);
        j.put("yearGz", StubContent.gz(yearIdx));
        j.put("monthGz", StubContent.gz(StubContent.monthIndex(y, m, day)));
        j.put("dayGz", StubContent.gz(dayIdx));
        j.put("timeGz", StubContent.hourGz(dayIdx % 10, StubContent.hourBranch(hour)));
        j.put("lunarYear", StubContent.lunarYearText(lunar));
        j.put("lunarDate", StubContent.lunarText(lunar));
        j.put("shenxiao", StubContent.ANIMAL[((lunar[0] - 4) % 12 + 12) % 12]);
        j.put("animal", "冲" + StubContent.ANIMAL[(dayIdx % 12 + 6) % 12]);
        j.put("jieqi1", terms[0]);
        j.put("jieqi2", terms[1]);
        return j;
    }

    /** GuaQiYunResultVo of the pillars a request carries. */
    static JSONObject topMsg(JSONObject b) {
        LocalDate d = date(b);
        int y = d.getYear();
        int m = d.getMonthValue();
        int day = d.getDayOfMonth();
        String yearGz = StubContent.gz(StubContent.yearIndex(y, m, day));
        String monthGz = StubContent.gz(StubContent.monthIndex(y, m, day));
        int dayIdx = StubContent.dayIndex(y, m, day);
        String dayGz = StubContent.gz(dayIdx);
        String timeGz = b.getString("timeGz");
        if (StubContent.gzIndex(timeGz) < 0) {
            timeGz = StubContent.hourGz(dayIdx % 10, 0);
        }
        String zuoshanGz = blank(b.getString("zuoshanGz")) ? timeGz : b.getString("zuoshanGz");
        JSONObject j = new JSONObject(true);
        j.put("yearGuaQiYun", guaQiYun(yearGz, null));
        j.put("monthGuaQiYun", guaQiYun(monthGz, null));
        j.put("dayGuaQiYun", guaQiYun(dayGz, null));
        j.put("timeGuaQiYun", guaQiYun(timeGz, null));
        j.put("zuoshanGuaQiYun", guaQiYun(zuoshanGz, b.getString("zuoshanGua")));
        j.put("yearGanZhi", yearGz);
        j.put("monthGanZhi", monthGz);
        j.put("dayGanZhi", dayGz);
        j.put("timeGanZhi", timeGz);
        j.put("zuoshanGanZhi", zuoshanGz);
        String[] g1 = ct().guaOfGz(timeGz);
        String[] g2 = b.getString("zuoshanGua") != null && ct().guaByName(b.getString("zuoshanGua")) != null
                ? ct().guaByName(b.getString("zuoshanGua")) : ct().guaOfGz(dayGz);
        int h = StubContent.hash(y, m, day, timeGz, b.getString("zuoshanGua"), b.getIntValue("isTian"));
        j.put("showGua1", ct().descGua(g1, h));
        j.put("showGua2", ct().descGua(g2, h / 7));
        String[] liushen = new String[6];
        int start = new int[]{0, 0, 1, 1, 2, 3, 4, 4, 5, 5}[dayIdx % 10];
        for (int i = 0; i < 6; i++) {
            liushen[i] = StubContent.LIUSHEN[(start + i) % 6];
        }
        j.put("liushen", liushen);
        return j;
    }

    static JSONObject guaQiYun(String gz, String guaName) {
        String[] g = guaName != null && ct().guaByName(guaName) != null ? ct().guaByName(guaName) : ct().guaOfGz(gz);
        String[] other = ct().guaOfGz(StubContent.gz(StubContent.gzIndex(gz) + 30));
        JSONObject j = new JSONObject(true);
        j.put("gua", g[1]);
        j.put("qi", g[3]);
        j.put("yun", g[4]);
        j.put("qi2", other[3]);
        j.put("yun2", other[4]);
        j.put("ganZhi", gz);
        return j;
    }

    /** JggnumbersVo list for a palace or name: texts of the data file picked by the request. */
    static JSONArray guaTexts(String name, String key) {
        JSONArray texts = data().getJSONArray("guaTexts");
        int h = StubContent.hash(key);
        JSONArray list = new JSONArray();
        for (int i = 0; i < 3 && i < texts.size(); i++) {
            JSONObject t = ct().copy(texts.getJSONObject((h + i) % texts.size()));
            t.put("name", name);
            list.add(t);
        }
        return list;
    }

    /** AlmanacVo of the requested date: the day's entry of the data file picked by a hash of the date. */
    static JSONObject almanac(JSONObject b) {
        LocalDate d = date(b);
        int y = d.getYear();
        int m = d.getMonthValue();
        int day = d.getDayOfMonth();
        JSONArray entries = data().getJSONArray("almanac");
        JSONObject a = ct().copy(entries.getJSONObject(StubContent.hash(y, m, day) % entries.size()));
        JSONObject solar = new JSONObject(true);
        solar.put("year", y);
        solar.put("month", m);
        solar.put("day", day);
        if (b.get("hour") != null) {
            solar.put("hour", b.getIntValue("hour"));
            solar.put("minute", b.getIntValue("minute"));
        }
        solar.put("week", StubContent.WEEK[d.getDayOfWeek().getValue() - 1]);
        a.put("solarDate", solar);
        int[] l = StubContent.lunar(y, m, day);
        int yearIdx = StubContent.yearIndex(y, m, day);
        int monthIdx = StubContent.monthIndex(y, m, day);
        int dayIdx = StubContent.dayIndex(y, m, day);
        int hourBranch = StubContent.hourBranch(b.get("hour") == null ? 0 : b.getIntValue("hour"));
        String hourGz = StubContent.hourGz(dayIdx % 10, hourBranch);
        JSONObject lunar = new JSONObject(true);
        lunar.put("lunarYear", l[0]);
        lunar.put("lunarMonth", l[1]);
        lunar.put("lunarDay", l[2]);
        lunar.put("isLeap", l[3] == 1);
        // the app adds "年" / "月" and the leap "闰" itself
        lunar.put("chineseYear", StubContent.gz(((l[0] - 4) % 60 + 60) % 60));
        lunar.put("chineseMonth", StubContent.LUNAR_MONTH[l[1] - 1]);
        lunar.put("chineseDay", StubContent.lunarDayName(l[2]));
        lunar.put("chineseHour", StubContent.ZHI[hourBranch] + "时");
        lunar.put("zodiac", StubContent.ANIMAL[((l[0] - 4) % 12 + 12) % 12]);
        lunar.put("yearColumns", StubContent.gz(yearIdx));
        a.put("lunarDate", lunar);
        a.put("fourColumns", fourColumns(StubContent.gz(yearIdx), StubContent.gz(monthIdx), StubContent.gz(dayIdx), hourGz));
        String[] pillars = {StubContent.gz(yearIdx), StubContent.gz(monthIdx), StubContent.gz(dayIdx), hourGz};
        String[] keys = {"year", "month", "day", "hour"};
        for (int i = 0; i < 4; i++) {
            String[] g = ct().guaOfGz(pillars[i]);
            a.put(keys[i] + "ColumnsQi", Integer.valueOf(g[3]));
            a.put(keys[i] + "ColumnsYun", g[4]);
        }
        a.put("opposite", "冲" + StubContent.ANIMAL[(dayIdx % 12 + 6) % 12] + "(" + StubContent.gz(dayIdx + 6).substring(0, 1)
                + StubContent.ZHI[(dayIdx % 12 + 6) % 12] + ")");
        a.put("dayLu", StubContent.GAN[dayIdx % 10] + "命互禄");
        String[] joy = {"东北", "西北", "西南", "正南", "东南", "东北", "西北", "西南", "正南", "东南"};
        String[] wealth = {"东北", "东北", "西南", "西南", "正北", "正北", "正东", "正东", "正南", "正南"};
        String[] mascot = {"西南", "西南", "西北", "西北", "东北", "正北", "东北", "东北", "正东", "东南"};
        a.put("joyDirection", joy[dayIdx % 10]);
        a.put("wealthDirection", wealth[dayIdx % 10]);
        a.put("mascotDirection", mascot[dayIdx % 10]);
        a.put("yangDirection", mascot[(dayIdx + 5) % 10]);
        String[] wx = {"木", "木", "火", "火", "土", "土", "金", "金", "水", "水"};
        a.put("dayFiveElement", wx[dayIdx % 10]);
        JSONArray hours = new JSONArray();
        List<String> luck = data().getJSONObject("chart").getJSONArray("luck").toJavaList(String.class);
        for (int i = 0; i < 12; i++) {
            String gz = StubContent.hourGz(dayIdx % 10, i);
            String[] g = ct().guaOfGz(gz);
            JSONObject h = new JSONObject(true);
            h.put("heavenlyStems", gz.substring(0, 1));
            h.put("earthlyBranches", gz.substring(1));
            h.put("luck", luck.get(StubContent.hash(y, m, day, i) % luck.size()));
            h.put("selected", b.get("hour") != null && i == hourBranch);
            h.put("qi", g[3]);
            h.put("yun", g[4]);
            hours.add(h);
        }
        a.put("hourList", hours);
        return a;
    }

    /** FourColumnsVo: stems and branches of the four pillars (with ten gods from the day stem). */
    static JSONObject fourColumns(String year, String month, String day, String hour) {
        String[] tenGods = data().getJSONObject("yun").getJSONArray("shishen").toJavaList(String.class).toArray(new String[0]);
        int dayStem = StubContent.indexOf(StubContent.GAN, day.substring(0, 1));
        JSONObject f = new JSONObject(true);
        String[] names = {"year", "month", "day", "hour"};
        String[] gz = {year, month, day, hour};
        for (int i = 0; i < 4; i++) {
            int stem = StubContent.indexOf(StubContent.GAN, gz[i].substring(0, 1));
            int branch = StubContent.indexOf(StubContent.ZHI, gz[i].substring(1, 2));
            f.put(names[i] + "HeavenlyStems", gz[i].substring(0, 1));
            f.put(names[i] + "EarthlyBranches", gz[i].substring(1, 2));
            f.put(names[i] + "HeavenlyStemsTenGods", i == 2 ? "日主" : tenGods[((stem - dayStem) % 10 + 10) % 10]);
            f.put(names[i] + "EarthlyBranchesTenGods", tenGods[((branch - dayStem) % 10 + 10) % 10]);
            f.put(names[i] + "HideHeavenlyStems", StubContent.GAN[(branch * 7 + 2) % 10]);
        }
        return f;
    }

    // ================================================================ charts, luck cycles

    private static void charts() {
        for (String kind : new String[]{"Houtian", "Xiantian", "Feipan", "Nianpan", "Zhuanpan"}) {
            on("/gong/get" + kind, r -> ct().pan(r.body, kind));
        }
        on("/gong/getTiandi", r -> {
            JSONObject j = new JSONObject(true);
            j.put("tianpan", ct().pan(r.body, "tian"));
            j.put("dipan", ct().pan(r.body, "di"));
            return j;
        });
        on("/gong/getFanwei", r -> {
            JSONArray list = new JSONArray();
            for (String s : data().getJSONArray("fanwei").toJavaList(String.class)) {
                list.add(s.split(","));
            }
            return list;
        });
        on("/gong/getGuas", r -> {
            JSONArray list = new JSONArray();
            for (String[] g : ct().guas()) {
                list.add(ct().guaCircle(g));
            }
            return list;
        });
        on("/yun/getYun", r -> yun(r.body));
        on("/yun/getPeople", r -> {
            JSONObject p = ct().copy(r.body);
            if (p.get("gongli") == null) {
                throw new Refused("出生日期不能为空");
            }
            String key = owner(r);
            synchronized (st()) {
                List<JSONObject> list = st().people.computeIfAbsent(key, k -> new ArrayList<>());
                list.removeIf(o -> String.valueOf(o.getString("name")).equals(p.getString("name")));
                if (p.get("nongli") == null) {
                    JSONObject g = p.getJSONObject("gongli");
                    int[] l = StubContent.lunar(g.getIntValue("year"), g.getIntValue("month"), g.getIntValue("day"));
                    JSONObject n = new JSONObject(true);
                    n.put("year", l[0]);
                    n.put("month", l[1]);
                    n.put("day", l[2]);
                    n.put("hour", g.get("hour"));
                    n.put("minute", g.get("minute"));
                    p.put("nongli", n);
                }
                list.add(p);
                return copies(list);
            }
        });
    }

    /** YunResult: the person, the term, ten gods, start of the luck cycles and the cycles. */
    static JSONObject yun(JSONObject people) {
        JSONObject g = people.getJSONObject("gongli");
        LocalDate birth = g == null ? LocalDate.now() : date(g);
        int y = birth.getYear();
        int m = birth.getMonthValue();
        int d = birth.getDayOfMonth();
        int monthIdx = StubContent.monthIndex(y, m, d);
        int yearStem = StubContent.yearIndex(y, m, d) % 10;
        boolean male = !"女".equals(people.getString("xingbie")) && !"0".equals(people.getString("xingbie"));
        boolean forward = (yearStem % 2 == 0) == male;
        JSONObject yunData = data().getJSONObject("yun");
        List<String> ju = yunData.getJSONArray("ju").toJavaList(String.class);
        List<String> shui = yunData.getJSONArray("shui").toJavaList(String.class);
        List<String> tenGods = yunData.getJSONArray("shishen").toJavaList(String.class);
        int h = StubContent.hash(y, m, d, people.getString("name"));
        int startAge = 1 + h % 9;
        JSONArray dayun = new JSONArray();
        JSONArray liunian = new JSONArray();
        for (int i = 1; i <= 8; i++) {
            JSONObject dy = new JSONObject(true);
            dy.put("gz", StubContent.gz(monthIdx + (forward ? i : -i)));
            dy.put("ju", ju.get((h + i) % ju.size()));
            dy.put("year", y + startAge + (i - 1) * 10);
            dy.put("shiGZ", StubContent.gz(StubContent.dayIndex(y, m, d) + i));
            dy.put("shui", shui.get((h + i) % shui.size()));
            dayun.add(dy);
        }
        for (int i = 0; i < 10; i++) {
            int year = y + startAge + i;
            JSONObject ln = new JSONObject(true);
            ln.put("gz", StubContent.gz(((year - 4) % 60 + 60) % 60));
            ln.put("ju", ju.get((h + i) % ju.size()));
            ln.put("year", year);
            ln.put("shui", shui.get((h / 5 + i) % shui.size()));
            ln.put("shiGZ", ln.getString("gz"));
            liunian.add(ln);
        }
        JSONArray shishen = new JSONArray();
        for (int i = 0; i < 4; i++) {
            shishen.add(tenGods.get((h + i * 3) % tenGods.size()));
        }
        JSONObject[] terms = StubContent.termsAround(y, m, d);
        JSONObject res = new JSONObject(true);
        res.put("people", people);
        res.put("jieqi", terms[0].getString("name"));
        res.put("shishen", shishen);
        res.put("qiyun", startAge + "岁起运");
        // YunActivity reads the day of the change of cycle from the third character on: "交运M月D日"
        res.put("jiaoyun", "交运" + m + "月" + d + "日");
        res.put("dayun", dayun);
        res.put("liunian", liunian);
        return res;
    }

    // ================================================================ saved charts

    private static void records() {
        on("/panRecord/query", r -> {
            synchronized (st()) {
                return new ArrayList<>(st().panRecords.getOrDefault(owner(r), new LinkedHashMap<>()).values());
            }
        });
        on("/panRecord/save", r -> {
            String name = r.p("name");
            if (blank(name)) {
                throw new Refused("名称不能为空");
            }
            JSONObject dg = r.body.getJSONObject("dg");
            if (dg == null) {
                dg = new JSONObject();
            }
            synchronized (st()) {
                Map<String, JSONObject> mine = st().panRecords.computeIfAbsent(owner(r), k -> new LinkedHashMap<>());
                for (JSONObject o : mine.values()) {
                    if (name.equals(o.getString("name"))) {
                        throw new Refused("名称已存在");
                    }
                }
                JSONObject rec = new JSONObject(true);
                String id = st().nextId("p");
                rec.put("id", id);
                rec.put("name", name);
                rec.put("catagory", r.p("catagory"));
                rec.put("userId", owner(r));
                rec.put("year", dg.getIntValue("year"));
                rec.put("month", dg.getIntValue("month"));
                rec.put("day", dg.getIntValue("day"));
                rec.put("timeGz", dg.getString("timeGz"));
                rec.put("zuoshanGz", dg.getString("zuoshanGz"));
                rec.put("zuoshanGua", dg.getString("zuoshanGua"));
                rec.put("istian", r.body.getIntValue("isTian") != 0 ? r.body.getIntValue("isTian") : dg.getIntValue("isTian"));
                rec.put("createTime", StubState.now());
                mine.put(id, rec);
            }
            return Boolean.TRUE;
        });
        on("/panRecord/updateName", r -> {
            String name = r.p("name");
            synchronized (st()) {
                JSONObject rec = st().panRecords.getOrDefault(owner(r), new LinkedHashMap<>()).get(r.p("id"));
                if (rec == null || blank(name)) {
                    return Boolean.FALSE;
                }
                rec.put("name", name);
            }
            return Boolean.TRUE;
        });
        on("/panRecord/del", r -> {
            synchronized (st()) {
                return st().panRecords.getOrDefault(owner(r), new LinkedHashMap<>()).remove(r.p("id")) != null;
            }
        });
    }

    // ================================================================ five elements (wxpke)

    private static void wxpke() {
        on("/qmdj/wxpke/fiveElementsBaseData/jiaquCategory", r -> data().getJSONObject("wxpkeCategory").getJSONArray("jiaqu"));
        on("/qmdj/wxpke/fiveElementsBaseData/yangzhaiCategory", r -> data().getJSONObject("wxpkeCategory").getJSONArray("yangzhai"));
        on("/qmdj/wxpke/fiveElementsBaseData/yingzhaiCategory", r -> data().getJSONObject("wxpkeCategory").getJSONArray("yingzhai"));
        on("/qmdj/wxpke/fiveElementsBaseData/wxpkeCategory", r -> data().getJSONObject("wxpkeCategory"));
        on("/qmdj/wxpke/config/getMapList", r -> data().getJSONObject("wxpkeMapList"));
        // one URL, two callers: a chart request (TianDiDay) or an auspicious-day request
        on("/five_elements_auspicious_day/solar_lunar", r -> {
            if (r.body.containsKey("currMountains") || r.body.containsKey("masterList") || r.body.containsKey("type")) {
                return auspicious(r.body);
            }
            return ct().pan(r.body, "wxpke");
        });
    }

    /** The 天 and the 福主 come as lunar year/month/day (WxPkeConditionActivity's lunar dialog): their solar day. */
    static LocalDate lunarDate(JSONObject b) {
        int[] solar = ChineseCalendar.lunarToSolar(b.getIntValue("year"), b.getIntValue("month"), b.getIntValue("day"), false);
        return LocalDate.of(solar[0], solar[1], solar[2]);
    }

    /** SolarLunarAuspiciousDayVo: the request echoed with analyses from the data file. */
    static JSONObject auspicious(JSONObject b) {
        JSONObject res = ct().copy(b);
        res.remove("masterList");
        res.remove("type");
        LocalDate d = lunarDate(b);
        int y = d.getYear();
        int m = d.getMonthValue();
        int day = d.getDayOfMonth();
        int hour = b.getIntValue("hour");
        int dayIdx = StubContent.dayIndex(y, m, day);
        String[] gz = {StubContent.gz(StubContent.yearIndex(y, m, day)), StubContent.gz(StubContent.monthIndex(y, m, day)),
                StubContent.gz(dayIdx), StubContent.hourGz(dayIdx % 10, StubContent.hourBranch(hour))};
        JSONObject aus = data().getJSONObject("auspicious");
        List<String> results = aus.getJSONArray("results").toJavaList(String.class);
        List<String> relations = aus.getJSONArray("relations").toJavaList(String.class);
        List<String> helpers = aus.getJSONArray("helpers").toJavaList(String.class);
        int h = StubContent.hash(y, m, day, hour, b.getString("currMountains"), b.getString("type"));
        int[] l = StubContent.lunar(y, m, day);
        JSONObject lunar = new JSONObject(true);
        lunar.put("lunarYear", l[0]);
        lunar.put("lunarMonth", l[1]);
        lunar.put("lunarDay", l[2]);
        lunar.put("isLeap", l[3] == 1);
        lunar.put("isLeapMonth", l[3] == 1);
        res.put("lunar", lunar);
        JSONObject four = fourColumns(gz[0], gz[1], gz[2], gz[3]);
        res.put("mountainsFourColumns", four);
        res.put("yearColumnsComment", gz[0] + "年，" + StubContent.pick(results, h));
        JSONObject fca = new JSONObject(true);
        fca.put("fourColumns", four);
        fca.put("result", StubContent.pick(results, h / 3));
        res.put("fourColumnsAnalysis", fca);
        JSONObject ma = new JSONObject(true);
        ma.put("mountainsSolarLunarRelation", StubContent.pick(relations, h));
        ma.put("mountainsEarthlyBranchesRelations", relations.subList(0, 1 + h % relations.size()));
        ma.put("dayColumnsImportantHelpers", helpers.subList(0, 1 + h % helpers.size()));
        ma.put("mountainsImportantHelpers", helpers.subList(0, 1 + (h / 7) % helpers.size()));
        ma.put("mountainsFourColumnsRelations", relations.subList(0, 1 + (h / 11) % relations.size()));
        ma.put("mountainsFourColumnsImportantHelpers", helpers.subList(0, 1 + (h / 13) % helpers.size()));
        res.put("mountainsAnalysis", ma);
        JSONArray masters = new JSONArray();
        JSONArray given = b.getJSONArray("masterList");
        for (int i = 0; given != null && i < given.size(); i++) {
            JSONObject p = given.getJSONObject(i);
            if (p == null || p.get("year") == null) {
                continue;
            }
            LocalDate pd = lunarDate(p);
            int pi = StubContent.dayIndex(pd.getYear(), pd.getMonthValue(), pd.getDayOfMonth());
            JSONObject mv = new JSONObject(true);
            mv.put("fourColumns", fourColumns(StubContent.gz(StubContent.yearIndex(pd.getYear(), pd.getMonthValue(), pd.getDayOfMonth())),
                    StubContent.gz(StubContent.monthIndex(pd.getYear(), pd.getMonthValue(), pd.getDayOfMonth())),
                    StubContent.gz(pi), StubContent.hourGz(pi % 10, StubContent.hourBranch(p.getIntValue("hour")))));
            mv.put("dayEarthlyBranchesAndGodRelationList", relations.subList(0, 1 + (h + i) % relations.size()));
            mv.put("threeEvilResult", StubContent.pick(results, h + i));
            mv.put("masterMountainsRelationList", relations.subList(0, 1 + (h / 3 + i) % relations.size()));
            mv.put("name", p.getString("name"));
            masters.add(mv);
        }
        res.put("masterAnalysisList", masters);
        JSONArray flying = new JSONArray();
        List<String> types = aus.getJSONArray("flyingTypes").toJavaList(String.class);
        List<String> grid = aus.getJSONArray("gridNames").toJavaList(String.class);
        for (int t = 0; t < types.size(); t++) {
            int center = StubContent.hash(gz[t]) % 9;
            JSONObject fv = new JSONObject(true);
            fv.put("type", types.get(t));
            JSONArray rows = new JSONArray();
            int[][] lo = {{3, 8, 1}, {2, 4, 6}, {7, 0, 5}};
            for (int[] row : lo) {
                JSONArray cells = new JSONArray();
                for (int c : row) {
                    int v = (center + c) % 9;
                    JSONObject cell = new JSONObject(true);
                    cell.put("gridValue", v + 1);
                    cell.put("gridName", grid.get(v));
                    cells.add(cell);
                }
                rows.add(cells);
            }
            fv.put("nineSquareGridVos", rows);
            fv.put("result", StubContent.pick(results, h + t));
            flying.add(fv);
        }
        res.put("flyingStartsList", flying);
        return res;
    }

    // ================================================================ payments (orders stay unpaid)

    private static void pay() {
        on("/pay/ali/createPrepay/prodOrder", r -> aliOrder(r));
        on("/pay/ali/createPrepay/serSubscrOrder", r -> aliOrder(r));
        on("/pay/wx/createPrepay/prodOrder", r -> wxOrder(r));
        on("/pay/wx/createPrepay/serSubscrOrder", r -> wxOrder(r));
        on("/pay/wx/payClose/service", r -> {
            JSONObject o = report(r, "wx");
            JSONObject dto = new JSONObject(true);
            dto.put("outTradeNo", o == null ? r.p("outTradeNo") : o.getString("outTradeNo"));
            dto.put("outBizType", o == null ? r.p("bizType") : o.getString("bizType"));
            dto.put("payType", "wxpay");
            dto.put("tradeNo", null);
            return dto;
        });
        on("/pay/ali/payClose/service", r -> {
            JSONObject o = report(r, "alipay");
            return o == null ? "NOTFOUND" : o.getString("status");
        });
        on("/payment/alipay/fetchProdOrderInfo", r -> {
            JSONObject o = newOrder(r, "alipay");
            return "stub_order_no=" + o.getString("outTradeNo") + "&status=" + o.getString("status");
        });
    }

    static JSONObject newOrder(Req r, String channel) {
        synchronized (st()) {
            JSONObject o = new JSONObject(true);
            String no = st().nextId("ORD");
            o.put("outTradeNo", no);
            o.put("bizType", r.p("bizType"));
            o.put("serviceId", r.p("serviceId", "priceId", "id"));
            o.put("userId", r.p("userId") != null ? r.p("userId") : owner(r));
            o.put("paymentChannel", channel);
            o.put("status", "NOTPAY");
            o.put("createTime", StubState.now());
            st().orders.put(no, o);
            return o;
        }
    }

    static JSONObject aliOrder(Req r) {
        if (deviceOrLoginUser(r) == null) {
            throw new Refused(401, "请先登录");
        }
        JSONObject o = newOrder(r, "alipay");
        JSONObject d = new JSONObject(true);
        d.put("outTradeNo", o.getString("outTradeNo"));
        d.put("bizType", o.getString("bizType"));
        d.put("serviceId", o.getString("serviceId"));
        // The order string carries only the trade number and no signature. The Alipay app SDK
        // expects an order string signed with the merchant's key and checks that signature.
        d.put("aliPayPreOrderStr", "stub_order_no=" + o.getString("outTradeNo"));
        return result(SUCCESS, "下单成功", d);
    }

    static JSONObject wxOrder(Req r) {
        if (deviceOrLoginUser(r) == null) {
            throw new Refused(401, "请先登录");
        }
        JSONObject o = newOrder(r, "wx");
        JSONObject d = new JSONObject(true);
        // appId, partnerid and sign are fixed strings, and prepayId is built from the trade
        // number. WeChat Pay issues the prepay id from its own ordering call and checks sign, a
        // digest of these fields made with the merchant key.
        d.put("appId", "stub-wx-app");
        d.put("partnerid", "stub-partner");
        d.put("prepayId", "prepay-" + o.getString("outTradeNo"));
        d.put("packageValue", "Sign=WXPay");
        d.put("nonceStr", Integer.toHexString(StubContent.hash(o.getString("outTradeNo"))));
        d.put("timestamp", System.currentTimeMillis() / 1000);
        d.put("sign", "stub-sign");
        d.put("bizType", o.getString("bizType"));
        d.put("outTradeNo", o.getString("outTradeNo"));
        return d;
    }

    /** The app reports what the payment client said; the order stays unpaid whatever it says. */
    static JSONObject report(Req r, String channel) {
        String no = r.p("outTradeNo");
        if (no == null && r.p("prepayId") != null && r.p("prepayId").startsWith("prepay-")) {
            no = r.p("prepayId").substring("prepay-".length());
        }
        synchronized (st()) {
            JSONObject o = no == null ? null : st().orders.get(no);
            if (o != null) {
                o.put("clientReport", JSON.parseObject(r.body.toJSONString()));
            }
            return o;
        }
    }

    // ================================================================ com.necer.WebService.QimenWeb posts

    private static void qimenWeb() {
        CODE_200.add("/gua/guainfo");
        CODE_200.add("/user/getIsSave");
        on("/gua/guainfo", r -> {
            JSONObject gong = null;
            try {
                gong = JSON.parseObject(r.p("sgong"));
            } catch (RuntimeException e) {
                gong = null;
            }
            String name = gong == null ? null : gong.getString("gongwei");
            return guaTexts(name, String.valueOf(r.p("sgong")));
        });
        // saving is for activated devices only
        on("/user/getIsSave", r -> {
            String uid = r.p("uid");
            String id = uid == null ? null : st().deviceUsers.get(uid);
            JSONObject u = id != null ? st().users.get(id) : st().findBy("uid", uid);
            JSONObject d = new JSONObject(true);
            d.put("result", st().hasAccess(u) ? "success" : "fail");
            return d;
        });
    }
}
