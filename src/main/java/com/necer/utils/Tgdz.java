/*
 * Converts a Gregorian date and hour into Chinese stem-branch pillars, locates the date against
 * the month's solar terms, and maps the day pillar to qi, yun and hexagram data from large static
 * tables. sub_qiyun runs the date pipeline: subtractMonth, subtractDay, subtractTime,
 * subtractSolarTerms (which calls dingju), then subtractDivinatorySymbols. Each step writes
 * private static fields that later steps read, so the call order matters and every caller shares
 * one set of results. The remaining public methods are lookups that stand alone: mountain and
 * opposite pairs, hexagram line data, numeral conversion, and the neighbouring pillar or calendar
 * day.
 */
package com.necer.utils;

import com.necer.entity.Gua;

/**
 * 天干地支及卦象计算工具类
 */
public class Tgdz {

    /**
     * Origin year for subtractYear: an offset of 0 from it indexes 甲 and 子 in tgdz, so 1804 itself
     * yields 甲子 and the names repeat every 60 years.
     */
    private static final int startYear = 1804;

    /**
     * Day stem and branch as strings, written by subtractDay. subtractTime, dingju and
     * subtractDivinatorySymbols all read them, so subtractDay must run first or these stay null.
     */
    private static String DayTg;
    private static String DayDz;

    /**
     * Year stem and branch indexes into tgdz, written as a side effect of getTianGanName and
     * getDiZhiName.
     */
    private static int YearTg;
    private static int YearDz;
    /**
     * Month stem index into tgdz and branch index into MonthDz1, written by subtractMonth after
     * the solar-term adjustment.
     */
    private static int MonthTg;
    private static int MonthDz;

    /**
     * Hour stem index (0-9) and branch index (0-11), written by subtractTime.
     */
    private static int TimeTg;
    private static int TimeDz;
    /**
     * Positions found by dingju in the 60-pillar table for the current day, the start-term day and
     * the end-term day, signed or mirrored by the parity of the table row they fall in.
     */
    private static int DayCount1;
    private static int DayCount2;
    private static int DayCount3;
    /**
     * Days from this month's starting solar term to the given day, written by subtractSolarTerms;
     * DayCount4 keeps the raw difference even when it is negative, while DayCount is recomputed in
     * that case.
     */
    private static int DayCount;
    private static int DayCount4;
    /**
     * Day of month returned for the term that ends December (winterSolstice) or June
     * (summerSolstice); set only when subtractSolarTerms runs for month 12 or month 6.
     */
    private static int winterSolstice;
    private static int summerSolstice;

    /**
     * Row 0 holds the 10 heavenly stems and row 1 the 12 earthly branches; most index arithmetic
     * in this class reduces mod 10 or mod 12 to land in these rows.
     */
    private static final String[][] tgdz = {
            {
                    "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"
            },
            {
                    "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"
            }
    };
    /**
     * Five rows of 12 month pillars starting at 寅; row r starts with stem 丙, 戊, 庚, 壬 or 甲 in turn,
     * the same first-month stems that subtractMonth computes arithmetically.
     */
    private static final String[][] monthTgdz = {
            {
                    "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉", "甲戌", "乙亥", "丙子", "丁丑"
            },
            {
                    "戊寅", "己卯", "庚辰", "辛巳", "壬午", "癸未", "甲申", "乙酉", "丙戌", "丁亥", "戊子", "己丑"
            },
            {
                    "庚寅", "辛卯", "壬辰", "癸巳", "甲午", "乙未", "丙申", "丁酉", "戊戌", "己亥", "庚子", "辛丑"
            },
            {
                    "壬寅", "癸卯", "甲辰", "乙巳", "丙午", "丁未", "戊申", "己酉", "庚戌", "辛亥", "\t壬子", "癸丑"
            },
            {
                    "甲寅", "乙卯", "丙辰", "丁巳", "戊午", "己未", "庚申", "辛酉", "壬戌", "癸亥", "甲子", "乙丑"
            }
    };

    // 起蒙干支表
    private static final String[][] qiMengDayTgdz = {
            {
                    "甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉", "甲戌", "乙亥", "丙子", "丁丑", "戊寅"
            },
            {
                    "己卯", "庚辰", "辛巳", "壬午", "癸未", "甲申", "乙酉", "丙戌", "丁亥", "戊子", "己丑", "庚寅", "辛卯", "壬辰", "癸巳"
            },
            {
                    "甲午", "乙未", "丙申", "丁酉", "戊戌", "己亥", "庚子", "辛丑", "壬寅", "癸卯", "甲辰", "乙巳", "丙午", "丁未", "戊申"
            },
            {
                    "己酉", "庚戌", "辛亥", "壬子", "癸丑", "甲寅", "乙卯", "丙辰", "丁巳", "戊午", "己未", "庚申", "辛酉", "壬戌", "癸亥"
            }
    };

    /**
     * Branches in month order starting at 寅, so index 0 is the month that begins with the first
     * spring term; subtractMonth indexes it with month1.
     */
    private static final String[][] MonthDz1 = {
            {
                    "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥", "子", "丑"
            }
    };

    private static final String[][] dingju1 = {{"一", "七", "四"}, {"二", "八", "五"}, {"三", "九", "六"}, {"八", "五", "二"},
            {"九", "六", "三"}, {"一", "七", "四"}, {"三", "九", "六"}, {"四", "一", "七"},
            {"五", "二", "八"}, {"四", "一", "七"}, {"五", "二", "八"}, {"六", "三", "九"},
            {"九", "三", "六"}, {"八", "二", "五"}, {"七", "一", "四"}, {"二", "五", "八"},
            {"一", "四", "七"}, {"九", "三", "六"}, {"七", "一", "四"}, {"六", "九", "三"},
            {"五", "八", "二"}, {"六", "九", "三"}, {"五", "八", "二"}, {"四", "七", "一"}

    };

    /**
     * One row per pillar in 60-cycle order: the pillar, a qi digit as text, a yun Chinese numeral,
     * and a hexagram short name. subtractDivinatorySymbols and sub_qiyun_gz look rows up by
     * pillar; sub_zuo_qiyun looks them up by the qi and yun pair.
     */
    public static final String[][] guaqiguayun = {
            {
                    "甲子", "1", "一", "坤"
            },
            {
                    "乙丑", "3", "六", "噬嗑"
            },
            {
                    "丙寅", "2", "四", "家人"
            },
            {
                    "丁卯", "6", "九", "损"
            },
            {
                    "戊辰", "9", "六", "履"
            },
            {
                    "己巳", "8", "二", "大壮"
            },
            {
                    "庚午", "8", "九", "恒"
            },
            {
                    "辛未", "9", "三", "讼"
            },
            {
                    "壬申", "1", "七", "师"
            },
            {
                    "癸酉", "2", "七", "渐"
            },
            {
                    "甲戌", "7", "二", "蹇"
            },
            {
                    "乙亥", "3", "三", "晋"
            },
            {
                    "丙子", "6", "三", "颐"
            },
            {
                    "丁丑", "4", "七", "随"
            },
            {
                    "戊寅", "8", "六", "丰"
            },
            {
                    "己卯", "7", "八", "节"
            },
            {
                    "庚辰", "1", "九", "泰"
            },
            {
                    "辛巳", "3", "七", "大有"
            },
            {
                    "壬午", "2", "一", "巽"
            },
            {
                    "癸未", "4", "八", "困"
            },
            {
                    "甲申", "3", "九", "未济"
            },
            {
                    "乙酉", "9", "四", "遁"
            },
            {
                    "丙戌", "6", "一", "艮"
            },
            {
                    "丁亥", "8", "八", "豫"
            },
            {
                    "戊子", "7", "四", "屯"
            },
            {
                    "己丑", "9", "二", "无妄"
            },
            {
                    "庚寅", "3", "一", "离"
            },
            {
                    "辛卯", "2", "三", "中孚"
            },
            {
                    "壬辰", "6", "四", "大畜"
            },
            {
                    "癸巳", "4", "六", "夬"
            },
            {
                    "甲午", "9", "一", "乾"
            },
            {
                    "乙未", "7", "六", "井"
            },
            {
                    "丙申", "8", "四", "解"
            },
            {
                    "丁酉", "4", "九", "咸"
            },
            {
                    "戊戌", "1", "六", "谦"
            },
            {
                    "己亥", "2", "二", "观"
            },
            {
                    "庚子", "2", "九", "益"
            },
            {
                    "辛丑", "1", "三", "明夷"
            },
            {
                    "壬寅", "9", "七", "同人"
            },
            {
                    "癸卯", "8", "七", "中孚"
            },
            {
                    "甲辰", "3", "二", "睽"
            },
            {
                    "乙巳", "7", "三", "需"
            },
            {
                    "丙午", "4", "三", "大过"
            },
            {
                    "丁未", "6", "七", "蛊"
            },
            {
                    "戊申", "2", "六", "涣"
            },
            {
                    "己酉", "3", "八", "旅"
            },
            {
                    "庚戌", "9", "九", "否"
            },
            {
                    "辛亥", "7", "七", "比"
            },
            {
                    "壬子", "8", "一", "震"
            },
            {
                    "癸丑", "6", "八", "贲"
            },
            {
                    "甲寅", "7", "九", "既济"
            },
            {
                    "乙卯", "1", "四", "节"
            },
            {
                    "丙辰", "4", "一", "兑"
            },
            {
                    "丁巳", "2", "八", "小畜"
            },
            {
                    "戊午", "3", "四", "鼎"
            },
            {
                    "己未", "1", "二", "升"
            },
            {
                    "庚申", "7", "一", "坎"
            },
            {
                    "辛酉", "8", "三", "小过"
            },
            {
                    "壬戌", "4", "四", "萃"
            },
            {
                    "癸亥", "6", "六", "剥"
            }
    };

