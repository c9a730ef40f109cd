/*
 * greenDAO property converter that stores a LingShengBean as a JSON string column using Gson. It
 * creates a new Gson for each call and keeps no state.
 */
package com.norbedex.answer.bean.converter;

import com.norbedex.answer.bean.home.LingShengBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LingSheng_Converter implements PropertyConverter<LingShengBean, String> {

    @Override
    public LingShengBean convertToEntityProperty(String databaseValue) {
        Gson gson = new Gson();
        return gson.fromJson(databaseValue, LingShengBean.class);
    }

    @Override
    public String convertToDatabaseValue(LingShengBean entityProperty) {
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
