/*
 * Steps a date together with its two-character hour pair, taken from a fixed 60-entry cycle table,
 * forward or backward by one hour pair, one day or one year. The single static method getNewTime
 * reads year, month, day, hour pair and a flag from an UpdateDay, branches on the flag, computes
 * new values in locals, then writes them back through the setters and returns the same object.
 * Hour steps move one table position and change the Gregorian date only when the hour crosses a
 * twelve-position boundary. Day steps shift the hour twelve positions, and year steps change only
 * the year.
 */
package com.jalvovio.zgdunjia_app.utils;

import com.jalvovio.zgdunjia_app.bins.Panbin.UpdateDay;

/**
 * Keeps no instance state; the static table below is the only shared data, and every branch reads
 * it by index.
 */
public class GetShichen {

    /**
     * Sixty stem-branch pairs in cycle order, indexed modulo 60; a step of twelve positions keeps
     * the second character and moves the first one on by two, e.g. index 0 "甲子" to index 12 "丙子",
     * which is why day steps shift the hour by exactly 12.
     */
    private static String[] liuShiJiaZiList = {"甲子","乙丑","丙寅","丁卯","戊辰","己巳","庚午","辛未","壬申","癸酉"
            ,"甲戌","乙亥","丙子","丁丑","戊寅","己卯","庚辰","辛巳","壬午","癸未"
            ,"甲申","乙酉","丙戌","丁亥","戊子","己丑","庚寅","辛卯","壬辰","癸巳"
            ,"甲午","乙未","丙申","丁酉","戊戌","己亥","庚子","辛丑","壬寅","癸卯"
            ,"甲辰","乙巳","丙午","丁未","戊申","己酉","庚戌","辛亥","壬子","癸丑"
            ,"甲寅","乙卯","丙辰","丁巳","戊午","己未","庚申","辛酉","壬戌","癸亥"};