    // 八卦数爻表
    private static final String[][] guayun = {
            {
                    "零", ""
            },
            {
                    "一", "坤"
            },
            {
                    "二", "巽"
            },
            {
                    "三", "离"
            },
            {
                    "四", "兑"
            },
            {
                    "五", ""
            },
            {
                    "六", "良"
            },
            {
                    "七", "坎"
            },
            {
                    "八", "震"
            },
            {
                    "九", "乾"
            }
    };

    /**
     * Digit text mapped to an element name, indexed 0-9 in step with guayun; rows 0 and 5 carry an
     * empty name.
     */
    private static final String[][] wuxing = {
            {
                    "0", ""
            },
            {
                    "1", "水"
            },
            {
                    "2", "火"
            },
            {
                    "3", "木"
            },
            {
                    "4", "金"
            },
            {
                    "5", ""
            },
            {
                    "6", "水"
            },
            {
                    "7", "火"
            },
            {
                    "8", "木"
            },
            {
                    "9", "金"
            }
    };

    /**
     * Three-by-three grids laid out in the same cell positions as jiuGong, whose palaces follow
     * the 4-9-2 / 3-5-7 / 8-1-6 Lo Shu arrangement.
     */
    private static final String[][] jiuXing = {
            {
                    "天辅", "天英", "天芮"
            },
            {
                    "天冲", "天禽", "天柱"
            },
            {
                    "天任", "天蓬", "天心"
            }
    };

    private static final String[][] baMeng = {
            {
                    "杜", "景", "死"
            },
            {
                    "伤", "中", "惊"
            },
            {
                    "生", "休", "开"
            }
    };

    /**
     * Nine-entry lists of gates and stars; Meng and Xing share one index order, so entry i of one
     * pairs with entry i of the other.
     */
    private static final String[] Meng = {
            "景", "休", "死", "伤", "杜", "中", "开", "惊", "生"
    };

    private static final String[] Xing = {
            "天英", "天蓬", "天芮", "天冲", "天辅", "天禽", "天心", "天柱", "天任"
    };

    private static final String[][] jiuGong = {
            {
                    "巽四宫", "离九宫", "坤二宫"
            },
            {
                    "震三宫", "中五宫", "兑七宫"
            },
            {
                    "良八宫", "坎一宫", "乾六宫"
            }
    };

    private static final String[] diTG = {
            "戊", "己", "庚", "辛", "壬", "癸", "丁", "丙", "乙"
    };

    private static final String[] dunJu = {
            "离", "坎", "坤", "震", "巽", "中", "乾", "兑", "良"
    };

    /**
     * Month lengths for common (dayCount1) and leap (dayCount2) years, January first; only
     * February differs.
     */
    private static final int[] dayCount1 = {
            31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
    };

    private static final int[] dayCount2 = {
            31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
    };

    private static final String[] guaSX = {
            "乾", "坤", "震", "艮", "离", "坎", "兑", "巽"

    };

    private static final int guashu[] = {
            1, 11, 34, 26, 14, 5, 43, 9, 12, 2, 16, 23, 35, 8, 45, 20, 25, 24, 51, 27, 21, 3, 17, 42, 33, 15, 62, 52,
            56, 39, 31, 53, 13, 36, 55, 22, 30, 63, 49, 37, 6, 7, 40, 4, 64, 29, 47, 59, 10, 19, 54, 41, 38, 60, 58,
            61, 44, 46, 32, 18, 50, 48, 28, 57
    };

    /**
     * Public stem and branch lists with the same contents as the rows of tgdz; subtime_shigan
     * searches these.
     */
    public static String[] tiangan = {
            "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"
    };
    public static String[] dizhi = {
            "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"
    };

    /**
     * The 24 mountains in compass order. sub_xiang and sub_gua_zuo both search this array and use
     * the found index into a parallel array, so any reordering here must be mirrored in xiang and
     * in gua_zuo.
     */
    public static final String[] zuo = {
            "壬", "子", "癸", "丑", "艮", "寅", "甲", "卯", "乙", "辰", "巽", "巳", "丙", "午", "丁", "未", "坤", "申",
            "庚", "酉", "辛", "戌", "乾", "亥"
    };

    /**
     * Parallel to zuo and shifted 12 places, so each index pairs a mountain with the one across
     * the circle, e.g. 壬 with 丙 and 子 with 午.
     */
    public static final String[] xiang = {
            "丙", "午", "丁", "末", "坤", "申", "庚", "酉", "辛", "戌", "乾", "亥", "壬", "子", "癸", "丑", "艮", "寅",
            "甲", "卯", "乙", "辰", "巽", "巳"
    };

    // 坐卦表
    public static final String[][] gua_zuo = {
            {
                    "风地观", "水地比", "山地剥"
            },
            {
                    "山地剥", "地为坤", "地雷复", "山雷颐"
            },
            {
                    "山雷颐", "水雷屯", "风雷益"
            },
            {
                    "雷为震", "火雷噬嗑", "泽雷随"
            },
            {
                    "泽雷随", "天雷无妄", "地火明夷", "山火贲"
            },
            {
                    "山火贲", "水火既济", "风火家人"
            },
            {
                    "雷火丰", "火为离", "泽火革"
            },
            {
                    "泽火革", "天火同人", "地泽临", "山泽损"
            },
            {
                    "山泽损", "水泽节", "风泽中孚"
            },
            {
                    "雷泽归妹", "火泽睽", "泽为兑"
            },
            {
                    "泽为兑", "天泽履", "地天泰", "山天大畜"
            },
            {
                    "山天大畜", "水天需", "风天小畜"
            },
            {
                    "雷天大壮", "火天大有", "泽天夬"
            },
            {
                    "泽天夬", "天为乾", "天风姤", "泽风大过"
            },
            {
                    "泽风大过", "火风鼎", "雷风恒"
            },
            {
                    "风为巽", "水风井", "山风蛊"
            },
            {
                    "山风蛊", "地风升", "天水讼", "泽水困"
            },
            {
                    "泽水困", "水火未济", "雷水解"
            },
            {
                    "风水涣", "水为坎", "山水蒙"
            },
            {
                    "山水蒙", "地水师", "天山遁", "泽山咸"
            },
            {
                    "泽山咸", "火山旅", "雷山小过"
            },
            {
                    "风山漸", "水山蹇", "山为艮"
            },
            {
                    "山为艮", "地山谦", "天地否", "泽地萃"
            },
            {
                    "泽地萃", "火地晋", "雷地豫"
            }
    };

