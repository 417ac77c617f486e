/*
 * Fixed set of five flag constants, each pairing a code with enabled and legacy booleans. The
 * private constructor allows no other instances, and FLAGS lists them so that FLAGS[i].code equals
 * i. Only FLAG_1 is legacy and only FLAG_2 is disabled.
 */
package tier;

public class StateFlag {

	public static final StateFlag FLAG_0 = new StateFlag(0, true, false);

	@Deprecated public static final StateFlag FLAG_1 = new StateFlag(1, true, true);

	public static final StateFlag FLAG_2 = new StateFlag(2, false, false);

	public static final StateFlag FLAG_3 = new StateFlag(3, true, false);

	public static final StateFlag FLAG_4 = new StateFlag(4, true, false);

	public static final StateFlag[] FLAGS = {FLAG_0, FLAG_1, FLAG_2, FLAG_3, FLAG_4};

	public final int code;
	public final boolean enabled;
	public final boolean legacy;

	private StateFlag(int code, boolean enabled, boolean legacy) {
		this.code = code;
		this.enabled = enabled;
		this.legacy = legacy;
	}
}
