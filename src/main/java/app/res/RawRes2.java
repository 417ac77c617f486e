/*
 * Holds one int raw-resource identifier, assigned in the static initializer.
 */
package app.res;

/**
 * Raw资源列表
 */
public final class RawRes2 {
	public static final int beep;

	static {
		beep = 2131820546;
	}
}
