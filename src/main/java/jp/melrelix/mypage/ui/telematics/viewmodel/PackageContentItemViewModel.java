/*
 * Holds one package content row: the constructor stores the display text and the optional link
 * target exactly as given, without null checks, and the two getters return them unchanged, since
 * nothing else writes the fields.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

/**
 * パッケージ内容の1行。URLがあればリンクとして表示する。
 */
public class PackageContentItemViewModel {
    private String content;
    private String contentUrl;

    /**
     * @param content    表示名
     * @param contentUrl リンク先（無い場合はnull）
     */
    public PackageContentItemViewModel(String content, String contentUrl) {
        this.content = content;
        this.contentUrl = contentUrl;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
