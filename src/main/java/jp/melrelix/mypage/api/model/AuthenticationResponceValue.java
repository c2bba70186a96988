/*
 * One attribute as text, with required and readonly markers, also text.
 */
package jp.melrelix.mypage.api.model;

public class AuthenticationResponceValue {
    public String value;
    public String required;
    public String readonly;
}
