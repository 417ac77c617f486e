/*
 * Builds a Fresco ImagePipelineConfig that fetches images through the shared OkHttp client from
 * OkHttpUtils. The config uses one in-memory bitmap cache and two disk caches. The bitmap cache is
 * capped at a quarter of the maximum heap. The small-image disk cache sits in the app's cache
 * directory and the main disk cache on external storage. Bitmaps decode as RGB_565, with
 * downsampling and network resize and rotate turned on.
 */
package com.zenvetia.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.disk.NoOpDiskTrimmableRegistry;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.zhy.http.okhttp.OkHttpUtils;

public class ImagePipelineConfigUtils {
    private static final String IMAGE_PIPELINE_CACHE_DIR = "zenvetia_large_img";//大图缓存
    private static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "zenvetia_small_img";//小图缓存
    /**
     * ByteConstants.MB is 1024*1024, so 200 MB is 209,715,200 bytes, which still fits in an int.
     */
    private static final int MAX_DISK_CACHE_SIZE = 200 * ByteConstants.MB;
    private static final int MAX_DISK_CACHE_LOW_SIZE = 60 * ByteConstants.MB;
    private static final int MAX_DISK_CACHE_VERYLOW_SIZE = 30 * ByteConstants.MB;
    private static final int MAX_SMALL_DISK_LOW_CACHE_SIZE = 60 * ByteConstants.MB;
    private static final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 30 * ByteConstants.MB;
    /**
     * Read once when the class loads. For a 256 MB heap, MAX_MEMORY_CACHE_SIZE below is 64 MB.
     */
    private static final int MAX_HEAP_SIZE = (int) Runtime.getRuntime().maxMemory();
    private static final int MAX_MEMORY_CACHE_SIZE = MAX_HEAP_SIZE / 4;
    public static ImagePipelineConfig getDefaultImagePipelineConfig (Context context) {
        //内存缓存键值控制
        final MemoryCacheParams bitmapCacheParams = new MemoryCacheParams( // 可用内存缓存的大小，以字节为单位。
                MAX_MEMORY_CACHE_SIZE, // 内存缓存中图片的最大数量。
                Integer.MAX_VALUE, // 内存缓存中准备清除的总图片的最大大小,以字节为单位。
                MAX_MEMORY_CACHE_SIZE, // 内存缓存中准备清除的图片的最大数量。
                Integer.MAX_VALUE, // 内存缓存中单个图片的最大大小。
                Integer.MAX_VALUE);
        // Returns the same params object on every call, so cache limits never change at runtime.
        Supplier<MemoryCacheParams> mSupplierMemoryCacheParams = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }
        };

        // The small-image cache uses the same 200/60/30 MB limits as the main cache, not the
        // MAX_SMALL constants.
        DiskCacheConfig diskSmallCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())//缓存图片基路径
                .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)//文件夹名
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)//默认缓存的最大大小。
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)//缓存的最大大小,使用设备时低磁盘空间。
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)//缓存的最大大小,当设备极低磁盘空间
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
                .build();


        // Placed under the external storage root, so this directory depends on external storage
        // being available.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(Environment.getExternalStorageDirectory().getAbsoluteFile())//缓存图片基路径
                .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)//文件夹名
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)//默认缓存的最大大小。
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)//缓存的最大大小,使用设备时低磁盘空间。
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)//缓存的最大大小,当设备极低磁盘空间
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
                .build();



        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 and drops alpha. The NoOp
        // memory and disk registries never deliver trim events to the caches.
        ImagePipelineConfig.Builder configBuilder =  OkHttpImagePipelineConfigFactory.newBuilder(context, OkHttpUtils.getInstance().getOkHttpClient())
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setBitmapMemoryCacheParamsSupplier(mSupplierMemoryCacheParams)
                .setSmallImageDiskCacheConfig(diskSmallCacheConfig)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setMemoryTrimmableRegistry(NoOpMemoryTrimmableRegistry.getInstance())
                .setProgressiveJpegConfig(new SimpleProgressiveJpegConfig())
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true);

        return configBuilder.build();
    }
}
