/*
 * Holds a day's yi and ji texts, a wuxing string, a message and two int status values, with
 * getters and setters and a toString that joins two of the strings.
 */
package com.jalvovio.zgdunjia_app.bins;

public class MyDay {
    private String ji;
    private String msg;
    /**
     * Both status fields are primitive ints, so they read 0 until they are set.
     */
    private int status_wuxing;
    private int status_yiji;
    private String wuxing;
    private String yi;
    public void setJi(String ji) {
        this.ji = ji;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setStatus_wuxing(int statusWuxing) {
        this.status_wuxing = statusWuxing;
    }
    public void setStatus_yiji(int statusYiji) {
        this.status_yiji = statusYiji;
    }
    public void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }
    public void setYi(String yi) {
        this.yi = yi;
    }
    public String getWuxing() {
        return this.wuxing;
    }
    public String getYi() {
        return this.yi;
    }
    public String getJi() {
        return this.ji;
    }
    public String getMsg() {
        return this.msg;
    }
    public int getStatus_wuxing() {
        return this.status_wuxing;
    }
    public int getStatus_yiji() {
        return this.status_yiji;
    }
    /**
     * Prints only yi and ji, joined by a newline. For example, yi "A" and ji "B" give "A\nB",
     * while msg, wuxing and the status values are left out. An unset field prints as the text
     * "null" because of string concatenation.
     */
    public String toString() {
        return this.yi + "\n" + this.ji;
    }
}
