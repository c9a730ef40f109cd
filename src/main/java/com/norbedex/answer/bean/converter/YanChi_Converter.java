/*
 * Converts a YanChiBean to and from JSON text for a greenDAO column, using a fresh Gson on each
 * call.
 */
package com.norbedex.answer.bean.converter;

import com.norbedex.answer.bean.home.YanChiBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class YanChi_Converter implements PropertyConverter<YanChiBean, String> {

    @Override
    public YanChiBean convertToEntityProperty(String databaseValue) {
        Gson gson = new Gson();
        return gson.fromJson(databaseValue, YanChiBean.class);
    }

    @Override
    public String convertToDatabaseValue(YanChiBean entityProperty) {
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
