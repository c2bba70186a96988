/*
 * Drive spot listing with location, genre labels, up to five numbered discount entries, contact
 * and access details, and a publication window; it holds data only.
 */
package jp.melrelix.mypage.api.model;

import org.threeten.bp.LocalDate;

public class DriveSpot {
    /**
     * Numeric code held as int, unlike the string spotCode.
     */
    public int subdivisionCode;
    public String spotCode;
    public String picture;
    public String description;
    public String pictureCaption;
    public String genre1;//スポット種別
    public String genre2;//ドライブ距離
    public String genre3;//ジャンル
    public String genreType;
    public String subGenre1;//様々な道
    public String subGenre2;//景色が良い
    public String subGenre3;//緊張する
    public String unitType1;//富士登山
    public String unitType2;//温泉施設
    public String unitType3;//動物園
    public String unitType4;//寺社仏閣
    public String unitType5;
    public LocalDate lastUpdatedAt;
    public String placeId;//予備データ
    public String discountRate1;//500円というテキスト情報を返します
    public String discountRate2;
    public String discountRate3;
    public String discountRate4;
    public String discountRate5;
    public String discountArea1;//ディズニーリゾート
    public String discountArea2;
    public String discountArea3;
    public String discountArea4;
    public String discountArea5;
    public String discountDetail1;
    public String discountDetail2;
    public String discountDetail3;
    public String discountDetail4;
    public String discountDetail5;
    public String discountTarget;//割引適用条件
    /**
     * time is a nullable Integer while timeRequired is free text; both are kept side by side.
     */
    public Integer time;
    public String timeRequired;
    /**
     * Nullable, so a missing distance stays null rather than 0.
     */
    public Float distance;
    public String industries;
    public String barrierfreeMemo;
    public String memberVerificationMethod;
    public String memberVerificationMethodOther;
    public String price;
    public String site;
    public String tel;
    public String address1;
    public String address2;
    public String zipCode;
    public String address;
    /**
     * Coordinates arrive as strings and must be parsed before numeric use; GeoLocation holds them
     * as floats instead.
     */
    public String latitude;//緯度
    public String longitude;//経度
    public String mainline;
    public String parking;
    public String businessHours;
    public String regularHoliday;
    public String memo;
    public String name;
    public String nameKana;
    /**
     * publicStartAt and publicStopAt carry no time of day, so comparisons against them work at day
     * granularity.
     */
    public LocalDate publicStartAt;
    public LocalDate publicStopAt;
    public String discountAttentionInfo;// 注意∶各紹介スポットにて必ず直接ご予約いただき、ご予約確認ができましたらご利用ください。 【注意点】紹介スポットへのご予約は各社のサイトをご参照いただくか、直接施設へ連絡して予約をしてもらい、予約確認ができましたらご利用ください。 【特別優待の条件】後日「つながるクラブ」事務局より直接ご利用内容の確認（施設 名称、利用日、利用人数がわかるサイトのスクリーンショットなど）のお願いをお送り しますので、期日までに対応をお願いします。
}
