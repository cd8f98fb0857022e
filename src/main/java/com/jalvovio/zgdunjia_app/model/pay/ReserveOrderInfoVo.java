/*
 * Plain data holder for a reservation order. Each of its five fields is written by a setter and
 * read by a getter with no checks or conversion, so any field left unset reads back as null.
 */
package com.jalvovio.zgdunjia_app.model.pay;

public class ReserveOrderInfoVo {

    //文章id
    private String articleId;
    //订阅业务类型
    private String bizType;
    //支付字符串
    private String orderStr;
    //支付渠道
    private String paymentChannel;
    //产品服务信息
    private ProdServiceVo prodServiceVo;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    /**
     * Stores the given reference itself, so later changes to that ProdServiceVo are seen through
     * getProdServiceVo.
     */
    public void setProdServiceVo(ProdServiceVo prodServiceVo) {
        this.prodServiceVo = prodServiceVo;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getBizType() {
        return bizType;
    }

    public ProdServiceVo getProdServiceVo() {
        return prodServiceVo;
    }
}
