package com.jalvovio.zgdunjia_app.bins;

import java.io.Serializable;

/**
 * Common base of the value objects.
 */
public class BaseVo implements Serializable {
}
