/*
 * Translates an integer brand id into everything the my-pass screens need to draw that brand: a
 * display name, a main colour, foreground and background colours for prompt text, a card image, an
 * icon, a logo, a coupon variant of the logo and a header flag. All of it is stateless static
 * lookup: each getter is an independent switch over the same BI_ constants, so the class holds no
 * shared state and the calls can be made in any order. Ids 0 to 45 are declared, and any other int
 * falls to each switch's default. BrandViewModel in the same package builds a "res:/" Uri from the
 * drawable id that getBrandIcon returns.
 */
package jp.melrelix.mypage.ui.mypass;

import android.graphics.Color;

import jp.melrelix.mypage.R;

/**
 * Every lookup keys on the same brand id, so adding a brand means declaring a new constant and
 * then adding a case to each switch below. A switch that is not updated returns its default for
 * the new id rather than failing. Id 0 already behaves this way: it appears only in getBrandName,
 * so every other getter treats it like an unknown id.
 */
public class BrandMapping {
    /**
     * These must stay static final with literal values, because Java allows only compile-time
     * constant expressions as case labels; making them non-final or computed would stop every
     * switch from compiling. Two constants with the same value would be rejected as duplicate
     * labels in any switch that lists both, so each id must be distinct. Package-private access
     * means only code in jp.melrelix.mypage.ui.mypass can use these names, and callers elsewhere
     * pass raw ints.
     */
    static final int BI_SUBARU = 0; // スバルオンラインショップ
    static final int BI_COSMO = 1; // コスモ石油
    static final int BI_Victoria_Golf = 2; // ヴィクトリアゴルフ
    static final int BI_Daiwa_Cycle = 3; // ダイワサイクル
    static final int BI_Elbless = 4; // エルブレス
    static final int BI_Victoria = 5; // ヴィクトリア
    static final int BI_Resort_Outlet = 6; // 八ヶ岳リゾートアウトレット
    static final int BI_CASIO = 7; // casio
    static final int BI_Casting = 8; // キャスティング
    static final int BI_Fontaine = 9; // フォンテーヌの森
    static final int BI_Mitsui_Outlet = 10; // 三井アウトレットパーク
    static final int BI_Naturum = 11; // ナチュラム
    static final int BI_ADIDAS = 12; // adidas
    static final int BI_COMBI = 13; // Combi
    static final int BI_PEPPY = 14; // Peppy
    static final int BI_BIC_CAMERA = 15; // ビックカメラ
    static final int BI_AKIPPA = 16; // akippa
    static final int BI_SEA_PARADISE = 17; // SEA PARADISE
    static final int BI_INCASE = 18; // インケースオンラインショップ
    static final int BI_KONAN = 19; // コーナンe‐ショップ
    static final int BI_SUBAROAD_IZU = 20; // subaroad伊豆
    static final int BI_SUBAROAD_TIBA = 21; // スバロード千葉
    static final int BI_ACCORDIAGOL=  22;       //アコーディアゴルフ
    static final int BI_JINS=23;                //JINS
    static final int BI_OWNDAYS=24;         //オンデイズ
    static final int BI_FOREST_VENTURE=25;      //フォレストベンチャー
    static final int BI_BRUNO=26;               //BRUNO
    static final int BI_BRONCO_BILLY=27;        //ブロンコビリー
    static final int BI_KAMAKURA_PASTA=28;      //鎌倉パスタ
    static final int BI_NAEBA_SKIJYO=29;        //苗場スキー場
    static final int BI_EIBURU_HAKUBAWORYU=30;  //エイブル白馬五竜
    static final int BI_UESHIMA_COFFEE=31;      //上島珈琲店
    static final int BI_FLO=32;                 //フロプレステージュ
    static final int BI_TOTO_GOLF=33;           //東都ゴルフグループ
    static final int BI_SUBAROAD_TOTIGI=34;     //subaroad栃木コース
    static final int BI_FUJI_HIGHLAND=35;       //富士急ハイランド
    static final int BI_AQUE_WORLD=36;          //アクアワールド
    static final int BI_ANRAKUTEI = 37;         //焼肉レストラン　安楽亭
    static final int BI_DONTEI =38;             //ステーキのどん・しゃぶしゃぶどんどん亭・フォルクス
    static final int BI_AMIYAKITEI = 39;          //国産牛焼肉　あみやき亭
    static final int BI_TABIO = 40;          //【オンラインストア】靴下屋・タビオ・タビオメン
    static final int BI_DONT = 41;            //お好み焼　道とん堀
    static final int BI_MANYO = 42;          //横浜みなとみらい万葉倶楽部
    static final int BI_IWATANI=43;         //イワタニ
    static final int BI_MATUYA=44;          //松屋
    /**
     * This is the highest declared id, and the numbered drawable suffixes used below also end at
     * 45.
     */
    static final int BI_KAMOGAWA=45;        //鴨川


