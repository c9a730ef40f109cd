/*
 * Holds the profile answer as a greenDAO entity filled by Gson. Its data object, with the avatar,
 * nickname, VIP type and VIP expiry, is written through UserRefrash_Converter as one text column.
 * The nested DataBean is read-only to app code.
 */
package com.norbedex.answer.bean;

import com.norbedex.answer.bean.converter.UserRefrash_Converter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Profile answer (/account/me), filled by Gson and kept as the single cached row; data is stored
 * as one JSON column.
 */
@Entity
public class UserRefreshBean {
    /**
     * A null id lets greenDAO assign the key on insert. Reusing the id of a loaded row is what
     * lets an update replace that row instead of adding one.
     */
    @Id(autoincrement = true)
    private Long id;
    private int code;
    private String msg;
    /**
     * The whole DataBean is kept as one String column, so its field names must stay in step with
     * what the converter reads back.
     */
    @Convert(converter = UserRefrash_Converter.class, columnType = String.class)
    private DataBean data;

    public UserRefreshBean(Long id, int code, String msg, DataBean data) {
        this.id = id;
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public UserRefreshBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String headImgUrl;
        private String nickname;
        private String vipType;
        private String vipExpiresAt;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getVipType() {
            return vipType;
        }

        /**
         * The expiry stays the server's string as sent; nothing here parses or compares it.
         */
        public String getVipExpiresAt() {
            return vipExpiresAt;
        }
    }
}
