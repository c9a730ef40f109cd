/*
 * Holds the login answer as a greenDAO entity. Gson fills code, msg and the nested data straight
 * from the JSON, and greenDAO stores each saved answer as a row. The whole data object, with its
 * nested user, goes into one text column through UserBean_Converter. Callers read the tokens, the
 * user id and the user's vipType through the nested getters.
 */
package com.norbedex.answer.bean;

import com.norbedex.answer.bean.converter.UserBean_Converter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Login answer, filled by Gson straight from the JSON, so the field names are the JSON names.
 * data is stored as one JSON column.
 */
@Entity
public class UserInfoBean {
    /**
     * With autoincrement, greenDAO picks the key when id is null on insert, so a bean filled by
     * Gson can be inserted without setting id.
     */
    @Id(autoincrement = true)
    private Long id;
    private int code;
    private String msg;
    /**
     * Every DataBean field, including the nested UserBean, goes into this single column, so adding
     * or renaming a DataBean field changes what the stored JSON holds.
     */
    @Convert(converter = UserBean_Converter.class, columnType = String.class)
    private DataBean data;

    public UserInfoBean(Long id, int code, String msg, DataBean data) {
        this.id = id;
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public UserInfoBean() {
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

    /**
     * Only getters, so these values are set by Gson or by the converter, never by app code.
     */
    public static class DataBean {
        private String access_token;
        private String user_id;
        private String refresh_token;
        private UserBean user;

        public String getAccess_token() {
            return access_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String vipType;

            public String getVipType() {
                return vipType;
            }
        }
    }
}
