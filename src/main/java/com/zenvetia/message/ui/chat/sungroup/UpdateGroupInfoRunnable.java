package com.zenvetia.message.ui.chat.sungroup;

/** The title: the group's name (the given one, else the kept group's), with the member count when known. */
class UpdateGroupInfoRunnable implements Runnable {
    private final GroupChatActivity activity;
    private final int groupSize;
    private final String groupName;

    UpdateGroupInfoRunnable(GroupChatActivity activity, int groupSize, String groupName) {
        this.activity = activity;
        this.groupSize = groupSize;
        this.groupName = groupName;
    }

    @Override
    public void run() {
        String name = groupName != null ? groupName : activity.group != null ? activity.group.getGroupName() : null;
        if (name == null) return;
        activity.setActionBarTitle(groupSize > 0 ? name + "(" + groupSize + ")" : name);
    }
}
