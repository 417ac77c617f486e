/*
 * Copies drawable ids from the app's R into constants of the same names: 52 ids in five numbered
 * series. Fields are in ASCII order of name, so within a series _10 and above sort between _1 and
 * _2; code that needs the images in numeric order must order them by the suffix, not by where a
 * field stands here. Each series starts at _1 and has no gap, so a series of n ids runs from _1 to
 * _n.
 */
package app.resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableIds {
    /**
     * The arrow series has nine ids, _1 to _9, so here declaration order and numeric order agree.
     */
    public static final int anim_video_onlive_gift_arrow_1 = R.drawable.anim_video_onlive_gift_arrow_1;
    public static final int anim_video_onlive_gift_arrow_2 = R.drawable.anim_video_onlive_gift_arrow_2;
    public static final int anim_video_onlive_gift_arrow_3 = R.drawable.anim_video_onlive_gift_arrow_3;
    public static final int anim_video_onlive_gift_arrow_4 = R.drawable.anim_video_onlive_gift_arrow_4;
    public static final int anim_video_onlive_gift_arrow_5 = R.drawable.anim_video_onlive_gift_arrow_5;
    public static final int anim_video_onlive_gift_arrow_6 = R.drawable.anim_video_onlive_gift_arrow_6;
    public static final int anim_video_onlive_gift_arrow_7 = R.drawable.anim_video_onlive_gift_arrow_7;
    public static final int anim_video_onlive_gift_arrow_8 = R.drawable.anim_video_onlive_gift_arrow_8;
    public static final int anim_video_onlive_gift_arrow_9 = R.drawable.anim_video_onlive_gift_arrow_9;
    /**
     * The bule_flower series has fourteen ids; _10 to _14 are declared before _2.
     */
    public static final int anim_video_onlive_gift_bule_flower_1 = R.drawable.anim_video_onlive_gift_bule_flower_1;
    public static final int anim_video_onlive_gift_bule_flower_10 = R.drawable.anim_video_onlive_gift_bule_flower_10;
    public static final int anim_video_onlive_gift_bule_flower_11 = R.drawable.anim_video_onlive_gift_bule_flower_11;
    public static final int anim_video_onlive_gift_bule_flower_12 = R.drawable.anim_video_onlive_gift_bule_flower_12;
    public static final int anim_video_onlive_gift_bule_flower_13 = R.drawable.anim_video_onlive_gift_bule_flower_13;
    public static final int anim_video_onlive_gift_bule_flower_14 = R.drawable.anim_video_onlive_gift_bule_flower_14;
    /**
     * After _14 the series goes back to _2 and runs to _9, while numeric order is 1, 2, up to 9,
     * then 10 up to 14.
     */
    public static final int anim_video_onlive_gift_bule_flower_2 = R.drawable.anim_video_onlive_gift_bule_flower_2;
    public static final int anim_video_onlive_gift_bule_flower_3 = R.drawable.anim_video_onlive_gift_bule_flower_3;
    public static final int anim_video_onlive_gift_bule_flower_4 = R.drawable.anim_video_onlive_gift_bule_flower_4;
    public static final int anim_video_onlive_gift_bule_flower_5 = R.drawable.anim_video_onlive_gift_bule_flower_5;
    public static final int anim_video_onlive_gift_bule_flower_6 = R.drawable.anim_video_onlive_gift_bule_flower_6;
    public static final int anim_video_onlive_gift_bule_flower_7 = R.drawable.anim_video_onlive_gift_bule_flower_7;
    public static final int anim_video_onlive_gift_bule_flower_8 = R.drawable.anim_video_onlive_gift_bule_flower_8;
    public static final int anim_video_onlive_gift_bule_flower_9 = R.drawable.anim_video_onlive_gift_bule_flower_9;
    /**
     * The ferrari series has ten ids, with _10 declared right after _1.
     */
    public static final int anim_video_onlive_gift_ferrari_1 = R.drawable.anim_video_onlive_gift_ferrari_1;
    public static final int anim_video_onlive_gift_ferrari_10 = R.drawable.anim_video_onlive_gift_ferrari_10;
    public static final int anim_video_onlive_gift_ferrari_2 = R.drawable.anim_video_onlive_gift_ferrari_2;
    public static final int anim_video_onlive_gift_ferrari_3 = R.drawable.anim_video_onlive_gift_ferrari_3;
    public static final int anim_video_onlive_gift_ferrari_4 = R.drawable.anim_video_onlive_gift_ferrari_4;
    public static final int anim_video_onlive_gift_ferrari_5 = R.drawable.anim_video_onlive_gift_ferrari_5;
    public static final int anim_video_onlive_gift_ferrari_6 = R.drawable.anim_video_onlive_gift_ferrari_6;
    public static final int anim_video_onlive_gift_ferrari_7 = R.drawable.anim_video_onlive_gift_ferrari_7;
    public static final int anim_video_onlive_gift_ferrari_8 = R.drawable.anim_video_onlive_gift_ferrari_8;
    public static final int anim_video_onlive_gift_ferrari_9 = R.drawable.anim_video_onlive_gift_ferrari_9;
    /**
     * The flowers series has eleven ids and, unlike the three above, has no anim_ prefix; the name
     * must be written as R has it.
     */
    public static final int video_onlive_gift_flowers_1 = R.drawable.video_onlive_gift_flowers_1;
    /**
     * _10 and _11 sit between _1 and _2 of the flowers series, as in the other series that pass
     * nine.
     */
    public static final int video_onlive_gift_flowers_10 = R.drawable.video_onlive_gift_flowers_10;
    public static final int video_onlive_gift_flowers_11 = R.drawable.video_onlive_gift_flowers_11;
    public static final int video_onlive_gift_flowers_2 = R.drawable.video_onlive_gift_flowers_2;
    public static final int video_onlive_gift_flowers_3 = R.drawable.video_onlive_gift_flowers_3;
    public static final int video_onlive_gift_flowers_4 = R.drawable.video_onlive_gift_flowers_4;
    public static final int video_onlive_gift_flowers_5 = R.drawable.video_onlive_gift_flowers_5;
    public static final int video_onlive_gift_flowers_6 = R.drawable.video_onlive_gift_flowers_6;
    public static final int video_onlive_gift_flowers_7 = R.drawable.video_onlive_gift_flowers_7;
    public static final int video_onlive_gift_flowers_8 = R.drawable.video_onlive_gift_flowers_8;
    public static final int video_onlive_gift_flowers_9 = R.drawable.video_onlive_gift_flowers_9;
    /**
     * The meme series, also without the anim_ prefix, has eight ids, _1 to _8, in numeric order.
     */
    public static final int video_onlive_gift_meme_1 = R.drawable.video_onlive_gift_meme_1;
    public static final int video_onlive_gift_meme_2 = R.drawable.video_onlive_gift_meme_2;
    public static final int video_onlive_gift_meme_3 = R.drawable.video_onlive_gift_meme_3;
    public static final int video_onlive_gift_meme_4 = R.drawable.video_onlive_gift_meme_4;
    public static final int video_onlive_gift_meme_5 = R.drawable.video_onlive_gift_meme_5;
    public static final int video_onlive_gift_meme_6 = R.drawable.video_onlive_gift_meme_6;
    public static final int video_onlive_gift_meme_7 = R.drawable.video_onlive_gift_meme_7;
    /**
     * A new field keeps the ASCII order of names used above, so a new image of a series lands by
     * its name, not at the series end.
     */
    public static final int video_onlive_gift_meme_8 = R.drawable.video_onlive_gift_meme_8;
}