    /**
     * Returns the name shown to the user. It is a separate literal from the comment beside each
     * constant and can differ from it; for example, the string for BI_KONAN drops the hyphen that
     * appears in its field comment. Every other getter here has a non-null fallback, but this one
     * does not: an id outside 0 to 45 returns null, so callers must check the result before using
     * it as text.
     */
    public static String getBrandName(int brandId){
        switch (brandId){
            // BI_SUBARU (0) is handled only in this method; every other lookup sends id 0 to its
            // default branch.
            case BI_SUBARU:
                return "スバルオンラインショップ";
            case BI_COSMO:
                return "コスモ石油";
            case BI_Victoria_Golf:
                return "ヴィクトリアゴルフ";
            case BI_Daiwa_Cycle:
                return "ダイワサイクル";
            case BI_Elbless:
                return "エルブレス";
            case BI_Victoria:
                return "ヴィクトリア";
            case BI_Resort_Outlet:
                return "八ヶ岳リゾートアウトレット";
            case BI_CASIO:
                return "CASIO";
            case BI_Casting:
                return "キャスティング";
            case BI_Fontaine:
                return "フォンテーヌの森";
            case BI_Mitsui_Outlet:
                return "三井アウトレットパーク";
            case BI_Naturum:
                return "ナチュラム";
            case BI_ADIDAS:
                return "Adidas";
            case BI_COMBI:
                return "Combi";
            case BI_PEPPY:
                return "Peppy";
            case BI_BIC_CAMERA:
                return "ビックカメラ";
            case BI_AKIPPA:
                return "akippa";
            case BI_SEA_PARADISE:
                return "SEA PARADISE";
            case BI_INCASE:
                return "インケースオンラインショップ";
            case BI_KONAN:
                return "コーナンeショップ";
            case BI_SUBAROAD_IZU:
                return "SUBAROAD伊豆コース";
            case BI_SUBAROAD_TIBA:
                return "SUBAROAD千葉コース";
            case BI_ACCORDIAGOL:
                return "アコーディアゴルフ";
            case BI_JINS:
                return "メガネのＪＩＮＳ";
            case BI_OWNDAYS:
                return "サングラスのオンデーズ";
            case BI_FOREST_VENTURE:
                return "フォレストベンチャー";
            case BI_BRUNO:
                return "BRUNO";
            case BI_BRONCO_BILLY:
                return "ブロンコビリー";
            case BI_KAMAKURA_PASTA:
                return "鎌倉パスタ";
            case BI_NAEBA_SKIJYO:
                return "苗場スキー場";
            case BI_EIBURU_HAKUBAWORYU:
                return "エイブル白馬五竜";
            case BI_UESHIMA_COFFEE:
                return"上島珈琲店";
            case BI_FLO:
                return"フロプレステージュ";
            case BI_TOTO_GOLF:
                return"東都ゴルフグループ";
            case BI_SUBAROAD_TOTIGI:
                return"SUBAROAD栃木コース";
            case BI_FUJI_HIGHLAND:
                return "富士急ハイランド";
            case BI_AQUE_WORLD:
                return "アクアワールド";
            case BI_ANRAKUTEI:
                return "焼肉レストラン　安楽亭";
            case BI_DONTEI:
                return "ステーキのどん・しゃぶしゃぶどんどん亭・フォルクス";
            case BI_AMIYAKITEI:
                return "国産牛焼肉　あみやき亭";
            case BI_TABIO:
                return "【オンラインストア】靴下屋・タビオ・タビオメン";
            case BI_DONT:
                return "お好み焼　道とん堀";
            case BI_MANYO:
                return "横浜みなとみらい万葉倶楽部";
            case BI_IWATANI:
                return "イワタニ";
            case BI_MATUYA:
                return "松屋";
            case BI_KAMOGAWA:
                return "鴨川";
            // This branch is reached for negative ids, ids above 45 and any id not listed.
            // Returning null rather than an empty string lets a caller tell an unknown brand apart
            // from a blank name.
            default:
                return null;
        }
    }

