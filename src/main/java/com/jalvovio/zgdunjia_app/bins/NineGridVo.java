package com.jalvovio.zgdunjia_app.bins;

import lombok.Data;

/**
 * One cell of a grid menu: its id (e.g. a category id), title and icon-font glyph.
 */
@Data
public class NineGridVo {
    private String id;
    private String title;
    /**
     * A glyph drawn with an icon font, not an image path.
     */
    private String iconFont;

}