    /**
     * Each row holds a mountain and its opposite joined as one string, a hexagram full name, a qi
     * digit and a yun numeral. A hexagram at the edge between two mountains appears under both, so
     * a name lookup alone can match two rows; sub_zuo_qiyun also matches on the mountain pair and
     * breaks at the first hit.
     */
    public static final String[][] gua_zuo_all = {
            {
                    "壬丙", "风地观", "2", "二"
            },
            {
                    "壬丙", "水地比", "7", "七"
            },
            {
                    "壬丙", "山地剥", "6", "六"
            },
            {
                    "子午", "山地剥", "6", "六"
            },
            {
                    "子午", "地为坤", "1", "一"
            },
            {
                    "子午", "地雷复", "1", "八"
            },
            {
                    "子午", "山雷颐", "6", "三"
            },
            {
                    "癸丁", "山雷颐", "6", "三"
            },
            {
                    "癸丁", "水雷屯", "7", "四"
            },
            {
                    "癸丁", "风雷益", "2", "九"
            },
            {
                    "丑末", "雷为震", "8", "一"
            },
            {
                    "丑末", "火雷噬嗑", "3", "六"
            },
            {
                    "丑末", "泽雷随", "4", "七"
            },
            {
                    "艮坤", "泽雷随", "4", "七"
            },
            {
                    "艮坤", "天雷无妄", "9", "二"
            },
            {
                    "艮坤", "地火明夷", "1", "三"
            },
            {
                    "艮坤", "山火贲", "6", "八"
            },
            {
                    "寅申", "山火贲", "6", "八"
            },
            {
                    "寅申", "水火既济", "7", "九"
            },
            {
                    "寅申", "风火家人", "2", "四"
            },
            {
                    "甲庚", "雷火丰", "8", "六"
            },
            {
                    "甲庚", "火为离", "3", "一"
            },
            {
                    "甲庚", "泽火革", "4", "二"
            },
            {
                    "卯酉", "泽火革", "4", "二"
            },
            {
                    "卯酉", "天火同人", "9", "七"
            },
            {
                    "卯酉", "地泽临", "1", "四"
            },
            {
                    "卯酉", "山泽损", "6", "九"
            },
            {
                    "乙辛", "山泽损", "6", "九"
            },
            {
                    "乙辛", "水泽节", "7", "八"
            },
            {
                    "乙辛", "风泽中孚", "2", "三"
            },
            {
                    "辰戌", "雷泽归妹", "8", "七"
            },
            {
                    "辰戌", "火泽睽", "3", "二"
            },
            {
                    "辰戌", "泽为兑", "4", "一"
            },
            {
                    "巽乾", "泽为兑", "4", "一"
            },
            {
                    "巽乾", "天泽履", "9", "六"
            },
            {
                    "巽乾", "地天泰", "1", "九"
            },
            {
                    "巽乾", "山天大畜", "6", "四"
            },
            {
                    "巳亥", "山天大畜", "6", "四"
            },
            {
                    "巳亥", "水天需", "7", "三"
            },
            {
                    "巳亥", "风天小畜", "2", "八"
            },
            {
                    "丙壬", "雷天大壮", "8", "二"
            },
            {
                    "丙壬", "火天大有", "3", "七"
            },
            {
                    "丙壬", "泽天夬", "4", "六"
            },
            {
                    "午子", "泽天央", "4", "九"
            },
            {
                    "午子", "天为乾", "9", "一"
            },
            {
                    "午子", "天风姤", "9", "八"
            },
            {
                    "午子", "泽风大过", "4", "三"
            },
            {
                    "丁癸", "泽风大过", "4", "三"
            },
            {
                    "丁癸", "火风鼎", "3", "四"
            },
            {
                    "丁癸", "雷风恒", "8", "九"
            },
            {
                    "未丑", "风为巽", "2", "一"
            },
            {
                    "未丑", "水风井", "7", "六"
            },
            {
                    "未丑", "山风蛊", "6", "七"
            },
            {
                    "坤艮", "山风蛊", "6", "七"
            },
            {
                    "坤艮", "地风升", "1", "二"
            },
            {
                    "坤艮", "天水讼", "9", "三"
            },
            {
                    "坤艮", "泽水困", "4", "八"
            },
            {
                    "申寅", "泽水困", "4", "八"
            },
            {
                    "申寅", "水火未济", "3", "九"
            },
            {
                    "申寅", "雷水解", "8", "四"
            },
            {
                    "庚甲", "风水涣", "2", "六"
            },
            {
                    "庚甲", "水为坎", "7", "一"
            },
            {
                    "庚甲", "山水蒙", "6", "二"
            },
            {
                    "酉卯", "山水蒙", "6", "二"
            },
            {
                    "酉卯", "地水师", "1", "七"
            },
            {
                    "酉卯", "天山遁", "9", "四"
            },
            {
                    "酉卯", "泽山咸", "4", "九"
            },
            {
                    "辛乙", "泽山咸", "4", "九"
            },
            {
                    "辛乙", "火山旅", "3", "八"
            },
            {
                    "辛乙", "雷山小过", "8", "三"
            },
            {
                    "戌辰", "风山渐", "2", "七"
            },
            {
                    "戌辰", "水山蹇", "7", "二"
            },
            {
                    "戌辰", "山为艮", "6", "一"
            },
            {
                    "乾巽", "山为艮", "6", "一"
            },
            {
                    "乾巽", "地山谦", "1", "六"
            },
            {
                    "乾巽", "天地否", "9", "九"
            },
            {
                    "乾巽", "泽地萃", "4", "四"
            },
            {
                    "亥巳", "泽地萃", "4", "四"
            },
            {
                    "亥巳", "火地晋", "3", "三"
            },
            {
                    "亥巳", "雷地豫", "8", "八"
            }
    };

    /**
     * The 64 hexagram short names as one flat list.
     */
    public static final String[] gua = {
            "乾", "姤", "大过", "鼎", "恒", "巽", "井", "蛊",
            "升", "讼", "困", "未济", "解", "涣", "坎", "蒙",
            "师", "遁", "咸", "旅", "小过", "渐", "蹇", "艮",
            "谦", "否", "萃", "晋", "豫", "观", "比", "剥",
            "坤", "复", "颐", "屯", "益", "震", "噬嗑", "随",
            "无妄", "明夷", "贲", "既济", "家人", "丰", "离", "革",
            "同人", "临", "损", "节", "中孚", "归妹", "睽", "兑",
            "履", "泰", "大畜", "需", "小畜", "大壮", "大有", "夬"
    };

    // 卦体
    public static String[][] gua_show = {
            {
                    "天为乾", "乾", "000000", "9", "1"
            },
            {
                    "天风姤", "姤", "000001", "9", "8"
            },
            {
                    "天山遁", "遁", "000011", "9", "4"
            },
            {
                    "天地否", "否", "000111", "9", "9"
            },
            {
                    "风地观", "观", "001111", "2", "2"
            },
            {
                    "山地剥", "剥", "011111", "6", "6"
            },
            {
                    "火地晋", "晋", "010111", "3", "3"
            },
            {
                    "火天大有", "大有", "010000", "3", "7"
            },
            {
                    "泽为兑", "兑", "100100", "4", "1"
            },
            {
                    "泽水困", "困", "100101", "4", "8"
            },
            {
                    "泽地萃", "萃", "100111", "4", "4"
            },
            {
                    "泽山咸", "咸", "100011", "4", "9"
            },
            {
                    "水山蹇", "蹇", "101011", "7", "2"
            },
            {
                    "地山谦", "谦", "111011", "1", "6"
            },
            {
                    "雷山小过", "小过", "110011", "8", "3"
            },
            {
                    "雷泽归妹", "归妹", "110100", "8", "7"
            },
            {
                    "火为离", "离", "010010", "3", "1"
            },
            {
                    "火山旅", "旅", "010011", "3", "8"
            },
            {
                    "火风鼎", "鼎", "010001", "3", "4"
            },
            {
                    "水火未济", "未济", "010101", "3", "8"
            },
            {
                    "山水蒙", "蒙", "011101", "6", "2"
            },
            {
                    "风水涣", "涣", "001101", "2", "6"
            },
            {
                    "天水讼", "讼", "000101", "9", "3"
            },
            {
                    "天火同人", "同人", "000010", "9", "7"
            },
            {
                    "震为雷", "震", "110110", "8", "1"
            },
            {
                    "雷地豫", "豫", "110111", "8", "8"
            },
            {
                    "雷水解", "解", "110101", "8", "4"
            },
            {
                    "雷风恒", "恒", "110001", "8", "9"
            },
            {
                    "地风升", "升", "111001", "1", "2"
            },
            {
                    "水风井", "井", "101001", "7", "6"
            },
            {
                    "泽风大过", "大过", "100001", "4", "3"
            },
            {
                    "泽雷随", "随", "100110", "4", "7"
            },
            {
                    "风为巽", "巽", "001001", "2", "1"
            },
            {
                    "风天小畜", "小畜", "001000", "2", "8"
            },
            {
                    "风火家人", "家人", "001010", "2", "4"
            },
            {
                    "风雷益", "益", "001110", "2", "9"
            },
            {
                    "天雷无妄", "无妄", "000110", "9", "2"
            },
            {
                    "火雷噬嗑", "噬嗑", "010110", "3", "6"
            },
            {
                    "山雷颐", "颐", "011110", "6", "3"
            },
            {
                    "山风蛊", "蛊", "011001", "6", "7"
            },
            {
                    "水为坎", "坎", "101101", "7", "1"
            },
            {
                    "水泽节", "节", "101100", "7", "8"
            },
            {
                    "水雷屯", "屯", "101110", "7", "4"
            },
            {
                    "水火既济", "既济", "101010", "7", "9"
            },
            {
                    "泽火革", "革", "100010", "4", "2"
            },
            {
                    "雷火丰", "丰", "110010", "8", "6"
            },
            {
                    "地火明夷", "明夷", "111010", "1", "3"
            },
            {
                    "地水师", "师", "111101", "1", "7"
            },
            {
                    "艮为山", "艮", "011011", "6", "1"
            },
            {
                    "山火贲", "贲", "011010", "6", "8"
            },
            {
                    "山天大畜", "大畜", "011000", "6", "4"
            },
            {
                    "山泽损", "损", "011100", "6", "9"
            },
            {
                    "火泽睽", "睽", "010100", "3", "2"
            },
            {
                    "天泽履", "履", "000100", "9", "6"
            },
            {
                    "风泽中孚", "中孚", "001100", "2", "3"
            },
            {
                    "风山渐", "渐", "001011", "2", "7"
            },
            {
                    "坤为地", "坤", "111111", "1", "1"
            },
            {
                    "地雷复", "复", "111110", "1", "8"
            },
            {
                    "地泽临", "临", "111100", "1", "4"
            },
            {
                    "地天泰", "泰", "111000", "1", "9"
            },
            {
                    "雷天大壮", "大壮", "110000", "8", "2"
            },
            {
                    "泽天夬", "夬", "100000", "4", "6"
            },
            {
                    "水天需", "需", "101000", "7", "3"
            },
            {
                    "水地比", "比", "101111", "7", "7"
            }
    };

