/*
 * Holds a user's profile fields, jwt token, login flag and permission map so they can be flattened
 * into an Android Parcel and rebuilt from it. writeToParcel writes every field in a fixed order,
 * and CREATOR hands the Parcel to the private constructor, which reads the fields back in that
 * same order. The map is written as a count followed by key/value pairs.
 */
package com.jalvovio.zgdunjia_app.model.sys;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvovio.zgdunjia_app.utils.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Field defaults matter: uid starts as "", login as false, activeStatus as
 * Constant.USER_ACTIVE_FAIL, and accessApiMap stays null until set.
 */
public class UserParcelable implements Parcelable {

    /**
     * id主键
     */
    private String id;
    /**
     * 用户账号
     */
    private String userName;
    /**
     * 唯一标识用户
     */
    private String uid = "";
    /**
     * 租户标识
     */
    private String tenantId;

    /**
     * 是否激活
     * @see Constant#USER_ACTIVE_FAIL 未激活
     */
    private Integer activeStatus = Constant.USER_ACTIVE_FAIL;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 昵称
     */
    private String nickname;
    /**
     * 上次登录时间
     */
    private String loginTime;

    /**
     * jwt Token
     */
    private String token;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 是否已登录
     */
    private Boolean login = false;

    /**
     * 权限数据
     */
    private Map<String, String> accessApiMap;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLogin(Boolean login) {
        this.login = login;
    }

    public void setAccessApiMap(Map<String, String> accessApiMap) {
        this.accessApiMap = accessApiMap;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Creator is required with Android Parcelable implementation
     */
    public static final Creator<UserParcelable> CREATOR = new Creator<UserParcelable>() {

        @Override
        public UserParcelable createFromParcel(Parcel in) {
            // Rebuilding goes only through this path, since the Parcel constructor is private.
            return new UserParcelable(in);
        }

        @Override
        public UserParcelable[] newArray(int size) {
            // Returns an array of nulls that Android fills element by element.
            return new UserParcelable[size];
        }
    };

    /**
     * Keeps the field defaults, so an object built here can be written before every setter is
     * called.
     */
    public UserParcelable(){}

    /**
     * Reads must follow writeToParcel's order exactly; moving one read or write shifts every later
     * field onto the wrong value.
     */
    private UserParcelable(Parcel in) {
        id = in.readString();
        userName = in.readString();
        uid = in.readString();
        tenantId = in.readString();
        activeStatus = in.readInt();
        phone = in.readString();
        nickname = in.readString();
        loginTime = in.readString();
        token = in.readString();
        avatar = in.readString();
        // A byte of 1 is read as true and 0 as false, matching the encoding used when writing.
        login = in.readByte() != 0;
        // 读取accessApiMap
        int size = in.readInt();
        // A fresh HashMap is always created, so a map that was null when written comes back empty,
        // not null.
        accessApiMap = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            accessApiMap.put(key, value);
        }
    }

    public String getUid() {
        return uid;
    }

    public String getTenantId() {
        return tenantId;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getToken() {
        return token;
    }

    public String getAvatar() {
        return avatar;
    }

    public Boolean getLogin() {
        return login;
    }

    public Map<String, String> getAccessApiMap() {
        return accessApiMap;
    }

    @Override
    public int describeContents() {
        // Zero means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userName);
        dest.writeString(uid);
        dest.writeString(tenantId);
        // activeStatus is unboxed here, so it must be non-null when writing or a
        // NullPointerException is thrown.
        dest.writeInt(activeStatus);
        dest.writeString(phone);
        dest.writeString(nickname);
        dest.writeString(loginTime);
        dest.writeString(token);
        dest.writeString(avatar);
        // login is unboxed too and must be non-null.
        dest.writeByte((byte) (login ? 1 : 0)); // Convert boolean to byte for Parcelable
        // 写入accessApiMap，未设置时按空表写入
        if (accessApiMap == null) {
            dest.writeInt(0);
            return;
        }
        // For a map {a=1, b=2} this writes 2, then "a", "1", "b", "2", and the reader loops twice
        // to rebuild both entries.
        dest.writeInt(accessApiMap.size());
        for (Map.Entry<String, String> entry : accessApiMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
