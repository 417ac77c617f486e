package com.zenvetia.router.event;

/** Posted on the EventBus when the user's nickname has been changed; carries the new nickname. */
public class NicknameChangedEvent {
    private final String nickname;

    public NicknameChangedEvent(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
