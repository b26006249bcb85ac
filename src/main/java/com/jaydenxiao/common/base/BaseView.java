/*
 * Pages implement it so presenters can report loading and errors.
 */
package com.jaydenxiao.common.base;

/**
 * 所有页面的公共 View：加载提示与错误提示
 */
public interface BaseView {

    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
