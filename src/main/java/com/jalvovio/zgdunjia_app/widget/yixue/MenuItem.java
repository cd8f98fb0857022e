/*
 * Holds the state of one menu entry: id, label, display order, the two text colours, width, text
 * size, selected flag and drawing geometry. Each field has a plain getter and setter with no
 * checks. MenuView reads the text and the selected flag when it builds a tab.
 */
package com.jalvovio.zgdunjia_app.widget.yixue;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Description: 菜单组件
 */
public class MenuItem {

    private String id;//ID
    private int sort;//顺序号
    private String text;//标题
    private int colorDefault;//默认颜色
    private int colorSelected;//选中颜色
    private int width;//菜单显示宽度
    private int textSize;//字体大小
    private boolean isSelected = false;//是否选中
    /**
     * Has no default; getDrawPoint returns null until setDrawPoint is called.
     */
    private Point drawPoint;//绘制顶点
    /**
     * Stored by reference: setPadding keeps the caller's array and getPadding returns that same
     * array, so edits on either side change this item.
     */
    private int[] padding = new int[4];//四边的长度为 top、right、bottom、left
    /**
     * Starts as an empty Rect, so getRect is non-null unless setRect is given null.
     */
    private Rect rect = new Rect();//文字边界

    public void setColorDefault(int colorDefault) {
        this.colorDefault = colorDefault;
    }

    public void setColorSelected(int colorSelected) {
        this.colorSelected = colorSelected;
    }

    public void setDrawPoint(Point drawPoint) {
        this.drawPoint = drawPoint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPadding(int[] padding) {
        this.padding = padding;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getText() {
        return text;
    }

    public int getColorDefault() {
        return colorDefault;
    }

    public int getColorSelected() {
        return colorSelected;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getWidth() {
        return width;
    }

    public Point getDrawPoint() {
        return drawPoint;
    }

    public int[] getPadding() {
        return padding;
    }

    public Rect getRect() {
        return rect;
    }
}
