/*
 * Stores one fake call as a greenDAO entity. name, phone and page are plain columns. The chosen
 * delay and ringtone objects are each turned into a text column by YanChi_Converter and
 * LingSheng_Converter, and rebuilt when the row is read. A row carries everything needed to replay
 * the call later.
 */
package com.norbedex.answer.bean.home;

import com.norbedex.answer.bean.converter.LingSheng_Converter;
import com.norbedex.answer.bean.converter.YanChi_Converter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A kept fake call: caller name and number, the call-screen look (page), the delay and the
 * ringtone, the last two stored as JSON columns.
 */
@Entity
public class HuJiaoBean {
    /**
     * Left null for a new call so greenDAO assigns the key on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String phone;
    /**
     * The index of the chosen call-screen look, stored as an int. Nothing here checks its range.
     */
    private int page;
    /**
     * Both objects are saved as whole JSON strings, so a null yanChi or lingSheng depends on how
     * the converters handle null.
     */
    @Convert(converter = YanChi_Converter.class, columnType = String.class)
    private YanChiBean yanChi;
    @Convert(converter = LingSheng_Converter.class, columnType = String.class)
    private LingShengBean lingSheng;

    /**
     * greenDAO fills loaded rows through this all-field constructor, so its parameter order must
     * match the entity's properties.
     */
    public HuJiaoBean(Long id, String name, String phone, int page, YanChiBean yanChi,
            LingShengBean lingSheng) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.page = page;
        this.yanChi = yanChi;
        this.lingSheng = lingSheng;
    }

    public HuJiaoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public YanChiBean getYanChi() {
        return yanChi;
    }

    public void setYanChi(YanChiBean yanChi) {
        this.yanChi = yanChi;
    }

    public LingShengBean getLingSheng() {
        return lingSheng;
    }

    public void setLingSheng(LingShengBean lingSheng) {
        this.lingSheng = lingSheng;
    }
}