    //使用方法：先new一个updateday类，再将需要改变的综合数据设置好，再将日期类别的标志以及上面的updateday类作为参数，调用getNewTime即可。
    //updateday类里面的标志int变量，0：时干支向后延1时辰；1：时干支向前延1时辰；2：日向后延1天；3：日向前延1天；4：年向后延1年；5：年向前延1年；其他：无效
    public static UpdateDay getNewTime(UpdateDay day){
        // All inputs are copied into locals first so that each branch can change several fields
        // before any setter runs; the flag alone selects the branch.
        int year = day.getYear();
        int month = day.getMonth();
        int date = day.getDay();
        int line = day.getFlag();
        // The hour pair must be non-null, because each lookup calls equals on it; a string not in
        // the table matches nothing, so hour steps leave every field unchanged.
        String hour = day.getTime();

        // Flag 0 moves forward one hour pair, and also moves forward one day when the hour wraps
        // to the start of a new group of twelve.
        if (line == 0){
            for (int i = 0; i < liuShiJiaZiList.length; i++) {
                if (hour.equals(liuShiJiaZiList[i])){
                    // True only for indexes 11, 23, 35, 47 and 59, the last pair in each group of
                    // twelve; e.g. "乙亥" at 11 gives 12 % 12 == 0, so the day also advances.
                    if ((i + 1) % 12 == 0){
                        // Index 59 has no successor, so it wraps to index 0, keeping the cycle
                        // closed at 60 entries.
                        hour = (i + 1) == 60 ? liuShiJiaZiList[0] : liuShiJiaZiList[i + 1];
                        // Gregorian leap rule: divisible by 400, or by 4 but not by 100; e.g. 2000
                        // and 2024 are leap years, 1900 is not.
                        if (year % 400 ==0 || (year % 4 == 0 && year % 100 != 0)){
                            if (month == 2){
                                // In a leap February only 29 days exist, so Feb 29 plus one gives
                                // 30, which becomes March 1.
                                date += 1; if (date == 30) { month += 1; date = 1;}
                            }
                            else if (month == 12){
                                // December 31 plus one gives 32, which rolls over to January 1 of
                                // the following year.
                                date += 1; if (date == 32) { year += 1; month = 1; date = 1;}
                            }
                            else if (month == 1 || month == 3 || month == 5 || month == 7 | month == 8 | month == 10)
                            {
                                // Months with 31 days roll over at 32; the single | between
                                // boolean tests is a non-short-circuit OR and gives the same
                                // result as ||.
                                date += 1; if (date == 32) {month += 1; date = 1;}
                            }
                            else if (month == 4 || month == 6 || month == 9 || month == 11){
                                // Months with 30 days roll over at 31, e.g. April 30 becomes May
                                // 1.
                                date += 1; if (date == 31) { month += 1; date = 1;}
                            }
                        }
                        else{
                            if (month == 2){
                                // A non-leap February rolls over at 29, so Feb 28 becomes March 1.
                                date += 1; if (date == 29) { month += 1; date = 1;}
                            }
                            else if (month == 12){
                                date += 1; if (date == 32) { year += 1; month = 1; date = 1;}
                            }
                            else if (month == 1 || month == 3 || month == 5 || month == 7 | month == 8 | month == 10)
                            {
                                date += 1; if (date == 32) {month += 1; date = 1;}
                            }
                            else if (month == 4 || month == 6 || month == 9 || month == 11){
                                date += 1; if (date == 31) { month += 1; date = 1;}
                            }
                        }
                    }
                    else{
                        // Here i is never 59, since that index is caught above, so i + 1 stays
                        // inside the table.
                        hour = liuShiJiaZiList[i + 1];
                    }
                    // Needed: hour has just been replaced by the next entry, so without stopping,
                    // the next iteration would match it again and keep advancing through the
                    // table.
                    break;
                }
            }
            // Month values outside 1 to 12 match none of the branches above, so the hour still
            // advances but the date is written back unchanged.
            day.setTime(hour);
            day.setYear(year);
            day.setMonth(month);
            day.setDay(date);
        }
        else if (line == 1){
            // Flag 1 moves back one hour pair, and back one day when leaving the first pair of a
            // group of twelve.
            for (int i = 0; i < liuShiJiaZiList.length; i++) {
                if (hour.equals(liuShiJiaZiList[i])){
                    // The first test reduces to i % 12 == 0 (indexes 0, 12, 24, 36, 48), and the
                    // second test only repeats the i == 0 case; e.g. "壬子" at 48 triggers a day
                    // change.
                    if (((i - 1) + 1) % 12 == 0 || (i - 1) < 0){
                        // Index 0 has no predecessor, so it wraps to index 59.
                        hour = (i - 1) < 0 ? liuShiJiaZiList[59] : liuShiJiaZiList[i - 1];
                        if (year % 400 ==0 || (year % 4 == 0 && year % 100 != 0)){
                            if (month == 3){
                                // The leap test uses the current year, which is also February's
                                // year, so March 1 steps back to Feb 29.
                                date -= 1; if (date == 0) { month -= 1; date = 29;}
                            }
                            else if (month == 1){
                                // January 1 steps back to December 31 of the previous year.
                                date -= 1; if (date == 0) { year -= 1; month = 12; date = 31;}
                            }
                            else if (month == 12 || month == 5 || month == 7 | month == 10)
                            {
                                // These months follow a 30-day month (November, April, June,
                                // September), so day 1 steps back to day 30 of that month.
                                date -= 1; if (date == 0) {month -= 1; date = 30;}
                            }
                            else if (month == 2 || month == 4 || month == 6 || month == 8 || month == 9 || month == 11){
                                // These months follow a 31-day month (January, March, May, July,
                                // August, October), so day 1 steps back to day 31.
                                date -= 1; if (date == 0) { month -= 1; date = 31;}
                            }
                        }
                        else{
                            if (month == 3){
                                // In a non-leap year March 1 steps back to Feb 28.
                                date -= 1; if (date == 0) { month -= 1; date = 28;}
                            }
                            else if (month == 1){
                                date -= 1; if (date == 0) { year -= 1; month = 12; date = 31;}
                            }
                            else if (month == 12 || month == 5 || month == 7 | month == 10)
                            {
                                date -= 1; if (date == 0) {month -= 1; date = 30;}
                            }
                            else if (month == 2 || month == 4 || month == 6 || month == 8 || month == 9 || month == 11){
                                date -= 1; if (date == 0) { month -= 1; date = 31;}
                            }
                        }
                    }
                    else{
                        // Here i is at least 1, since index 0 is caught above, so i - 1 is a valid
                        // index.
                        hour = liuShiJiaZiList[i - 1];
                    }
                    // Stops the scan so the newly assigned earlier entry is not matched and
                    // stepped again on a later iteration.
                    break;
                }
            }
            // As with flag 0, a month outside 1 to 12 changes only the hour.
            day.setTime(hour);
            day.setYear(year);
            day.setMonth(month);
            day.setDay(date);
        }
        else if (line == 2){
            //每过一天，时干支在六十甲子中后移12位
            boolean isup = false;
            // Same Gregorian leap rule as the hour branches, stored in a flag because the two
            // month tables differ only in February's length.
            if (year % 400 ==0 || (year % 4 == 0 && year % 100 != 0)){
                //是闰年
                isup = true;
            }

            // Each month branch below runs the same 12-position hour shift, then checks its own
            // rollover day; the shift sits inside the branches, so a month outside 1 to 12 changes
            // neither hour nor date.
            if (isup){
                if (month == 2){
                    date += 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            // Example: index 50 "甲寅" plus 12 gives 62, which is out of range and
                            // goes to the modulo branch below.
                            if ((i + 12) <= 59){
                                hour = liuShiJiaZiList[i + 12];
                            }
                            else{
                                // 62 % 60 gives index 2 "丙寅", the same second character two stems
                                // later.
                                hour = liuShiJiaZiList[(i + 12) % 60];
                            }
                            break;
                        }
                    }
                    // Leap February: the 29th plus one gives 30, so the date becomes March 1.
                    if (date == 30){
                        month += 1;
                        date = 1;
                    }
                }
                else if (month == 12){
                    date += 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i + 12) <= 59){
                                hour = liuShiJiaZiList[i + 12];
                            }
                            else{
                                hour = liuShiJiaZiList[(i + 12) % 60];
                            }
                            break;
                        }
                    }
                    // December 31 plus one rolls to January 1 of the next year.
                    if (date == 32){
                        year += 1;
                        month = 1;
                        date = 1;
                    }
                }
                else if (month == 1 || month == 3 || month == 5 || month == 7 | month == 8 | month == 10)
                {
                    date += 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i + 12) <= 59){
                                hour = liuShiJiaZiList[i + 12];
                            }
                            else{
                                hour = liuShiJiaZiList[(i + 12) % 60];
                            }
                            break;
                        }
                    }
                    // Months with 31 days overflow at 32 into the first of the next month.
                    if (date == 32){
                        month += 1;
                        date = 1;
                    }
                }
                else if (month == 4 || month == 6 || month == 9 || month == 11){
                    date += 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i + 12) <= 59){
                                hour = liuShiJiaZiList[i + 12];
                            }
                            else{
                                hour = liuShiJiaZiList[(i + 12) % 60];
                            }
                            break;
                        }
                    }
                    // Months with 30 days overflow at 31.
                    if (date == 31){
                        month += 1;
                        date = 1;
                    }
                }
            }
            else{
                // Non-leap year: identical steps except that February ends after the 28th.
                if (month == 2){
                    date += 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i + 12) <= 59){
                                hour = liuShiJiaZiList[i + 12];
                            }
                            else{
                                hour = liuShiJiaZiList[(i + 12) % 60];
                            }
                            break;
                        }
                    }
                    // Feb 28 plus one gives 29, which becomes March 1.
                    if (date == 29){
                        month += 1;
                        date = 1;
                    }
                }
                else if (month == 12){
                    date += 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i + 12) <= 59){
                                hour = liuShiJiaZiList[i + 12];
                            }
                            else{
                                hour = liuShiJiaZiList[(i + 12) % 60];
                            }
                            break;
                        }
                    }
                    if (date == 32){
                        year += 1;
                        month = 1;
                        date = 1;
                    }
                }
                else if (month == 1 || month == 3 || month == 5 || month == 7 | month == 8 | month == 10)
                {
                    date += 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i + 12) <= 59){
                                hour = liuShiJiaZiList[i + 12];
                            }
                            else{
                                hour = liuShiJiaZiList[(i + 12) % 60];
                            }
                            break;
                        }
                    }
                    if (date == 32){
                        month += 1;
                        date = 1;
                    }
                }
                else if (month == 4 || month == 6 || month == 9 || month == 11){
                    date += 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i + 12) <= 59){
                                hour = liuShiJiaZiList[i + 12];
                            }
                            else{
                                hour = liuShiJiaZiList[(i + 12) % 60];
                            }
                            break;
                        }
                    }
                    if (date == 31){
                        month += 1;
                        date = 1;
                    }
                }
            }
            // Written back even when nothing matched, in which case the stored values are simply
            // repeated.
            day.setTime(hour);
            day.setYear(year);
            day.setMonth(month);
            day.setDay(date);
        }
        else if (line == 3){
            //每退一天，时干支在六十甲子中前移12位
            boolean isup = false;
            // Going backward, only leaving March depends on the leap test, and March shares its
            // year with the February it returns to.
            if (year % 400 ==0 || (year % 4 == 0 && year % 100 != 0)){
                //是闰年
                isup = true;
            }

            if (isup){
                if (month == 3){
                    date -= 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            // Example: index 5 "己巳" minus 12 gives -7, and adding 60 yields index
                            // 53 "丁巳".
                            if ((i - 12) < 0){
                                hour = liuShiJiaZiList[i - 12 + 60];
                            }
                            else{
                                hour = liuShiJiaZiList[i - 12];
                            }
                            break;
                        }
                    }
                    // March 1 steps back to Feb 29 in a leap year.
                    if (date == 0){
                        month -= 1;
                        date = 29;
                    }
                }
                else if (month == 1){
                    date -= 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i - 12) < 0){
                                hour = liuShiJiaZiList[i - 12 + 60];
                            }
                            else{
                                hour = liuShiJiaZiList[i - 12];
                            }
                            break;
                        }
                    }
                    // January 1 steps back to December 31 of the previous year.
                    if (date == 0){
                        year -= 1;
                        month = 12;
                        date = 31;
                    }
                }
                else if (month == 12 || month == 5 || month == 7 | month == 10)
                {
                    date -= 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i - 12) < 0){
                                hour = liuShiJiaZiList[i - 12 + 60];
                            }
                            else{
                                hour = liuShiJiaZiList[i - 12];
                            }
                            break;
                        }
                    }
                    // The previous month has 30 days, so day 1 steps back to day 30.
                    if (date == 0){
                        month -= 1;
                        date = 30;
                    }
                }
                else if (month == 2 || month == 4 || month == 6 || month == 8 || month == 9 || month == 11){
                    date -= 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i - 12) < 0){
                                hour = liuShiJiaZiList[i - 12 + 60];
                            }
                            else{
                                hour = liuShiJiaZiList[i - 12];
                            }
                            break;
                        }
                    }
                    // The previous month has 31 days, so day 1 steps back to day 31.
                    if (date == 0){
                        month -= 1;
                        date = 31;
                    }
                }
            }
            else{
                if (month == 3){
                    date -= 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i - 12) < 0){
                                hour = liuShiJiaZiList[i - 12 + 60];
                            }
                            else{
                                hour = liuShiJiaZiList[i - 12];
                            }
                            break;
                        }
                    }
                    // Non-leap year: March 1 steps back to Feb 28.
                    if (date == 0){
                        month -= 1;
                        date = 28;
                    }
                }
                else if (month == 1){
                    date -= 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i - 12) < 0){
                                hour = liuShiJiaZiList[i - 12 + 60];
                            }
                            else{
                                hour = liuShiJiaZiList[i - 12];
                            }
                            break;
                        }
                    }
                    if (date == 0){
                        year -= 1;
                        month = 12;
                        date = 31;
                    }
                }
                else if (month == 12 || month == 5 || month == 7 | month == 10)
                {
                    date -= 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i - 12) < 0){
                                hour = liuShiJiaZiList[i - 12 + 60];
                            }
                            else{
                                hour = liuShiJiaZiList[i - 12];
                            }
                            break;
                        }
                    }
                    if (date == 0){
                        month -= 1;
                        date = 30;
                    }
                }
                else if (month == 2 || month == 4 || month == 6 || month == 8 || month == 9 || month == 11){
                    date -= 1;
                    for (int i = 0; i < liuShiJiaZiList.length; i++) {
                        if (hour.equals(liuShiJiaZiList[i])){
                            if ((i - 12) < 0){
                                hour = liuShiJiaZiList[i - 12 + 60];
                            }
                            else{
                                hour = liuShiJiaZiList[i - 12];
                            }
                            break;
                        }
                    }
                    if (date == 0){
                        month -= 1;
                        date = 31;
                    }
                }
            }
            // A month outside 1 to 12 leaves both hour and date as they were, since the shift is
            // inside the month branches.
            day.setTime(hour);
            day.setYear(year);
            day.setMonth(month);
            day.setDay(date);
        }
        else if (line == 4){
            // Flag 4 adds one to the year only; hour pair, month and day are written back as read.
            day.setTime(hour);
            day.setYear(year + 1);
            day.setMonth(month);
            day.setDay(date);
        }
        else if (line == 5){
            // Flag 5 subtracts one from the year only, with no other field changed.
            day.setTime(hour);
            day.setYear(year - 1);
            day.setMonth(month);
            day.setDay(date);
        }
        // The argument itself is changed in place and returned; flags other than 0 to 5 reach here
        // with no setter called.
        return day;
    }

    /**
     * Demonstrates one backward hour step across a year boundary.
     */
    public static void main(String[] args) {
        UpdateDay day = new UpdateDay();
        day.setDay(1);
        day.setMonth(1);
        day.setYear(2020);
        day.setTime("壬子");
        day.setFlag(1);

        // Worked case: "壬子" sits at index 48, and 48 % 12 == 0, so the hour becomes index 47 "辛亥";
        // January 1, 2020 minus one day gives December 31, 2019.
        UpdateDay new1 = new GetShichen().getNewTime(day);
    }

}
