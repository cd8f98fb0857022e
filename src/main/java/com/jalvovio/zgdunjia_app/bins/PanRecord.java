/*
 * Describes one saved record: its id, a user id, a name and an earlier name, a category string, an
 * isTian flag and a DateAndGzGua value. None of the setters validate their input, and the dg
 * reference is stored as given.
 */
package com.jalvovio.zgdunjia_app.bins;

import com.jalvovio.zgdunjia_app.bins.Topbin.DateAndGzGua;

public class PanRecord {
    private String catagory;
    private DateAndGzGua dg;
    private String id;
    /**
     * Explicitly 0, which equals the int default, so a new record reads 0 until setIsTian is
     * called.
     */
    private int isTian = 0;
    private String name;
    /**
     * oldname is set independently of name; setName does not copy the previous value into it.
     */
    private String oldname;
    private String userId;

    public void setDg(DateAndGzGua dg) {
        this.dg = dg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTian(int isTian) {
        this.isTian = isTian;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldname(String oldname) {
        this.oldname = oldname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return this.id;
    }

    public DateAndGzGua getDg() {
        return this.dg;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getName() {
        return this.name;
    }

    public String getCatagory() {
        return this.catagory;
    }

    public int getIsTian() {
        return this.isTian;
    }

    public String getOldname() {
        return this.oldname;
    }

    public void setCatagory(String catagory) {
        this.catagory = catagory;
    }
}