    // 纳甲地支表
    public static String[][] gua_des = {
            {"戌土父母", "申金兄弟", "午火官鬼", "辰土父母", "寅木妻财", "子水子孙"},
            {"戌土父母", "申金兄弟", "午火官鬼", "酉金兄弟", "亥水子孙", "丑土父母"},
            {"戌土父母", "申金兄弟", "午火官鬼", "申金兄弟", "午火官鬼", "辰土父母"},
            {"戌土父母", "申金兄弟", "午火官鬼", "卯木妻财", "巳火官鬼", "未土父母"},
            {"卯木妻财", "巳火官鬼", "未土父母", "卯木妻财", "巳火官鬼", "未土父母"},
            {"寅木妻财", "子水子孙", "戌土父母", "卯木妻财", "巳火官鬼", "未土父母"},
            {"巳火官鬼", "未土父母", "酉金兄弟", "卯木妻财", "巳火官鬼", "未土父母"},
            {"巳火官鬼", "未土父母", "酉金兄弟", "辰土父母", "寅木妻财", "子水子孙"},
            {"未土父母", "酉金兄弟", "亥水子孙", "丑土父母", "卯木妻财", "巳火官鬼"},
            {"未土父母", "酉金兄弟", "亥水子孙", "午火官鬼", "辰土父母", "寅木妻财"},
            {"未土父母", "酉金兄弟", "亥水子孙", "卯木妻财", "巳火官鬼", "未土父母"},
            {"未土父母", "酉金兄弟", "亥水子孙", "申金兄弟", "午火官鬼", "辰土父母"},
            {"子水子孙", "戌土父母", "申金兄弟", "申金兄弟", "午火官鬼", "辰土父母"},
            {"酉金兄弟", "亥水子孙", "丑土父母", "申金兄弟", "午火官鬼", "辰土父母"},
            {"戌土父母", "申金兄弟", "午火官鬼", "申金兄弟", "午火官鬼", "辰土父母"},
            {"戌土父母", "申金兄弟", "午火官鬼", "丑土父母", "卯木妻财", "巳火官鬼"},
            {"巳火兄弟", "未土子孙", "酉金妻财", "亥水官鬼", "丑土子孙", "卯木父母"},
            {"巳火兄弟", "未土子孙", "酉金妻财", "申金妻财", "午火兄弟", "辰土子孙"},
            {"巳火兄弟", "未土子孙", "酉金妻财", "酉金妻财", "亥水官鬼", "丑土子孙"},
            {"巳火兄弟", "未土子孙", "酉金妻财", "午火兄弟", "辰土子孙", "寅木父母"},
            {"寅木父母", "子水官鬼", "戌土子孙", "午火兄弟", "辰土子孙", "寅木父母"},
            {"卯木父母", "巳火兄弟", "未土子孙", "午火兄弟", "辰土子孙", "寅木父母"},
            {"戌土子孙", "申金妻财", "午火兄弟", "午火兄弟", "辰土子孙", "寅木父母"},
            {"戌土子孙", "申金妻财", "午火兄弟", "亥水官鬼", "丑土子孙", "卯木父母"},
            {"戌土妻财", "申金官鬼", "午火子孙", "辰土妻财", "寅木兄弟", "子水父母"},
            {"戌土妻财", "申金官鬼", "午火子孙", "卯木兄弟", "巳火子孙", "未土妻财"},
            {"戌土妻财", "申金官鬼", "午火子孙", "午火子孙", "辰土妻财", "寅木兄弟"},
            {"戌土妻财", "申金官鬼", "午火子孙", "酉金官鬼", "亥水父母", "丑土妻财"},
            {"酉金官鬼", "亥水父母", "丑土妻财", "酉金官鬼", "亥水父母", "丑土妻财"},
            {"子水父母", "戌土妻财", "申金官鬼", "酉金官鬼", "亥水父母", "丑土妻财"},
            {"未土妻财", "酉金官鬼", "亥水父母", "酉金官鬼", "亥水父母", "丑土妻财"},
            {"未土妻财", "酉金官鬼", "亥水父母", "辰土妻财", "寅木兄弟", "子水父母"},
            {"卯木兄弟", "巳火子孙", "未土妻财", "酉金官鬼", "亥水父母", "丑土妻财"},
            {"卯木兄弟", "巳火子孙", "未土妻财", "辰土妻财", "辰土妻财", "子水父母"},
            {"卯木兄弟", "巳火子孙", "未土妻财", "亥水父母", "丑土妻财", "卯木兄弟"},
            {"卯木兄弟", "巳火子孙", "未土妻财", "辰土妻财", "寅木兄弟", "子水父母"},
            {"戌土妻财", "申金官鬼", "午火子孙", "辰土妻财", "寅木兄弟", "子水父母"},
            {"巳火子孙", "未土妻财", "酉金官鬼", "辰土妻财", "寅木兄弟", "子水父母"},
            {"寅木兄弟", "子水父母", "戌土妻财", "辰土妻财", "寅木兄弟", "子水父母"},
            {"寅木兄弟", "子水父母", "戌土妻财", "酉金官鬼", "亥水父母", "丑土妻财"},
            {"子水兄弟", "戌土官鬼", "申金父母", "午火妻财", "辰土官鬼", "寅木子孙"},
            {"子水兄弟", "戌土官鬼", "申金父母", "丑土官鬼", "卯木子孙", "巳火妻财"},
            {"子水兄弟", "戌土官鬼", "申金父母", "辰土官鬼", "寅木子孙", "子水兄弟"},
            {"子水兄弟", "戌土官鬼", "申金父母", "亥水兄弟", "丑土官鬼", "卯木子孙"},
            {"未土官鬼", "酉金父母", "亥水兄弟", "亥水兄弟", "丑土官鬼", "卯木子孙"},
            {"戌土官鬼", "申金父母", "午火妻财", "亥水兄弟", "丑土官鬼", "卯木子孙"},
            {"酉金父母", "亥水兄弟", "丑土官鬼", "亥水兄弟", "丑土官鬼", "卯木子孙"},
            {"酉金父母", "亥水兄弟", "丑土官鬼", "午火妻财", "辰土官鬼", "寅木子孙"},
            {"寅木官鬼", "子水妻财", "戌土兄弟", "申金子孙", "午火父母", "辰土兄弟"},
            {"寅木官鬼", "子水妻财", "戌土兄弟", "亥水妻财", "丑土兄弟", "卯木官鬼"},
            {"寅木官鬼", "子水妻财", "戌土兄弟", "辰土兄弟", "寅木官鬼", "子水妻财"},
            {"寅木官鬼", "子水妻财", "戌土兄弟", "丑土兄弟", "卯木官鬼", "巳火父母"},
            {"巳火父母", "未土兄弟", "酉金子孙", "丑土兄弟", "卯木官鬼", "巳火父母"},
            {"戌土兄弟", "申金子孙", "午火父母", "丑土兄弟", "卯木官鬼", "巳火父母"},
            {"卯木官鬼", "巳火父母", "未土兄弟", "丑土兄弟", "卯木官鬼", "巳火父母"},
            {"卯木官鬼", "巳火父母", "未土兄弟", "申金子孙", "午火父母", "辰土兄弟"},
            {"酉金子孙", "亥水妻财", "丑土兄弟", "卯木官鬼", "巳火父母", "未土兄弟"},
            {"酉金子孙", "亥水妻财", "丑土兄弟", "辰土兄弟", "寅木官鬼", "子水妻财"},
            {"酉金子孙", "亥水妻财", "丑土兄弟", "丑土兄弟", "卯木官鬼", "巳火父母"},
            {"酉金子孙", "亥水妻财", "丑土兄弟", "辰土兄弟", "寅木官鬼", "子水妻财"},
            {"戌土兄弟", "申金子孙", "午火父母", "辰土兄弟", "寅木官鬼", "子水妻财"},
            {"未土兄弟", "酉金子孙", "亥水妻财", "辰土兄弟", "寅木官鬼", "子水妻财"},
            {"子水妻财", "戌土兄弟", "申金子孙", "辰土兄弟", "寅木官鬼", "子水妻财"},
            {"子水妻财", "戌土兄弟", "申金子孙", "卯木官鬼", "巳火父母", "未土兄弟"}
    };

    // 世应表
    public static int[][] gua_shiying = {
            {0, 3}, {5, 2}, {4, 1}, {3, 0}, {2, 5}, {1, 4}, {2, 5}, {3, 1},
            {0, 3}, {5, 2}, {4, 1}, {3, 0}, {2, 5}, {1, 4}, {2, 5}, {3, 0},
            {0, 3}, {5, 2}, {4, 1}, {3, 0}, {2, 5}, {1, 4}, {2, 5}, {3, 0},
            {0, 3}, {5, 2}, {4, 1}, {3, 0}, {2, 5}, {1, 4}, {2, 5}, {3, 0},
            {0, 3}, {5, 2}, {4, 1}, {3, 0}, {2, 5}, {1, 4}, {2, 5}, {3, 0},
            {0, 3}, {5, 2}, {4, 1}, {3, 0}, {2, 5}, {1, 4}, {2, 5}, {3, 0},
            {0, 3}, {5, 2}, {4, 1}, {3, 0}, {2, 5}, {1, 4}, {2, 5}, {3, 0},
            {0, 3}, {5, 2}, {4, 1}, {3, 0}, {2, 5}, {1, 4}, {2, 5}, {3, 0}
    };

    /**
     * Num and ChineseNum are parallel: Num[i] is the value of ChineseNum[i], covering 1 to 9 only,
     * which bounds what num2chinese and chinese2num can convert.
     */
    public static int[] Num = {
            1, 2, 3, 4, 5, 6, 7, 8, 9
    };

    public static String[] ChineseNum = {
            "一", "二", "三", "四", "五", "六", "七", "八", "九"
    };

