/*
 * A greenDAO entity for one voice clip, with its label, where it plays from, and whether it is
 * selected. Rows are created with a null id and keyed by greenDAO.
 */
package com.norbedex.answer.bean.home;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A voice clip; url is an asset name, or a file path when it contains "/".
 */
@Entity
public class VoiceBean {
    /**
     * Null for a new clip so greenDAO assigns the key on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String url;
    /**
     * The selection flag is a stored column, so it persists in the row, not just in the list view.
     */
    private boolean click;

    public VoiceBean(Long id, String name, String url, boolean click) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.click = click;
    }

    public VoiceBean() {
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
