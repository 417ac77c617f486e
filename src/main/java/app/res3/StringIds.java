/*
 * Copies string resource ids from the app's R into constants of the same names. Each value is an
 * id, not text: the caller gets the string through a Context or Resources, passing there any
 * format arguments the resource takes.
 */
package app.res3;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringIds {
    /**
     * Fields are in ASCII order of name, so uppercase sorts before lowercase and an underscore
     * before any lowercase letter, as in no_network_when_refresh ahead of not_connect.
     */
    public static final int activity_time = R.string.activity_time;
    public static final int amount_paid_value = R.string.amount_paid_value;
    public static final int colon = R.string.colon;
    public static final int comment = R.string.comment;
    public static final int course_attend_number = R.string.course_attend_number;
    public static final int course_year_month = R.string.course_year_month;
    public static final int examCity = R.string.examCity;
    /**
     * installment_str and the instalment_ fields are spelled differently; each must match its own
     * R field exactly, so neither may be renamed alone.
     */
    public static final int installment_str = R.string.installment_str;
    public static final int instalment_channel_suffix = R.string.instalment_channel_suffix;
    public static final int instalment_confirm_content_desc = R.string.instalment_confirm_content_desc;
    public static final int instalment_info = R.string.instalment_info;
    public static final int instalment_number = R.string.instalment_number;
    public static final int instalment_validity_date = R.string.instalment_validity_date;
    /**
     * Java names are case-sensitive, so insurance_Coverage and insurance_MaxCoverage must keep
     * their capitals to match R.
     */
    public static final int insurance_Coverage = R.string.insurance_Coverage;
    public static final int insurance_MaxCoverage = R.string.insurance_MaxCoverage;
    public static final int insurance_premium = R.string.insurance_premium;
    public static final int insurance_region = R.string.insurance_region;
    public static final int mall_get_protection_field = R.string.mall_get_protection_field;
    public static final int mall_like_count_suff = R.string.mall_like_count_suff;
    public static final int mall_newlist_hot = R.string.mall_newlist_hot;
    public static final int mall_newlist_subject = R.string.mall_newlist_subject;
    public static final int mall_protection_info = R.string.mall_protection_info;
    public static final int net_error = R.string.net_error;
    public static final int no_network_when_refresh = R.string.no_network_when_refresh;
    public static final int not_connect = R.string.not_connect;
    public static final int time_to_course = R.string.time_to_course;
    public static final int to_pay = R.string.to_pay;
    public static final int total_amount = R.string.total_amount;
    public static final int view_all = R.string.view_all;
}
