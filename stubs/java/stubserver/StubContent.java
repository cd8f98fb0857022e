// Stand-in for the app's backend server: content from the data file (texts, charts, almanac) and the calendar values it computes (stem-branch pillars, solar terms) or takes from the app's calendar (lunar date).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.necer.entity.Lunar;
import com.necer.utils.CalendarUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Content the server cannot compute comes from /stubserver/data.json; the rest is computed here. */
final class StubContent {

    static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    static final String[] ANIMAL = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /** Solar terms by month, two per month (the first opens the solar month), with their usual day. */
    static final String[] TERM = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    static final int[] TERM_DAY = {6, 20, 4, 19, 6, 21, 5, 20, 6, 21, 6, 21, 7, 23, 8, 23, 8, 23, 8, 24, 7, 22, 7, 22};
    static final String[] LUNAR_MONTH = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    static final String[] LUNAR_DAY_TEN = {"初", "十", "廿", "三"};
    static final String[] NUM = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    static final String[] LIUSHEN = {"青龙", "朱雀", "勾陈", "腾蛇", "白虎", "玄武"};
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private JSONObject data;

    synchronized JSONObject data() {
        if (data == null) {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
                if (in == null) {
                    throw new IllegalStateException("/stubserver/data.json is not on the class path");
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                data = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return data;
    }

    /** A fresh copy of a data-file object (so that callers may fill it in). */
    JSONObject copy(JSONObject o) {
        return o == null ? null : JSON.parseObject(o.toJSONString());
    }

    /** A stable non-negative hash of the request values, to pick entries of the data file. */
    static int hash(Object... parts) {
        int h = 17;
        for (Object p : parts) {
            h = 31 * h + String.valueOf(p).hashCode();
        }
        return h & 0x7fffffff;
    }

    static <T> T pick(List<T> list, int h) {
        return list.isEmpty() ? null : list.get(h % list.size());
    }

    // ---------------------------------------------------------------- calendar

    static String gz(int index60) {
        int i = ((index60 % 60) + 60) % 60;
        return GAN[i % 10] + ZHI[i % 12];
    }

    static int gzIndex(String gz) {
        if (gz == null || gz.length() < 2) {
            return -1;
        }
        int g = indexOf(GAN, gz.substring(0, 1));
        int z = indexOf(ZHI, gz.substring(1, 2));
        for (int i = 0; i < 60 && g >= 0 && z >= 0; i++) {
            if (i % 10 == g && i % 12 == z) {
                return i;
            }
        }
        return -1;
    }

    static int indexOf(String[] arr, String v) {
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].equals(v)) {
                return i;
            }
        }
        return -1;
    }

    /** The solar year (it starts at 立春). */
    static int solarYear(int y, int m, int d) {
        return (m < 2 || (m == 2 && d < TERM_DAY[2])) ? y - 1 : y;
    }

    static int yearIndex(int y, int m, int d) {
        return ((solarYear(y, m, d) - 4) % 60 + 60) % 60;
    }

    static int monthIndex(int y, int m, int d) {
        int branch = d >= TERM_DAY[(m - 1) * 2] ? m % 12 : (m - 1) % 12;
        int yearStem = yearIndex(y, m, d) % 10;
        int yinStem = ((yearStem % 5) * 2 + 2) % 10;
        int stem = (yinStem + (branch - 2 + 12) % 12) % 10;
        for (int i = 0; i < 60; i++) {
            if (i % 10 == stem && i % 12 == branch) {
                return i;
            }
        }
        return 0;
    }

    static int dayIndex(int y, int m, int d) {
        long days = LocalDate.of(y, m, d).toEpochDay() - LocalDate.of(1900, 1, 1).toEpochDay();
        return (int) (((days + 10) % 60 + 60) % 60);
    }

    /** Hour pillar from the day stem and the branch (五鼠遁). */
    static String hourGz(int dayStem, int branch) {
        int stem = ((dayStem % 5) * 2 + branch) % 10;
        return GAN[stem] + ZHI[branch];
    }

    static int hourBranch(int hour) {
        return ((hour + 1) / 2) % 12;
    }

    /** The term of this month before the date (or the last one of the previous month), and the next one. */
    static JSONObject[] termsAround(int y, int m, int d) {
        int idx = (m - 1) * 2;
        int prev;
        if (d >= TERM_DAY[idx + 1]) {
            prev = idx + 1;
        } else if (d >= TERM_DAY[idx]) {
            prev = idx;
        } else {
            prev = idx - 1;
        }
        int prevYear = prev < 0 ? y - 1 : y;
        prev = (prev + 24) % 24;
        int next = (prev + 1) % 24;
        int nextYear = next == 0 ? prevYear + 1 : prevYear;
        return new JSONObject[]{term(prevYear, prev), term(nextYear, next)};
    }

    private static JSONObject term(int y, int t) {
        JSONObject j = new JSONObject(true);
        j.put("name", TERM[t]);
        j.put("time", String.format("%04d-%02d-%02d", y, t / 2 + 1, TERM_DAY[t]));
        return j;
    }

    /** Lunar date as the chart header has it (the calendar's CalendarUtil): {lunarYear, lunarMonth, lunarDay, isLeap}. */
    static int[] lunar(int y, int m, int d) {
        Lunar l = CalendarUtil.getCalendarDate(new org.joda.time.LocalDate(y, m, d)).lunar;
        int leap = l.lunarMonthStr.startsWith("闰") ? 1 : 0;
        int day = 1;
        while (!lunarDayName(day).equals(l.lunarDayStr)) {
            day++;
        }
        int lunarYear = l.chineseYear.equals(gz(y - 4)) ? y : y - 1;
        return new int[]{lunarYear, indexOf(LUNAR_MONTH, l.lunarMonthStr.substring(leap, leap + 1)) + 1, day, leap};
    }

    static String lunarDayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return LUNAR_DAY_TEN[day / 10] + NUM[(day - 1) % 10];
    }

    static String lunarMonthName(int[] l) {
        return (l[3] == 1 ? "闰" : "") + LUNAR_MONTH[l[1] - 1] + "月";
    }

    static String lunarText(int[] l) {
        return lunarMonthName(l) + lunarDayName(l[2]);
    }

    static String lunarYearText(int[] l) {
        return gz(((l[0] - 4) % 60 + 60) % 60) + "年";
    }

    // ---------------------------------------------------------------- gua

    /** The 64 gua of the data file: name, short name, lines, qi, yun. */
    List<String[]> guas() {
        List<String[]> list = new ArrayList<>();
        for (String s : data().getString("guas").split(" ")) {
            list.add(s.split(":"));
        }
        return list;
    }

    String[] guaByName(String shortName) {
        for (String[] g : guas()) {
            if (g[1].equals(shortName) || g[0].equals(shortName)) {
                return g;
            }
        }
        return null;
    }

    static int[] lines(String bits) {
        int[] r = new int[bits.length()];
        for (int i = 0; i < r.length; i++) {
            r[i] = bits.charAt(i) - '0';
        }
        return r;
    }

    JSONObject guaCircle(String[] g) {
        JSONObject j = new JSONObject(true);
        j.put("name", g[1]);
        j.put("qi", g[3]);
        j.put("yun", g[4]);
        j.put("gua_show", lines(g[2]));
        return j;
    }

    /** The gua of a pillar: chosen by its stem-branch (one of the 64). */
    String[] guaOfGz(String gz) {
        List<String[]> all = guas();
        int i = gzIndex(gz);
        return all.get((i < 0 ? hash(gz) : i) % all.size());
    }

    JSONObject descGua(String[] g, int h) {
        JSONObject j = guaCircle(g);
        j.put("otherName", g[0]);
        j.put("shi", h % 6);
        j.put("ying", (h + 3) % 6);
        j.put("guaShow", lines(g[2]));
        JSONArray lines = data().getJSONArray("guaLines");
        j.put("guaDes", lines.getJSONArray(h % lines.size()));
        j.remove("gua_show");
        return j;
    }

    // ---------------------------------------------------------------- chart

    /**
     * A chart (PanResult) for the date of the request: the data file's stars, doors, gods and stems are
     * laid out over the nine palaces, turned by a hash of the date and kind.
     */
    JSONObject pan(JSONObject req, String kind) {
        JSONObject c = data().getJSONObject("chart");
        List<String> palaces = c.getJSONArray("palaces").toJavaList(String.class);
        List<String> stars = c.getJSONArray("stars").toJavaList(String.class);
        List<String> doors = c.getJSONArray("doors").toJavaList(String.class);
        List<String> gods = c.getJSONArray("gods").toJavaList(String.class);
        List<String> stems = c.getJSONArray("stems").toJavaList(String.class);
        List<String> luck = c.getJSONArray("luck").toJavaList(String.class);
        int y = req.getIntValue("year");
        int m = req.getIntValue("month");
        int d = req.getIntValue("day");
        String time = req.getString("time");
        int h = hash(kind, y, m, d, time, req.getString("yinyang"), req.getString("shiGZ"), req.getIntValue("isTian"));
        boolean yang = isYang(m, d);
        int ju = 1 + h % 9;
        String yinyangju = (yang ? "阳遁" : "阴遁") + NUM[ju - 1] + "局";
        int turn = h % 8;
        JSONArray gongList = new JSONArray();
        String zhifu = null;
        String zhishi = null;
        for (int i = 0; i < 9; i++) {
            JSONObject g = new JSONObject(true);
            int r = (i + turn) % 9;
            String star = stars.get(r);
            String door = i == 4 ? "" : doors.get(r == 4 ? 0 : r);
            String god = i == 4 ? "" : gods.get((i + turn) % 8);
            String tian = stems.get(r);
            String di = stems.get((i + ju) % 9);
            g.put("gongwei", palaces.get(i));
            g.put("xinpan", star);
            g.put("menpan", door);
            g.put("shenpan", god);
            g.put("tianpan", tian);
            g.put("dipan", di);
            g.put("yingan", stems.get((i + ju + 4) % 9));
            g.put("otherTian", i == 1 ? stems.get((4 + turn) % 9) : null);
            g.put("otherDi", i == 1 ? stems.get((4 + ju) % 9) : null);
            g.put("dihu", luck.get((h + i) % luck.size()));
            g.put("jixin", luck.get((h / 3 + i) % luck.size()));
            g.put("kongman", (h + i) % 9 < 2 && i != 4);
            g.put("ma", (h + i) % 9 == 3 ? c.getString("ma") : null);
            g.put("shichen", time);
            g.put("xunshou", GAN[h % 10]);
            g.put("yinyangju", yinyangju);
            g.put("tianmen", stars.get((r + 4) % 9).substring(1) + door.replace("门", ""));
            JSONObject con = new JSONObject(true);
            con.put("xinpan", star);
            con.put("menpan", door);
            con.put("shenpan", god);
            con.put("tiandipan", tian + "+" + di);
            g.put("gongConVo", con);
            gongList.add(g);
            if ("值符".equals(god)) {
                zhifu = "值符：" + star;
                zhishi = "值使：" + door;
            }
        }
        JSONObject pan = new JSONObject(true);
        pan.put("gongList", gongList);
        JSONArray fushi = new JSONArray();
        fushi.add(zhifu == null ? "值符：" + stars.get(turn) : zhifu);
        fushi.add(zhishi == null ? "值使：" + doors.get(0) : zhishi);
        pan.put("fushi", fushi);
        pan.put("isGetTianmen", req.getIntValue("isGetTianmen"));
        JSONArray tianmen = new JSONArray();
        if (req.getIntValue("isGetTianmen") == 1) {
            List<String[]> all = guas();
            for (int i = 0; i < all.size(); i++) {
                int s = (h + i) % 9;
                tianmen.add(new String[]{stars.get(s).substring(1), doors.get(s == 4 ? 0 : s).replace("门", "")});
            }
        }
        pan.put("tianmen", tianmen);
        return pan;
    }

    /** 阳遁 from the winter solstice to the summer solstice. */
    static boolean isYang(int m, int d) {
        if (m == 12) {
            return d >= TERM_DAY[23];
        }
        if (m == 6) {
            return d < TERM_DAY[11];
        }
        return m < 6;
    }

    // ---------------------------------------------------------------- forum / pages / images

    static void forumDefaults(JSONObject f) {
        if (!f.containsKey("thumbnailUrls")) {
            f.put("thumbnailUrls", new JSONArray());
        }
        if (!f.containsKey("forumAttachments")) {
            f.put("forumAttachments", new JSONArray());
        }
        if (!f.containsKey("viewsCount")) {
            f.put("viewsCount", 0);
        }
        if (!f.containsKey("replyCount")) {
            f.put("replyCount", 0);
        }
        if (!f.containsKey("createTime")) {
            f.put("createTime", StubState.now());
        }
    }

    /** The web pages of the app config's URLs: a small page naming the path. */
    static String page(String path) {
        String name = path.replace("<", "").replace(">", "").replace("&", "");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                + "<body><h3>" + name + "</h3><p>Stand-in page of the stub server.</p></body></html>";
    }

    /** A small one-colour PNG for an image URL (colour from the path). */
    static byte[] png(String path) {
        BufferedImage img = new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (hash(path) & 0xbfbfbf);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 4; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
