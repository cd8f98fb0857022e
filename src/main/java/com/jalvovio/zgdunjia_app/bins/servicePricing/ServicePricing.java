package com.jalvovio.zgdunjia_app.bins.servicePricing;

import lombok.Data;

/**
 * A price entry of the software service: its name, price in yuan and the rights it gives.
 */
@Data
public class ServicePricing {
    private String name;
    /**
     * Boxed, so it may be null. As a double it cannot hold every fen exactly.
     */
    private Double price;
    private String rights;
}
