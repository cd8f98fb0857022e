package com.jalvovio.zgdunjia_app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * The image in the local file at path, or null when it cannot be read.
     */
    public static Bitmap getLoacalBitmap(String path) {
        if (path == null) {
            return null;
        }
        // try-with-resources closes the stream on every path; a missing file throws
        // FileNotFoundException, an IOException, so it also gives null.
        try (FileInputStream in = new FileInputStream(path)) {
            // decodeStream itself returns null when the data is not a decodable image.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