    /**
     * Returns a packed ARGB int for the brand's main colour, parsing a hex literal with
     * Color.parseColor on every call. Six-digit strings are given full opacity, so every value in
     * this switch is opaque. parseColor throws IllegalArgumentException for a malformed string, so
     * any new literal must keep the "#RRGGBB" or "#AARRGGBB" form. Several ids share a value; for
     * example, seven ids return "#FFFFFF".
     */
    public static int getBrandColor(int brandId){
        switch (brandId) {
            // There is no case for BI_SUBARU, so id 0 gets the default colour below, the same as
            // an unknown id.
            case BI_COSMO:
                return Color.parseColor("#2F4BB9");
            case BI_Victoria_Golf:
                return Color.parseColor("#027548");
            case BI_Daiwa_Cycle:
                return Color.parseColor("#004EA2");
            case BI_Elbless:
                return Color.parseColor("#775D2A");
            case BI_Victoria:
                return Color.parseColor("#E91D23");
            case BI_Resort_Outlet:
                return Color.parseColor("#B9246A");
            case BI_CASIO:
                return Color.parseColor("#003296");
            case BI_Casting:
                return Color.parseColor("#e60012");
            case BI_Fontaine:
                return Color.parseColor("#40400b");
            case BI_Mitsui_Outlet:
                return Color.parseColor("#E9A950");
            case BI_Naturum:
                return Color.parseColor("#F3DF7C");
            case BI_ADIDAS:
                // BI_ADIDAS, BI_OWNDAYS and BI_FLO all return this same literal.
                return Color.parseColor("#000000");
            case BI_COMBI:
                return Color.parseColor("#FFFFFF");
            case BI_PEPPY:
                return Color.parseColor("#FF0000");
            case BI_BIC_CAMERA:
                return Color.parseColor("#DB0011");
            case BI_AKIPPA:
                return Color.parseColor("#FFFFFF");
            case BI_SEA_PARADISE:
                return Color.parseColor("#004DA0");
            case BI_INCASE:
                return Color.parseColor("#FFFFFF");
            case BI_KONAN:
                return Color.parseColor("#FFFFFF");
            case BI_SUBAROAD_IZU:
                // BI_SUBAROAD_IZU and BI_SUBAROAD_TIBA share this value. BI_SUBAROAD_TOTIGI
                // instead uses "#004DA0", the same literal as BI_SEA_PARADISE.
                return  Color.parseColor("#044CA4");
            case BI_SUBAROAD_TIBA:
                return  Color.parseColor("#044CA4");
            case BI_ACCORDIAGOL:
                return Color.parseColor("#5ABE0F");
            case BI_JINS:
                return Color.parseColor("#DA0023");
            case BI_OWNDAYS:
                return Color.parseColor("#000000");
            case BI_FOREST_VENTURE:
                return Color.parseColor("#1C532C");
            case BI_BRUNO:
                return Color.parseColor("#FFFFFF");
            case BI_BRONCO_BILLY:
                return Color.parseColor("#F38300");
            case BI_KAMAKURA_PASTA:
                return Color.parseColor("#782D33");
            case BI_NAEBA_SKIJYO:
                return Color.parseColor("#005BAC");
            case BI_EIBURU_HAKUBAWORYU:
                return Color.parseColor("#156C3B");
            case BI_UESHIMA_COFFEE:
                return Color.parseColor("#5E2D25");
            case BI_FLO:
                return Color.parseColor("#000000");
            case BI_TOTO_GOLF:
                return Color.parseColor("#013300");
            case BI_SUBAROAD_TOTIGI:
                return Color.parseColor("#004DA0");
            case BI_FUJI_HIGHLAND:
                return Color.parseColor("#AA0009");
            case BI_AQUE_WORLD:
                return Color.parseColor("#002D6C");
            case BI_ANRAKUTEI:
                return Color.parseColor("#BD1224");
            case BI_DONTEI:
                return Color.parseColor("#ED5600");
            case BI_AMIYAKITEI:
                return Color.parseColor("#C50019");
            case BI_TABIO:
                return Color.parseColor("#FFFFFF");
            case BI_DONT:
                return Color.parseColor("#5C3722");
            case BI_MANYO:
                return Color.parseColor("#1D4386");
            case BI_IWATANI:
                return Color.parseColor("#FFFFFF");
            case BI_MATUYA:
                return Color.parseColor("#F6C62D");
            case BI_KAMOGAWA:
                return Color.parseColor("#0D53BA");
            // This is the fallback for id 0 and any unlisted id. Because it is an ordinary colour
            // rather than an error value, an unknown brand is drawn with this colour instead of
            // failing.
            default:
                return Color.parseColor("#6DA4CD");
        }
    }

