/*
 * One code entry within a category: value, label and alternate code.
 */
package jp.melrelix.mypage.api.model;

import java.io.Serializable;

/**
 * Code毎の詳細項目
 */
public class CodeListValue implements Serializable{

    public String value;    //コード値
    public String ownerLabel;   //Category配下のCode名
    public String altCode;      //利活用用予備コード

}
