/*
 * Serializes a list of locations as a JCE struct under tag 0; writeTo leaves the tag out when the
 * list is null, and readFrom reads it as optional.
 */
package app.scoring;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 缓存位置: the recent locations the adapter hands out as a Base64 JCE stream (tag 0, a list of
 * LocationInfo).
 */
public final class LocationCache extends JceStruct {
	private static final ArrayList<LocationInfo> TEMPLATE = new ArrayList<>();

	static {
		// The one-element template only tells the reader which element type to build for the list.
		TEMPLATE.add(new LocationInfo());
	}

	public ArrayList<LocationInfo> locations = null;

	/**
	 * The route matcher clears the cache when it starts; locations are cached only inside the
	 * adapter's queue, so there is nothing kept here to drop.
	 */
	public static void clear() {
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.locations != null) {
			_os.write(this.locations, 0);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void readFrom(JceInputStream _is) {
		this.locations = _is.read(TEMPLATE, 0, false);
	}
}
