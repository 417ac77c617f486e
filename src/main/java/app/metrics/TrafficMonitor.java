/*
 * Returns the bytes received by a uid, in kilobytes, from the first source that works. A static
 * readMode remembers the source across calls: 1 reads /proc/uid_stat/<uid>/tcp_rcv, 2 uses
 * TrafficStats, and any other value returns 0. The mode only moves forward.
 */
package app.metrics;

import android.net.TrafficStats;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;

public class TrafficMonitor {
    public static Map<String, TrafficMonitor> instances = new HashMap<>();

    private static int readMode = 1;

    private static long lastRxTotal = 0, lastTxTotal = 0;
    private static double rxRate = 0, txRate = 0;
    private static double rxSpeed = 0, txSpeed = 0;
    private static double avgRx = 0, avgTx = 0;
    private static long deltaRx = 0, deltaTx = 0;
    private static long sumRx = 0, sumTx = 0;
    private static long startRx = 0, startTx = 0;

    private static long lastRxBytes = 0, lastTxBytes = 0;
    private static long prevRxTotal = 0, prevTxTotal = 0;

    public static long getUidTrafficKb(int uid, String prefix) {
        long ret = 0;
        String tcpPath = "/proc/uid_stat/" + uid + "/" + "tcp_rcv";

        switch (readMode) {
            case 1:
                File tcpPathFile = new File(tcpPath);
                if (tcpPathFile.exists()) {
                    FileReader rd = null;
                    BufferedReader bf = null;
                    String value = "0";
                    try {
                        rd = new FileReader(tcpPath);
                        bf = new BufferedReader(rd, 8 * 1024);

                        value = bf.readLine();
                        com.blankj.utilcode.util.CloseUtils.closeIO(bf);
                        // Example: a file value of 2048000 bytes returns 2000 KB. A null line or
                        // non-numeric text throws and switches to mode 2.
                        ret = Long.parseLong(value);

                        //return in KB
                        return ret / 1024;
                    } catch (Exception ex) {
                        // Any failure in the read or parse leaves mode 2 for this and later calls,
                        // then falls through to the TrafficStats read.
                        readMode = 2;
                        if (null == value || value.equals("0")) {
                            if (TrafficStats.getUidTxBytes(uid) > 0 || TrafficStats.getUidRxBytes(uid) > 0) {
                                readMode = 2;
                            }
                        }
                    }
                } else {
                    readMode = 2;
                }
                // falls through to the TrafficStats fallback
            case 2:
                ret = TrafficStats.getUidRxBytes(uid);
                // A negative count means the platform does not report per-uid traffic; mode 3
                // makes later calls return 0 through the default case.
                if (ret < 0) {
                    readMode = 3;
                    ret = 0;
                } else {
                    ret /= 1024;
                }
                break;
            default:
                break;
        }
        return ret;
    }
}
