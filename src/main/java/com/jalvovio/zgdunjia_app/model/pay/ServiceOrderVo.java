/*
 * Plain data holder for a service order: prices, discount, expiry, order number, price and service
 * identifiers, status, and owner IDs. Each field has a setter and a getter that assign and return
 * it unchanged. Numeric fields use boxed Float and Integer, so an unset value reads back as null
 * rather than 0.
 */
package com.jalvovio.zgdunjia_app.model.pay;

public class ServiceOrderVo {

    /**
     * 确认价格
     */
    private Float confirmPrice;
    /**
     * 折扣
     */
    private Float discount;
    /**
     * 过期天数
     */
    private Integer expirationDay;
    /**
     * 过期天数类型
     */
    private String expirationDayType;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 已支付价格
     */
    private Float paidPrice;
    /**
     * 价格
     */
    private Float price;
    /**
     * 价格代号
     */
    private String priceCode;
    /**
     * 价格id
     */
    private String priceId;
    /**
     * 价格名
     */
    private String priceName;
    /**
     * 服务代号
     */
    private String serviceCode;
    /**
     * 服务id
     */
    private String serviceId;
    /**
     * 服务名
     */
    private String serviceName;
    /**
     * 状态
     */
    private String status;
    /**
     * 状态名
     */
    private String statusName;
    /**
     * 租户id
     */
    private String tenantId;
    /**
     * uid is stored separately from userId, and nothing in this class relates the two.
     */
    private String uid;
    /**
     * 用户id
     */
    private String userId;
    /**
     * None of the setters validate their input, so null, zero or negative numbers are stored
     * exactly as given.
     */
    public void setConfirmPrice(Float confirmPrice) {
        this.confirmPrice = confirmPrice;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public void setExpirationDay(Integer expirationDay) {
        this.expirationDay = expirationDay;
    }

    public void setExpirationDayType(String expirationDayType) {
        this.expirationDayType = expirationDayType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * paidPrice is stored independently. It is never computed from price, discount or confirmPrice
     * here, so keeping them consistent is up to the caller.
     */
    public void setPaidPrice(Float paidPrice) {
        this.paidPrice = paidPrice;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setPriceCode(String priceCode) {
        this.priceCode = priceCode;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPriceId() {
        return priceId;
    }

    public String getPriceCode() {
        return priceCode;
    }

    public String getPriceName() {
        return priceName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Returns a boxed Float that may be null. Unboxing it in arithmetic, such as price * discount,
     * throws NullPointerException when either field is unset.
     */
    public Float getPrice() {
        return price;
    }

    public Float getPaidPrice() {
        return paidPrice;
    }

    public Float getConfirmPrice() {
        return confirmPrice;
    }

    public Float getDiscount() {
        return discount;
    }

    /**
     * expirationDay holds only a count. Its unit or kind is kept separately in expirationDayType,
     * and this class never combines the two.
     */
    public Integer getExpirationDay() {
        return expirationDay;
    }

    public String getExpirationDayType() {
        return expirationDayType;
    }

    /**
     * status and statusName are set independently, so nothing here keeps the name in step with the
     * status.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUid() {
        return uid;
    }

    public String getTenantId() {
        return tenantId;
    }
}
