package com.norbedex.answer.bean.home;

/**
 * One look of the incoming-call screen: its name, its preview picture and whether it is chosen.
 */
public class PageComeBean {
    private String name;
    private int pic;
    private boolean click;

    public PageComeBean(String name, int pic) {
        this.name = name;
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public int getPic() {
        return pic;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
