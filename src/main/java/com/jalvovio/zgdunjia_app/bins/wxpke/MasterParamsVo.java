package com.jalvovio.zgdunjia_app.bins.wxpke;

import com.jalvovio.zgdunjia_app.bins.Yunbin.Birthday;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 项目主: a person's name and birth date and hour.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MasterParamsVo extends Birthday {
    /**
     * The birth data comes from Birthday, and equals and hashCode include its fields.
     */
    private String name;
}
