/*
 * Static helpers for the score screen: a length check for ID numbers, a character check for names,
 * lookups of a course package by name or by id, and flattening a student's tickets into three
 * parallel observable lists. Each public method first passes its arguments, a per-method int
 * constant and the shared changeQuickRedirect to PatchProxy.proxy. When the result reports
 * isSupported, that result is returned and the local body is skipped. The static initializer fills
 * violationWords and creates the two per-package maps when the class loads.
 */
package exam.score;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.databinding.ObservableArrayList;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.entity.StuInfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 成绩单的工具类
 */
public class ExamUtils {

    /**
     * Shared by every PatchProxy.proxy call in this class; each call pairs it with its own int
     * constant and parameter types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared null, but the static block below runs after this initializer and replaces it with
     * an empty map, so it is non-null once the class is loaded.
     */
    public static SparseBooleanArray flagByPackage = null;
    /**
     * Boxed-Boolean counterpart of flagByPackage keyed by int; also created empty in the static
     * block rather than here.
     */
    public static SparseArray<Boolean> statusByPackage = null;
    /**
     * Public and mutable; keeps the insertion order of the static block, and entries overlap,
     * since the single-character entry also occurs inside longer ones.
     */
    public static List<String> violationWords = new ArrayList<>();

    static {
        // 成绩异常状态的关键词
        violationWords.add("作废");
        violationWords.add("作弊违纪");
        violationWords.add("免考");
        violationWords.add("弊");
        violationWords.add("缺考");
        violationWords.add("缺考、错涂或漏写、漏");
        violationWords.add("违纪");
        violationWords.add("违规");
        // Both maps are created only after the keyword list is filled; static initializers run in
        // source order.
        statusByPackage = new SparseArray<>();
        flagByPackage = new SparseBooleanArray();
    }

    // 验证身份证是否合法
    public static boolean isValidIdNumber(String name) {
        // Only the length is tested and no character is inspected: any 15- or 18-character string
        // returns true, a 17-character one returns false, and null or "" returns false through
        // TextUtils.isEmpty.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name}, null, changeQuickRedirect, true, 25706, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (TextUtils.isEmpty(name)) { // 如果为空，直接返回
            return false;
        } else {
            int length = name.length();
            // 身份证号长度为18位或15位
            if (length == 18 || length == 15) {
                return true;
            }
            return false;
        }
    }

    // 按课程包名称查找课程包
    public static StuInfoEntity.PackageEntity findPackage(StuInfoEntity stuInfoEntity, String str) {
        // Linear scan that returns the first package whose name equals str; a null entity, a null
        // or empty list, or no match all give null.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{stuInfoEntity, str}, null, changeQuickRedirect, true, 25707, new Class[]{StuInfoEntity.class, String.class}, StuInfoEntity.PackageEntity.class);
        if (proxy.isSupported) {
            return (StuInfoEntity.PackageEntity) proxy.result;
        } else if (stuInfoEntity != null) {
            List<StuInfoEntity.PackageEntity> packageList = stuInfoEntity.getPackageList();
            if (!(packageList == null || packageList.size() == 0)) {
                for (StuInfoEntity.PackageEntity packageEntity : packageList) {
                    // str is the receiver of equals, so a null str throws once a non-null entry is
                    // reached, while a null package name simply fails to match.
                    if (packageEntity != null && str.equals(packageEntity.getPackageName())) {
                        return packageEntity;
                    }
                }
                return null;
            }
        }
        return null;
    }

    // 将准考证号相关的数据返回，分别放入集合中
    public static void collectTickets(StuInfoEntity stuInfoEntity, ObservableArrayList<Integer> observableArrayList, ObservableArrayList<Integer> observableArrayList2, ObservableArrayList<String> observableArrayList3) {
        // Appends rather than replaces, so the three lists stay index-aligned only if they start
        // aligned, and calling twice without clearing them duplicates every row.
        if (!PatchProxy.proxy(new Object[]{stuInfoEntity, observableArrayList, observableArrayList2, observableArrayList3}, null, changeQuickRedirect, true, 25702, new Class[]{StuInfoEntity.class, ObservableArrayList.class, ObservableArrayList.class, ObservableArrayList.class}, Void.TYPE).isSupported && stuInfoEntity != null) {
            List<StuInfoEntity.TicketEntity> ticketList = stuInfoEntity.getTicketList();
            if (!CollectionUtils2.isEmptyCollection(ticketList)) {
                Iterator<StuInfoEntity.TicketEntity> it = ticketList.iterator();
                // The loop ends only through the return when the iterator is exhausted; entries
                // whose ticket list is empty per CollectionUtils2 are skipped.
                while (true) {
                    if (it.hasNext()) {
                        StuInfoEntity.TicketEntity next = it.next();
                        List<String> packageTicketList = next.getPackageTicketList();
                        if (CollectionUtils2.isEmptyCollection(packageTicketList)) {
                            continue;
                        } else {
                            // One row per ticket string: an entry with packageId 7, ordDetailId 30
                            // and tickets ["A","B"] adds 7,7 to the first list, 30,30 to the
                            // second and "A","B" to the third.
                            for (String str : packageTicketList) {
                                observableArrayList.add(next.getPackageId());
                                observableArrayList2.add(next.getOrdDetailId());
                                observableArrayList3.add(str);
                            }
                        }
                    } else {
                        return;
                    }
                }
            }
        }
    }

    //处理课程标识内容 TicketId 和 Pwd 标识
    public static int[] getPackageFlags(StuInfoEntity stuInfoEntity, int i) {
        // i is boxed only for the proxy call; the local body compares it with each package id as a
        // plain int.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{stuInfoEntity, new Integer(i)}, null, changeQuickRedirect, true, 25703, new Class[]{StuInfoEntity.class, Integer.TYPE}, int[].class);
        if (proxy.isSupported) {
            return (int[]) proxy.result;
        } else if (stuInfoEntity != null) {
            List<StuInfoEntity.PackageEntity> packageList = stuInfoEntity.getPackageList();
            if (!(packageList == null || packageList.size() == 0)) {
                for (StuInfoEntity.PackageEntity packageEntity : packageList) {
                    if (packageEntity != null && packageEntity.getPackageId() == i) {
                        // Two-element array, ticket-id flag first and password flag second; a
                        // package with flags 1 and 0 yields {1, 0}. A missing entity or list, or
                        // no match, gives null, so callers must null-check.
                        return new int[]{packageEntity.getTicketIdFlag(), packageEntity.getPwdFlag()};
                    }
                }
                return null;
            }
        }
        return null;
    }

    // 中文姓名
    public static boolean isChineseName(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 25704, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The pattern needs a first character in U+4E00–U+9FA5, a second character in that range
        // or the middle dot U+00B7, then any number of either. So two ideographs match, a single
        // ideograph fails, a leading dot fails, and any Latin letter fails. A null str throws from
        // matcher. The pattern is compiled again on every call.
        return Pattern.compile("^[\\u4e00-\\u9fa5][\\u00b7\\u4e00-\\u9fa5][\\u00b7\\u4e00-\\u9fa5]*(?!\\s)$").matcher(str).matches();
    }
}
