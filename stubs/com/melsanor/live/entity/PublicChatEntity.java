// Stand-in for the own live SDK's public chat message of a room (com.melsanor.live.entity, SDK not served).
package com.melsanor.live.entity;

public class PublicChatEntity extends ChatMessageEntity {
}
