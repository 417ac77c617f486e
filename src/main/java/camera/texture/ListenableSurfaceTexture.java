/*
 * A SurfaceTexture that tells its one registered listener each time release() is called, after the
 * texture has been released.
 */
package camera.texture;

import android.graphics.SurfaceTexture;

/**
 * {@link android.graphics.SurfaceTexture#release()}监听
 */
public final class ListenableSurfaceTexture extends SurfaceTexture {

	private OnReleaseListener listener;

	
	public ListenableSurfaceTexture(int texName) {
		super(texName);
	}

	
	public final void setListener(OnReleaseListener listener) {
		this.listener = listener;
	}

	
	@Override
	public final void release() {
		super.release();
		// Reading the field once keeps the null check and the call on the same listener.
		OnReleaseListener current = listener;
		if (current != null)
			current.onRelease();
	}

	
	public interface OnReleaseListener {
		
		void onRelease();
	}
}