    /**
     * Foreground colour for prompt text. The default "#FFFFFF" applies to most brands. The
     * "#000000" cases cover every id whose getBrandColor is "#FFFFFF" (BI_COMBI, BI_AKIPPA,
     * BI_INCASE, BI_KONAN, BI_BRUNO, BI_TABIO, BI_IWATANI), plus BI_ADIDAS, BI_PEPPY and
     * BI_Naturum. When a brand's main colour is changed to or from "#FFFFFF", this switch needs
     * the matching change; otherwise the two getters return the same value for that brand.
     */
    public static int getPromptTextColor(int brandId){
        switch (brandId) {
            case BI_KONAN:
                return Color.parseColor("#000000");
            case BI_ADIDAS:
                return Color.parseColor("#000000");
            case BI_COMBI:
                return Color.parseColor("#000000");
            case BI_PEPPY:
                return Color.parseColor("#000000");
            case BI_Naturum:
                return Color.parseColor("#000000");
            case BI_AKIPPA:
                return Color.parseColor("#000000");
            case BI_BRUNO:
                return Color.parseColor("#000000");
            case BI_INCASE:
                return Color.parseColor("#000000");
            // BI_BIC_CAMERA is the only case here that returns neither "#000000" nor "#FFFFFF".
            case BI_BIC_CAMERA:
                return Color.parseColor("#DC0010");
            case BI_TABIO:
                return Color.parseColor("#000000");
            case BI_IWATANI:
                return Color.parseColor("#000000");
            // This also covers id 0 and unknown ids, which get "#FFFFFF" text alongside the
            // default from getBrandColor.
            default:
                return Color.parseColor("#FFFFFF");
        }
    }

    /**
     * Background colour placed under prompt text. Only three ids get an opaque value. All others
     * get "#00000000", which parseColor reads as #AARRGGBB with alpha 0, so painting with it
     * leaves whatever is underneath visible. Worked example for BI_ADIDAS: getBrandColor gives
     * "#000000" and getPromptTextColor gives "#000000", but this method gives "#FFFFFF", so the
     * text colour differs from its own background.
     */
    public static int getPromptTextBackgroundColor(int brandId){
        switch (brandId) {
            case BI_ADIDAS:
                return Color.parseColor("#FFFFFF");
            case BI_PEPPY:
                return Color.parseColor("#FFFFFF");
            // This is the same literal as BI_SEA_PARADISE's getBrandColor. For that brand the text
            // background therefore matches the main colour, while the text stays at the default
            // "#FFFFFF".
            case BI_SEA_PARADISE:
                return Color.parseColor("#004DA0");
            // The eight-digit form is required here, because "#000000" would parse as opaque
            // rather than transparent.
            default:
                return Color.parseColor("#00000000");
        }
    }

