/*
 * A file stream whose available() reports the byte count given at construction, not what remains
 * in the file; RangeFileHandler builds one for each partial response.
 */
package com.zalrerex.sdk.offline.response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 调用available方法将返回构造时给定的长度
 */
public final class LimitedFileInputStream extends FileInputStream {

    private long limit;

    LimitedFileInputStream(RangeFileHandler handlerFile, File file, long dataLen) throws FileNotFoundException {
        super(file);
        limit = dataLen;
    }

    @Override
    public final int available() throws IOException {
        return (int) limit;
    }
}
