/*
 * Declares one method that builds a View from a Drawable and an int cluster count.
 */
package com.example.tencent_map.tencent_cluster;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 定义一个接口，返回一个or经过特定样式修饰过的View
 */
public interface TencentClusterRender {
    View getView(Drawable drawable, int clusterNum);
}