    /**
     * Returns the R.drawable id of the brand's card image. The value is a resource id generated at
     * build time, not an image, so it has to be resolved through Resources or an image view. Most
     * ids map to the card image with the same number as the id; for example, BI_KAMOGAWA (45)
     * gives brand_card_image45.
     */
    public static int getBrandCard(int brandId){
        switch (brandId) {
            // BI_SUBARU has no case here, so id 0 reaches the default and gets brand_card_image0.
            case BI_COSMO:
                return R.drawable.brand_card_image1;
            case BI_Victoria_Golf:
                return R.drawable.brand_card_image2;
            case BI_Daiwa_Cycle:
                return R.drawable.brand_card_image3;
            case BI_Elbless:
                return R.drawable.brand_card_image4;
            case BI_Victoria:
                return R.drawable.brand_card_image5;
            case BI_Resort_Outlet:
                return R.drawable.brand_card_image6;
            // This case breaks the numbering pattern: BI_CASIO (7) maps to image 9, BI_Casting (8)
            // to image 7 and BI_Fontaine (9) to image 8. getBrandIcon, getBrandLogo and
            // getBrandLogoCoupon repeat the same 7/8/9 rotation, so a change to one of these
            // mappings usually belongs in all four.
            case BI_CASIO:
                return R.drawable.brand_card_image9;
            case BI_Casting:
                return R.drawable.brand_card_image7;
            case BI_Fontaine:
                return R.drawable.brand_card_image8;
            case BI_Mitsui_Outlet:
                return R.drawable.brand_card_image10;
            case BI_Naturum:
                return R.drawable.brand_card_image11;
            case BI_ADIDAS:
                return R.drawable.brand_card_image12;
            case BI_COMBI:
                return R.drawable.brand_card_image13;
            case BI_PEPPY:
                return R.drawable.brand_card_image14;
            case BI_BIC_CAMERA:
                return R.drawable.brand_card_image15;
            case BI_AKIPPA:
                return R.drawable.brand_card_image16;
            case BI_SEA_PARADISE:
                return R.drawable.brand_card_image17;
            case BI_INCASE:
                return R.drawable.brand_card_image18;
            case BI_KONAN:
                return R.drawable.brand_card_image19;
            case BI_SUBAROAD_IZU:
                return R.drawable.brand_card_image20;
            case BI_SUBAROAD_TIBA:
                return R.drawable.brand_card_image21;
            case BI_ACCORDIAGOL:
                return R.drawable.brand_card_image22;
            case BI_JINS:
                return R.drawable.brand_card_image23;
            case BI_OWNDAYS:
                return R.drawable.brand_card_image24;
            case BI_FOREST_VENTURE:
                return R.drawable.brand_card_image25;
            case BI_BRUNO:
                return R.drawable.brand_card_image26;
            case BI_BRONCO_BILLY:
                return R.drawable.brand_card_image27;
            case BI_KAMAKURA_PASTA:
                return R.drawable.brand_card_image28;
            case BI_NAEBA_SKIJYO:
                return R.drawable.brand_card_image29;
            case BI_EIBURU_HAKUBAWORYU:
                return R.drawable.brand_card_image30;
            case BI_UESHIMA_COFFEE:
                return R.drawable.brand_card_image31;
            case BI_FLO:
                return R.drawable.brand_card_image32;
            case BI_TOTO_GOLF:
                return R.drawable.brand_card_image33;
            case BI_SUBAROAD_TOTIGI:
                return R.drawable.brand_card_image34;
            case BI_FUJI_HIGHLAND:
                return R.drawable.brand_card_image35;
            case BI_AQUE_WORLD:
                return R.drawable.brand_card_image36;
            case BI_ANRAKUTEI:
                return R.drawable.brand_card_image37;
            case BI_DONTEI:
                return R.drawable.brand_card_image38;
            case BI_AMIYAKITEI:
                return R.drawable.brand_card_image39;
            case BI_TABIO:
                return R.drawable.brand_card_image40;
            case BI_DONT:
                return R.drawable.brand_card_image41;
            case BI_MANYO:
                return R.drawable.brand_card_image42;
            case BI_IWATANI:
                return R.drawable.brand_card_image43;
            case BI_MATUYA:
                return R.drawable.brand_card_image44;
            case BI_KAMOGAWA:
                return R.drawable.brand_card_image45;
            // Any id not listed, including negative values, gets image 0 rather than an exception,
            // so an unknown brand still has a card to render.
            default:
                return R.drawable.brand_card_image0;
        }
    }

