/*
 * A plain holder, not stored by greenDAO, for a post shown with likes. Its pictures are a list of
 * PyqShouYeBean rather than a path string. Every field has a getter and a setter, and nothing here
 * checks or derives values.
 */
package com.norbedex.answer.bean.home;

import java.util.List;

/**
 * A moments post with its likes: author, text, pictures, time, place and like count.
 */
public class DianZanBean {
    private String name;
    private String head;
    private String text;
    /**
     * Holds whole PyqShouYeBean objects, so a like post can reuse posts already loaded from the
     * database.
     */
    private List<PyqShouYeBean> pyqShouYeBeans;
    private String time;
    /**
     * The like count is kept as a plain int, with no lower bound enforced here.
     */
    private int num;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<PyqShouYeBean> getPyqShouYeBeans() {
        return pyqShouYeBeans;
    }

    public void setPyqShouYeBeans(List<PyqShouYeBean> pyqShouYeBeans) {
        this.pyqShouYeBeans = pyqShouYeBeans;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
