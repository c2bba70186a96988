package jp.melrelix.mypage.api.model;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

/**
 * Java class for P21CarSearchValue complex type.
 * <p/>
 * 車両情報 問い合わせを行う
 * - サブンコNOとカテゴリに紐付いて登録されているログイン値より該当するP21の車両情報を返答
 * - IDパターンの1と2をAPIの使用割り振り用パラメータによるチェックで切り分けする
 */
public class P21CarSearch implements Serializable {

    /**
     * Either part may be null when absent from the response.
     */
    public Car car;
    public Customer customer;

    /**
     * Vehicle data from the P21 system. It shares its name with the app's Car model, so imports
     * need to be qualified.
     */
    public static class Car implements Serializable {

        public String dealerCode;//販売店コード
        public String chassisNumber;//車台番号
        /**
         * A raw date string, unlike deliveredDate, which is parsed into a LocalDate.
         */
        public String initialRegistrationDate;//初度登録日YYYY-MM-dd
        public String modelCode;//車種名称コード
        public String modelName;//車種名称
        public String grade; //スワロー値グレード名 G
        public String type; //スワロー値グレード名
        public LocalDate deliveredDate;//現入納車日
        public String numberPlateCategory;//ナンバープレート 車両ナンバー 分類
        public String numberPlateKana;    //ナンバープレート カナ
        public String numberPlateNo;      //ナンバープレート 番号
        public String numberPlateLocationName;//ナンバープレート 山梨
        /**
         * The whole plate as one string; the category, kana, number and location name are also
         * given as separate fields.
         */
        public String numberPlate;//T泊32あ12-93
        /**
         * A primitive int, so a missing fleet number reads as 0.
         */
        public int fleetNumber;             //ナンバープレート フリートナンバー
        public LocalDate inspectionExpirationDate;
        public String opColor1;
        public String opColor2;
    }

    public static class Customer implements Serializable {

        public String p21CustomerId;

    }

}