    /**
     * Uses the same id scheme as getBrandCard, but for the icon drawables. BrandViewModel turns
     * this result into a "res:/" Uri, so the int returned here ends up as the decimal digits that
     * follow "res:/" in that string.
     */
    public static int getBrandIcon(int brandId){
        switch (brandId) {
            case BI_COSMO:
                return R.drawable.brand_icon1;
            case BI_Victoria_Golf:
                return R.drawable.brand_icon2;
            case BI_Daiwa_Cycle:
                return R.drawable.brand_icon3;
            case BI_Elbless:
                return R.drawable.brand_icon4;
            case BI_Victoria:
                return R.drawable.brand_icon5;
            case BI_Resort_Outlet:
                return R.drawable.brand_icon6;
            // Applies the same 7/8/9 rotation as the card images.
            case BI_CASIO:
                return R.drawable.brand_icon9;
            case BI_Casting:
                return R.drawable.brand_icon7;
            case BI_Fontaine:
                return R.drawable.brand_icon8;
            case BI_Mitsui_Outlet:
                return R.drawable.brand_icon10;
            case BI_Naturum:
                return R.drawable.brand_icon11;
            case BI_ADIDAS:
                return R.drawable.brand_icon12;
            case BI_COMBI:
                return R.drawable.brand_icon13;
            case BI_PEPPY:
                return R.drawable.brand_icon14;
            case BI_BIC_CAMERA:
                return R.drawable.brand_icon15;
            case BI_AKIPPA:
                return R.drawable.brand_icon16;
            case BI_SEA_PARADISE:
                return R.drawable.brand_icon17;
            case BI_INCASE:
                return R.drawable.brand_icon18;
            case BI_KONAN:
                return R.drawable.brand_icon19;
            case BI_SUBAROAD_IZU:
                return R.drawable.brand_icon20;
            case BI_SUBAROAD_TIBA:
                return R.drawable.brand_icon21;
            case BI_ACCORDIAGOL:
                return R.drawable.brand_icon22;
            case BI_JINS:
                return R.drawable.brand_icon23;
            case BI_OWNDAYS:
                return R.drawable.brand_icon24;
            case BI_FOREST_VENTURE:
                return R.drawable.brand_icon25;
            case BI_BRUNO:
                return R.drawable.brand_icon26;
            case BI_BRONCO_BILLY:
                return R.drawable.brand_icon27;
            case BI_KAMAKURA_PASTA:
                return R.drawable.brand_icon28;
            case BI_NAEBA_SKIJYO:
                return R.drawable.brand_icon29;
            case BI_EIBURU_HAKUBAWORYU:
                return R.drawable.brand_icon30;
            case BI_UESHIMA_COFFEE:
                return R.drawable.brand_icon31;
            case BI_FLO:
                return R.drawable.brand_icon32;
            case BI_TOTO_GOLF:
                return R.drawable.brand_icon33;
            case BI_SUBAROAD_TOTIGI:
                return R.drawable.brand_icon34;
            case BI_FUJI_HIGHLAND:
                return R.drawable.brand_icon35;
            case BI_AQUE_WORLD:
                return R.drawable.brand_icon36;
            case BI_ANRAKUTEI:
                return R.drawable.brand_icon37;
            case BI_DONTEI:
                return R.drawable.brand_icon38;
            case BI_AMIYAKITEI:
                return R.drawable.brand_icon39;
            case BI_TABIO:
                return R.drawable.brand_icon40;
            case BI_DONT:
                return R.drawable.brand_icon41;
            case BI_MANYO:
                return R.drawable.brand_icon42;
            case BI_IWATANI:
                return R.drawable.brand_icon43;
            case BI_MATUYA:
                return R.drawable.brand_icon44;
            case BI_KAMOGAWA:
                return R.drawable.brand_icon45;
            // Default icon for id 0 and unknown ids. Because every branch returns a drawable id,
            // BrandViewModel always has a number to build its Uri from.
            default:
                return R.drawable.brand_icon0;
        }
    }

