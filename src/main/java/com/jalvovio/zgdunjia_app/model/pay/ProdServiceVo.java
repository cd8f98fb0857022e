package com.jalvovio.zgdunjia_app.model.pay;

import lombok.Data;

/**
 * 产品服务信息: the product service an order is made for.
 */
@Data
public class ProdServiceVo {
}
