/*
 * Holds the frame sequences for five gift codes as int arrays of drawable ids, each array listed
 * in playback order, plus a second name for every array. The class has no behaviour and cannot be
 * instantiated, so callers only read these static fields.
 */
package com.zenvetia.course.util;

import com.zenvetia.course.R;

/**
 * Frames of the full-screen gift animations, by gift code (306 kiss, 307 floor, 318 arrow,
 * 319 flower, 320 ferrari). VideoOnliveFullScreenAnimation plays them in order.
 */
public final class GiftBitmapRes {

    /**
     * Eight frames, numbered 1 to 8, so index n holds frame n+1 and a player stepping through the
     * array ends at index 7.
     */
    public static final int[] GIFT_306_FRAMES = {
            R.drawable.video_onlive_gift_meme_1, R.drawable.video_onlive_gift_meme_2,
            R.drawable.video_onlive_gift_meme_3, R.drawable.video_onlive_gift_meme_4,
            R.drawable.video_onlive_gift_meme_5, R.drawable.video_onlive_gift_meme_6,
            R.drawable.video_onlive_gift_meme_7, R.drawable.video_onlive_gift_meme_8
    };
    /**
     * Not a copy: both names refer to the same array object. Final fixes only the reference, so
     * writing an element through either name changes what the other returns.
     */
    public static final int[] FRAMES_306 = GIFT_306_FRAMES;

    /**
     * Eleven frames, at indices 0 to 10, listed in the order they are shown.
     */
    public static final int[] GIFT_307_FRAMES = {
            R.drawable.video_onlive_gift_flowers_1, R.drawable.video_onlive_gift_flowers_2,
            R.drawable.video_onlive_gift_flowers_3, R.drawable.video_onlive_gift_flowers_4,
            R.drawable.video_onlive_gift_flowers_5, R.drawable.video_onlive_gift_flowers_6,
            R.drawable.video_onlive_gift_flowers_7, R.drawable.video_onlive_gift_flowers_8,
            R.drawable.video_onlive_gift_flowers_9, R.drawable.video_onlive_gift_flowers_10,
            R.drawable.video_onlive_gift_flowers_11
    };
    public static final int[] FRAMES_307 = GIFT_307_FRAMES;

    /**
     * Nine frames, at indices 0 to 8.
     */
    public static final int[] GIFT_318_FRAMES = {
            R.drawable.anim_video_onlive_gift_arrow_1, R.drawable.anim_video_onlive_gift_arrow_2,
            R.drawable.anim_video_onlive_gift_arrow_3, R.drawable.anim_video_onlive_gift_arrow_4,
            R.drawable.anim_video_onlive_gift_arrow_5, R.drawable.anim_video_onlive_gift_arrow_6,
            R.drawable.anim_video_onlive_gift_arrow_7, R.drawable.anim_video_onlive_gift_arrow_8,
            R.drawable.anim_video_onlive_gift_arrow_9
    };
    public static final int[] FRAMES_318 = GIFT_318_FRAMES;

    /**
     * Fourteen frames, the longest of the five sequences, so anything sized to the frame count
     * must handle at least fourteen.
     */
    public static final int[] GIFT_319_FRAMES = {
            R.drawable.anim_video_onlive_gift_bule_flower_1,
            R.drawable.anim_video_onlive_gift_bule_flower_2,
            R.drawable.anim_video_onlive_gift_bule_flower_3,
            R.drawable.anim_video_onlive_gift_bule_flower_4,
            R.drawable.anim_video_onlive_gift_bule_flower_5,
            R.drawable.anim_video_onlive_gift_bule_flower_6,
            R.drawable.anim_video_onlive_gift_bule_flower_7,
            R.drawable.anim_video_onlive_gift_bule_flower_8,
            R.drawable.anim_video_onlive_gift_bule_flower_9,
            R.drawable.anim_video_onlive_gift_bule_flower_10,
            R.drawable.anim_video_onlive_gift_bule_flower_11,
            R.drawable.anim_video_onlive_gift_bule_flower_12,
            R.drawable.anim_video_onlive_gift_bule_flower_13,
            R.drawable.anim_video_onlive_gift_bule_flower_14
    };
    public static final int[] FRAMES_319 = GIFT_319_FRAMES;

    /**
     * Ten frames; resource 10 is listed last, so numeric order is kept and the sequence does not
     * wrap back to 1.
     */
    public static final int[] GIFT_320_FRAMES = {
            R.drawable.anim_video_onlive_gift_ferrari_1, R.drawable.anim_video_onlive_gift_ferrari_2,
            R.drawable.anim_video_onlive_gift_ferrari_3, R.drawable.anim_video_onlive_gift_ferrari_4,
            R.drawable.anim_video_onlive_gift_ferrari_5, R.drawable.anim_video_onlive_gift_ferrari_6,
            R.drawable.anim_video_onlive_gift_ferrari_7, R.drawable.anim_video_onlive_gift_ferrari_8,
            R.drawable.anim_video_onlive_gift_ferrari_9,
            R.drawable.anim_video_onlive_gift_ferrari_10
    };
    public static final int[] FRAMES_320 = GIFT_320_FRAMES;

    /**
     * Empty private constructor, so nothing outside this class can create an instance and the
     * arrays are reached only statically.
     */
    private GiftBitmapRes() {
    }
}
