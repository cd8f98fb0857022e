// Stand-in for the app's backend server: the old version's API (/newwizard/* of utils/UrlUtils), answered with bare JSON objects as the old screens parse them.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stubserver.StubServer.Req;

/**
 * The old chart screens post a JSON map and read the answer's fields directly (no envelope). Their
 * lists travel as JSON arrays of plain strings. Charts come from the same data file and calendar as
 * the rest of the stand-in; saved charts are kept in {@link StubState#oldRecords}; activation
 * (recharge) is always refused.
 */
final class StubOldRoutes {

    private static final Map<String, Function<Req, Object>> ROUTES = new HashMap<>();
    /** Status of the old API: 1 done, 2 refused / nothing found. */
    private static final String OK = "1";
    private static final String REFUSED = "2";
    /** The eight outer cells of the old nine-square view (巽 离 坤 兑 乾 坎 艮 震) as palace numbers - 1. */
    private static final int[] CELLS = {3, 8, 1, 6, 5, 0, 7, 2};
    /** The hidden stem (六仪) of each decade head 甲子 甲戌 甲申 甲午 甲辰 甲寅. */
    private static final String[] YI = {"戊", "己", "庚", "辛", "壬", "癸"};
    /** Keys of a saved chart, in the order the old record list reads them. */
    private static final String[] RECORD_KEYS = {"ngz", "ygz", "rgz", "sgz", "qmjx", "content", "date", "shichen",
            "zuoshanganzhi", "zuoshangua"};
    private static final int PAGE_SIZE = 20;

    static {
        ROUTES.put("/newwizard/millioncalendar", StubOldRoutes::calendar);
        ROUTES.put("/newwizard/heavenlystems", StubOldRoutes::hourPillar);
        ROUTES.put("/newwizard/migration", r -> qiYun(guaOfPillar(r.p("heavenlystems"))));
        ROUTES.put("/newwizard/gastransportt", r -> {
            String[] g = StubServer.CONTENT.guaByName(String.valueOf(r.p("divination")));
            return qiYun(g != null ? g : guaOfPillar(r.p("set") + r.p("towards")));
        });
        ROUTES.put("/newwizard/divination", StubOldRoutes::divination);
        ROUTES.put("/newwizard/relate", StubOldRoutes::relate);
        ROUTES.put("/newwizard/squared", StubOldRoutes::squared);
        ROUTES.put("/newwizard/squaredcolor", StubOldRoutes::squaredColor);
        ROUTES.put("/newwizard/godgod", StubOldRoutes::godgod);
        ROUTES.put("/newwizard/information", StubOldRoutes::information);
        ROUTES.put("/newwizard/preservationAdd", StubOldRoutes::saveRecord);
        ROUTES.put("/newwizard/preservationList", StubOldRoutes::listRecords);
        ROUTES.put("/newwizard/preservationUpdate", StubOldRoutes::renameRecord);
        // activation codes of the old version: no code is valid here
        ROUTES.put("/newwizard/recharge", r -> status(REFUSED));
    }

    static boolean handles(String path) {
        return path.startsWith("/newwizard/") || path.startsWith("/userapi/");
    }

    static String answer(Req r) {
        Function<Req, Object> route = ROUTES.get(r.path);
        Object data = route == null ? status(REFUSED) : route.apply(r);
        return data instanceof JSONArray ? ((JSONArray) data).toJSONString() : ((JSONObject) data).toJSONString();
    }

    private static JSONObject status(String s) {
        JSONObject j = new JSONObject(true);
        j.put("status", s);
        return j;
    }

