package com.jalvovio.zgdunjia_app.widget.yixue;

/**
 * Description: 指示器
 */
public class IndicatorView {
}
