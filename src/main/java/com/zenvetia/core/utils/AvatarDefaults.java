package com.zenvetia.core.utils;

/**
 * Badge codes the chat rows pass with an avatar: 2 shows the teacher (verified) badge, 1 the vip
 * badge (see the rows' setAvatar).
 */
public final class AvatarDefaults {
    public static final int VERIFIED_ROLE = 2;
    public static final int VIP_ROLE = 1;
    /** Identity 1 (UserUtils.hasPrimaryBadge) wears the teacher badge. */
    public static final int PRIMARY_BADGE_TYPE = 2;
    /** Identity 2 (UserUtils.hasSecondaryBadge) wears the vip badge. */
    public static final int SECONDARY_BADGE_TYPE = 1;

    private AvatarDefaults() {
    }
}
