/*
 * Loads the system build.prop file into a Properties table and answers key lookups from it.
 * getInstance builds a fresh reader on every call, so each call rereads the file, while lookups
 * afterwards only touch memory.
 */
package com.zenvetia.app.util;

import android.os.Environment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildPropReader {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The file is read from the system root directory, and any read failure propagates as
     * IOException, so no reader is returned.
     */
    private BuildPropReader() throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            properties.load(fileInputStream);
        }
    }

    public static BuildPropReader getInstance() throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6772, new Class[0], BuildPropReader.class);
        return proxy.isSupported ? (BuildPropReader) proxy.result : new BuildPropReader();
    }

    public String getProperty(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 6765, new Class[]{String.class}, String.class);
        return proxy.isSupported ? (String) proxy.result : this.properties.getProperty(str);
    }

    /**
     * This field is initialized before the constructor body runs, even though it is declared after
     * it, so load always has a table to fill.
     */
    private final Properties properties = new Properties();
}
