package com.zenvetia.core.greendao.entity;

/**
 * One playback-problem option of the player feedback list (player-war/comment/app/getOptionList):
 * its id, its text, and whether the user has checked it in the dialog.
 */
public class FeedbacEntity {
    private int id;
    private String detail;
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        checked = !checked;
    }
}
