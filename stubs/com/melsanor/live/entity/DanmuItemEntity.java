// Stand-in for the own live SDK's danmu (replayed chat line) item (com.melsanor.live.entity, SDK not served).
package com.melsanor.live.entity;

public class DanmuItemEntity extends ChatMessageEntity {
}
