// Stand-in for the app's backend server: the in-memory store (users, tokens, chart records, old-version chart records, forum posts, orders, old accounts).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** What the app has stored on the server. All methods lock the store. */
final class StubState {

    private final AtomicLong seq = new AtomicLong(1000);
    /** userId -> user (UserVo fields; never the password). */
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    /** token -> userId */
    final Map<String, String> tokens = new HashMap<>();
    /** device uid -> userId of its device user */
    final Map<String, String> deviceUsers = new HashMap<>();
    /** device uid -> userId of the registered account that signed in on it and has not logged out since */
    final Map<String, String> signedIn = new HashMap<>();
    /** userIds and not-yet-known device uids that a test granted paid access */
    final Set<String> granted = new HashSet<>();
    /** owner key -> record id -> chart record */
    final Map<String, Map<String, JSONObject>> panRecords = new HashMap<>();
    /** owner key -> record id -> chart record of the old version (/newwizard/preservation*) */
    final Map<String, Map<String, JSONObject>> oldRecords = new HashMap<>();
    final Map<String, JSONObject> topics = new LinkedHashMap<>();
    final Map<String, List<JSONObject>> replies = new HashMap<>();
    final Map<String, Integer> articleViews = new HashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    final Map<String, JSONObject> oldUsers = new LinkedHashMap<>();
    final Map<String, JSONObject> attachments = new LinkedHashMap<>();
    final Map<String, List<JSONObject>> people = new HashMap<>();
    final List<JSONObject> appLogs = new ArrayList<>();
    /** version code of a newer build a test published (0: none) */
    volatile int publishedVersion;
    private boolean seeded;

    synchronized void clear() {
        users.clear();
        passwords.clear();
        tokens.clear();
        deviceUsers.clear();
        signedIn.clear();
        granted.clear();
        panRecords.clear();
        oldRecords.clear();
        topics.clear();
        replies.clear();
        articleViews.clear();
        orders.clear();
        oldUsers.clear();
        attachments.clear();
        people.clear();
        appLogs.clear();
        publishedVersion = 0;
        seeded = false;
    }

    String nextId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- users

    synchronized JSONObject newUser(String userName, String password, String uid) {
        JSONObject u = new JSONObject(true);
        String id = nextId("u");
        u.put("id", id);
        u.put("userName", userName);
        u.put("nickName", userName);
        u.put("uid", uid);
        u.put("tenantId", "stub");
        u.put("gender", 1);
        u.put("activeStatus", 0);
        u.put("createTime", now());
        users.put(id, u);
        if (password != null) {
            passwords.put(id, password);
        }
        if (uid != null && granted.contains(uid)) {
            granted.add(id);
        }
        return u;
    }

    synchronized JSONObject findByUserName(String name) {
        if (name == null) {
            return null;
        }
        for (JSONObject u : users.values()) {
            if (name.equals(u.getString("userName")) || name.equals(u.getString("phone"))) {
                return u;
            }
        }
        return null;
    }

    synchronized JSONObject findBy(String field, String value) {
        if (value == null) {
            return null;
        }
        for (JSONObject u : users.values()) {
            if (value.equals(u.getString(field))) {
                return u;
            }
        }
        return null;
    }

    /** A token for the user, who is then signed in on the device uid (when given). */
    synchronized String login(JSONObject user, String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("id"));
        if (uid != null) {
            signedIn.put(uid, user.getString("id"));
        }
        user.put("loginTime", now());
        return token;
    }

    synchronized JSONObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized void logout(String token, String uid) {
        if (token != null) {
            tokens.remove(token);
        }
        signedIn.remove(uid);
    }

    synchronized void deleteUser(JSONObject user) {
        String id = user.getString("id");
        users.remove(id);
        passwords.remove(id);
        tokens.values().removeIf(id::equals);
        deviceUsers.values().removeIf(id::equals);
        signedIn.values().removeIf(id::equals);
        granted.remove(id);
    }

    synchronized boolean hasAccess(JSONObject user) {
        return user != null && granted.contains(user.getString("id"));
    }

    /** The user as the app sees it: activeStatus follows the grants. */
    synchronized JSONObject view(JSONObject user) {
        if (user == null) {
            return null;
        }
        JSONObject v = new JSONObject(new LinkedHashMap<>(user));
        v.put("activeStatus", hasAccess(user) ? 1 : 0);
        return v;
    }

    /** accessApiMap of the user: empty unless a test granted access. */
    synchronized JSONObject accessApiMap(JSONObject user, List<String> apiNames) {
        JSONObject m = new JSONObject(true);
        if (hasAccess(user)) {
            for (String n : apiNames) {
                m.put(n, n);
            }
        }
        return m;
    }

    synchronized void grantAccess(String key) {
        JSONObject u = match(key);
        granted.add(u == null ? key : u.getString("id"));
    }

    private JSONObject match(String key) {
        if (key == null) {
            return null;
        }
        if (users.containsKey(key)) {
            return users.get(key);
        }
        if (deviceUsers.containsKey(key)) {
            return users.get(deviceUsers.get(key));
        }
        JSONObject u = findBy("uid", key);
        return u != null ? u : findByUserName(key);
    }

    // ---------------------------------------------------------------- old accounts

    synchronized String addOldUser(JSONObject old) {
        String id = old.getString("id");
        if (id == null || id.isEmpty()) {
            id = nextId("old");
            old.put("id", id);
        }
        old.put("activeStatus", 0);
        oldUsers.put(id, old);
        return id;
    }

    synchronized JSONObject oldUserByUid(String uid) {
        if (uid == null) {
            return null;
        }
        for (JSONObject o : oldUsers.values()) {
            if (uid.equals(o.getString("uid")) && !o.getBooleanValue("migrated")) {
                return o;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- forum

    /** Fills the forum with the data file's topics once after each reset. */
    synchronized void seedForum(StubContent content) {
        if (seeded) {
            return;
        }
        seeded = true;
        JSONArray seed = content.data().getJSONArray("forumTopics");
        for (int i = 0; i < seed.size(); i++) {
            JSONObject t = new JSONObject(new LinkedHashMap<>(seed.getJSONObject(i)));
            JSONArray rs = (JSONArray) t.remove("replies");
            List<JSONObject> list = new ArrayList<>();
            int floor = 1;
            for (int j = 0; rs != null && j < rs.size(); j++) {
                JSONObject r = new JSONObject(new LinkedHashMap<>(rs.getJSONObject(j)));
                r.put("id", t.getString("id") + "-r" + floor);
                r.put("pid", t.getString("id"));
                r.put("floor", String.valueOf(floor++));
                StubContent.forumDefaults(r);
                list.add(r);
            }
            StubContent.forumDefaults(t);
            t.put("replyCount", list.size());
            topics.put(t.getString("id"), t);
            replies.put(t.getString("id"), list);
        }
    }
}
