/*
 * Supplies fixed sample content for the mall screens through static methods, each building a new
 * array, list or map on every call, so callers may change results without affecting later calls.
 * Category images and names are parallel four-element arrays whose positions match. Course, order,
 * recommendation and secondary-category lists are lists of string-keyed maps or plain strings.
 * Most methods first let an installed Robust patch replace their result; getCategoryNames and
 * getHeaderViewImages have no such hook.
 */
package com.zenvetia.mall.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.res3.DrawableIds;

public class TestData {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Integer[] getCategoryImages() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31956, new Class[0], Integer[].class);
        if (result.isSupported) {
            return (Integer[]) result.result;
        }
        // Order matches getCategoryNames index for index, so image i goes with name i; reordering
        // one array without the other mismatches them.
        return new Integer[]{Integer.valueOf(DrawableIds.store_zikaoxueli), Integer.valueOf(DrawableIds.store_zhiyezige), Integer.valueOf(DrawableIds.store_zhiyejineng), Integer.valueOf(DrawableIds.store_all)};
    }

    public static String[] getCategoryNames() {
        return new String[]{"自考学历", "职业资格", "职业技能", "全部分类"};
    }

    /**
     * Returns 20 maps; keys are url, name, des, price and number, all with String values.
     */
    public static List<Map<String, String>> getCourseList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31960, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        ArrayList arrayList = new ArrayList();
        // Even indices get the first name, description and price, odd ones the second, so items
        // alternate; index 0 gets the first set and index 19 the second.
        for (int i = 0; i < 20; i++) {
            HashMap hashMap = new HashMap();
            hashMap.put("url", "http://scimg.jb51.net/allimg/170620/106-1F6201552390-L.jpg");
            if (i % 2 == 0) {
                hashMap.put("name", "工商管理本科");
                hashMap.put("des", "\u5de5\u5546\u7ba1\u7406\u672c\u79d1\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0\u5546\u54c1\u63cf\u8ff0");
                // The price is a string, so display code shows it as is, and any arithmetic must
                // parse it first.
                hashMap.put("price", "19876.99");
            } else {
                hashMap.put("name", "工商管理本科巴啦啦小魔仙之魔法的考验");
                hashMap.put("des", "工商管理本科商品描述");
                hashMap.put("price", "876.99");
            }
            // Every item shares the same number value whatever its index.
            hashMap.put("number", "167");
            arrayList.add(hashMap);
        }
        return arrayList;
    }

    /**
     * Returns four image address strings for the header, with no patch hook.
     */
    public static String[] getHeaderViewImages() {
        return new String[]{"http://img95.699pic.com/photo/50000/6815.jpg_wh300.jpg", "http://img95.699pic.com/photo/50001/6744.jpg_wh300.jpg", "http://img95.699pic.com/photo/50000/6810.jpg_wh300.jpg", "http://img95.699pic.com/photo/50000/6965.jpg_wh300.jpg"};
    }

    /**
     * Each map has a status string and a name string; the status values are text, not ints.
     */
    public static List<Map<String, String>> getOrderList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31957, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        hashMap.put("status", "1");
        hashMap.put("name", "星河学苑嘿嘿北大清华注册会计师资格");
        arrayList.add(hashMap);
        HashMap hashMap2 = new HashMap();
        hashMap2.put("status", "2");
        hashMap2.put("name", "星河学苑注册会计师资格证");
        arrayList.add(hashMap2);
        // This map is filled in but never added to the returned list.
        HashMap hashMap3 = new HashMap();
        hashMap3.put("status", "3");
        hashMap3.put("name", "课程正在处理中，请耐心等待");
        return arrayList;
    }

    /**
     * Returns course titles in a fixed order; duplicates are not checked.
     */
    public static List<String> getRecommendCourses() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31959, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add("专升本包过班");
        arrayList.add("工商管理自考");
        arrayList.add("清华MBA");
        arrayList.add("英语强化班");
        arrayList.add("会计管理本科自考");
        arrayList.add("教师资格证");
        arrayList.add("会计管理专科自考");
        arrayList.add("CPA");
        return arrayList;
    }

    /**
     * The map values are typed Object because secondaryName holds a String array while the other
     * keys hold strings.
     */
    public static List<Map<String, Object>> getSecondaryList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31958, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        ArrayList arrayList = new ArrayList();
        // Loops over exactly three indices, so every index hits one of the three name and describe
        // branches.
        for (int i = 0; i < 3; i++) {
            HashMap hashMap = new HashMap();
            if (i == 0) {
                hashMap.put("name", "自考学历");
                hashMap.put("describe", "开启你的学历提升计划");
            } else if (i == 1) {
                hashMap.put("name", "职业资格");
                hashMap.put("describe", "0基础学技术，实现你的职业梦");
            } else if (i == 2) {
                hashMap.put("name", "职业技能");
                hashMap.put("describe", "为自己增技能，增装备，增动力");
            }
            // Both image keys are the same for every entry; only name and describe differ by
            // index.
            hashMap.put("imageUrl_01", "http://bj.bcebos.com/v1/gaopin-preview/134206510975.jpg%40%21305?authorization=bce-auth-v1%2FYOUR_ACCESS_KEY_ID%2F2017-06-14T08%3A19%3A59Z%2F60%2F%2FYOUR_SIGNATURE");
            hashMap.put("imageUrl_02", "http://bj.bcebos.com/v1/gaopin-preview/134206511801.jpg%40%21305?authorization=bce-auth-v1%2FYOUR_ACCESS_KEY_ID%2F2017-06-14T08%3A19%3A59Z%2F60%2F%2FYOUR_SIGNATURE");
            // A new array is built on each pass, so the three entries do not share one array
            // instance.
            hashMap.put("secondaryName", new String[]{"英语", "法律", "人力", "能源", "汉语言", "工商"});
            arrayList.add(hashMap);
        }
        return arrayList;
    }
}
