/*
 * Holds the payment-necessity result: an execution result, a contract type flag, term, payment,
 * necessity flag and a message.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】支払い必要性判定 」のAPIレスポンスデータを保持する．
 */
public class TelematicsContractRegistractionCheckPaymentNecessity {
    @SerializedName("apiExecutionResult")
    public String apiExecutionResult;
    /**
     * Both booleans here are primitives, so missing keys read as false.
     */
    @SerializedName("contractType")
    public boolean contractType;
    @SerializedName("contractTerm")
    public String contractTerm;
    @SerializedName("payment")
    public String payment;
    @SerializedName("paymentNecessity")
    public boolean paymentNecessity;
    @SerializedName("misWithdrawalMessage")
    public String misWithdrawalMessage;
}
