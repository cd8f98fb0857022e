package com.jalvovio.zgdunjia_app.bins.Yunbin;

import lombok.Data;

/**
 * A selectable item: the text shown and the value it stands for.
 */
@Data
public class LabelValueVo {
    private String label;
    /**
     * The value the item stands for; label is only the text shown.
     */
    private String value;
}
