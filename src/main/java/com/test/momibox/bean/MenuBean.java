package com.test.momibox.bean;

/**
 * One row of the Mine tab's menu: its label and its icon's drawable id.
 */
public class MenuBean {
    public String text;
    public int icon;

    public MenuBean(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }
}
