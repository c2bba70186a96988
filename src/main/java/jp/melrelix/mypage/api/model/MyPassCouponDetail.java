package jp.melrelix.mypage.api.model;

import java.io.Serializable;

/**
 * クーポン詳細情報。<br>
 * マイパス参照。
 */
public class MyPassCouponDetail implements Serializable {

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
     * 商品名。
     */
    public String productName;

    /**
     * 動画。<br>
     * 100MB以上動画サイズ。
     */
    public String promptImage;

    /**
     * 商品画像。<br>
     * 100MB以下画像サイズ。<br>
     * 最大500枚。<br>
     * 半角スペース区切り。
     */
    public String productImage;

    /**
     * 商品説明。
     */
    public String discountDetail;

    /**
     * 有効期限。
     */
    public String expirationDate;

    /**
     * 注意事項。<br>
     * 改行 $>,<$ 記号は不要です。
     */
    public String cautions;

    /**
     * 商品id。
     */
    public int productId;

    /**
     * 会員証利用可／不可。<br>
     * 図形文字列：1<br>
     * 半角数字：0
     */
    public String membershipCardFlg;

    /**
     * 住所。
     */
    public String address;

    /**
     * 店舗URL。<br>
     * http://で始まる必要あり。
     */
    public String storesUrl;

    /**
     * ご利用方法。<br>
     * 囲み文字タグ出力可。<br>
     * 改行 $>,<$ 記号は不要です。<br>
     * サブパキ参照 。
     */
    public String howToUse;
}
