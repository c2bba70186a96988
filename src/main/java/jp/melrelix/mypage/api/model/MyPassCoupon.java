package jp.melrelix.mypage.api.model;

import java.io.Serializable;

/**
 * クーポン情報。<br>
 * マイパス参照。
 */
public class MyPassCoupon implements Serializable
{

    /**
     * クーポンid。
     */
    public int couponId;

    /**
     * 店舗id。
     */
    public int brandId;

    /**
     * カテゴリ (業種) id。<br>
     * マイパス参照。
     */
    public int categoryId;

    /**
     * クーポン対象商品上位。
     */
    public String discountTop;

    /**
     * 表示用クーポン対象商品上位文字列。
     *
     * @return String
     */
    public String getDiscountTopRemoveSpecialSymbol()
    {

        // 改行 $>,<$ 記号は不要です。
        return discountTop.replace("<$", "").replace("$>", "").replace("\n", "");
    }
}