    /**
     * All 60 pillars in cycle order starting at 甲子; lastOrNextHour steps through this array with
     * wraparound.
     */
    public static final String[] ganzhi = {
            "甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉", "甲戌", "乙亥", "丙子", "丁丑",
            "戊寅", "己卯", "庚辰", "辛巳", "壬午", "癸未", "甲申", "乙酉", "丙戌", "丁亥", "戊子", "己丑", "庚寅", "辛卯",
            "壬辰", "癸巳", "甲午", "乙未", "丙申", "丁酉", "戊戌", "己亥", "庚子", "辛丑", "壬寅", "癸卯", "甲辰", "乙巳",
            "丙午", "丁未", "戊申", "己酉", "庚戌", "辛亥", "壬子", "癸丑", "甲寅", "乙卯", "丙辰", "丁巳", "戊午", "己未",
            "庚申", "辛酉", "壬戌", "癸亥"
    };

    /**
     * Month lengths used by lastOrNextDay, leap (rui) and common (pin), January first.
     */
    public static int[] rui_month_day = {
            31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
    };

    public static int[] pin_month_day = {
            31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
    };

    /**
     * Returns the year's offset within the 60-year cycle counted from startYear. Years from 1804
     * on give year - 1804; earlier years move the origin back by whole 60-year blocks, so the
     * result lies in 1..60. Example: 1800 gives 1804 - 60 = 1744 as origin, offset 56, so stem
     * index 6 (庚) and branch index 8 (申).
     */
    public static int subtractYear(int year) {
        int m = startYear;
        if (year < startYear) {
            // Adding 60 after rounding down to a multiple of 60 puts the origin strictly before
            // the year, so the offset is positive and the later % 10 and % 12 never produce a
            // negative index.
            m = startYear - ((startYear - year) / 60 * 60 + 60);
        }
        return year - m;
    }

    /**
     * Stem name of the year from the cycle offset mod 10; example 2024 gives offset 220, index 0,
     * 甲. Also stores that index in YearTg.
     */
    public static String getTianGanName(int year) {
        YearTg = subtractYear(year) % 10;
        return tgdz[0][subtractYear(year) % 10];

    }

    /**
     * Branch name of the year from the cycle offset mod 12; example 2024 gives offset 220, index
     * 4, 辰. Also stores that index in YearDz.
     */
    public static String getDiZhiName(int year) {
        YearDz = subtractYear(year) % 12;
        return tgdz[1][subtractYear(year) % 12];

    }

    /**
     * Concatenates stem then branch, e.g. 2024 yields 甲辰; both halves also update YearTg and
     * YearDz.
     */
    public static String getTGDZName(int year) {
        return getTianGanName(year) + getDiZhiName(year);

    }

    /**
     * Year pillar from the last digit and the remainder mod 12, without touching static fields.
     * Example 2024: 4 - 4 = 0 gives 甲, 8 - 4 = 4 gives 辰, so 甲辰.
     */
    public static String subtractyear(int year) {
        String gz = null;
        String tn = null;
        String dn = null;
        // Subtracting 4 aligns the year's last digit with stem 甲; a negative result is wrapped by
        // adding 10, e.g. a year ending in 1 gives -3 + 10 = 7, 辛.
        int a = year % 10 - 4;
        if (a >= 0) {
            tn = tgdz[0][a];
        } else {
            a = a + 10;
            tn = tgdz[0][a];
        }
        // The same alignment mod 12: 2021 gives 5 - 4 = 1, 丑, and a negative difference is wrapped
        // by adding 12.
        int b = year % 12 - 4;
        if (b >= 0) {
            dn = tgdz[1][b];
        } else {
            b = b + 12;
            dn = tgdz[1][b];
        }
        gz = tn + dn;
        return gz;

    }

