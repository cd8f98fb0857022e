/*
 * Holds two fixed local storage image paths in a shared static string array.
 */
package com.jalvovio.zgdunjia_app.widget.forum;

public class Images {

    public static final String[] imageThumbUrls = new String[]{
            "/storage/emulated/0/DCIM/Camera/IMG_20230210_022058.jpg",
            "/storage/emulated/0/DCIM/Camera/IMG_20230210_022052.jpg"
    };
}
