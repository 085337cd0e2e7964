package com.prisalor.womanlogpregnancy.library;

/**
 * Plain mutable holder for one list row: a title, a value, a selected flag and a position, reached
 * only through getters and setters that do no checks. Until they are set, title and value are
 * null, selected is false and position is 0.
 */
public final class ListEntry {

    private String title;
    private String value;
    private boolean selected;
    private int position;

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getTitle() {
        return title;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isSelected() {
        return selected;
    }
}
