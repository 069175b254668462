/*
 * Three callbacks that report how a load-more request turned out: completed, failed or ended.
 */
package com.fendeza.ddyj.base.listener;

public interface OnLoadMorePresenter {
    /**
     * 加载完成
     */
    void onLoadComplete();

    /**
     * 加载异常
     */
    void onLoadError();

    /**
     * 加载结束
     */
  void onLoadEnd();
}
