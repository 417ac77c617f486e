package com.zenvetia.bbs.user.impression;

/** What the floor header reports to its page. */
interface FloorClickHandler {
    void toUser(int userId);

    void confirmDeleteFloor();

    void onFloorClick();

    void onReplyClick();
}
