/*
 * Static helpers that classify the active network from ConnectivityManager into labels, levels and
 * a status code, and that read the local IP and Wi-Fi MAC addresses. getNetworkGeneration is the
 * main classifier, mapping a connected network to "WIFI", "2G", "3G", "4G" or a raw mobile subtype
 * name, and a missing connection to "NONE"; getNetworkLevel and getNetworkStatus build on it.
 * getNetworkKind classifies separately into "WIFI", "MOBILE", "NONE" or "", and getNetworkLabel
 * builds on that. getIpAddress2 chooses between the interface scan in getMobileIpAddress and the
 * Wi-Fi manager's packed address decoded by formatIp.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * <p>文件：NetworkUtils.java</p>
 * <p>描述：网络状态相关的工具</p>
 */
public class NetworkUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 获取网络的用途标签，比如wifi，无网络
	 * @param context
	 * @return
	 */
	public static String getNetworkLabel(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17298, new Class[]{Context.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Example: a connected Wi-Fi network gives "WIFI" and the label "Wi-Fi"; no connection
		// gives "" from getNetworkKind, which falls to the default no-network label, as does
		// "NONE".
		String networkKind = getNetworkKind(context);
		String status;
		switch (networkKind) {
			case "2G":
			case "3G":
			case "4G":
			case "MOBILE":
				status = "移动网络";
				break;
			case "WIFI":
				status = "Wi-Fi";
				break;
			default:
				status = "无网络";
				break;
		}
		return status;
	}

	/**
	 * 获取网络的标签用于日志埋点
	 * @param context
	 * @return
	 */
	public static String getNetworkKind(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17297, new Class[]{Context.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// A missing ConnectivityManager is treated like no active network.
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
		// The empty and "NONE" results are the reverse of getNetworkGeneration: here a
		// disconnected state gives "", while a connected network that is neither Wi-Fi nor mobile
		// gives "NONE".
		return (activeNetInfo != null && activeNetInfo.isConnected())
				? (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" :
				(activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE ? "MOBILE" : "NONE")) : "";
	}

	/**
	 * 获取当前网络信号等级 1:Wifi好 2:4G，3：3G，4:2G
	 * @param context
	 * @return
	 */
	public static int getNetworkLevel(Context context){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17295, new Class[]{Context.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Every input is overwritten by the switch, so the starting 1 never survives on its own;
		// "NONE", "" and any unrecognized mobile subtype name all end at -1.
		String networkGeneration = getNetworkGeneration(context);
		int level = 1;
		switch (networkGeneration){
			case "4G":
				level = 2;
				break;
			case "3G":
				level = 3;
				break;
			case "2G":
				level = 4;
				break;
			case "WIFI":
				level = 1;
				break;
			default:
				level = -1;
		}
		return level;
	}

	/**
	 * 获取网络类型
	 * @param context
	 * @return
	 */
	public static String getNetworkGeneration(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17294, new Class[]{Context.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
		// Stays "" for a connected network that is neither Wi-Fi nor mobile.
		String type = "";
		if (activeNetInfo != null && activeNetInfo.isConnected()) {
			if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI)
				type = "WIFI";
			else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				// The subtype name is kept as the fallback result, so a mobile subtype not listed
				// below and not renamed by the default branch is returned under its raw name.
				type = activeNetInfo.getSubtypeName();
				Log.e("ykn", "Network getSubtypeName : " + type);
				int networkType = activeNetInfo.getSubtype();
				// Classification goes by the numeric subtype first; only unlisted subtypes reach
				// the name check in the default branch.
				switch (networkType) {
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_EDGE:
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_1xRTT:
					case TelephonyManager.NETWORK_TYPE_IDEN:
						type = "2G";
						break;
					case TelephonyManager.NETWORK_TYPE_UMTS:
					case TelephonyManager.NETWORK_TYPE_HSDPA:
					case TelephonyManager.NETWORK_TYPE_HSPA:
					case TelephonyManager.NETWORK_TYPE_HSPAP:
					case TelephonyManager.NETWORK_TYPE_HSUPA:
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
					case TelephonyManager.NETWORK_TYPE_EHRPD:
						type = "3G";
						break;
					case TelephonyManager.NETWORK_TYPE_LTE:
						type = "4G";
						break;
					// 其余子类型按名称识别 3G
					default:
						// Names are compared ignoring case, so "wcdma" also becomes "3G"; any
						// other name is left as it was.
						if (type.equalsIgnoreCase("TD-SCDMA")
								|| type.equalsIgnoreCase("WCDMA")
								|| type.equalsIgnoreCase("CDMA2000")) {
							type = "3G";
						}
				}
				Log.e("ykn", "Network getSubtype : " + networkType);
			}
		} else
			type = "NONE";
		// Logs at error level on every call, including each call made through getNetworkLevel or
		// getNetworkStatus.
		Log.e("ykn", "Network Type : " + type);
		return type;
	}

	public static int getNetworkStatus(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17296, new Class[]{Context.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		String netType = getNetworkGeneration(context);
		// Only a missing connection gives 2; every other result, including "" for a connected
		// network of another type, counts as 1.
		if ("NONE".equals(netType)) {
			return 2;
		}
		return 1;
	}

	public static String getIpAddress2(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17299, new Class[]{Context.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// "" is also the result for a connected network that is neither mobile nor Wi-Fi, and for
		// Wi-Fi when no WifiManager is available.
		String ip = "";
		//获取连接管理器
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		//获取网络连接信息
		NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
		if (networkInfo == null || !networkInfo.isConnected()) {
			return ip;
		}
		//判断网络类型   移动网络/WiFi
		if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			// The mobile case scans all interfaces rather than asking the mobile one directly, so
			// the first non-loopback IPv4 address found wins.
			ip = getMobileIpAddress();
		} else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			int ipAddress = 0;
			if (wm != null) {
				ipAddress = wm.getConnectionInfo().getIpAddress();
				// formatIp reads the lowest byte of this int as the first octet.
				ip = formatIp(ipAddress);
			}
		}
		return ip;
	}

	/**
	 * 从wifi当中解析IP地址
	 * @param ipAddress
	 * @return
	 */
	private static String formatIp(int ipAddress) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(ipAddress)}, null, changeQuickRedirect, true, 17301, new Class[]{Integer.TYPE}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return (ipAddress & 0xFF) + "." +
				((ipAddress >> 8) & 0xFF) + "." +
				((ipAddress >> 16) & 0xFF) + "." +
				(ipAddress >> 24 & 0xFF);
	}

	/**
	 * 获取移动网络的ip地址
	 * @return
	 */
	private static String getMobileIpAddress() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17300, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		try {
			// Returns the first non-loopback IPv4 address in enumeration order, whichever
			// interface carries it; IPv6 addresses are skipped, and "" comes back when none is
			// found or listing throws SocketException.
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface networkInterface = en.nextElement();
				for (Enumeration<InetAddress> enumeration = networkInterface.getInetAddresses(); enumeration.hasMoreElements();) {
					InetAddress inetAddress = enumeration.nextElement();
					if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
						return inetAddress.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取wifi mac地址.
	 *
	 * @return the wlan mac address
	 */
	public static String getWlanMacAddress() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17302, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				// Only the interface named wlan0, matched ignoring case, is read; null comes back
				// if it is absent, has no hardware address, or listing fails.
				if (!intf.getName().equalsIgnoreCase("wlan0")) {
					continue;
				}
				byte[] mac = intf.getHardwareAddress();
				if (mac == null) {
					return null;
				}
				StringBuilder buf = new StringBuilder();
				for (byte aMac : mac) {
					// %02x on a byte prints its unsigned two-digit lowercase form, so -1 becomes
					// "ff", followed by a colon.
					buf.append(String.format("%02x:", aMac));
				}
				// Drops the trailing colon; the length check skips this for an empty hardware
				// address, which then yields "".
				if (buf.length() > 0) {
					buf.deleteCharAt(buf.length() - 1);
				}
				return buf.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 判断网络是否连通
	 * @param context: Context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17303, new Class[]{Context.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		boolean isNetworkAvailable = false;
		// A null context gives false.
		if (context != null) {
			// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// 获取网络连接管理的对象
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null) {
				// Uses isAvailable rather than the isConnected test the other methods use, so the
				// answer can differ from getNetworkStatus for the same network.
				isNetworkAvailable = info.isAvailable();
			}
		}
		return isNetworkAvailable;
	}
}
