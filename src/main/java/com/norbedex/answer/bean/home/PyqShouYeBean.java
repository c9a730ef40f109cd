/*
 * A greenDAO entity that stores one Moments post per row. Every field is a plain column, including
 * the pictures, which are kept as strings instead of a separate table. The int type chooses which
 * post layout the feed uses, and urlText goes with url for posts that carry a link. Every field
 * has both getter and setter, so the whole row can be edited in place and saved again.
 */
package com.norbedex.answer.bean.home;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One Moments post; type tells the post layout, image and url hold ";"-joined picture paths.
 */
@Entity
public class PyqShouYeBean {
    /**
     * A null id on a new post lets greenDAO assign one. Keeping the loaded id makes a later save
     * update the same row.
     */
    @Id(autoincrement = true)
    private Long id;
    private String head;
    private String name;
    private String address;
    private String time;
    private String text;
    /**
     * Plain int with no check here. An unknown value depends on how the feed handles it.
     */
    private int type;
    private String image;
    /**
     * Shares the ";"-joined picture format with image, so one post can have two sets of pictures.
     */
    private String url;
    private String urlText;
    /**
     * The name isCheck produces the getIsCheck and setIsCheck accessors below, which greenDAO's
     * generated code calls. Renaming the field means renaming those too.
     */
    private boolean isCheck;

    public PyqShouYeBean(Long id, String head, String name, String address, String time, String text,
            int type, String image, String url, String urlText, boolean isCheck) {
        this.id = id;
        this.head = head;
        this.name = name;
        this.address = address;
        this.time = time;
        this.text = text;
        this.type = type;
        this.image = image;
        this.url = url;
        this.urlText = urlText;
        this.isCheck = isCheck;
    }

    public PyqShouYeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlText() {
        return urlText;
    }

    public void setUrlText(String urlText) {
        this.urlText = urlText;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
