/*
 * Mutable holder for display flags, tags, an icon, a count and a scale, with getters, setters and
 * a clone that copies every field. Fields start at Java defaults: false, null, 0 and 0f. The clone
 * is shallow: the copy points to the same tags array and the same Drawable as the original, so
 * changing a tag element or the icon's state shows up in both.
 */
package display;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Attributes implements Cloneable {

	public static ChangeQuickRedirect changeQuickRedirect;

	private boolean enabled;

	private boolean visible;

	private String[] tags;

	private Drawable icon;


	private int count;

	private float scale;

	public int getCount() {
		return this.count;
	}

	public Drawable getIcon() {
		return this.icon;
	}

	public float getScale() {
		return this.scale;
	}

	/**
	 * super.clone already copies every field; the setter calls write the same values again, so any
	 * field added later is still copied by super.clone even if it is left out of this list. A
	 * supported PatchProxy result is returned in place of a fresh copy.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5410, new Class[0],
				Object.class);
		if (result.isSupported) {
			return result.result;
		}

		Attributes attr = (Attributes) super.clone();
		attr.setEnabled(enabled);
		attr.setCount(count);
		attr.setVisible(visible);
		attr.setIcon(icon);
		attr.setScale(scale);
		attr.setTags(tags);
		return attr;
	}

	public String[] getTags() {
		return tags;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setTags(String[] tags) {
		this.tags = tags;
	}
}
