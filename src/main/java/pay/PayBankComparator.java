/*
 * Orders payment methods for display: code FM_ALIPAY first, FM_WEIXIN second, all other codes
 * equal to each other, and null entries or entries without a code last.
 */
package pay;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.PayBankEntity;

import java.util.Comparator;

public class PayBankComparator implements Comparator<PayBankEntity> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int compare(PayBankEntity payBankEntity1, PayBankEntity payBankEntity2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{payBankEntity1, payBankEntity2},this,changeQuickRedirect, false, 30967, new Class[]{PayBankEntity.class, PayBankEntity.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (payBankEntity1 == null && payBankEntity2 == null) {
            return 0;
        } else if (payBankEntity1 == null || payBankEntity1.getPayMethodCode() == null) {
            return 1;
        } else if (payBankEntity2 == null || payBankEntity2.getPayMethodCode() == null) {
            return -1;
        } else if (payBankEntity1.getPayMethodCode().equals(payBankEntity2.getPayMethodCode())) {
            return 0;
        } else if (payBankEntity1.getPayMethodCode().equals("FM_ALIPAY")) {
            return -1;
        } else {
            // Example: comparing FM_WEIXIN with FM_ALIPAY reaches this check and returns 1,
            // placing FM_ALIPAY first.
            if (payBankEntity2.getPayMethodCode().equals("FM_ALIPAY")) {
                return 1;
            }
            if (payBankEntity1.getPayMethodCode().equals("FM_WEIXIN")) {
                return -1;
            }
            if (payBankEntity2.getPayMethodCode().equals("FM_WEIXIN")) {
                return 1;
            }
            // Two codes that are neither FM_ALIPAY nor FM_WEIXIN tie, so a stable sort such as
            // Collections.sort keeps their incoming order.
            return 0;
        }
    }
}
