/*
 * Stores UserInfoBean.DataBean in a greenDAO string column as JSON and reads it back with Gson. A
 * null column value reads back as null.
 */
package com.norbedex.answer.bean.converter;

import com.norbedex.answer.bean.UserInfoBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserBean_Converter implements PropertyConverter<UserInfoBean.DataBean, String> {
    @Override
    public UserInfoBean.DataBean convertToEntityProperty(String databaseValue) {
        Gson gson=new Gson();
        return gson.fromJson(databaseValue,UserInfoBean.DataBean.class);
    }

    @Override
    public String convertToDatabaseValue(UserInfoBean.DataBean entityProperty) {
        Gson gson=new Gson();
        return gson.toJson(entityProperty);
    }
}
