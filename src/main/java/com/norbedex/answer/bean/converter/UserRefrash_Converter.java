/*
 * greenDAO converter that saves UserRefreshBean.DataBean as Gson JSON text. A null entity property
 * is written as the text "null" by Gson.
 */
package com.norbedex.answer.bean.converter;

import com.norbedex.answer.bean.UserRefreshBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserRefrash_Converter implements PropertyConverter<UserRefreshBean.DataBean, String> {

    @Override
    public UserRefreshBean.DataBean convertToEntityProperty(String databaseValue) {
        Gson gson = new Gson();
        return gson.fromJson(databaseValue, UserRefreshBean.DataBean.class);
    }

    @Override
    public String convertToDatabaseValue(UserRefreshBean.DataBean entityProperty) {
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
