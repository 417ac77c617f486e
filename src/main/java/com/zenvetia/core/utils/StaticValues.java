package com.zenvetia.core.utils;

/** Values kept for the whole process: the picture the image gallery opens at (the impression floor page resets it). */
public class StaticValues {
    public static int galleryIndex;
}
