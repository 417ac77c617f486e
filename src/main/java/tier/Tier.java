/*
 * Twelve fixed steps, indices 0 to 10, with odd indices mirrored and two steps, 10A and 10B,
 * sharing index 10. STEPS keeps index order, so STEPS[i] has index i up to 10 and STEPS[11] is
 * STEP_10B. Mirrored steps do not advance; non-mirrored steps do not go back.
 */
package tier;

public class Tier {

	public static final Tier STEP_0 = new Tier(0, false);

	public static final Tier STEP_1 = new Tier(1, true);

	public static final Tier STEP_2 = new Tier(2, false);

	public static final Tier STEP_3 = new Tier(3, true);

	public static final Tier STEP_4 = new Tier(4, false);

	public static final Tier STEP_5 = new Tier(5, true);

	public static final Tier STEP_6 = new Tier(6, false);

	public static final Tier STEP_7 = new Tier(7, true);

	public static final Tier STEP_8 = new Tier(8, false);

	public static final Tier STEP_9 = new Tier(9, true);

	public static final Tier STEP_10A = new Tier(10, false);

	public static final Tier STEP_10B = new Tier(10, true);

	public static final Tier[] STEPS = {STEP_0, STEP_1, STEP_2, STEP_3, STEP_4, STEP_5, STEP_6, STEP_7, STEP_8, STEP_9,
			STEP_10A, STEP_10B};

	public final int index;
	public final boolean mirrored;

	private Tier(int index, boolean mirrored) {
		this.index = index;
		this.mirrored = mirrored;
	}

	/**
	 * && binds before ||, so equal indices count only when this step is not mirrored or is STEP_9;
	 * STEP_10A precedes STEP_10B, but STEP_10B does not precede STEP_10A.
	 */
	public boolean precedes(Tier tier) {
		return index < tier.index || (!mirrored || STEP_9 == this) && (index == tier.index);
	}

	/**
	 * Every non-mirrored step has index at most 10, so STEPS[index + 1] stays in range; STEP_10A
	 * moves to STEPS[11], STEP_10B.
	 */
	public Tier next() {
		return mirrored ? this : STEPS[index + 1];
	}

	/**
	 * STEP_3 goes back to STEP_2, but STEP_10B finds the mirrored STEP_9 and falls to STEP_0.
	 */
	public Tier previous() {
		if (mirrored) {
			Tier prev = STEPS[index - 1];
			return !prev.mirrored ? prev : STEP_0;
		}
		return this;
	}
}