    /**
     * 计算月的天干地支
     */
    public static String subtractMonth(int year, int month, int day) {
        // month1 is the month counted from the 寅 month: February is 0 and December 10, while
        // January becomes 11 and year1 drops by one because January belongs to the prior year's
        // month run.
        int month1 = 0;
        int year1 = year;
        // Only January makes month - 2 negative, giving 11; February gives 0.
        if ((month - 2) < 0) {
            month1 = (month - 2) + 12;
            year1--;

        } else {
            month1 = month - 2;
        }
        // 月地支根据节气求得
        int i = year1 % 100;
        int j = i / 4;
        int solar_term;
        // Picks the day of month of the term that opens month1's month, from SolarTermUtil. The
        // chain of conditionals covers month1 0 through 11, and month1 is always in that range
        // here, so the initial fallback of 1 is always overwritten.
        solar_term = month1 == 0 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.LICHUN.toString()) : 1;
        solar_term = month1 == 1 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.JINGZHE.toString()) : solar_term;
        solar_term = month1 == 2 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.QINGMING.toString()) : solar_term;
        solar_term = month1 == 3 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.LIXIA.toString()) : solar_term;
        solar_term = month1 == 4 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.MANGZHONG.toString()) : solar_term;
        solar_term = month1 == 5 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.XIAOSHU.toString()) : solar_term;
        solar_term = month1 == 6 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.LIQIU.toString()) : solar_term;
        solar_term = month1 == 7 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.BAILU.toString()) : solar_term;
        solar_term = month1 == 8 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.HANLU.toString()) : solar_term;
        solar_term = month1 == 9 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.LIDONG.toString()) : solar_term;
        solar_term = month1 == 10 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.DAXUE.toString()) : solar_term;
        solar_term = month1 == 11 ? SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.XIAOHAN.toString()) : solar_term;
        // Derives the stem index of this year's first month from year1 mod 5. Example 2024: 2024 %
        // 5 = 4, so (4 - 2) * 2 - 1 = 3, and 3 - 1 + month1 gives 2 (丙) for the first month. For a
        // year ending in 5, k is -5 and the negative branch gives 4 (戊).
        int k = ((year1 % 5 - 2) * 2 - 1);
        if (k < 0) {
            k = (k + 10) - 1 + month1;
        } else {
            k = k - 1 + month1;
        }
        // Reduce to a stem index; the first-month stem plus month1 can reach up to 19.
        k = k % 10;

        // 未到本月节气，仍属上一个月
        if (day < solar_term) {
            // Before the month's opening term the date still belongs to the previous month, so
            // both stem and branch step back by one. Example 2024-03-03, if the term falls on the
            // 5th: k goes 3 to 2 and month1 goes 1 to 0, giving 丙寅 instead of 丁卯.
            k = k - 1;

            month1--;
        }

        // Stepping back from month1 0 (a February date before its opening term) gives -1, wrapped
        // to 11, i.e. 丑; the stem wraps the same way below.
        if (month1 < 0) {
            month1 = month1 + 12;
        }
        if (k < 0) {
            k = k + 10;
        }

        String tg_month = tgdz[0][k];

        // With month1 in 0..11 after the wrap, MonthDz1 row 0 gives the branch starting from 寅.
        String dz_month = MonthDz1[0][month1];

        // 变量替换部分
        MonthTg = k;
        // Published through static fields so other code can read the indexes after this call.
        MonthDz = month1;
        return tg_month + dz_month;
    }

    /**
     * Day pillar from a closed-form formula in century i and two-digit year m1. Example 2000-01-01
     * is treated as month 13 of 1999: the stem sum is 605, 605 % 10 - 1 = 4, 戊; the branch sum is
     * 691, 691 % 12 - 1 = 6, 午; result 戊午.
     */
    public static String subtractDay(int year, int month, int day) {
        String tg_day = null;
        String dz_day = null;
        int i, m1;
        // January and February are counted as months 13 and 14 of the previous year, so the (month
        // + 1) * 3 / 5 term steps evenly through the year.
        if (month == 1 || month == 2) {
            month = month + 12;
            year = year - 1;
        }
        i = year / 100;
        m1 = year % 100;
        // 一月二月按上一年的十三、十四月计算
        int n = m1 * 5 + m1 / 4 + 3 * (month + 1) / 5 + day + 4 * i + i / 4 - 3;
        // The remainder minus 1 is the stem index; a remainder of 0 gives -1, which wraps to 9
        // (癸).
        n = n % 10 - 1;
        if (n < 0) {
            n = n + 10;
        }

        // The branch sum gets an extra 6 for even months; otherwise the two branches are the same
        // formula. Stems use only the sum n and do not depend on this split.
        if ((month % 2) == 0) {
            // Branch sum: 8 per century instead of 4, plus the same year, month and day terms,
            // plus a fixed 7; the remainder minus 1, wrapped into 0..11, indexes the branch.
            int q = i * 8 + i / 4 + m1 * 5 + m1 / 4 + (month + 1) * 3 / 5 + day + 7 + 6;
            q = q % 12 - 1;

            if (q < 0) {
                q = q + 12;
            }
            tg_day = tgdz[0][n];
            dz_day = tgdz[1][q];
        } else {
            // Odd months omit the extra 6. Example 2024-01-01, month 13 of 2023: 160 + 5 + 115 + 5
            // + 8 + 1 + 7 = 301, 301 % 12 - 1 = 0, 子, with stem 甲, so 甲子.
            int q = i * 8 + i / 4 + m1 * 5 + m1 / 4 + (month + 1) * 3 / 5 + day + 7;
            q = q % 12 - 1;
            if (q < 0) {
                q = q + 12;
            }
            tg_day = tgdz[0][n];
            dz_day = tgdz[1][q];
        }
        // 变量替换部分
        DayTg = tg_day;
        DayDz = dz_day;
        return tg_day + dz_day;
    }

    /**
     * Hour pillar from a 24-hour value, relying on DayTg set by an earlier subtractDay; with DayTg
     * still null the equals call throws. Example: day stem 乙 (index 1), hour 12 gives branch index
     * 6 (午) and stem index 1 * 2 + 6 = 8, 壬.
     */
    public static String subtractTime(int hours) {
        String tg_hour = null;
        String dz_hour = null;

        // (hours + 1) / 2 is integer division before ceil, so ceil changes nothing: 0 gives 0 (子),
        // 1 and 2 give 1 (丑), 23 gives 12, which % 12 turns back into 子.
        int m = (int) Math.ceil((hours + 1) / 2);
        int c = 0;
        // Finds the index of the day stem; an unmatched string leaves c at 0, i.e. treated as 甲.
        for (int i = 0; i < tgdz[0].length; i++) {
            if (DayTg.equals(tgdz[0][i])) {
                c = i;
            }
        }
        // Each day stem advances the 子-hour stem by two, so stem index = day stem * 2 + hour
        // branch count; e.g. 甲 starts 子 at 甲, 乙 starts it at 丙.
        c = c * 2 + m;

        if (c < 0) {
            c = c + 10;
        }

        // Reduced mod 10 at use; for hour 23 on a 甲 day c is 12, giving 丙 with branch 子.
        tg_hour = tgdz[0][c % 10];

        dz_hour = tgdz[1][m % 12];
        // 替换变量部分

        TimeTg = c % 10;

        TimeDz = m % 12;
        return tg_hour + dz_hour;
    }

    /**
     * Must run subtractDay before subtractTime because the hour stem reads the DayTg that
     * subtractDay stores; returns only the hour pillar.
     */
    public static String compu_time(int year, int month, int day, int hours) {

        String time;
        subtractDay(year, month, day);
        time = subtractTime(hours);

        return time;
    }

    /**
     * 计算节气起止日的日干支，并在起蒙干支表中定位
     */
    public static void dingju(int month, int year, int solar_term_start, int solar_term_end) {
        // Recomputes the day pillar formula of subtractDay for the starting and ending term days
        // in the given month, then finds those two pillars and the current DayTg + DayDz in
        // qiMengDayTgdz. That table is the 60 pillars in cycle order as four rows of 15, and the
        // index within a row, mirrored or negated by row parity, is stored in DayCount1 to
        // DayCount3.
        int i, m1;
        if (month == 1 || month == 2) {
            month = month + 12;
            year = year - 1;
        }
        i = year / 100;
        m1 = year % 100;

        // Same even-month +6 as subtractDay, applied to both branch sums below.
        int m2 = (month % 2 == 0) ? 6 : 0;
        // Shared part of the stem sum; each term day is added with the -3 afterwards. Example
        // March 2024 (i=20, m1=24): 120 + 6 + 2 + 80 + 5 = 213; a start day of 5 gives 215, 215 %
        // 10 - 1 = 4, 戊.
        int m3 = 5 * m1 + m1 / 4 + 3 * (month + 1) / 5 + i * 4 + i / 4;
        int m4 = m3 + solar_term_end - 3;
        m3 += solar_term_start - 3;
        m3 = m3 % 10 - 1;
        if (m3 < 0) {
            m3 = m3 + 10;
        }
        // Branch sum for the start day. Continuing the March 2024 example: 160 + 5 + 120 + 6 + 2 =
        // 293, plus 5 + 7 + 0 = 305, 305 % 12 - 1 = 4, 辰, so the start pillar is 戊辰.
        int m5 = 8 * i + i / 4 + m1 * 5 + m1 / 4 + 3 * (month + 1) / 5;
        m5 += solar_term_start + 7 + m2;
        m5 = m5 % 12 - 1;
        if (m5 < 0) {
            m5 = m5 + 12;
        }

        int m6;

        m6 = 8 * i + i / 4 + m1 * 5 + m1 / 4 + 3 * (month + 1) / 5;

        m6 += solar_term_end + 7 + m2;
        m6 = m6 % 12 - 1;
        if (m6 < 0) {
            m6 = m6 + 12;
        }


        // End-day stem reduced last, with the same wrap of -1 to 9 used for every index here.
        m4 = m4 % 10 - 1;
        if (m4 < 0) {
            m4 = m4 + 10;
        }

        // Reads the day pillar left by the most recent subtractDay; it is not recomputed here.
        String m7 = DayTg + DayDz;
        String m8 = tgdz[0][m3] + tgdz[1][m5];
        String m9 = tgdz[0][m4] + tgdz[1][m6];
        // Scans all 60 cells; a pillar not found leaves the corresponding DayCount field at its
        // previous value. In the example 戊辰 sits at row 0, column 4, so DayCount2 becomes 4; in an
        // odd row it would be 15 - column.
        for (int k = 0; k < 4; k++) {
            for (int count1 = 0; count1 < 15; count1++) {
                // Current day: even rows store the column directly, odd rows store column - 15, a
                // negative count.
                if (m7.equals(qiMengDayTgdz[k][count1])) {
                    // 变量替换部分
                    DayCount1 = (k % 2) == 0 ? count1 : count1 - 15;
                }
                if (m8.equals(qiMengDayTgdz[k][count1])) {
                    // 变量替换部分
                    DayCount2 = (k % 2) == 0 ? count1 : 15 - count1;
                }
                if (m9.equals(qiMengDayTgdz[k][count1])) {
                    // 变量替换部分
                    DayCount3 = (k % 2) == 1 ? count1 : 15 - count1;
                }
            }
        }
    }

    /**
     * 计算当前日期距本月节气的天数，并按节气定局
     */

    public static void subtractSolarTerms(int year, int month, int day) {

        // m7 is (yy - 1) / 4 on the two-digit year; it is subtracted inside each branch's fallback
        // day estimate.
        int yy = year % 100;
        // Only one branch runs per call: each branch can only lower month, and the lower months
        // are tested earlier, so a decremented month never enters a later branch.
        int m7 = (yy - 1) / 4;
        int solar_term1_start;
        int solar_term_end;
        // January: counts from the term 小寒 and uses 大寒 as the end term handed to dingju.
        if (month == 1) {// 小寒
            int yy1 = (year - 1) % 100;
            int m6 = yy1 / 4;
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.XIAOHAN.toString());
            solar_term_end = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.DAHAN.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            // DayCount4 keeps this raw difference; only DayCount is replaced when the day falls
            // before the term.
            DayCount4 = day - solar_term1_start;
            // 未到节气时按上一个月计算
            if (DayCount < 0) {
                // Before the term, DayCount is rebuilt from the previous month's length (31) minus
                // a day estimate computed from yy1, a fixed constant and m7, plus
                // solar_term1_start; the result is positive for any term day.
                DayCount = 31 - (int) Math.ceil(yy1 * 0.2422 + 7.18 - m7) + solar_term1_start;
                // month is lowered so dingju's day formulas are evaluated in the previous month;
                // for January this passes 0, which skips the January/February shift inside dingju.
                month--;
            }
            // dingju reads DayTg and DayDz, so subtractDay must have run for the same date
            // beforehand.
            dingju(month, year, solar_term1_start, solar_term_end);
        }

        if (month == 2) {// 立春
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.LICHUN.toString());
            solar_term_end = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.YUSHUI.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                DayCount = 31 - (int) Math.ceil(yy * 0.2422 + 5.4055 - m7) + solar_term1_start;
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);
        }

        if (month == 3) {// 惊蛰
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.JINGZHE.toString());
            solar_term_end = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.CHUNFEN.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                // March looks back to February, so the month length comes from the year: 29 when
                // year % 4 == 0, else 28; the rest of the estimate follows the same shape as the
                // other months.
                int cu_year = (int) Math.ceil(yy * 0.2422 + 3.87 - m7);
                if ((year % 4 == 0)) {
                    DayCount = 29 - cu_year + solar_term1_start;
                } else {
                    DayCount = 28 - cu_year + solar_term1_start;
                }
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);
        }

        if (month == 4) {// 清明
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.QINGMING.toString());
            solar_term_end = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.GUYU.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                DayCount = 31 - (int) Math.ceil(yy * 0.2422 + 5.61 - m7) + solar_term1_start;
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);

        }

        if (month == 5) {// 立夏
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.LIXIA.toString());
            solar_term_end = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.XIAOMAN.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                DayCount = 30 - (int) Math.ceil(yy * 0.2422 + 4.81 - m7) + solar_term1_start;
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);

        }

        if (month == 6) {// 芒种
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.MANGZHONG.toString());
            // The chained assignment also records the June end-term day in summerSolstice.
            solar_term_end = summerSolstice = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.XIAZHI.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                DayCount = 31 - (int) Math.ceil(yy * 0.2422 + 5.52 - m7) + solar_term1_start;
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);

        }

        if (month == 7) {// 小暑
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.XIAOSHU.toString());
            solar_term_end = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.DASHU.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                DayCount = 30 - (int) Math.ceil(yy * 0.2422 + 5.678 - m7) + solar_term1_start;
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);

        }

        if (month == 8) {// 立秋
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.LIQIU.toString());
            solar_term_end = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.CHUSHU.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                DayCount = 31 - (int) Math.ceil(yy * 0.2422 + 7.108 - m7) + solar_term1_start;
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);
        }

        if (month == 9) {// 白露
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.BAILU.toString());
            solar_term_end = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.QIUFEN.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                DayCount = 31 - (int) Math.ceil(yy * 0.2422 + 7.5 - m7) + solar_term1_start;
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);
        }

        if (month == 10) {// 寒露
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.HANLU.toString());
            solar_term_end = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.SHUANGJIANG.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                DayCount = 30 - (int) Math.ceil(yy * 0.2422 + 7.646 - m7) + solar_term1_start;
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);
        }

        if (month == 11) {// 立冬
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.LIDONG.toString());
            solar_term_end = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.XIAOXUE.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                DayCount = 31 - (int) Math.ceil(yy * 0.2422 + 8.318 - m7) + solar_term1_start;
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);
        }

        if (month == 12) {// 大雪
            solar_term1_start = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.DAXUE.toString());
            // The chained assignment also records the December end-term day in winterSolstice.
            solar_term_end = winterSolstice = SolarTermUtil.getSolarTermNum(year, SolarTermsEnum.DONGZHI.toString());
            // 变量替换
            DayCount = day - solar_term1_start;
            DayCount4 = day - solar_term1_start;
            if (DayCount < 0) {
                DayCount = 30 - (int) Math.ceil(yy * 0.2422 + 7.438 - m7) + solar_term1_start;
                month--;
            }
            dingju(month, year, solar_term1_start, solar_term_end);

        }

    }

    /**
     * 根据日期计算日干支对应的气、运和卦
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static Gua sub_qiyun(int year, int month, int day) {
        // Order matters: subtractDay sets DayTg and DayDz, which subtractTime, the dingju call
        // inside subtractSolarTerms and subtractDivinatorySymbols all read. subtractMonth's static
        // results are a side effect only.
        subtractMonth(year, month, day);
        // The returned year pillar is discarded; this call changes no static field.
        subtractyear(year);
        subtractDay(year, month, day);
        // Hour 0, the 子 hour, for the day just computed; this fills TimeTg and TimeDz.
        subtractTime(0);
        subtractSolarTerms(year, month, day);

        // Only the day pillar decides the returned Gua; the month, hour and solar-term results
        // stay in static fields.
        Gua temp = subtractDivinatorySymbols();
        return temp;

    }

    /**
     * Builds a Gua from the guaqiguayun row whose pillar equals DayTg + DayDz. Example 甲子: qi
     * "气1", yun "运一", gua 坤. With no matching row, the Gua is returned with none of its setters
     * called.
     */
    public static Gua subtractDivinatorySymbols() {
        String dayGZ = DayTg + DayDz;
        Gua gua = new Gua();
        // The inner loop's yun and qi are locals dropped at the end of each pass, so only the
        // three setter calls below affect the result.
        for (int i = 0; i < guaqiguayun.length; i++) {
            if (dayGZ.equals(guaqiguayun[i][0])) {
                for (int j = 0; j < 10; j++) {
                    String yun = "";
                    if (guaqiguayun[i][2].equals(guayun[j][0])) {
                        yun = guayun[j][1];
                    }
                    String qi = "";
                    if (guaqiguayun[i][1].equals(wuxing[j][0])) {
                        qi = wuxing[j][1];
                    }

                }
                // Qi and yun are prefixed with 气 and 运 and stored as text; the raw digit and
                // numeral stay available in the table.
                gua.setQi("气" + guaqiguayun[i][1]);
                gua.setYun("运" + guaqiguayun[i][2]);
                gua.setGua(guaqiguayun[i][3]);
            }

        }

        return gua;
    }

    /**
     * 根据日干推算时干：甲己起甲，乙庚起丙，丙辛起戊，丁壬起庚，戊癸起壬
     *
     * @param temp_day_tg
     * @param diZhi
     * @return
     */
    public static String subtime_shigan(String temp_day_tg, String diZhi) {
        // Maps the day stem to the stem of its 子 hour in pairs: 甲/己 to 甲, 乙/庚 to 丙, 丙/辛 to 戊, 丁/壬
        // to 庚, 戊/癸 to 壬. An unknown stem leaves shiGan empty.
        String shiGan = "";
        String shiGanTemp = temp_day_tg;
        if (shiGanTemp.equals("甲") || shiGanTemp.equals("己")) {
            shiGan = "甲";
        } else if (shiGanTemp.equals("乙") || shiGanTemp.equals("庚")) {
            shiGan = "丙";
        } else if (shiGanTemp.equals("丙") || shiGanTemp.equals("辛")) {
            shiGan = "戊";
        } else if (shiGanTemp.equals("丁") || shiGanTemp.equals("壬")) {
            shiGan = "庚";
        } else if (shiGanTemp.equals("戊") || shiGanTemp.equals("癸")) {
            shiGan = "壬";
        }

        // Stays null, and is returned as null, if diZhi is not one of the 12 branches or shiGan
        // matched no stem.
        String temp_shigan_tg = null;
        for (int i = 0; i < dizhi.length; i++) {
            if (dizhi[i].equals(diZhi)) {
                for (int j = 0; j < tiangan.length; j++) {
                    if (tiangan[j].equals(shiGan)) {
                        // Counts forward from the 子-hour stem by the branch index. A single
                        // subtraction suffices: i is at most 11 and j at most 8, so n is at most
                        // 19. Example 乙 day, 午 (i=6): start 丙 (j=2), n = 8, 壬.
                        int n = i + j;
                        if (n > 9) {
                            n = n - 10;
                        }
                        temp_shigan_tg = tiangan[n];

                    }

                }
            }
        }
        return temp_shigan_tg;
    }

    /**
     * Returns {qi digit, yun numeral, hexagram} for a mountain pair and a hexagram full name.
     * Example ("壬丙", "风地观"): gua_zuo_all gives "2" and "二", and the only guaqiguayun row with that
     * pair is 己亥, so the result is {"2", "二", "观"}.
     */
    public static String[] sub_zuo_qiyun(String shiGan, String start_qi) {
        String[] temp = new String[3];
        // Both fields must match because a boundary hexagram appears under two mountain pairs;
        // break keeps the first matching row.
        for (int i = 0; i < gua_zuo_all.length; i++) {
            if (gua_zuo_all[i][0].equals(shiGan)) {
                if (gua_zuo_all[i][1].equals(start_qi)) {
                    temp[0] = gua_zuo_all[i][2];
                    temp[1] = gua_zuo_all[i][3];
                    break;
                }
            }
        }

        // With no match above, temp[0] stays null, equals(null) is false, and all three slots come
        // back null.
        for (int j = 0; j < guaqiguayun.length; j++) {
            if (guaqiguayun[j][1].equals(temp[0])) {
                if (guaqiguayun[j][2].equals(temp[1])) {
                    temp[2] = guaqiguayun[j][3];
                }
            }
        }
        return temp;
    }

    /**
     * Returns the entry at the same index in xiang, the mountain across from zhi, or null if zhi
     * is not in zuo; zuo has no repeated entries, so at most one index matches.
     */
    public static String sub_xiang(String zhi) {
        String xs = null;
        for (int i = 0; i < zuo.length; i++) {
            if (zuo[i].equals(zhi)) {
                xs = xiang[i];
            }
        }
        return xs;
    }

    /**
     * Returns the list of 3 or 4 hexagrams for a mountain, or null if it is not in zuo.
     */
    public static String[] sub_gua_zuo(String gua_xs) {
        String[] gua_xs_tmp = null;
        for (int i = 0; i < zuo.length; i++) {
            if (zuo[i].equals(gua_xs)) {
                // The table row itself is returned, so writing into the result changes gua_zuo for
                // every later caller.
                gua_xs_tmp = gua_zuo[i];
            }
        }
        return gua_xs_tmp;
    }

    /*
     * 根据日干支查气、运和卦
     */
    public static String[] sub_qiyun_gz(String sub_rq_gz) {
        // Day-pillar lookup in guaqiguayun returning {qi, yun, hexagram}; all three stay null when
        // the pillar is not in the table.
        String yun_gz[] = new String[3];
        for (int i = 0; i < guaqiguayun.length; i++) {
            if (guaqiguayun[i][0].equals(sub_rq_gz)) {
                yun_gz[0] = guaqiguayun[i][1];
                yun_gz[1] = guaqiguayun[i][2];
                yun_gz[2] = guaqiguayun[i][3];
            }
        }
        return yun_gz;
    }

    /**
     * Matches only gua_show's full name (e.g. "天风姤") and returns the row at the same index in
     * gua_des, which is the shared table row itself. The two tables must stay index-aligned, and
     * an unknown name returns six nulls.
     */
    public static String[] sub_gua_des(String sub_gua_name) {
        String[] gua_des_tmp = new String[6];
        for (int i = 0; i < gua_show.length; i++) {
            if (gua_show[i][0].equals(sub_gua_name)) {
                gua_des_tmp = gua_des[i];
            }
        }
        return gua_des_tmp;

    }

    /**
     * Converts the six-character 0/1 string in gua_show to an int array, accepting either the full
     * or the short name. Example "姤" gives "000001", so {0,0,0,0,0,1}. An unknown name leaves
     * gua_show_tmp_num null, and the length call then throws, so the name must be in the table.
     */
    public static int[] sub_gua_show(String sub_gua_name) {
        int[] gua_show_tmp = new int[6];
        String gua_show_tmp_num = null;
        for (int i = 0; i < gua_show.length; i++) {
            if (gua_show[i][0].equals(sub_gua_name) || gua_show[i][1].equals(sub_gua_name)) {
                gua_show_tmp_num = gua_show[i][2];
            }
        }
        // The table strings are six characters, matching the six slots allocated above.
        for (int j = 0; j < gua_show_tmp_num.length(); j++) {
            gua_show_tmp[j] = Integer.parseInt(gua_show_tmp_num.substring(j, j + 1));

        }
        return gua_show_tmp;

    }

    /**
     * Returns the two-element pair at the gua_show index of the full name, the shared table row
     * itself. An unknown name returns the six-element zero array allocated here instead.
     */
    public static int[] sub_gua_shiying(String sub_gua_name) {
        int[] shiYing = new int[6];
        for (int i = 0; i < gua_show.length; i++) {
            if (gua_show[i][0].equals(sub_gua_name)) {
                shiYing = gua_shiying[i];
            }
        }
        return shiYing;
    }

    /**
     * 数字向汉字转换
     *
     * @param numb
     * @return
     */
    public static String[] num2chinese(int[] numb) {
        // Converts each value 1-9 to its Chinese numeral through the parallel Num and ChineseNum
        // arrays; any other value leaves a null in that slot.
        String[] arr = new String[numb.length];
        for (int j = 0; j < arr.length; j++) {
            for (int i = 0; i < Num.length; i++) {
                if (numb[j] == Num[i]) {
                    arr[j] = ChineseNum[i];
                    break;
                }
            }
        }

        return arr;
    }

    /**
     * 汉字向数字转换
     *
     * @param chin
     * @return
     */
    public static int[] chinese2num(String[] chin) {
        // Reverse of num2chinese: unmatched strings leave 0 in that slot, and a null element
        // throws on equals.
        int[] arr = new int[chin.length];
        for (int j = 0; j < arr.length; j++) {
            for (int i = 0; i < ChineseNum.length; i++) {
                if (chin[j].equals(ChineseNum[i])) {
                    arr[j] = Num[i];
                    break;
                }
            }
        }

        return arr;
    }

    /*
     * 求取数组之和
     */
    public static int add(int[] sumNum) {
        // Plain sum; an empty array gives 0 and the sum is not guarded against int overflow.
        int sum = 0;
        for (int i = 0; i < sumNum.length; i++) {
            sum += sumNum[i];
        }
        return sum;
    }

    /**
     * Reduces the digit sum and the numeral sum to single values and returns the gua_zuo_all
     * hexagram carrying that qi digit and yun numeral, or null if none does. Example sort {3,4,5}
     * = 12 gives "3" and hanzi {六,七,八} = 21 gives "三", matching 火地晋.
     */
    public static String sub_gua_other(int sort[], String hanzi[]) {
        String temp1 = new String();
        String temp2 = new String();
        int sort_sum = add(sort);
        int hanzi_sum = add(chinese2num(hanzi));
        // Only sums above 9 are reduced mod 9; a remainder of 5 becomes 6 and 0 becomes 9. Sums of
        // 9 or less pass through unchanged, including 5.
        if (sort_sum > 9) {
            sort_sum = sort_sum % 9;
            if (sort_sum == 5) {
                sort_sum = 6;
            }
            if (sort_sum == 0) {
                sort_sum = 9;
            }
            temp1 = String.valueOf(sort_sum);
        } else {
            temp1 = String.valueOf(sort_sum);
        }

        // The numeral sum follows the same reduction except that 5 becomes 4. The result is turned
        // back into a numeral; a sum of 0 yields null, which throws at the equals below.
        if (hanzi_sum > 9) {
            hanzi_sum = hanzi_sum % 9;
            if (hanzi_sum == 5) {
                hanzi_sum = 4;
            }
            if (hanzi_sum == 0) {
                hanzi_sum = 9;
            }

            temp2 = num2chinese(new int[] {
                    hanzi_sum
            })[0];
        } else {
            temp2 = num2chinese(new int[] {
                    hanzi_sum
            })[0];
        }
        String gua_name = null;
        // The full scan keeps the last matching row; a boundary hexagram's two rows carry the same
        // name, so either gives the same answer.
        for (int i = 0; i < gua_zuo_all.length; i++) {
            if (temp1.equals(gua_zuo_all[i][2]) && temp2.equals(gua_zuo_all[i][3])) {
                gua_name = gua_zuo_all[i][1];
            }
        }
        return gua_name;

    }

    /**
     * Converts a branch to the even clock hour at the middle of its two-hour span, "2i:00" for
     * branch index i, with 子 giving "24:00". Example 午 (i=6): 6 * 2 + 23 = 35, minus 24 is 11,
     * plus 1 is 12, so "12:00".
     */
    public static String sub_hour(String hour) {
        int coud = 0;
        for (int i = 0; i < tgdz[1].length; i++) {
            if (hour.equals(tgdz[1][i])) {
                // Adding 23 and subtracting 24 is the same as 2i - 1 for every branch after 子; the
                // final increment moves to the even hour. An unknown branch leaves coud at 0 and
                // returns "0:00".
                coud = (i * 2) + 23;
                if (coud > 24) {
                    coud = coud - 24;
                    coud++;
                } else {
                    coud++;
                }
            }
        }
        // The hour is not zero-padded, so the string is "2:00", not "02:00".
        String hours = coud + ":00";

        return hours;
    }

    /*
     * 根据卦的简称取卦表中的两个卦数
     */
    public static String[] getGG(String GG_name) {
        // Looks a hexagram up by short name and returns gua_show's two trailing digit columns,
        // e.g. "姤" gives {"9", "8"}; both slots stay null for an unknown name.
        String GG[] = new String[2];
        for (int i = 0; i < gua_show.length; i++) {
            if (gua_show[i][1].equals(GG_name)) {
                GG[0] = gua_show[i][3];
                GG[1] = gua_show[i][4];
            }
        }

        return GG;
    }

    /**
     * 得到下一个或上一个干支
     *
     * @param sub_rq_gz
     * @param chooseNumber 选择数字，0:取下一个,1:取上一个
     * @return
     */

    public static String lastOrNextHour(String sub_rq_gz, int chooseNumber) {
        // Steps one place through the 60-pillar cycle: 0 moves forward and 1 moves back, wrapping
        // at both ends. Example 癸亥 forward gives 甲子, 甲子 back gives 癸亥. An unknown pillar returns
        // null.
        String temp = null;
        int site = -1;
        for (int i = 0; i < ganzhi.length; i++) {
            if (ganzhi[i].equals(sub_rq_gz)) {
                site = i;
                break;
            }
        }
        if (site == -1) {
            return temp;
        }
        // Any chooseNumber other than 0 or 1 returns this default, 甲子.
        temp = ganzhi[0];
        int last_hour = 0;
        int next_hour = 0;
        // 获取下一个
        if (chooseNumber == 0) {
            // Moving forward past index 59 wraps to 0.
            last_hour = site + 1;
            if (last_hour > ganzhi.length - 1) {
                last_hour = last_hour - ganzhi.length;
            }
            temp = ganzhi[last_hour];

        }
        // 获取上一个
        else if (chooseNumber == 1) {
            next_hour = site - 1;
            if (next_hour < 0) {
                next_hour = next_hour + ganzhi.length;
            }
            temp = ganzhi[next_hour];
        }
        return temp;
    }

    /**
     * 获取前一天/后一天
     *
     * @param year         年
     * @param month        月
     * @param day          日
     * @param chooseNumber 0:获取后一天,1获取前一天
     * @return int[]数组 0年，1月，2日
     */
    public static int[] lastOrNextDay(int year, int month, int day, int chooseNumber) {
        // Picks the month-length table by year % 4 alone, then shifts the date one day. The loop
        // body acts only at i == month - 1, so a month outside 1..12 returns the date unchanged,
        // and any chooseNumber other than 0 or 1 does too.
        int[] year_month_day;
        if ((year % 4) == 0) {
            year_month_day = rui_month_day;
        } else {
            year_month_day = pin_month_day;
        }

        // Example forward from 2023-12-31: day 32 exceeds 31, month becomes 13, so the year rolls
        // to 2024 and the date becomes 1 January.
        for (int i = 0; i < year_month_day.length; i++) {
            if (i == month - 1) {
                if (chooseNumber == 0) {
                    day++;
                    if (day > year_month_day[i]) {
                        month++;
                        if (month > 12) {
                            year++;
                            day = 1;
                            month = 1;
                        } else {
                            day = 1;
                        }
                    }
                } else if (chooseNumber == 1) {
                    day--;
                    if (day < 1) {
                        month--;
                        if (month < 1) {
                            year--;
                            day = 31;
                            month = 12;
                        } else {
                            // Backward within a year uses the previous month's length from the
                            // same table, e.g. 2024-03-01 gives 2024-02-29. From 1 January the
                            // date becomes 31 December of the prior year.
                            day = year_month_day[i - 1];
                        }
                    }
                }
                break;
            }
        }
        return new int[] {
                year, month, day
        };
    }

    /**
     * Term names passed to SolarTermUtil.getSolarTermNum through toString(), which for this enum
     * is the constant's name; the constants run in yearly order starting at LICHUN.
     */
    private enum SolarTermsEnum {
        LICHUN,
        YUSHUI,
        JINGZHE,
        CHUNFEN,
        QINGMING,
        GUYU,
        LIXIA,
        XIAOMAN,
        MANGZHONG,
        XIAZHI,
        XIAOSHU,
        DASHU,
        LIQIU,
        CHUSHU,
        BAILU,
        QIUFEN,
        HANLU,
        SHUANGJIANG,
        LIDONG,
        XIAOXUE,
        DAXUE,
        DONGZHI,
        XIAOHAN,
        DAHAN
    }

}
