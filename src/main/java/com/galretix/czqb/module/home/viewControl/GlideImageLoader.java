/*
 * Plugs Glide into the banner widget so each slide loads asynchronously into its ImageView from
 * whatever path the banner supplies.
 */
package com.galretix.czqb.module.home.viewControl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载：path 为 drawable id 或图片地址。经应用 Context 加载，页面关闭后回来的数据也不会出错。
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
