package com.norbedex.answer.bean.home;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One WeChat tool entry; name is the label WxTongZhiAdapter dispatches on, imgUrl a drawable or
 * mipmap resource id.
 */
@Entity
public class WxTongZhiBean {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private int imgUrl;

    public WxTongZhiBean(Long id, String name, int imgUrl) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
    }

    public WxTongZhiBean() {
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

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }
}
