package com.jalvovio.zgdunjia_app.bins.Guabin;

import lombok.Data;

/**
 * Gua entry returned by the "getZhongong" query.
 */
@Data
public class GuaInfo {
}