    /**
     * Returns the brand logo drawable. getBrandLogoCoupon returns the same resource for every id
     * except BI_COMBI, so a change made here usually needs to be copied there.
     */
    public static int getBrandLogo(int brandId){
        switch (brandId) {
            case BI_COSMO:
                return R.drawable.brand_logo1;
            case BI_Victoria_Golf:
                return R.drawable.brand_logo2;
            case BI_Daiwa_Cycle:
                return R.drawable.brand_logo3;
            case BI_Elbless:
                return R.drawable.brand_logo4;
            case BI_Victoria:
                return R.drawable.brand_logo5;
            case BI_Resort_Outlet:
                return R.drawable.brand_logo6;
            // Follows the 7/8/9 rotation shared with the card and icon lookups.
            case BI_CASIO:
                return R.drawable.brand_logo9;
            case BI_Casting:
                return R.drawable.brand_logo7;
            case BI_Fontaine:
                return R.drawable.brand_logo8;
            case BI_Mitsui_Outlet:
                return R.drawable.brand_logo10;
            case BI_Naturum:
                return R.drawable.brand_logo11;
            case BI_ADIDAS:
                return R.drawable.brand_logo12;
            case BI_COMBI:
                return R.drawable.brand_logo13;
            case BI_PEPPY:
                return R.drawable.brand_logo14;
            case BI_BIC_CAMERA:
                return R.drawable.brand_logo15;
            case BI_AKIPPA:
                return R.drawable.brand_logo16;
            case BI_SEA_PARADISE:
                return R.drawable.brand_logo17;
            case BI_INCASE:
                return R.drawable.brand_logo18;
            case BI_KONAN:
                return R.drawable.brand_logo19;
            case BI_SUBAROAD_IZU:
                return R.drawable.brand_logo20;
            case BI_SUBAROAD_TIBA:
                return R.drawable.brand_logo21;
            case BI_ACCORDIAGOL:
                return R.drawable.brand_logo22;
            case BI_JINS:
                return R.drawable.brand_logo23;
            case BI_OWNDAYS:
                return R.drawable.brand_logo24;
            case BI_FOREST_VENTURE:
                return R.drawable.brand_logo25;
            case BI_BRUNO:
                return R.drawable.brand_logo26;
            case BI_BRONCO_BILLY:
                return R.drawable.brand_logo27;
            case BI_KAMAKURA_PASTA:
                return R.drawable.brand_logo28;
            case BI_NAEBA_SKIJYO:
                return R.drawable.brand_logo29;
            case BI_EIBURU_HAKUBAWORYU:
                return R.drawable.brand_logo30;
            case BI_UESHIMA_COFFEE:
                return R.drawable.brand_logo31;
            case BI_FLO:
                return R.drawable.brand_logo32;
            case BI_TOTO_GOLF:
                return R.drawable.brand_logo33;
            case BI_SUBAROAD_TOTIGI:
                return R.drawable.brand_logo34;
            case BI_FUJI_HIGHLAND:
                return R.drawable.brand_logo35;
            case BI_AQUE_WORLD:
                return R.drawable.brand_logo36;
            case BI_ANRAKUTEI:
                return R.drawable.brand_logo37;
            case BI_DONTEI:
                return R.drawable.brand_logo38;
            case BI_AMIYAKITEI:
                return R.drawable.brand_logo39;
            case BI_TABIO:
                return R.drawable.brand_logo40;
            case BI_DONT:
                return R.drawable.brand_logo41;
            case BI_MANYO:
                return R.drawable.brand_logo42;
            case BI_IWATANI:
                return R.drawable.brand_logo43;
            case BI_MATUYA:
                return R.drawable.brand_logo44;
            case BI_KAMOGAWA:
                return R.drawable.brand_logo45;
            // Fallback logo for id 0, negative ids and any id above 45.
            default:
                return R.drawable.brand_logo0;
        }
    }

