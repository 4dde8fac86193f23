package com.taltevo.android.vendor.modual.printer.model;

import java.util.List;

/** An order as handed to the receipt printer (JSON). */
public class OrderInfo {
    private String shopName;
    private String shopContact;
    private String orderNo;
    private String orderTime;
    private List<OrderDetails> orderContent;
    private DeliverFee deliverFee;
    private List<DiscountDetails> discounts;
    private PaymentMethod payment;
    private BuyerInfo buyer;
    private String note;

    public String getShopName() {
        return shopName;
    }

    public String getShopContact() {
        return shopContact;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public List<OrderDetails> getOrderContent() {
        return orderContent;
    }

    public DeliverFee getDeliverFee() {
        return deliverFee;
    }

    public List<DiscountDetails> getDiscounts() {
        return discounts;
    }

    public PaymentMethod getPayment() {
        return payment;
    }

    public BuyerInfo getBuyer() {
        return buyer;
    }

    public String getNote() {
        return note;
    }
}
