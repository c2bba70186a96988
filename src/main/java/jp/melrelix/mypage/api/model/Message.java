/*
 * Threaded message tied to a vehicle id and shop, with type, time and read flag; Shop must also be
 * Serializable for a Message to serialize.
 */
package jp.melrelix.mypage.api.model;

import java.io.Serializable;

import jp.melrelix.mypage.api.code.MessageType;

import org.threeten.bp.ZonedDateTime;

public class Message implements Serializable {
    public String messageThreadId;
    public String messageId;
    public String vehicleId;
    public MessageType type;
    public ZonedDateTime createdAt;
    public String subject;
    public String description;
    public Shop shop;
    public boolean isRead;
    public String displayCategory;
}
