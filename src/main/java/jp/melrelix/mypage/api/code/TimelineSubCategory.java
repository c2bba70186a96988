/*
 * Timeline subcategories keyed by API strings. isZankaCredit groups the ten residual-credit
 * entries so callers can treat them as one family without listing each constant. Lookups from a
 * string go through the ApiCode converters and compare getApiCode values.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * タイムラインサブカテゴリコード
 */
public enum TimelineSubCategory implements ApiCode {
    /** モータースポーツ&アクティブライフ（雑誌） */
    MotorSportMagazine("magazine"),
    /** 公式コミュニティ（WEB） */
    WebCommunity("community"),
    /** 公式ページ お知らせ（メンテナンスなど） */
    OfficialInfo("officialI"),
    /** 公式ページ キャンペーン情報 */
    OfficialCampaign("officialC"),
    /** 公式ページ イベント情報 */
    OfficialEvent("officialE"),
    /** 動画 */
    Movie("movie"),
    /** アクティブライフスクエア */
    ActiveLifeSquare("activeLife"),
    /** オンラインショップ */
    OnlineShop("onlineShop"),
    /** ウラバス */
    Urabus("urabus"),
    /** 車の誕生日 */
    Birthday("birthday"),
    /** 車の誕生日（1年後） */
    Birthday1("birthday1"),
    /** 車の誕生日（2年後） */
    Birthday2("birthday2"),
    /** 車の誕生日（3年後） */
    Birthday3("birthday3"),
    /** STAGE情報（エントリー受付など） */
    Stage("stage"),
    /** チケット */
    Ticket("ticket"),
    /** イベント情報 */
    EventInfo("event"),
    /** キャンペーン情報 */
    CampaignInfo("campaignD"),
    /** 点検案内 */
    InspectionGuide("inspection"),
    /** 保険満期案内 */
    InsuranceExpirationGuide("insurance"),
    /** クレジット満期案内 */
    CreditExpirationGuide("credit"),
    /** ドライブスポット */
    DriveSpot("driveSpot"),

    /** 残価クレジット案内 8 選択済み */
    Zanka8Selected("zanka8Selected"),
    /** 残価クレジット案内 8 未選択 */
    Zanka8NotSelected("zanka8NotSelected"),
    /** 残価クレジット案内 6 選択済み */
    Zanka6Selected("zanka6Selected"),
    /** 残価クレジット案内 6 未選択 */
    Zanka6NotSelected("zanka6NotSelected"),
    /** 残価クレジット案内 4 選択済み */
    Zanka4Selected("zanka4Selected"),
    /** 残価クレジット案内 4 未選択 */
    Zanka4NotSelected("zanka4NotSelected"),
    /** 残価クレジット案内 2 選択済み */
    Zanka2Selected("zanka2Selected"),
    /** 残価クレジット案内 2 未選択 */
    Zanka2NotSelected("zanka2NotSelected"),
    /** 残価クレジット案内 14 */
    Zanka14("zanka14"),
    /** 残価クレジット案内 12 */
    Zanka12("zanka12");


    /**
     * Several codes differ from their constant names, e.g. CampaignInfo is "campaignD" and
     * OfficialInfo is "officialI", so match on this value, not name().
     */
    private String mApiCode;

    private TimelineSubCategory(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }

    /**
     * The switch lists every Zanka constant explicitly, so a new Zanka entry must be added to the
     * cases or it reports false.
     */
    public boolean isZankaCredit() {
        switch (this) {
            case Zanka14:
            case Zanka12:
            case Zanka8Selected:
            case Zanka8NotSelected:
            case Zanka6Selected:
            case Zanka6NotSelected:
            case Zanka4Selected:
            case Zanka4NotSelected:
            case Zanka2Selected:
            case Zanka2NotSelected:
                return true;

            // Every other subcategory, such as InspectionGuide, breaks out of the switch and falls
            // through to false.
            default:
                break;
        }

        return false;
    }
}