    private static int num(Req r, String name) {
        Object v = r.body.get(name);
        if (v instanceof JSONArray && !((JSONArray) v).isEmpty()) {
            v = ((JSONArray) v).get(0);
        }
        try {
            return Integer.parseInt(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("bad " + name + ": " + v);
        }
    }

    // ---------------------------------------------------------------- calendar

    /** {date:[day], mouth, year} -> [{ngz, ygz, rgz, qmjx}] */
    private static Object calendar(Req r) {
        int y = num(r, "year");
        int m = num(r, "mouth");
        int d = num(r, "date");
        JSONObject j = new JSONObject(true);
        j.put("ngz", StubContent.gz(StubContent.yearIndex(y, m, d)));
        j.put("ygz", StubContent.gz(StubContent.monthIndex(y, m, d)));
        j.put("rgz", StubContent.gz(StubContent.dayIndex(y, m, d)));
        j.put("qmjx", ju(y, m, d));
        JSONArray a = new JSONArray();
        a.add(j);
        return a;
    }

    /** The chart's 遁局 of a day, e.g. "阳三" (yang or yin, and the number). */
    static String ju(int y, int m, int d) {
        boolean yang = StubContent.isYang(m, d);
        return (yang ? "阳" : "阴") + StubContent.NUM[StubContent.hash(y, m, d) % 9];
    }

    /** {day: day stem, time: hour branch} -> {heavenlystems: hour pillar} (五鼠遁). */
    private static Object hourPillar(Req r) {
        String time = String.valueOf(r.p("time"));
        int stem = StubContent.indexOf(StubContent.GAN, String.valueOf(r.p("day")));
        int branch = StubContent.indexOf(StubContent.ZHI, time.isEmpty() ? "" : time.substring(time.length() - 1));
        JSONObject j = new JSONObject(true);
        j.put("heavenlystems", stem < 0 || branch < 0 ? "" : StubContent.hourGz(stem, branch));
        return j;
    }

    // ---------------------------------------------------------------- gua

    private static String[] guaOfPillar(String gz) {
        return StubServer.CONTENT.guaOfGz(gz);
    }

    /** {gas: the gua's qi, transport: its yun in words} */
    private static JSONObject qiYun(String[] g) {
        JSONObject j = new JSONObject(true);
        j.put("gas", g[3]);
        j.put("transport", StubContent.NUM[(Integer.parseInt(g[4]) + 9) % 10]);
        return j;
    }

    /**
     * {divination: gua name} -> divinationone: its six lines (0/1), divinationtwo: six four-character
     * line names, divinationthree: 世 and 应 on their lines, "0" elsewhere.
     */
    private static Object divination(Req r) {
        String name = String.valueOf(r.p("divination"));
        String[] g = StubServer.CONTENT.guaByName(name);
        if (g == null) {
            g = guaOfPillar(name);
        }
        int h = StubContent.hash(g[0]);
        JSONArray lines = StubServer.CONTENT.data().getJSONArray("guaLines");
        StringBuilder two = new StringBuilder();
        for (Object line : lines.getJSONArray(h % lines.size())) {
            two.append(line);
        }
        char[] three = "000000".toCharArray();
        int shi = h % 6;
        three[shi] = '世';
        three[(shi + 3) % 6] = '应';
        JSONObject j = new JSONObject(true);
        j.put("divinationone", g[2]);
        j.put("divinationtwo", two.toString());
        j.put("divinationthree", new String(three));
        return j;
    }

    // ---------------------------------------------------------------- chart

    /** {cycle: hour pillar} -> {relations: its decade head and hidden stem, e.g. "甲子戊"} */
    private static Object relate(Req r) {
        int i = StubContent.gzIndex(r.p("cycle"));
        JSONObject j = new JSONObject(true);
        j.put("relations", i < 0 ? "" : StubContent.gz(i / 10 * 10) + YI[i / 10]);
        return j;
    }

    /** The chart of the hour pillar and 局 from the data file (StubContent.pan), by palace. */
    private static JSONArray gongs(Req r, String kind) {
        JSONObject q = new JSONObject();
        q.put("time", r.p("heavenlystems"));
        q.put("shiGZ", r.p("heavenlystems"));
        q.put("yinyang", r.p("qmjx"));
        return StubServer.CONTENT.pan(q, kind).getJSONArray("gongList");
    }

    private static JSONArray cells(JSONArray gongs, String field) {
        JSONArray a = new JSONArray();
        for (int c : CELLS) {
            String v = gongs.getJSONObject(c).getString(field);
            a.add(v == null ? "" : v);
        }
        return a;
    }

    /** {heavenlystems, qmjx} -> {symbol: 值符 star, send: 值使 door, land/star/sky/door/god: eight cells each} */
    private static Object squared(Req r) {
        JSONArray gongs = gongs(r, "old");
        JSONObject j = new JSONObject(true);
        String symbol = "";
        String send = "";
        for (int i = 0; i < gongs.size(); i++) {
            JSONObject g = gongs.getJSONObject(i);
            if ("值符".equals(g.getString("shenpan"))) {
                symbol = g.getString("xinpan");
                send = g.getString("menpan");
            }
        }
        j.put("symbol", symbol);
        j.put("send", send);
        j.put("land", cells(gongs, "dipan"));
        j.put("star", cells(gongs, "xinpan"));
        j.put("sky", cells(gongs, "tianpan"));
        j.put("door", cells(gongs, "menpan"));
        j.put("god", cells(gongs, "shenpan"));
        return j;
    }

    /**
     * {heavenlystems, qmjx} -> {square: eight cells of {extra_sky, extra_land, extra_star, color}}:
     * the middle palace's stems and star lodge in 坤; color marks an empty (空亡) cell.
     */
    private static Object squaredColor(Req r) {
        JSONArray gongs = gongs(r, "old");
        JSONObject middle = gongs.getJSONObject(4);
        JSONArray square = new JSONArray();
        for (int c : CELLS) {
            JSONObject g = gongs.getJSONObject(c);
            boolean kun = c == 1;
            JSONObject s = new JSONObject(true);
            s.put("extra_sky", kun ? middle.getString("tianpan") : "");
            s.put("extra_land", kun ? middle.getString("dipan") : "");
            s.put("extra_star", kun ? middle.getString("xinpan") : "");
            s.put("color", g.getBooleanValue("kongman") ? "1" : "");
            square.add(s);
        }
        JSONObject j = new JSONObject(true);
        j.put("square", square);
        return j;
    }

    /** {heavenlystems, qmjx} -> {angan: hidden stems, godgod: the gods of the sky plate}, eight cells each. */
    private static Object godgod(Req r) {
        JSONObject j = new JSONObject(true);
        j.put("angan", cells(gongs(r, "old"), "yingan"));
        j.put("godgod", cells(gongs(r, "tian"), "shenpan"));
        return j;
    }

    /**
     * The reading of one clicked cell: for each of star, sky, door, god, fixed, land and ameter an
     * object {<key>: the value sent, send: a text of the data file}.
     */
    private static Object information(Req r) {
        JSONArray texts = StubServer.CONTENT.data().getJSONArray("guaTexts");
        String[][] keys = {{"star", "star"}, {"sky", "sky"}, {"door", "door"}, {"god", "god"}, {"fixed", "fixed"},
                {"land", "land"}, {"ameter", "symbol"}};
        JSONObject j = new JSONObject(true);
        for (String[] k : keys) {
            String v = r.p(k[1]);
            JSONObject t = texts.getJSONObject(StubContent.hash(k[0], v) % texts.size());
            JSONObject o = new JSONObject(true);
            o.put(k[0], v == null ? "" : v);
            o.put("send", t.getString("detailName") + "：" + t.getString("informationValue"));
            j.put(k[0], o);
        }
        return j;
    }

    // ---------------------------------------------------------------- saved charts

    /** Whose records: the login session's cookie, else everyone without one. */
    private static String owner(Req r) {
        String cookie = r.headers.get("cookie");
        return cookie == null || cookie.trim().isEmpty() ? "anonymous" : "cookie:" + cookie.trim();
    }

    private static Object saveRecord(Req r) {
        String content = r.p("content");
        if (content == null || content.trim().isEmpty()) {
            return status(REFUSED);
        }
        StubState st = StubServer.STATE;
        synchronized (st) {
            JSONObject rec = new JSONObject(true);
            rec.put("id", st.nextId(""));
            for (String k : RECORD_KEYS) {
                String v = r.p(k);
                rec.put(k, v == null ? "" : v);
            }
            st.oldRecords.computeIfAbsent(owner(r), k -> new LinkedHashMap<>()).put(rec.getString("id"), rec);
        }
        return status(OK);
    }

    /** {current_page} -> {status, list: the page's records (id first, then RECORD_KEYS), total, num} */
    private static Object listRecords(Req r) {
        StubState st = StubServer.STATE;
        List<JSONObject> all;
        synchronized (st) {
            all = new ArrayList<>(st.oldRecords.getOrDefault(owner(r), new LinkedHashMap<>()).values());
        }
        int page = Math.max(1, r.i("current_page", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        List<JSONObject> list = all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
        if (list.isEmpty()) {
            return status(REFUSED);
        }
        JSONObject j = status(OK);
        j.put("list", new JSONArray(new ArrayList<Object>(list)));
        j.put("total", String.valueOf(all.size()));
        j.put("num", String.valueOf(list.size()));
        return j;
    }

    /** {id, content} -> renames the saved chart. */
    private static Object renameRecord(Req r) {
        String id = r.p("id");
        String content = r.p("content");
        StubState st = StubServer.STATE;
        synchronized (st) {
            JSONObject rec = st.oldRecords.getOrDefault(owner(r), new LinkedHashMap<>()).get(id);
            if (rec == null || content == null || content.trim().isEmpty()) {
                return status(REFUSED);
            }
            rec.put("content", content);
        }
        return status(OK);
    }
}