    /**
     * Logo variant for coupon views. Its table copies getBrandLogo, and BI_COMBI (13) is the only
     * id that returns a different drawable, brand_logo13_coupon. Every other id, including the
     * default, returns exactly what getBrandLogo returns.
     */
    public static int getBrandLogoCoupon(int brandId){
        switch (brandId) {
            case BI_COSMO:
                return R.drawable.brand_logo1;
            case BI_Victoria_Golf:
                return R.drawable.brand_logo2;
            case BI_Daiwa_Cycle:
                return R.drawable.brand_logo3;
            case BI_Elbless:
                return R.drawable.brand_logo4;
            case BI_Victoria:
                return R.drawable.brand_logo5;
            case BI_Resort_Outlet:
                return R.drawable.brand_logo6;
            case BI_CASIO:
                return R.drawable.brand_logo9;
            case BI_Casting:
                return R.drawable.brand_logo7;
            case BI_Fontaine:
                return R.drawable.brand_logo8;
            case BI_Mitsui_Outlet:
                return R.drawable.brand_logo10;
            case BI_Naturum:
                return R.drawable.brand_logo11;
            case BI_ADIDAS:
                return R.drawable.brand_logo12;
            // This is the one coupon-specific resource; every other case mirrors getBrandLogo.
            case BI_COMBI:
                return R.drawable.brand_logo13_coupon;
            case BI_PEPPY:
                return R.drawable.brand_logo14;
            case BI_BIC_CAMERA:
                return R.drawable.brand_logo15;
            case BI_AKIPPA:
                return R.drawable.brand_logo16;
            case BI_SEA_PARADISE:
                return R.drawable.brand_logo17;
            case BI_INCASE:
                return R.drawable.brand_logo18;
            case BI_KONAN:
                return R.drawable.brand_logo19;
            case BI_SUBAROAD_IZU:
                return R.drawable.brand_logo20;
            case BI_SUBAROAD_TIBA:
                return R.drawable.brand_logo21;
            case BI_ACCORDIAGOL:
                return R.drawable.brand_logo22;
            case BI_JINS:
                return R.drawable.brand_logo23;
            case BI_OWNDAYS:
                return R.drawable.brand_logo24;
            case BI_FOREST_VENTURE:
                return R.drawable.brand_logo25;
            case BI_BRUNO:
                return R.drawable.brand_logo26;
            case BI_BRONCO_BILLY:
                return R.drawable.brand_logo27;
            case BI_KAMAKURA_PASTA:
                return R.drawable.brand_logo28;
            case BI_NAEBA_SKIJYO:
                return R.drawable.brand_logo29;
            case BI_EIBURU_HAKUBAWORYU:
                return R.drawable.brand_logo30;
            case BI_UESHIMA_COFFEE:
                return R.drawable.brand_logo31;
            case BI_FLO:
                return R.drawable.brand_logo32;
            case BI_TOTO_GOLF:
                return R.drawable.brand_logo33;
            case BI_SUBAROAD_TOTIGI:
                return R.drawable.brand_logo34;
            case BI_FUJI_HIGHLAND:
                return R.drawable.brand_logo35;
            case BI_AQUE_WORLD:
                return R.drawable.brand_logo36;
            case BI_ANRAKUTEI:
                return R.drawable.brand_logo37;
            case BI_DONTEI:
                return R.drawable.brand_logo38;
            case BI_AMIYAKITEI:
                return R.drawable.brand_logo39;
            case BI_TABIO:
                return R.drawable.brand_logo40;
            case BI_DONT:
                return R.drawable.brand_logo41;
            case BI_MANYO:
                return R.drawable.brand_logo42;
            case BI_IWATANI:
                return R.drawable.brand_logo43;
            case BI_MATUYA:
                return R.drawable.brand_logo44;
            case BI_KAMOGAWA:
                return R.drawable.brand_logo45;
            // Same default as getBrandLogo, so unknown ids get identical logos from both methods.
            default:
                return R.drawable.brand_logo0;
        }
    }

    /**
     * Returns true for the 28 grouped case labels and false for everything else. The flag cannot
     * be derived from the colour table: BI_BRUNO and BI_COMBI both return "#FFFFFF" from
     * getBrandColor, yet they get true and false here.
     */
    public static boolean isWhiteHeader(int brandId){
        switch (brandId) {
            case BI_Casting:
            case BI_Fontaine:
            case BI_Mitsui_Outlet:
            case BI_BIC_CAMERA:
            case BI_SEA_PARADISE:
            case BI_SUBAROAD_IZU:
            case BI_SUBAROAD_TIBA:
            case BI_ACCORDIAGOL:
            case BI_JINS:
            case BI_OWNDAYS:
            case BI_FOREST_VENTURE:
            case BI_BRUNO:
            case BI_KAMAKURA_PASTA:
            case BI_NAEBA_SKIJYO:
            case BI_EIBURU_HAKUBAWORYU:
            case BI_UESHIMA_COFFEE:
            case BI_FLO:
            case BI_SUBAROAD_TOTIGI:
            case BI_FUJI_HIGHLAND:
            case BI_AQUE_WORLD:
            case BI_ANRAKUTEI:
            case BI_DONTEI:
            case BI_AMIYAKITEI:
            case BI_TABIO:
            case BI_DONT:
            case BI_MANYO:
            case BI_IWATANI:
            case BI_KAMOGAWA:
				// The labels above have no statements between them, so each falls through to this
				// single return. Adding a new id to the true group only takes another case line
				// above this one.
				return true;
			// Declared ids that reach this branch include all of 0 to 7, BI_BRONCO_BILLY,
			// BI_TOTO_GOLF and BI_MATUYA, along with any undeclared int.
			default:
				return false;
		}
	}
}
